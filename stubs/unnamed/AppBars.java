package unnamed;

/**
 * Stand-in for Material 3's TopAppBar and TopAppBarDefaults.topAppBarColors under the callers'
 * name (part of the Compose stand-in): a row 64 dp high on the bar's container colour, 4 dp in
 * from its ends, holding the navigation icon, the title (12 dp in where no icon is before it) in
 * the room the others leave, and the actions at the end, each in the middle of the bar's height.
 * The stand-in neither scrolls nor collapses the bar, so the expanded height and window insets
 * have nothing to act on.
 */
public final class AppBars {
    private AppBars() {
    }

    /** TopAppBarColors: the container colour and, when given, the scrolled container and icon colours. */
    public static final class BarColors {
        public final long containerColor;
        public final long scrolledContainerColor;
        public final long navigationIconContentColor;

        public BarColors(long containerColor, long scrolledContainerColor, long navigationIconContentColor) {
            this.containerColor = containerColor;
            this.scrolledContainerColor = scrolledContainerColor;
            this.navigationIconContentColor = navigationIconContentColor;
        }
    }

    /**
     * topAppBarColors(containerColor, scrolledContainerColor, navigationIconContentColor, composer,
     * mask): a mask bit (1 container, 2 scrolled container, 4 navigation icon) takes the theme's
     * value instead of the one given.
     */
    public static BarColors barColors(long containerColor, long scrolledContainerColor, long navigationIconContentColor,
            Composer composer, int mask) {
        long container = (mask & 1) != 0 ? ColorConstants.f : containerColor;
        long scrolled = (mask & 2) != 0 ? container : scrolledContainerColor;
        long icon = (mask & 4) != 0 ? ColorConstants.titleText : navigationIconContentColor;
        return new BarColors(container, scrolled, icon);
    }

    /**
     * TopAppBar(title, modifier, navigationIcon, actions, expandedHeight, windowInsets, colors,
     * composer, changed, defaults): title and navigationIcon are composable lambdas (composer,
     * changed); actions one taking the row scope first. Null parts are left out.
     */
    public static void topBar(Object title, ComposeModifier modifier, Object navigationIcon, Object actions, float expandedHeight,
            Object windowInsets, BarColors colors, Composer composer, int changed, int defaults) {
        ComposeModifier base = modifier == null ? EmptyModifier.INSTANCE : modifier;
        long container = colors == null ? ColorConstants.f : colors.containerColor;
        ComposeModifier bar = Boxing.background(SizeModifiers.height(SizeModifiers.fillMaxWidth(base, 1.0f), 64f), container, null);
        EmittedNode row = composer.emitContainer(0x7a3b, LayoutKind.ROW, ModifierParts.chain(bar, new ModifierParts.Padding(4f, 0f, 4f, 0f)), new Object() {
            public Object invoke(Object c, Object flags) {
                Composer inner = (Composer) c;
                if (navigationIcon != null) {
                    ComposeCalls.call(navigationIcon, inner, 0);
                }
                ComposeModifier room = ModifierParts.chain(new ModifierParts.Weight(1f, true), new ModifierParts.Padding(navigationIcon == null ? 12f : 0f, 0f, 0f, 0f));
                inner.emitContainer(0x7a3c, LayoutKind.BOX, room, title == null ? null : new Object() {
                    public Object invoke(Object tc, Object tflags) {
                        ComposeCalls.call(title, tc, 0);
                        return null;
                    }
                });
                if (actions != null) {
                    ComposeCalls.call(actions, RowScope.INSTANCE, inner, 0);
                }
                return null;
            }
        });
        row.alignment = LayoutNodeDefaults.centerVertically;
    }
}
