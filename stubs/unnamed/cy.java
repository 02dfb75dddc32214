package unnamed;

/**
 * Stand-in for Compose UI's clipToBounds modifier under the obfuscated callers' name (part of the
 * Compose stand-in): f clips the content to the layout's bounds; the stand-in draws nothing
 * outside a view's bounds anyway, so the modifier chain is handed on as it is. (cy is a merged
 * name; its animation-spec members belong to other layers and are not written here.)
 */
public final class cy {
    private cy() {
    }

    public static f83 f(ComposeModifier modifier) {
        return ModifierParts.chain(modifier, null);
    }
}
