/*
 * Exposes insets that forward every edge query to whichever InsetsSource the state holder
 * currently holds; it starts with zero on all four sides.
 */
package unnamed;

public final class DelegatingInsets implements InsetsSource {
    public final MutableFlag state;

    public DelegatingInsets() {
        this.state = StateFactory.createState(new FixedInsets(0.0F, 0.0F, 0.0F, 0.0F));
    }

    @Override // unnamed.InsetsSource
    public final float getTop() {
        // The source is read from state on each call, so a source stored there later is seen by
        // the next query.
        return ((InsetsSource) this.state.getValue()).getTop();
    }

    @Override // unnamed.InsetsSource
    public final float getLeft(PopupAlignment direction) {
        return ((InsetsSource) this.state.getValue()).getLeft(direction);
    }

    @Override // unnamed.InsetsSource
    public final float getRight(PopupAlignment direction) {
        return ((InsetsSource) this.state.getValue()).getRight(direction);
    }

    @Override // unnamed.InsetsSource
    public final float getBottom() {
        return ((InsetsSource) this.state.getValue()).getBottom();
    }
}
