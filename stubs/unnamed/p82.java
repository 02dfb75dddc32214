package unnamed;

/**
 * One obfuscated name the decompiled code gives to several classes. Written here: its
 * kotlin.jvm.internal.Intrinsics member {@code i} (areEqual), from {@link RuntimeChecks}. Its
 * compose members (the lambdas k, m, p, q, t, v, j, X and the modifiers F, L, I) are not
 * runtime and are to be added to this class by the side that writes them. W is Intrinsics'
 * throwUninitializedPropertyAccessException.
 */
public class p82 extends RuntimeChecks {
  protected p82() {
  }

  /** Intrinsics.areEqual: null-safe equals. */
  public static boolean i(Object first, Object second) {
    return areEqual(first, second);
  }

  /** Modifier.then (a modifier element appended to a chain), written for BadgeThumbnailKt. */
  public static f83 F(ComposeModifier modifier, ComposeModifier element) {
    return ModifierParts.chain(modifier, element);
  }

  /** The media screens' button labels (composable singletons): Retry, the migration's Retry, Download. */
  public static final SuspendFunction3 j = new SnackbarContent((byte) 3);
  public static final SuspendFunction3 k = new SnackbarContent((byte) 4);
  public static final Object p = new ContentRenderer((byte) 19);

  /** The consent dialog's button labels (SettingsScreenContent): Disagree, Cancel, Agree, OK. */
  public static final SuspendFunction3 m = new DialogButtonLabel(com.idixee.badge.R.string.tecno_prompt_disagree);
  public static final SuspendFunction3 q = new DialogButtonLabel(com.idixee.badge.R.string.device_cancel);
  public static final SuspendFunction3 t = new DialogButtonLabel(com.idixee.badge.R.string.device_agree);
  public static final SuspendFunction3 v = new DialogButtonLabel(com.idixee.badge.R.string.idixee_prompt_confirm);

  /**
   * Modifier.navigationBarsPadding() and Modifier.imePadding(): padding by the navigation bars' and
   * the keyboard's insets; the stand-in's windows have neither, so the modifier pads by nothing.
   */
  public static f83 L(ComposeModifier modifier) {
    return PaddingModifiers.padding(modifier, 0f, 0f, 0f, 0f);
  }

  public static f83 I(ComposeModifier modifier) {
    return PaddingModifiers.padding(modifier, 0f, 0f, 0f, 0f);
  }

  /** Intrinsics.throwUninitializedPropertyAccessException: a lateinit property read too early. */
  public static void W(String propertyName) {
    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(propertyName);
  }

  /** Fills a list state (kg1) with its items and two texts. */
  public static void X(kg1 state, java.util.List items, String primary, String secondary) {
    state.set(items, primary, secondary);
  }
}
