/*
 * Runs one of four screen actions chosen by kind, and each kind is set by its own constructor.
 * Kind 0 starts a firmware check for a connected device, kind 1 removes a list of media items from
 * a load cache and starts background processing, kind 2 starts saving a set of items, and kind 3
 * switches the app language. The generic fields mean different things per constructor, so each
 * branch of invoke casts them back to the types its constructor stored. Long-running work is
 * handed to a coroutine on the stored scope; invoke itself only checks guards, updates state
 * holders and launches.
 */
package unnamed;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import com.idixee.badge.R;

import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class DeviceActionTask implements BytesProvider {
    public final byte kind;
    public final Object stateB;
    public final Object stateC;
    public final Object target;
    public final Object source;
    public final Object scope;
    public final Object host;
    public final MutableState state;
    public final Object stateA;

    /**
     * Kind 0: state holds the check result, stateA the open flag, stateB the checking flag and
     * stateC the sync controller.
     */
    public DeviceActionTask(DeviceInfo deviceInfo, DetailState detail, CoroutineScope scope, Context context, MutableState flag, MutableState stateA, MutableState stateB, SyncController stateC) {
        this.kind = 0;
        this.target = deviceInfo;
        this.source = detail;
        this.scope = scope;
        this.host = context;
        this.state = flag;
        this.stateA = stateA;
        this.stateB = stateB;
        this.stateC = stateC;
    }

    /**
     * Kind 1: target is the set that gets cleared, source the load state, scope the selected id,
     * host the selection callback, and state the list of ids to remove.
     */
    public DeviceActionTask(ContentEventHandler context, AssetCacheLoader repo, SessionController connectionState, ImageLoadState imageLoadState, MutableState flag, MutableStringSet mutableStringSet, MutableStringSet secondaryMutableStringSet, String selectedId) {
        this.kind = 1;
        this.target = mutableStringSet;
        this.source = imageLoadState;
        this.scope = selectedId;
        this.host = context;
        this.stateA = secondaryMutableStringSet;
        this.stateB = connectionState;
        this.state = flag;
        this.stateC = repo;
    }

    /**
     * Kind 2: target holds the ids to save and source holds the repository.
     */
    public DeviceActionTask(CoroutineScope scope, AssetCacheLoader repo, MutableState flag, MutableState stateA, MutableState stateB, MutableState stateC, Context context, Set set) {
        this.kind = 2;
        this.target = set;
        this.scope = scope;
        this.state = flag;
        this.stateA = stateA;
        this.host = context;
        this.source = repo;
        this.stateB = stateB;
        this.stateC = stateC;
    }

    /**
     * Kind 3 runs in the default branch: source holds the Long job argument, stateB the activity
     * and state the busy flag.
     */
    public DeviceActionTask(Context context, LanguageOption language, CoroutineScope scope, MutableState flag, SyncController loadCoroutine, Long translateJob, Activity activity, MutableState stateA) {
        this.kind = 3;
        this.host = context;
        this.target = language;
        this.scope = scope;
        this.state = flag;
        this.stateC = loadCoroutine;
        this.source = translateJob;
        this.stateB = activity;
        this.stateA = stateA;
    }

    @Override
    public Object invoke() {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                DeviceInfo deviceInfo = (DeviceInfo) this.target;
                // Without a device, only a toast is shown; its text depends on whether the
                // detail's status is the connected-device string.
                if (deviceInfo == null) {
                    CommonUtils.showToast((Context) this.host, ((DetailState) this.source).statusResId == R.string.device_connected ? R.string.device_detail_version_reading : R.string.device_detail_connect_first);
                } else {
                    MutableState resultState = this.state;
                    MutableState openState = (MutableState) this.stateA;
                    MutableState checkingState = (MutableState) this.stateB;
                    Context context = (Context) this.host;
                    SyncController syncController = (SyncController) this.stateC;
                    CoroutineScope coroutineScope = (CoroutineScope) this.scope;
                    // A stored result is opened, a check that is already running only shows a
                    // toast, and otherwise a new check is launched.
                    if (resultState.getValue() != null) {
                        openState.setValue(Boolean.TRUE);
                    } else if (((Boolean) checkingState.getValue()).booleanValue()) {
                        CommonUtils.showToast(context, R.string.firmware_checking);
                    } else {
                        CoroutineLauncher.launch(coroutineScope, null, null, new FirmwareCheckCoroutine(syncController, deviceInfo, checkingState, context, resultState, openState, null), 3);
                    }
                }
                return unit;
            case 1:
                MutableStringSet mutableStringSet = (MutableStringSet) this.target;
                ImageLoadState imageLoadState = (ImageLoadState) this.source;
                String selectedId = (String) this.scope;
                ContentEventHandler onSelectionChanged = (ContentEventHandler) this.host;
                MutableStringSet mutableSelectedIds = (MutableStringSet) this.stateA;
                SessionController connectionState = (SessionController) this.stateB;
                AssetCacheLoader mediaRepository = (AssetCacheLoader) this.stateC;
                MutableState loading = this.state;
                // The pending list is read, then the state is reset to empty before any work
                // starts; the loop runs over that snapshot, not over the state.
                List list = (List) loading.getValue();
                loading.setValue(EmptyList.INSTANCE);
                mutableStringSet.clear();
                // Each id is dropped from the request queue and from the pending and loaded
                // entries. The cache map is replaced with a copy rather than changed in place.
                for (String itemId : (Iterable<String>) list) {
                    imageLoadState.requestQueue.remove(itemId);
                    imageLoadState.pendingEntries.remove(itemId);
                    imageLoadState.entries.remove(itemId);
                    Map itemsById = imageLoadState.cachedEntries;
                    LinkedHashMap copy = new LinkedHashMap<>(itemsById);
                    Map remaining = copy;
                    remaining.remove(itemId);
                    int size = remaining.size();
                    // Example: removing a from {a, b} leaves one entry, which is stored as a
                    // singleton map of b. Removing the last entry stores an empty map, and two or
                    // more entries stay in the copy.
                    if (size != 0) {
                        if (size == 1) {
                            // a single remaining entry is kept as a singleton map
                            Map.Entry entry = (Map.Entry) copy.entrySet().iterator().next();
                            remaining = Collections.singletonMap(entry.getKey(), entry.getValue());
                        }
                    } else {
                        remaining = kotlin.collections.MapsKt.emptyMap();
                    }
                    imageLoadState.cachedEntries = remaining;
                }
                // The selection callback fires only when the selected id was among those removed,
                // and it receives a set built from mutableSelectedIds.
                if (ArrayUtils.contains(list, selectedId)) {
                    onSelectionChanged.invoke(ArrayUtils.toSet(mutableSelectedIds));
                }
                // The removed ids and the repository go to a task started under the key
                // processing.
                connectionState.startWith("processing", new CoroutineTask(list, mediaRepository, null, (byte) 12));
                return unit;
            case 2:
                // The ids are copied into a list, and both flags are flipped before the coroutine
                // is launched with them.
                List saveIds = ArrayUtils.toList((Iterable) this.target);
                this.state.setValue(Boolean.FALSE);
                ((MutableState) this.stateA).setValue(Boolean.TRUE);
                CoroutineLauncher.launch((CoroutineScope) this.scope, null, null, new MediaSaveCoroutine(saveIds, (Context) this.host, (AssetCacheLoader) this.source, this.state, (MutableState) this.stateB, (MutableState) this.stateC, (MutableState) this.stateA, null), 3);
                return unit;
            default:
                Context context2 = (Context) this.host;
                LanguageOption language = (LanguageOption) this.target;
                // The current language is read from the first preferences file and, when it is
                // absent there, from the second.
                SharedPreferences sharedPreferences1 = context2.getSharedPreferences("lewear_mine", 0);
                SharedPreferences sharedPreferences2 = context2.getSharedPreferences("app_locale_settings", 0);
                String currentLang = sharedPreferences1.getString("language", null);
                if (currentLang == null) {
                    currentLang = sharedPreferences2.getString("selected_language", null);
                }
                if (currentLang != null) {
                    // "in" is the legacy code for Indonesian
                    if (currentLang.equals("in")) {
                        currentLang = "id";
                    }
                    List list2 = LocaleHelper.supportedLanguages;
                    boolean supported = false;
                    if (!list2.isEmpty()) {
                        Iterator iterator = list2.iterator();
                        while (iterator.hasNext()) {
                            if (Intrinsics.areEqual(((LanguageOption) iterator.next()).code, currentLang)) {
                                supported = true;
                                break;
                            }
                        }
                    }
                    // A stored code that is not in supportedLanguages counts as no language, so
                    // any option with a non-null code then differs from it.
                    if (!supported) {
                        currentLang = null;
                    }
                }
                // Example: a stored in becomes id, so choosing the id option does nothing, while
                // choosing any other code launches the change.
                if (!Intrinsics.areEqual(currentLang, language.code)) {
                    MutableState busy = this.state;
                    // The busy flag blocks a second launch while one is pending; it is set before
                    // the launch and handed to the coroutine.
                    if (!((Boolean) busy.getValue()).booleanValue()) {
                        busy.setValue(Boolean.TRUE);
                        CoroutineLauncher.launch((CoroutineScope) this.scope, null, null, new LoaderCoroutine((SyncController) this.stateC, (Long) this.source, language, context2, (Activity) this.stateB, (MutableState) this.stateA, busy, null, (byte) 7), 3);
                    }
                }
                return unit;
        }
    }
}
