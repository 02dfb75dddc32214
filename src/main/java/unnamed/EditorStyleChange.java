package unnamed;

import kotlin.Unit;

/**
 * A change of the edited item's look (the editor's onClick, handed a BadgeStyle): when the edit
 * guard takes it (MediaDestinationKt.isTransferReady), the frame the preview published no longer
 * fits and is dropped, and the item's entry takes the new style.
 */
public final class EditorStyleChange implements ValueCallback {
    public final MediaKind kind;
    public final SessionController session;
    public final ImageLoadState viewModel;
    public final BadgeAction contentScope;
    public final String title;
    public final String cacheKey;
    public final boolean canEdit;
    public final boolean isMuted;

    public EditorStyleChange(MediaKind kind, SessionController session, ImageLoadState viewModel, BadgeAction contentScope, String title,
            String cacheKey, boolean canEdit, boolean isMuted) {
        this.kind = kind;
        this.session = session;
        this.viewModel = viewModel;
        this.contentScope = contentScope;
        this.title = title;
        this.cacheKey = cacheKey;
        this.canEdit = canEdit;
        this.isMuted = isMuted;
    }

    @Override
    public Object invoke(Object value) {
        BadgeStyle style = (BadgeStyle) value;
        if (title != null && MediaDestinationKt.isTransferReady(viewModel, canEdit, isMuted, session, kind, cacheKey)) {
            if (contentScope != null) {
                contentScope.cancel();
            }
            viewModel.updateEntry(title, old -> style);
        }
        return Unit.INSTANCE;
    }
}
