package unnamed;

/**
 * The frame a media item hands between its thumbnail and its video preview: when the thumbnail
 * has a cover ready it publishes it here (bitmap, a state of a BadgeBitmap or null), and the
 * preview shows it over the player until the first video frame is drawn. cancel drops the
 * published frame, as when the item's text or style changes and the frame no longer fits. A bound
 * preview sets callback, through which capture takes the frame it shows.
 */
public final class BadgeAction {
    public final ObservableState bitmap = new ObservableState(null);
    /** What captures the frame the preview shows now (an Action answering a BadgeBitmap or null); null when no preview is bound. */
    public volatile Object callback;

    public void setCallback(Object callback) {
        this.callback = callback;
    }

    /** Captures the preview's current frame through the callback and publishes it; null when none is bound or no frame is shown. */
    public BadgeBitmap capture() {
        Object bound = callback;
        Object frame = bound instanceof Action ? ((Action) bound).invoke() : null;
        if (frame instanceof BadgeBitmap) {
            publish((BadgeBitmap) frame);
            return (BadgeBitmap) frame;
        }
        return null;
    }

    public void publish(BadgeBitmap frame) {
        bitmap.setValue(frame);
    }

    public void cancel() {
        bitmap.setValue(null);
    }
}
