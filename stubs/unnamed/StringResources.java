package unnamed;

/**
 * Stand-in for Compose UI's stringResource (part of the Compose stand-in), under the names these
 * callers use: the string of a resource id, from the composition's context.
 */
public final class StringResources {
    private StringResources() {
    }

    public static String stringResource(int id, Composer composer) {
        return composer.context().getString(id);
    }

    public static String stringResource(int id, Object[] formatArgs, Composer composer) {
        return composer.context().getString(id, formatArgs);
    }

    /** stringResource(id, formatArgs) under the name some callers use. */
    public static String formattedStringResource(int id, Object[] formatArgs, Composer composer) {
        return stringResource(id, formatArgs, composer);
    }

    /** stringResource(id, formatArgs) under the name ComposeLambda2 uses. */
    public static String stringResourceWithArgs(int id, Object[] formatArgs, Composer composer) {
        return stringResource(id, formatArgs, composer);
    }

    /** stringResource(id, formatArgs) under another name some callers use. */
    public static String getFormattedString(int id, Object[] formatArgs, Composer composer) {
        return stringResource(id, formatArgs, composer);
    }

    public static String getString(int id, Composer composer) {
        return stringResource(id, composer);
    }

    public static String S(int id, Composer composer) {
        return stringResource(id, composer);
    }

    public static String get(int id, Composer composer) {
        return stringResource(id, composer);
    }

    /**
     * MaterialTheme.motionScheme.value(token) (merged here by the decompiler): the animation spec
     * of a motion token. The stand-in's animations go to their target at once, so the spec is the
     * token itself.
     */
    public static Object V(m93 token, Composer composer) {
        return token;
    }

    /**
     * The consent prompt's narrow layout (app code, under the name its restart block calls it by):
     * DualModeLayout.show's content with its buttons one under the other; DualModeContentLambda's
     * other kinds restart it.
     */
    public static void showSingle(Action onAgree, Action onDecline, Action onUserAgreement, Action onPrivacyPolicy, Composer composer,
            int changed) {
        composer.startRestartGroup(0x4a6f35);
        DualModeLayout.consent(false, onAgree, onDecline, onUserAgreement, onPrivacyPolicy, composer);
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new DualModeContentLambda(onAgree, onDecline, onUserAgreement, onPrivacyPolicy, changed, (byte) 1);
        }
    }
}
