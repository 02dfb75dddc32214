package unnamed;

import java.io.File;

import kotlin.Unit;

/** The video preview of the media editor's cells (MediaCells.MediaItemView). */
public final class PreviewScreens {
    private PreviewScreens() {
    }

    /**
     * A video's preview, cornerRadius rounded: the frame its thumbnail published (previewState),
     * else the placeholder, with the overlay over it and the footer under it; a tap runs onClick.
     * The stand-in plays no video (autoPlay, looping, muted and the file have no player to act on).
     */
    public static void renderPreview(MediaKind mediaKind, BadgeAction previewState, boolean selected, UnaryCallback onSelect, Action onClick,
            Action onLongClick, ComposableLambda overlay, ComposableLambda placeholder, float cornerRadius, boolean muted, Action onDismiss,
            boolean autoPlay, boolean looping, String title, CachedPreviewLoader previewLoader, BooleanStateHolder stateHolder, File file,
            UnaryCallback onError, TernaryCallback footer, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(0x6fb0);
        ComposeModifier box = cy.e(EmptyModifier.INSTANCE, q84.a(cornerRadius));
        if (onClick != null) {
            box = ClickModifiers.clickable(box, true, null, null, onClick, 0);
        }
        composer.emitContainer(0x6fb1, LayoutKind.BOX, box, (TwoArgCallback) (c, f) -> {
            Object frame = previewState != null ? previewState.bitmap.getValue() : null;
            if (frame instanceof BadgeBitmap) {
                Images.image(((BadgeBitmap) frame).bitmap, null, EmptyModifier.INSTANCE, null, null, 1.0F, (Composer) c, 0, 0);
            } else if (placeholder != null) {
                placeholder.invoke(c, 0);
            }
            if (overlay != null) {
                overlay.invoke(c, 0);
            }
            return Unit.INSTANCE;
        });
        if (footer != null && title != null) {
            HomeScreen.text(title, composer);
        }
        u24 scope = composer.endRestartGroup();
        if (scope != null) {
            scope.d = new VideoPlayerFactory(mediaKind, previewState, selected, onSelect, onClick, onLongClick, overlay, placeholder, cornerRadius,
                    muted, onDismiss, autoPlay, looping, title, previewLoader, stateHolder, file, onError, footer, changed, defaults, (byte) 0);
        }
    }
}
