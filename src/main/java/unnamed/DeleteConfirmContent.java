/*
 * A confirm button that disables itself while isProcessing is true and, on click, runs
 * deleteSelected. That method snapshots the selected ids, hides the dialog, sets isProcessing, and
 * then launches a loop on the IO dispatcher that deletes the ids one by one and stops at the first
 * failure. Afterwards, a Handler on the main looper resets the shared state holders, so those UI
 * state writes happen on the main thread.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.idixee.badge.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * The gallery's delete dialog confirm button (MediaGallery.MediaListContent): it closes the dialog
 * and, while isProcessing shows, deletes the selected items (the ones still listed) from the phone
 * one after the other off the main thread (AssetCacheLoader.delete). Then the selection is cleared
 * and selection mode left; a failed delete shows a toast (the items deleted before it stay deleted).
 */
public final class DeleteConfirmContent implements TwoArgCallback {
    public final CoroutineScope scope;
    public final AssetCacheLoader loader;
    public final StateHolder3 showDeleteDialog;
    public final StateHolder3 isSelectionMode;
    public final StateHolder3 selectedIds;
    public final StateHolder3 isProcessing;
    public final Context context;
    /**
     * Read only when the button is clicked; its elements are cast to String, so a non-String
     * element throws before any state changes.
     */
    public final Set selected;

    public DeleteConfirmContent(CoroutineScope scope, AssetCacheLoader loader, StateHolder3 showDeleteDialog, StateHolder3 isSelectionMode,
            StateHolder3 selectedIds, StateHolder3 isProcessing, Context context, Set selected) {
        this.scope = scope;
        this.loader = loader;
        this.showDeleteDialog = showDeleteDialog;
        this.isSelectionMode = isSelectionMode;
        this.selectedIds = selectedIds;
        this.isProcessing = isProcessing;
        this.context = context;
        this.selected = selected;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        boolean busy = Boolean.TRUE.equals(isProcessing.getValue());
        Action confirm = () -> {
            deleteSelected();
            return Unit.INSTANCE;
        };
        HomeScreen.button(StringResources.stringResource(R.string.product_media_confirm, composer), confirm, !busy, composer);
        return Unit.INSTANCE;
    }

    void deleteSelected() {
        // A second click during a run, or an empty selection, changes nothing.
        if (Boolean.TRUE.equals(isProcessing.getValue()) || selected.isEmpty()) {
            return;
        }
        // Copying the ids keeps the running loop independent of later changes to the selected set.
        List<String> ids = new ArrayList<>();
        for (Object id : selected) {
            ids.add((String) id);
        }
        showDeleteDialog.setValue(false);
        isProcessing.setValue(true);
        Handler main = new Handler(Looper.getMainLooper());
        Function2<CoroutineScope, kotlin.coroutines.Continuation<? super Unit>, Object> job = (jobScope, continuation) -> {
            boolean failed = false;
            for (String id : ids) {
                try {
                    // runBlocking waits on each suspending delete, so deletes run strictly in
                    // order on the IO thread.
                    BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> loader.delete(id, c));
                } catch (InterruptedException e) {
                    // Restores the interrupt flag that runBlocking consumed, then abandons the
                    // remaining ids.
                    Thread.currentThread().interrupt();
                    failed = true;
                    break;
                } catch (RuntimeException e) {
                    failed = true;
                    break;
                }
            }
            // An effectively final copy so the posted lambda can read the outcome.
            boolean anyFailed = failed;
            main.post(() -> {
                isProcessing.setValue(false);
                // Selection is cleared even after a failure.
                selectedIds.setValue(new ArrayList<>());
                isSelectionMode.setValue(false);
                if (anyFailed) {
                    Toast.makeText(context, R.string.media_cleanup_failed, Toast.LENGTH_SHORT).show();
                }
            });
            return Unit.INSTANCE;
        };
        // Launched on the IO dispatcher because each runBlocking call blocks its thread.
        BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, job);
    }
}
