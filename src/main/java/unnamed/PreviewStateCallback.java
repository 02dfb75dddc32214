package unnamed;

/**
 * MediaPreviewsKt.MediaPreview's image-load callbacks for a non-bitmap preview: kind 2 runs when
 * the image is shown (onSuccess), kind 3 when it cannot be (onError). Either way the preview has
 * settled, and its action runs.
 */
public final class PreviewStateCallback implements ValueCallback {
    public final Action action;
    public final byte kind;

    public PreviewStateCallback(Action action, byte kind) {
        this.action = action;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object state) {
        action.invoke();
        return UnitValue.INSTANCE;
    }
}
