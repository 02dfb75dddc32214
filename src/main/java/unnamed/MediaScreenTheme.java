package unnamed;

/**
 * What the media screen's content is composed in (ComposeLambda2 kind 17, MediaActivity's
 * setContent): the screen's own image loader as the loader every media image and preview of the
 * screen uses (StorageThumbnailKt.LocalImageLoader, MediaPreviewsKt.defaultSpec), and the badge
 * brand the screen picks its layout and colours by.
 */
public final class MediaScreenTheme {
    private MediaScreenTheme() {
    }

    public static void provide(DeviceKind deviceKind, ImageLoader images, Object content, Composer composer, int changed) {
        ProvidedLocal[] values = {
                StorageThumbnailKt.LocalImageLoader.provides(images),
                MediaPreviewsKt.defaultSpec.provides(images),
                ComposeUtils.LOCAL_DEVICE_KIND.provides(deviceKind),
        };
        LocalProviders.provideAll(values, content, composer, changed);
    }
}
