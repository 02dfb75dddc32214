package unnamed;

/**
 * Stand-in for Compose material's Button (part of the Compose stand-in): a horizontal row in the
 * container color that runs onClick (a lambda taking no arguments) when clicked, with content (a
 * composable lambda taking a RowScope, a Composer and an int) inside, whose text and icons take the
 * content color (LocalContentColor), centred in the button, which is at least 58 by 40 dp. Colors
 * left unspecified are the theme's: a filled button is primary with its content on primary, a text
 * button (filled false) has no container and primary content.
 */
public final class Buttons {
    private Buttons() {
    }

    public static void button(Object onClick, ComposeModifier modifier, boolean enabled, Object shape, ButtonColors colors, Object elevation,
            Object border, Object contentPadding, Object content, Composer composer, int changed, int defaults) {
        button(onClick, modifier, (defaults & 4) != 0 || enabled, colors, true, null, content, composer);
    }

    /** A filled or text button (filled false) in colors (null: the theme's), its content padded by contentPadding (null: 16 by 8 dp). */
    static void button(Object onClick, ComposeModifier modifier, boolean on, ButtonColors colors, boolean filled, Object contentPadding, Object content,
            Composer composer) {
        Metrics scheme = (Metrics) composer.consume(MetricsKey.localMetrics);
        long primary = scheme.colorOf(ColorRoles.Primary);
        long container = colors == null ? 0L : on ? colors.containerColor : colors.disabledContainerColor;
        long contentColor = colors == null ? 0L : on ? colors.contentColor : colors.disabledContentColor;
        if (ComposeRenderer.argb(container) == 0 && filled) {
            container = primary;
        }
        if (ComposeRenderer.argb(contentColor) == 0) {
            contentColor = filled ? scheme.colorOf(ColorRoles.OnPrimary) : primary;
        }
        ComposeModifier chain = ModifierParts.chain(modifier == null ? EmptyModifier.INSTANCE : modifier, new ModifierParts.Click(onClick, on));
        if (ComposeRenderer.argb(container) != 0) {
            chain = ModifierParts.chain(chain, new ModifierParts.Background(ComposeRenderer.argb(container)));
        }
        PaddingValues pad = contentPadding instanceof PaddingValues ? (PaddingValues) contentPadding : new PaddingValues(16f, 8f);
        chain = ModifierParts.chain(ModifierParts.chain(chain, new ModifierParts.MinSize(58f, 40f)), new ModifierParts.Padding(pad.start, pad.top, pad.end, pad.bottom));
        ColorValue shown = new ColorValue(contentColor);
        EmittedNode node = composer.emitContainer(0xb77, LayoutKind.ROW, chain, new Object() {
            public Object invoke(Object scope, Object c, Object flags) {
                Composer inner = (Composer) c;
                inner.startProviders(DefaultEasing.local.provides(shown));
                if (content != null) {
                    ComposeCalls.call(content, scope, inner, 0);
                }
                inner.endProviders();
                return null;
            }
        }, RowScope.INSTANCE);
        node.enabled = on;
        node.arrangement = Arrangements.center;
        node.alignment = LayoutNodeDefaults.centerVertically;
    }

    /**
     * The short form of a filled button (onClick, modifier, enabled, shape, colors, content): the
     * same button without elevation, border or content padding arguments.
     */
    public static void button(Object onClick, ComposeModifier modifier, boolean enabled, Object shape, Object colors, Object content,
            Composer composer, int changed, int defaults) {
        button(onClick, modifier, enabled, shape, colors instanceof ButtonColors ? (ButtonColors) colors : null, null, null, null, content,
                composer, changed, defaults);
    }
}
