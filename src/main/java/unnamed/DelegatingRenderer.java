/*
 * Base RendererControl that forwards each call it defines to the wrapped delegate and returns the
 * delegate's result unchanged. setRatio, setEnabled and startAction are not final, so subclasses
 * can intercept them; every other method here is final.
 */
package unnamed;

public abstract class DelegatingRenderer implements RendererControl {
    /**
     * Receives every forwarded call; it is set once in the constructor and never replaced.
     */
    public final RendererControl delegate;

    public DelegatingRenderer(RendererControl delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void setOptions(ConfigInfo options) {
        this.delegate.setOptions(options);
    }

    @Override
    public PendingResult setRatio(float f) {
        return this.delegate.setRatio(f);
    }

    @Override
    public final void setMode(int i) {
        this.delegate.setMode(i);
    }

    @Override
    public final void addUpdate(ConfigUpdate update) {
        this.delegate.addUpdate(update);
    }

    @Override
    public final void clearUpdates() {
        this.delegate.clearUpdates();
    }

    @Override
    public final void setHandler(StateHandler handler) {
        this.delegate.setHandler(handler);
    }

    @Override
    public PendingResult setEnabled(boolean z) {
        return this.delegate.setEnabled(z);
    }

    @Override
    public final ConfigInfo getOptions() {
        return this.delegate.getOptions();
    }

    @Override
    public final void reset() {
        this.delegate.reset();
    }

    @Override
    public PendingResult startAction(mn1 request) {
        return this.delegate.startAction(request);
    }
}
