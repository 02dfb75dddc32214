package unnamed;

/**
 * Name the decompiled callers use for {@link Coroutines}: same static members. Its Compose half
 * (part of the Compose stand-in): launch(text, modifier, ...) is a text field shown as an EditText.
 */
public class CoroutineLauncher extends Coroutines {
  protected CoroutineLauncher() {
  }

  /**
   * A text field holding text (its restart lambda is ContentLambda): the two modifiers are chained,
   * singleLine is 0 or 1, and the text takes the content color of colors. There is no change
   * callback among the arguments, so edits stay in the field.
   */
  public static void launch(String text, f83 modifier, ComposeModifier modifier2, byte style, boolean softWrap,
      int maxLines, int singleLine, ColorSet colors, Composer composer, int changed, short defaults) {
    ComposeModifier chained = modifier2 == null ? modifier : ModifierParts.chain(modifier, modifier2);
    EmittedNode node = composer.emitLeaf(0x7f1f, LayoutKind.FIELD, chained);
    node.text = text;
    node.singleLine = singleLine != 0;
    node.enabled = true;
    node.maxLines = maxLines;
    if (colors != null) {
      node.textColor = ComposeRenderer.argb(colors.contentColor);
    }
  }

  /** CompositionLocalConsumerModifierNode.currentValueOf: the provided value, else the default. */
  public static Object currentValueOf(CompositionContext context, CompositionLocal local) {
    if (context instanceof CompositionLocalMap) {
      return CoroutineScopes2.getLocal((CompositionLocalMap) context, local);
    }
    return CoroutineScopes2.getLocal(null, local);
  }

  /** currentValueOf under the name the text-input session uses (CompositionLocalMap.get(local)). */
  public static Object lookup(CompositionContext context, CompositionLocal local) {
    return currentValueOf(context, local);
  }

  /**
   * kotlinx's threadContextElements(context): what an undispatched hop into context installs
   * around its block (the count of its thread context elements, the one element, or none).
   */
  public static Object threadContextElements(kotlin.coroutines.CoroutineContext context) {
    return kotlinx.coroutines.internal.ThreadContextKt.threadContextElements(context);
  }
}
