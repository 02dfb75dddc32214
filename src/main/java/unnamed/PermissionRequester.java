package unnamed;


/**
 * The dialog saying an upload stopped early, under the name its restart block (DialogContentLambda
 * kind 2) calls it by: render(total, changed, composer) titles it "Upload interrupted" (ComposableSwitchLambda
 * kind 4) and says how many of total items were sent (DialogContentLambda kind 4); Got it closes it.
 */
public final class PermissionRequester {
    private PermissionRequester() {
    }

    public static void render(int total, int changed, Composer composer) {
        composer.startRestartGroup(0x4a6f21);
        NoticeDialog.show(new ComposableSwitchLambda((byte) 4), new DialogContentLambda(total, (byte) 4), composer);
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new DialogContentLambda(total, (byte) 2);
        }
    }
}
