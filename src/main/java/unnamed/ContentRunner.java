/*
 * Forwards a stored render call with its captured content, border flag, click action and second
 * callback, choosing the target by the kind byte given as the last constructor argument. The
 * second invoke argument must be an Integer or the cast throws, but the changed flags come from
 * the stored flags instead.
 */
package unnamed;

import kotlin.Unit;

public final class ContentRunner implements ds1 {
    public final byte kind;
    public final Object content;
    public final boolean showBorder;
    public final Action onClick;
    public final kotlin.Function modifier;
    public final int flags;

    public ContentRunner(Object obj, boolean z, Action action, kotlin.Function contentBuilder, int i, byte b) {
        this.kind = b;
        this.content = obj;
        this.showBorder = z;
        this.onClick = action;
        this.modifier = contentBuilder;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = ha5.a;
        Object obj3 = this.modifier;
        ot1 composer = (ot1) obj;
        ((Integer) obj2).getClass();
        // The low bit is forced on before updateChangedFlags, so stored flags 0 and 1 give the
        // same result.
        int iUpdateChangedFlags = ContextDisplayInfo.updateChangedFlags(this.flags | 1);
        byte b = this.kind;
        Object obj4 = this.content;
        switch (b) {
            // Kind 0 expects a String content and a ValueCallback modifier. Every other kind expects a
            // MediaFile and an Action. A mismatch throws ClassCastException.
            case 0:
                jo1.h((String) obj4, this.showBorder, this.onClick, (ValueCallback) obj3, composer, iUpdateChangedFlags);
                break;
            default:
                ContextUtils.renderRow((SavedMedia) obj4, this.showBorder, this.onClick, (Action) obj3, composer, iUpdateChangedFlags);
                break;
        }
        return unit;
    }
}
