package unnamed;

import com.idixee.badge.R;

import java.util.Locale;
import java.util.Map;

import kotlin.Unit;

/** The media screen's item cells (MediaUiUtils.MediaChip and isGifImport). */
public final class MediaCells {
    private MediaCells() {
    }

    /**
     * A video's cell: its picture (MediaPreviewsKt.MediaPreview) with the play mark over it while
     * showPlayButton holds true (a null state: always).
     */
    public static void MediaChip(AssetCacheLoader loader, SessionController session, Map slotMap, ImageLoadState loadState, String fallbackId,
            boolean enabled, StateHolder3 showPlayButton, String id, ComposeModifier modifier, boolean selected, Object overlay, Composer composer,
            int changed, int defaults) {
        composer.startReplaceGroup(0x6f20);
        composer.emitContainer(0x6f21, LayoutKind.BOX, modifier == null ? EmptyModifier.INSTANCE : modifier, (TwoArgCallback) (c, f) -> {
            MediaPreviewsKt.MediaPreview(loader, id, SizeModifiers.fillMaxSize(EmptyModifier.INSTANCE, 1.0F), null, false, null, (Composer) c, 0, 56);
            if (showPlayButton == null || !Boolean.FALSE.equals(showPlayButton.getValue())) {
                IconComposables.Icon(PainterResources.painterResource(R.drawable.media_ic_player_play, 0, (Composer) c), null,
                        SizeModifiers.size(EmptyModifier.INSTANCE, 24.0F), 0L, (Composer) c, 0, 8);
            }
            return Unit.INSTANCE;
        });
        composer.endReplaceGroup(false);
    }

    /**
     * A video's, motion picture's or catalog clip's view in the editor (MediaPreviewsKt.MediaItemView):
     * its preview (PreviewScreens.renderPreview) with the picture of source as its placeholder and
     * the overlay over it. The stand-in plays no video, so the item is shown still; the range and
     * position callbacks are kept for a player.
     */
    public static void MediaItemView(AssetCacheLoader loader, CachedPreviewLoader requester, String source, BadgeStyle style, BadgeKind kind,
            ComposeModifier modifier, boolean play, String model, boolean muted, boolean selected, boolean loaded, BadgeAction badgeAction,
            ComposableLambda overlay, SuspendFunction2 onPosition, SuspendFunction3 onRange, Composer composer, int changed) {
        composer.startReplaceGroup(0x6f22);
        ComposableLambda cover = yc0.N(0x6f23, (TwoArgCallback) (c, f) -> {
            MediaPreviewsKt.MediaPreview(loader, source, modifier == null ? EmptyModifier.INSTANCE : modifier, null, false, null, (Composer) c, 0, 56);
            return Unit.INSTANCE;
        }, composer);
        PreviewScreens.renderPreview(kind == BadgeKind.VIDEO ? MediaKind.VIDEO : MediaKind.MOOD, badgeAction, selected, null, null, null, overlay,
                cover, 12.0F, muted, null, play, false, null, requester, null, null, null, null, composer, 0, 0);
        composer.endReplaceGroup(false);
    }

    /**
     * The host of the media picker's content (MediaUiUtils.MediaPickerHost): the content in a box
     * of modifier; its restart block is ModeDispatchAction kind 0.
     */
    public static void MediaPickerHost(ComposeModifier modifier, ComposableLambda content, Composer composer, int changed) {
        composer.startRestartGroup(0x6f24);
        composer.emitContainer(0x6f25, LayoutKind.BOX, modifier == null ? EmptyModifier.INSTANCE : modifier, content);
        u24 scope = composer.endRestartGroup();
        if (scope != null) {
            scope.d = new ModeDispatchAction(modifier, content, changed, (byte) 0);
        }
    }

    /** Whether the gallery item id came from a GIF (its original name says so). */
    public static boolean isGifImport(Map slotMap, String id, MediaMetadata metadata) {
        String name = metadata != null ? metadata.originalName : null;
        return name != null && name.toLowerCase(Locale.ROOT).endsWith(".gif");
    }
}
