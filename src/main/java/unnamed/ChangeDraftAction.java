/*
 * Stores an edited draft in holder.entries under draftId, but only when
 * MediaDestinationKt.isTransferReady accepts the captured holder, running and showAfterUpload
 * flags, tasks, business and draft name. A null draftId stores nothing.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ChangeDraftAction extends ComposeFunction implements ValueCallback {
    public final String draftId;
    public final ImageLoadState holder;
    public final boolean running;
    public final boolean showAfterUpload;
    public final SessionController tasks;
    public final MediaKind business;
    public final String draftName;

    public ChangeDraftAction(MediaKind business, SessionController tasks, ImageLoadState holder, String draftId, String draftName, boolean running, boolean showAfterUpload) {
        // Arity 1: invoke takes the single draft argument.
        super(1, MediaDestinationKt.class, "changeDraft", "MediaDestination$changeDraft(Ljava/lang/String;Lcom/oblarel/badge/ui/media/MediaWorkspaceHolder;ZZLcom/oblarel/badge/media/MediaTasks;Lcom/oblarel/badge/ui/media/MediaBusiness;Ljava/lang/String;Lcom/oblarel/badge/ui/media/MediaEditorDraft;)V", 0);
        this.draftId = draftId;
        this.holder = holder;
        this.running = running;
        this.showAfterUpload = showAfterUpload;
        this.tasks = tasks;
        this.business = business;
        this.draftName = draftName;
    }

    @Override
    public final Object invoke(Object p) {
        MediaItem draft = (MediaItem) p;
        // A null draft throws NullPointerException before the readiness check runs.
        draft.getClass();
        if (MediaDestinationKt.isTransferReady(this.holder, this.running, this.showAfterUpload, this.tasks, this.business, this.draftName)) {
            String id = this.draftId;
            if (id != null) {
                // put replaces any draft already stored under the same id.
                this.holder.entries.put(id, draft);
            }
        }
        return Unit.INSTANCE;
    }
}
