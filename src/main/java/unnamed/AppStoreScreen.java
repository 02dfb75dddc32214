package unnamed;

import android.content.Context;

import androidx.compose.runtime.StatesKt;

import com.idixee.badge.R;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

/**
 * The app store screen's composables (the "morePlay" route): the page (AppOverlay), the entry of
 * the connected badge (render; ComposeLambda2 kind 25 shows it keyed by the badge's name and
 * binding operation while the badge is connected), a play's row and the install queue.
 */
public final class AppStoreScreen {
    private AppStoreScreen() {
    }

    /**
     * render(deviceName, operation, onClick): a row naming the connected badge (empty while the badge
     * has reported no name); operation is the key its caller groups it by; a click runs onClick.
     */
    public static void render(String deviceName, Long operation, Action onClick, Composer composer, int changed) {
        String label = deviceName != null ? deviceName : "";
        ComposeModifier row = ModifierParts.chain(new ModifierParts.Padding(16f, 12f, 16f, 12f),
                new ModifierParts.Click(onClick, onClick != null));
        composer.emitContainer(0x5a71, LayoutKind.ROW, row, new Object() {
            public Object invoke(Object c, Object flags) {
                TextComposables.text(label, EmptyModifier.INSTANCE, 0L, null, 0L, null, null, 0L, null,
                        0L, 2, true, 1, 1, null, (Composer) c, 0, 0, 0);
                return null;
            }
        });
    }

    /**
     * AppItemRow(item, installed, selected, pending, collapsed, onClick): a more-play entry's row:
     * its name and its state: installed on the badge or, unless collapsed (no queue is worked
     * through), being sent (selected) or waiting in the queue (pending); a click runs onClick unless
     * it is installed.
     */
    public static void AppItemRow(AppItem item, boolean installed, boolean selected, boolean pending, boolean collapsed, Action onClick,
            ot1 composer, int changed) {
        composer.startRestartGroup(0x5a72);
        String state = installed ? "\u2713" : collapsed ? "" : selected ? "\u2026" : pending ? "\u25cb" : "";
        // An installed play's row takes no click (and reads as plainly as the others).
        ComposeModifier padding = new ModifierParts.Padding(16f, 12f, 16f, 12f);
        ComposeModifier row = onClick != null && !installed ? ModifierParts.chain(padding, new ModifierParts.Click(onClick, true)) : padding;
        composer.emitContainer(0x5a73, LayoutKind.ROW, row, (TwoArgCallback) (c, flags) -> {
            TextComposables.text(item.name, new WeightModifier(1.0f, true), 0L, null, 0L, null, null, 0L, null, 0L, 2, true, 1, 1, null,
                    (Composer) c, 0, 0, 0);
            if (!state.isEmpty()) {
                TextComposables.text(state, EmptyModifier.INSTANCE, 0L, null, 0L, null, null, 0L, null, 0L, 2, true, 1, 1, null, (Composer) c,
                        0, 0, 0);
            }
            return null;
        });
        u24 scope = composer.endRestartGroup();
        if (scope != null) {
            scope.d = new ContentInvoker2(item, installed, selected, pending, collapsed, onClick, changed);
        }
    }

    /**
     * Works through the more-play install queue of repository: while no entry is being sent
     * (current holds none) and entries wait, the first is sent to the badge at address (the session
     * of operation) and expanded is set. When the badge answered, the entry leaves the queue,
     * failed says whether it was a failure (false), lastResult holds the latest answer that was not,
     * and the next one goes;
     * an empty queue clears expanded. spec is not read.
     */
    public static void processInstallQueue(AppStoreRepository repository, String address, long operation, SharedSpecs spec,
            MutableState current, MutableState expanded, MutableState lastResult, MutableState failed) {
        if (current.getValue() != null) {
            return;
        }
        if (repository.queue.isEmpty()) {
            expanded.setValue(Boolean.FALSE);
            return;
        }
        PendingInstallItem next = (PendingInstallItem) repository.queue.get(0);
        current.setValue(next);
        expanded.setValue(Boolean.TRUE);
        repository.send(address, operation, next, result -> {
            repository.queue.remove(next);
            current.setValue(null);
            failed.setValue(Boolean.FALSE.equals(result));
            if (!Boolean.FALSE.equals(result)) {
                lastResult.setValue(result);
            }
            processInstallQueue(repository, address, operation, spec, current, expanded, lastResult, failed);
            return kotlin.Unit.INSTANCE;
        });
    }

