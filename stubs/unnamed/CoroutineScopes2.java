package unnamed;

/**
 * Name the decompiled callers use for {@link Coroutines} (kotlinx-coroutines' builders): every
 * coroutine member is Coroutines'. Its Compose half (part of the Compose stand-in): getLocal, the
 * value of a composition local in a CompositionLocalMap (currentValueOf).
 */
public class CoroutineScopes2 extends Coroutines {
  protected CoroutineScopes2() {
  }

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
}
