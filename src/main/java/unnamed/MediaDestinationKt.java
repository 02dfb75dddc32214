package unnamed;

import kotlin.collections.MapsKt;

/**
 * The media editor's destination helpers (the owner ChangeDraftAction names for changeDraft).
 */
public final class MediaDestinationKt {
    private MediaDestinationKt() {
    }

    /**
     * The editor's edit guard (also MediaUiUtils.h for ProductMediaContent): an edit of the item
     * cacheKey is taken only while the page may edit (canEdit: the screen holds the badge session
     * and the gallery holds the item) and no session task runs. The first edit (not of a text badge's
     * draft, which the gallery does not hold: it has nothing to save) opens edit mode as
     * UiActionDispatcher kind 22 does: the entries are kept as they were, so that the edit can be
     * discarded (TaskRunnable kind 13), until they are saved (TaskRunnable kind 12).
     */
    public static boolean isTransferReady(ImageLoadState holder, boolean canEdit, boolean isMuted, SessionController session, MediaKind kind,
            String cacheKey) {
        if (!canEdit || cacheKey == null || session.isBusy()) {
            return false;
        }
        if (!holder.isVisible() && kind != MediaKind.TEXT) {
            holder.cachedEntries = MapsKt.toMap(holder.entries);
            holder.loadingFlow.setValue(Boolean.TRUE);
        }
        return true;
    }
}