    /**
     * The "morePlay" route's page: its top bar (ComposableSwitchLambda 19, the title, and 20, the back
     * icon, in a button running onBack), the connected badge's row (ComposeLambda2 kind 25) and the
     * plays of the list in the assets (more_play/plays.txt: an id and a name a line), a row each
     * (SelectableItemLambda), marked as the badge's state has them: the one read when the page
     * opens (HomeRequests.readMorePlay), then the one the latest install answered with. A tap on a play
     * not installed queues it; the queue sends each to the badge (morePlay). Without a connected
     * badge it says to connect one.
     */
    public static void AppOverlay(DeviceUiState ui, Action onBack, FirmwareListener morePlay, Composer composer, int changed) {
        Context context = (Context) composer.consume(AndroidLocals.localContext);
        ObservableState read = MainPages.state(0x5a74, null, composer);
        // The queue's states, as DelegatingSuspendTask takes them (androidx MutableState).
        ObservableState current = (ObservableState) remember(0x5a75, () -> StatesKt.mutableStateOf(null), composer);
        ObservableState expanded = (ObservableState) remember(0x5a76, () -> StatesKt.mutableStateOf(Boolean.FALSE), composer);
        ObservableState lastResult = (ObservableState) remember(0x5a77, () -> StatesKt.mutableStateOf(null), composer);
        ObservableState failed = (ObservableState) remember(0x5a78, () -> StatesKt.mutableStateOf(Boolean.FALSE), composer);
        PendingInstall queue = (PendingInstall) remember(0x5a79, PendingInstall::new, composer);
        List items = (List) remember(0x5a7a, () -> plays(context), composer);
        CoroutineScope scope = BaseHandler2.rememberCoroutineScope(composer);
        Effects.launchedEffect((SuspendFunction2) (s, continuation) -> ui.connected && ui.operation != null
                ? HomeRequests.readMorePlay(MainTabs.activityOf(context), ui.address, ui.operation, read, (Continuation) continuation)
                : Unit.INSTANCE, composer, ui.operation);
        Columns.column(SizeModifiers.fillMaxWidth(AllPassModifier.INSTANCE, 1.0f), (TwoArgCallback) (c, flags) -> {
            Composer inner = (Composer) c;
            AppBars.topBar(new ComposableLambda(0x5a7b, false, new ComposableSwitchLambda((byte) 19)), null, (TwoArgCallback) (ic, f) -> {
                IconButtons.iconButton(onBack, null, true, null, null, new ComposableLambda(0x5a7c, false, new ComposableSwitchLambda((byte) 20)),
                        (Composer) ic, 0, 0);
                return Unit.INSTANCE;
            }, null, 0f, null, null, inner, 0, 0);
            new ComposeLambda2(ui, null, (byte) 25).invoke(inner, 0);
            if (!ui.connected || ui.operation == null) {
                HomeScreen.text(StringResources.stringResource(R.string.home_connect, inner), inner);
                return Unit.INSTANCE;
            }
            Object state = lastResult.getValue() instanceof AppStoreState ? lastResult.getValue() : read.getValue();
            if (Boolean.FALSE.equals(state) || Boolean.TRUE.equals(failed.getValue())) {
                HomeScreen.text(StringResources.stringResource(R.string.badge_request_failed, inner), inner);
            }
            if (state instanceof AppStoreState) {
                SelectableItemLambda row = new SelectableItemLambda(ui.operation, scope, morePlay, (AppStoreState) state, current, expanded,
                        lastResult, failed, queue, ui.address, items);
                LazyListBuilder.lazyColumn(EmptyModifier.INSTANCE, (ValueCallback) list -> {
                    ((LazyListBuilder) list).items(items.size(), null, null, row);
                    return Unit.INSTANCE;
                }, inner);
            }
            return Unit.INSTANCE;
        }, composer);
    }

    /** remember { factory() } in its own group (key). */
    private static Object remember(int key, Function0<Object> factory, Composer composer) {
        composer.startReplaceGroup(key);
        Object remembered = composer.rememberedValue();
        if (remembered == ComposerUtils.EMPTY) {
            remembered = factory.invoke();
            composer.updateRememberedValue(remembered);
        }
        composer.endReplaceGroup(false);
        return remembered;
    }

    /** The plays the page lists: more_play/plays.txt in the assets, a play a line (its id, a space, its name). */
    static List plays(Context context) {
        List items = new ArrayList();
        try (BufferedReader in = new BufferedReader(new InputStreamReader(context.getAssets().open("more_play/plays.txt"), StandardCharsets.UTF_8))) {
            for (String line; (line = in.readLine()) != null; ) {
                String[] play = line.split(" ", 2);
                items.add(new AppItem(Integer.parseInt(play[0]), play[1]));
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return items;
    }
}
