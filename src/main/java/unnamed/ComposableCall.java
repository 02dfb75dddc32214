/*
 * Packs a deferred call to one of several rendering functions, with three arguments and a
 * changed-flags int, so it can run later as a two-argument callback that takes a ComposeRecorder
 * and an Integer. The kind byte, fixed at construction, picks the target in invoke. Each
 * constructor stores its arguments into first, second and third in its own order, and invoke casts
 * them back in the order that kind expects. Kinds 8, 9 and 3 are set by their own constructors;
 * other kinds come in through the byte parameter of the last two constructors.
 */
package unnamed;

import kotlin.Unit;

public final class ComposableCall implements TwoArgCallback {
    /**
     * Selects the switch branch in invoke; any value other than 0 to 12 falls to the default
     * branch, which renders through LayoutContent.
     */
    public final byte kind;
    /**
     * Passed on to the rendered function after adjustment, except in kinds 8 and 9, which pass it
     * as a plain argument instead.
     */
    public final int changed;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * The trailing int is not stored; invoke fixes the flags for kind 8 at 1.
     */
    public ComposableCall(SourceHolder source, Object obj, int i, Object obj2, int i2) {
        this.kind = (byte) 8;
        this.second = source;
        this.third = obj;
        this.changed = i;
        this.first = obj2;
    }

    /**
     * The trailing int is dropped here as well; kind 9 always adjusts the fixed value 3073.
     */
    public ComposableCall(Object obj, int i, TargetHolder viewHolder2, ContentLambda contentLambda2, int i2) {
        this.kind = (byte) 9;
        this.second = obj;
        this.changed = i;
        this.third = viewHolder2;
        this.first = contentLambda2;
    }

    public ComposableCall(ContentLambda contentLambda, Object obj, Object obj2, int i) {
        this.kind = (byte) 3;
        this.first = contentLambda;
        this.second = obj;
        this.third = obj2;
        this.changed = i;
    }

