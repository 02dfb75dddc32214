/*
 * An Operation whose dispatch schedules, on nextDecor's own target, a ComposeLambda2 built from
 * the tracker and the editor with selector 10; scope, listener and origin are not used.
 */
package unnamed;

public final class ScrollDispatchElement extends Operation {
    public static final ScrollDispatchElement DEFAULT = new ScrollDispatchElement(0, 0, 3);

    public ScrollDispatchElement(int i, int i1, int i2) {
        super(i, i1, i2);
    }

    @Override
    public final void dispatch(Object scope, ListChangeListener measure, SlotEditor nextDecor, SlotLifecycleTracker update, Object origin) {
        nextDecor.schedule(nextDecor.target, new ComposeLambda2(update, nextDecor, (byte) 10));
    }
}
