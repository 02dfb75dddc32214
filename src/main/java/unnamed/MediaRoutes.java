package unnamed;

import java.util.List;

/**
 * The media screen's back stack of pages (MediaRouteId). A page that picked a stored item
 * (LambdaDispatcher kind 20) opens that item for editing in the same business: when the top page
 * already edits an item it is replaced, so backing out returns to the page that listed them;
 * otherwise the editor page is pushed.
 */
public final class MediaRoutes {
    private MediaRoutes() {
    }

    public static void replaceOrAddMedia(List stack, String mediaId) {
        MediaRouteId top = (MediaRouteId) stack.get(stack.size() - 1);
        MediaRouteId editor = new MediaRouteId(top.business, mediaId);
        if (top.resourceId != null) {
            stack.set(stack.size() - 1, editor);
        } else {
            stack.add(editor);
        }
    }
}
