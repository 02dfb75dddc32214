package unnamed;

/**
 * The composition local of the image loader the media previews draw with (MediaPreviewsKt.defaultSpec,
 * a static local, kind 1): a provided loader, else the one its default lambda makes, else the
 * application's single loader (the platform answers the local "LocalImageLoader").
 */
public final class MediaSpec extends LocalKey {
    public final byte kind;

    public MediaSpec(Object defaultFactory, byte kind) {
        super(defaultFactory);
        this.kind = kind;
    }

    @Override
    Object defaultValue() {
        Object value = super.defaultValue();
        if (value instanceof l24) {
            return value;
        }
        // The composer answers this with the platform's image loader.
        throw new IllegalStateException("CompositionLocal LocalImageLoader not present");
    }
}
