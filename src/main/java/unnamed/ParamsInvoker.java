/*
 * Captures every argument of one BasicTexts.layoutWithLinksAndInlineContent call so the call can
 * be made later with a composer supplied at that time. invoke casts its first argument to the
 * composer type and checks that the second is an Integer. It then recomputes the two change masks
 * from the stored ints and passes everything else through as stored.
 */
package unnamed;

import java.util.Map;

public final class ParamsInvoker implements ds1 {
  public final ComposeModifier density;
  public final StyledText layoutInfo;
  public final ValueCallback content;
  public final boolean enabled;
  public final Map values;
  public final k15 snapshot;
  public final int clipToBounds;
  public final boolean opaque;
  public final int maxLines;
  public final int singleLine;
  public final so1 textStyle;
  public final ValueCallback onClick;
  public final int changed;
  public final int changed1;

  public ParamsInvoker(ComposeModifier density, StyledText layoutInfo, ValueCallback content, boolean enabled,
                        Map values, k15 snapshot, int clipToBounds, boolean opaque, int maxLines, int singleLine,
                        so1 textStyle, ValueCallback onClick, int changed, int changed1) {
    this.density = density;
    this.layoutInfo = layoutInfo;
    this.content = content;
    this.enabled = enabled;
    this.values = values;
    this.snapshot = snapshot;
    this.clipToBounds = clipToBounds;
    this.opaque = opaque;
    this.maxLines = maxLines;
    this.singleLine = singleLine;
    this.textStyle = textStyle;
    this.onClick = onClick;
    this.changed = changed;
    this.changed1 = changed1;
  }

  @Override
  public Object invoke(Object composer, Object other) {
    // The second argument is only cast-checked: a non-Integer throws ClassCastException, and its
    // value is otherwise unused.
    ot1 currentComposer = (ot1) composer;
    ((Integer) other).getClass();
    // The low bit of changed is forced on before BitUtils.normalize. changed1 is normalized as
    // stored.
    int changedLow = BitUtils.normalize(changed | 1);
    int changedHigh = BitUtils.normalize(changed1);
    BasicTexts.layoutWithLinksAndInlineContent(density, layoutInfo, content, enabled, values, snapshot,
        clipToBounds, opaque, maxLines, singleLine, textStyle, onClick, currentComposer,
        changedLow, changedHigh);
    return ha5.a;
  }
}
