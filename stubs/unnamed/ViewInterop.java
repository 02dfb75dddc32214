package unnamed;

/**
 * Stand-in for Compose UI's AndroidView (part of the Compose stand-in): emits a leaf whose view
 * the factory makes from the Context when the tree is shown; update runs on that view each time
 * the tree is applied. onRelease is not called (views are dropped with the tree).
 */
public final class ViewInterop {
    private ViewInterop() {
    }

    /** AndroidView(factory, modifier, update, onRelease, composer, changed, defaults). */
    public static void hostView(ValueCallback factory, ComposeModifier modifier, ValueCallback update, Object onRelease,
            Composer composer, int changed, int defaults) {
        EmittedNode node = composer.emitLeaf(0x41d7, LayoutKind.VIEW, modifier == null ? EmptyModifier.INSTANCE : modifier);
        node.viewFactory = factory;
        node.viewUpdate = update;
    }
}