    @Override // unnamed.TwoArgCallback
    public final Object invoke(Object p1, Object p2) {
        int i = this.kind;
        Unit unit = UnitValue.INSTANCE;
        switch (i) {
            case 0:
                // The Integer argument is only cast and dereferenced, so a null or non-Integer
                // value throws; its value is otherwise ignored.
                ComposeRecorder composer = (ComposeRecorder) p1;
                ((Integer) p2).getClass();
                CloseHelper.render((Action) this.second, (ContentOptions) this.third, (ContentLambda) this.first, composer, ContextDisplayInfo.adjustFlags(this.changed | 1));
                return unit;
            case 1:
                ComposeRecorder composer2 = (ComposeRecorder) p1;
                ((Integer) p2).getClass();
                ShapeContent.render((ShapeHolder) this.second, (HandleHolder) this.third, (ContentLambda) this.first, composer2, ContextDisplayInfo.adjustFlags(this.changed | 1));
                return unit;
            case 2:
                ComposeRecorder composer3 = (ComposeRecorder) p1;
                ((Integer) p2).getClass();
                OptionContent.render((ComposeModifier) this.second, (OptionHolder) this.third, (ContentLambda) this.first, composer3, ContextDisplayInfo.adjustFlags(this.changed | 1));
                return unit;
            case 3:
                // Unlike the other branches, this one applies adjustFlags to changed first and
                // then sets the lowest bit on the adjusted result.
                ComposeRecorder composer4 = (ComposeRecorder) p1;
                ((Integer) p2).getClass();
                ((ContentLambda) this.first).call(this.second, this.third, composer4, ContextDisplayInfo.adjustFlags(this.changed) | 1);
                return unit;
            case 4:
                ComposeRecorder composer5 = (ComposeRecorder) p1;
                ((Integer) p2).getClass();
                SnapshotContent.render((SnapshotHolder) this.second, (ComposeModifier) this.third, (ContentLambda) this.first, composer5, ContextDisplayInfo.adjustFlags(this.changed | 1));
                return unit;
            // Cases 5 and 7 read third, first, second in that order, which matches the last
            // constructor, where the Action is stored in second.
            case 5:
                ComposeRecorder composer6 = (ComposeRecorder) p1;
                ((Integer) p2).intValue();
                ItemContent.render((ItemState) this.third, (ItemStyle) this.first, (Action) this.second, composer6, ContextDisplayInfo.adjustFlags(this.changed | 1));
                return unit;
            case 6:
                ComposeRecorder composer7 = (ComposeRecorder) p1;
                ((Integer) p2).getClass();
                AnimationRunner.renderOperation((OperationHolder) this.second, (ComposeModifier) this.third, (ContentLambda) this.first, composer7, ContextDisplayInfo.adjustFlags(this.changed | 1));
                return unit;
            case 7:
                ComposeRecorder composer8 = (ComposeRecorder) p1;
                ((Integer) p2).getClass();
                AnimationRunner.renderSession((SessionController) this.third, (String) this.first, (Action) this.second, composer8, ContextDisplayInfo.adjustFlags(this.changed | 1));
                return unit;
            case 8:
                ComposeRecorder composer9 = (ComposeRecorder) p1;
                ((Integer) p2).getClass();
                int flags = ContextDisplayInfo.adjustFlags(1);
                ContextUtils.render((SourceHolder) this.second, this.third, this.changed, this.first, composer9, flags);
                return unit;
            case 9:
                ComposeRecorder composer10 = (ComposeRecorder) p1;
                ((Integer) p2).getClass();
                int flags2 = ContextDisplayInfo.adjustFlags(3073);
                TargetContent.render(this.second, this.changed, (TargetHolder) this.third, (ContentLambda) this.first, composer10, flags2);
                return unit;
            case 10:
                ComposeRecorder composer11 = (ComposeRecorder) p1;
                ((Integer) p2).getClass();
                // Cases 10 and 12 call render on the holder kept in second rather than a static
                // function, passing third and first as its arguments.
                int i5 = this.changed | 1;
                ((GroupHolder) this.second).render(this.third, (ContentLambda) this.first, composer11, ContextDisplayInfo.adjustFlags(i5));
                return unit;
            case 11:
                ComposeRecorder composer12 = (ComposeRecorder) p1;
                ((Integer) p2).intValue();
                UiHelpers.render((InfoHolder) this.second, (PanelHolder) this.third, (ArgCallback) this.first, composer12, ContextDisplayInfo.adjustFlags(this.changed | 1));
                return unit;
            case 12:
                ComposeRecorder composer13 = (ComposeRecorder) p1;
                ((Integer) p2).getClass();
                ((SlotHolder) this.second).render(this.third, (ContentLambda) this.first, composer13, ContextDisplayInfo.adjustFlags(this.changed | 1));
                return unit;
            default:
                ComposeRecorder composer14 = (ComposeRecorder) p1;
                ((Integer) p2).getClass();
                LayoutContent.render((LayoutNodeContent) this.second, (ComposeModifier) this.third, (TwoArgCallback) this.first, composer14, ContextDisplayInfo.adjustFlags(this.changed | 1));
                return unit;
        }
    }

    /**
     * Used for kinds whose callback sits in first, with the two plain arguments going to second
     * and third in order.
     */
    public ComposableCall(Object obj, Object obj2, TriCallback callback, int i, byte b) {
        this.kind = b;
        this.second = obj;
        this.third = obj2;
        this.first = callback;
        this.changed = i;
    }

    /**
     * Stores its first argument in third and its Action in second, the layout that cases 5 and 7
     * read back.
     */
    public ComposableCall(Object obj, Object obj2, Action action, int i, byte b) {
        this.kind = b;
        this.third = obj;
        this.first = obj2;
        this.second = action;
        this.changed = i;
    }
}
