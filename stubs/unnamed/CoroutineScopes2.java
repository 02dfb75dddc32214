package unnamed;

/**
 * Name the decompiled callers use for {@link Coroutines} (kotlinx-coroutines' builders): every
 * coroutine member is Coroutines'. Its Compose half (part of the Compose stand-in): getLocal, the
 * value of a composition local in a CompositionLocalMap (currentValueOf).
 */
public class CoroutineScopes2 extends Coroutines {
  protected CoroutineScopes2() {
  }

  /** The text context menu's process-text launcher (Compose foundation). */
  public static final ActionLauncher launcher = new ActionLauncher();

  /** CompositionLocalMap.currentValueOf: the provided value, else the local's default. */
  public static Object getLocal(CompositionLocalMap map, CompositionLocal local) {
    if (map != null && map.containsKey(local)) {
      return map.get(local);
    }
    return local.defaultValue();
  }

  /** Material 3 FilledButtonTokens: container primary, label onPrimary; disabled onSurface at 12% / 38%. */
  public static final ColorRoles containerColorToken = ColorRoles.Primary;
  public static final ColorRoles contentColorToken = ColorRoles.OnPrimary;
  public static final ColorRoles disabledContainerColorToken = ColorRoles.OnSurface;
  public static final float disabledContainerAlpha = 0.12f;
  public static final ColorRoles disabledContentColorToken = ColorRoles.OnSurface;
  public static final float disabledContentAlpha = 0.38f;

  /** The outlined button border's brush: a solid outline colour (OutlinedButtonTokens.OutlineColor). */
  public static final ShadowBrush strokeParameter = new ShadowBrush(Metrics.light().colorOf(ColorRoles.Outline));

    /** Compose's Modifier.onSizeChanged { } under the obfuscated callers' name w: kept (the stand-in measures nothing). */
    public static f83 w(ComposeModifier modifier, ValueCallback onSizeChanged) {
        return ModifierParts.chain(modifier, new ModifierParts.Kept("onSizeChanged", null, onSizeChanged));
    }

    /**
     * Material 3's AlertDialog under the obfuscated callers' name a: (onDismissRequest,
     * confirmButton, modifier, dismissButton, title, text, shape, containerColor,
     * iconContentColor, titleContentColor, textContentColor, properties), shown as Dialogs'
     * alertDialog (no icon) in a restart group that runs it again with the same arguments
     * (ContentInvoker). The bits of defaults are the library's parameter positions: 0x4 modifier,
     * 0x8 dismissButton, 0x20 title, 0x40 text, 0x80 shape, 0x100..0x800 the colours, 0x2000
     * properties; a defaulted colour is left to the stand-in's default (0).
     */
    public static void a(Action onDismissRequest, aj0 confirmButton, ComposeModifier modifier, aj0 dismissButton, aj0 title, aj0 text,
            ShapeData shape, long containerColor, long iconContentColor, long titleContentColor, long textContentColor,
            PaddingMarker properties, ot1 composer, int changed, int defaults) {
        u24 restart = composer.startRestartGroup(0x6d0e1);
        Dialogs.alertDialog(onDismissRequest, confirmButton, (defaults & 0x4) != 0 ? null : modifier, (defaults & 0x8) != 0 ? null : dismissButton,
                null, (defaults & 0x20) != 0 ? null : title, (defaults & 0x40) != 0 ? null : text,
                (defaults & 0x100) != 0 ? 0L : containerColor, (defaults & 0x200) != 0 ? 0L : iconContentColor,
                (defaults & 0x400) != 0 ? 0L : titleContentColor, (defaults & 0x800) != 0 ? 0L : textContentColor,
                (defaults & 0x2000) != 0 ? null : properties, composer, changed, 0);
        composer.endRestartGroup();
        restart.block = new ContentInvoker(onDismissRequest, confirmButton, modifier, dismissButton, title, text, shape, containerColor,
                iconContentColor, titleContentColor, textContentColor, properties, changed, defaults);
    }
}
