/*
 * Ties a ResourceHandle to remember callbacks: onRemember builds it by calling the factory with
 * BaseHandler2.DEFAULT_HANDLER, and onForgotten closes it and clears the field.
 */
package unnamed;

public final class ResourceHolder implements Remembered {
    public final ValueCallback factory;
    public ResourceHandle handle;

    public ResourceHolder(ValueCallback factory) {
        this.factory = factory;
    }

    @Override
    public final void onRemember() {
        this.handle = (ResourceHandle) this.factory.invoke(BaseHandler2.DEFAULT_HANDLER);
    }

    @Override
    public final void onForgotten() {
        ResourceHandle resourceHandle = this.handle;
        // Forgetting before remembering finds null here and closes nothing.
        if (resourceHandle != null) {
            resourceHandle.close();
        }
        this.handle = null;
    }

    @Override
    public final void onRemembered() {
    }
}
