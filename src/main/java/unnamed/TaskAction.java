/*
 * Runs one of three unrelated actions, chosen by kind, with the six Object fields given a
 * different meaning for each kind. Kind 0 starts an image load when a media item is present.
 * Without one, it launches the session if the badge state needs recovery, and otherwise runs a
 * fallback. Kind 1 sets one state holder to false and another to true, then launches MineClearTask
 * in the given coroutine scope. Every other kind updates a saveable holder and re-registers its
 * entry if the registry or key changed.
 */
package unnamed;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import android.content.Context;

import com.oblarel.badge.BadgeApp;

public final class TaskAction implements Action {
    public final byte kind;
    public final Object primary;
    public final Object expression;
    public final Object extra;
    public final Object delimiter;
    public final Object fourth;
    public final Object fifth;

    /**
     * Builds a kind 1 action. The parameters go into fields in a different order (isClearing into
     * extra, showClearedMessage into expression), and invoke reads them back with the same
     * mapping.
     */
    public TaskAction(CoroutineScope scope, StateHolder3 isClearing, StateHolder3 showClearedMessage, CompletionSink onClearFinished, Context ctx, BadgeApp badgeApp) {
        this.kind = (byte) 1;
        this.primary = scope;
        this.extra = isClearing;
        this.expression = showClearedMessage;
        this.delimiter = badgeApp;
        this.fourth = ctx;
        this.fifth = onClearFinished;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Object extra = this.extra;
        Object fifth = this.fifth;
        Object fourth = this.fourth;
        Object delimiter = this.delimiter;
        Object expression = this.expression;
        Object primary = this.primary;
        // Each case casts the shared fields to its own types, so a field of the wrong type for the
        // given kind throws ClassCastException.
        switch (kind) {
            case 0:
                MediaItem mediaItem = (MediaItem) primary;
                ImageLoadState imageLoadState = (ImageLoadState) expression;
                AssetCacheLoader loader = (AssetCacheLoader) delimiter;
                SessionController sessionController = (SessionController) fourth;
                Action fallback = (Action) fifth;
                StateHolder3 badgeState = (StateHolder3) extra;
                if (mediaItem != null) {
                    imageLoadState.startLoad(loader, mediaItem);
                } else if (((BadgeState) badgeState.getValue()).status == BadgeStatus.RECOVERY_REQUIRED) {
                    sessionController.launchIfIdle();
                } else {
                    fallback.invoke();
                }
                break;
            case 1:
                ((StateHolder3) extra).setValue(Boolean.FALSE);
                ((StateHolder3) expression).setValue(Boolean.TRUE);
                CoroutineScopes2.launch((CoroutineScope) primary, null, null, (kotlin.jvm.functions.Function2) (s, c) -> new MineClearTask((BadgeApp) delimiter, (Context) fourth, (CompletionSink) fifth, (StateHolder3) expression).run((kotlin.coroutines.Continuation) c), 3);
                break;
            default:
                SaveableHolder holder = (SaveableHolder) primary;
                Saver saver = (Saver) expression;
                ExceptionRegistry registry = (ExceptionRegistry) delimiter;
                String key = (String) fourth;
                Object[] inputs = (Object[]) extra;
                // A new registry or key makes the registered entry outdated.
                boolean outdated = false;
                if (holder.registry != registry) {
                    holder.registry = registry;
                    outdated = true;
                }
                if (!ObjectUtils.areEqual(holder.key, key)) {
                    holder.key = key;
                    outdated = true;
                }
                // Saver, value and inputs are replaced on every call, but changing them alone
                // never re-registers the entry.
                holder.saver = saver;
                holder.value = fifth;
                holder.inputs = inputs;
                RegistryEntry entry = holder.entry;
                // Re-registers only an entry that already exists; if none was ever registered,
                // nothing is registered here.
                if (entry != null && outdated) {
                    entry.unregister();
                    holder.entry = null;
                    holder.register();
                }
                break;
        }

        return unit;
    }

    /**
     * General constructor for every kind. Its parameter order differs from the kind 1 constructor,
     * with extra coming just before kind.
     */
    public TaskAction(Object primary, Object expression, Object delimiter, Object fourth, Object fifth, Object extra, byte kind) {
        this.kind = kind;
        this.primary = primary;
        this.expression = expression;
        this.delimiter = delimiter;
        this.fourth = fourth;
        this.fifth = fifth;
        this.extra = extra;
    }
}
