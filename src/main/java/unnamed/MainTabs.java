package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import com.oblarel.badge.BadgeApp;
import com.oblarel.badge.MainActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.coroutines.Continuation;

/**
 * The main screen's tabs (MediaUiUtils.MediaSettingsPanel, the launcher's content): the back stack
 * of pages (home and mine tabs, and the pages they open) shown by MainTabContent, with the
 * states and callbacks its pages (RouteScreen) read, built from what the main screen hands over:
 * - the home tab's card: the badge's state, its row (one saved badge opens it, a scan searches,
 *   else the device page opens), the overlay warning, the categories (each opens the media screen
 *   for its kind), the quick actions (camera, more play, fill light, guide) and the refresh;
 * - the device page: the page state and its device actions;
 * - the firmware card: the connected badge's newest firmware, checked once per badge;
 * - the update check: the app's store listing (AppStore by brand), checked once on start (a newer
 *   version marks the mine tab and the settings row) and again on the settings page;
 * - the app's version (name and code), the tablet layout (smallest width of 600 dp or more) and
 *   whether the user guide is shipped (assets/guide).
 * Once its first pass is in place it runs onEnter (the Bluetooth prompt of a fresh start).
 */
public final class MainTabs {
    private MainTabs() {
    }

    public static void panel(DevicePageState page, OneArgCallback onDeviceAction, Action onBind, Action onEnter, Action onOpenDetail,
            boolean hasSelection, TwoArgCallback onStartFirmware, DeviceUiState ui, Action onRefresh, Action onOverlay, String version,
            long versionCode, Action morePlayReady, FourArgCallback onMorePlay, Action fillLightReady, FourArgCallback onFillLight,
            Action onCamera, Composer composer) {
        Context context = (Context) composer.consume(AndroidLocals.localContext);
        BadgeApp app = (BadgeApp) context.getApplicationContext();
        MainActivity activity = activityOf(context);
        ObservableState tabItems = remember(composer, Collections.singletonList("home"));
        ObservableState updateAvailable = remember(composer, Boolean.FALSE);
        ObservableState shownFirmwareKey = remember(composer, null);
        ObservableState firmwareState = remember(composer, null);
        ObservableState firmwareChecking = remember(composer, Boolean.FALSE);
        ObservableState firmwareNotified = remember(composer, Boolean.FALSE);
        ObservableState updateCheckFailed = remember(composer, Boolean.FALSE);
        ObservableState pageState = StateFactory.rememberUpdatedState(ui, composer);
        ObservableState selectionState = StateFactory.rememberUpdatedState(page, composer);
        // The status dot beside the badge's name: its link has read the badge's model and name.
        ObservableState statusDot = StateFactory.rememberUpdatedState(Boolean.valueOf(ui.complete), composer);
        AppStore appStore = storeOf(activity, app);
        boolean guideShipped = guideShipped(context);
        boolean isTablet = context.getResources().getConfiguration().smallestScreenWidthDp >= 600;

        ValueCallback navigate = route -> {
            List current = (List) tabItems.getValue();
            if (!route.equals(current.get(current.size() - 1))) {
                ArrayList next = new ArrayList(current);
                next.add(route);
                tabItems.setValue(Collections.unmodifiableList(next));
            }
            return UnitValue.INSTANCE;
        };
        Action back = () -> {
            List current = (List) tabItems.getValue();
            if (current.size() > 1) {
                tabItems.setValue(Collections.unmodifiableList(new ArrayList(current.subList(0, current.size() - 1))));
            }
            return UnitValue.INSTANCE;
        };
        ValueCallback onCategory = category -> {
            HomeActions.openMedia(context, HomeActions.kindOf(((DisplayCategory) category).mode));
            return UnitValue.INSTANCE;
        };
        ValueCallback onQuickAction = action -> {
            HomeActions.quickAction((BadgeInfo) action, context, onCamera, navigate);
            return UnitValue.INSTANCE;
        };
        ValueCallback onUpdateResult = available -> {
            updateAvailable.setValue(available);
            return UnitValue.INSTANCE;
        };
        ValueCallback onPageAction = action -> onDeviceAction.invoke(action);
        FirmwareListener morePlay = (address, operation, change, continuation) -> onMorePlay.invoke(address, operation, change, continuation);
        FirmwareListener fillLight = (address, operation, level, continuation) -> onFillLight.invoke(address, operation, level, continuation);
        SuspendFunction2 onFirmwareAction = (device, result) -> onStartFirmware.invoke(device, result);

        // LaunchedEffect(Unit): once, after the first pass of the tabs is in place.
        Effects.launchedEffect((SuspendFunction2) (scope, continuation) -> onEnter.invoke(), composer, kotlin.Unit.INSTANCE);
        // LaunchedEffect(appStore): the store's listing, checked in the background.
        Effects.launchedEffect((SuspendFunction2) (scope, continuation) -> SuspendOperationKt.checkVersion(appStore, onUpdateResult, version,
                versionCode, updateCheckFailed, (Continuation) continuation), composer, appStore);
        // LaunchedEffect(device): the connected badge's newest firmware, checked silently.
        AppRepository repository = activity != null ? activity.viewModel : null;
        DeviceInfo deviceInfo = repository != null && ui.connected ? TargetUtils.findDevice(repository, ui.address) : null;
        Effects.launchedEffect((SuspendFunction2) (scope, continuation) -> CommonUtils.checkForFirmwareUpdate(repository, deviceInfo,
                firmwareChecking, context, firmwareState, firmwareNotified, false, (Continuation) continuation), composer, deviceInfo);

        List stack = (List) tabItems.getValue();
        String currentTab = (String) stack.get(stack.size() - 1);
        MainTabContent tabs = new MainTabContent(back, pageState, selectionState, onOpenDetail, onBind, navigate, onOverlay, onCategory, onQuickAction, morePlayReady,
                fillLightReady, onRefresh, statusDot, guideShipped, app, morePlay, fillLight, onPageAction, isTablet, appStore, version, versionCode,
                onUpdateResult, currentTab, deviceInfo, hasSelection, shownFirmwareKey, onFirmwareAction, tabItems, updateAvailable,
                () -> navigate.invoke("device"), firmwareState);
        // The pages read the badge kind of the app's brand, as the activity's other content does.
        LocalProviders.provide(ComposeUtils.LOCAL_DEVICE_KIND.provides(DeviceKindParser.fromName(app.brandName)), tabs, composer, 56);
    }

    /** remember { mutableStateOf(initial) }. */
    private static ObservableState remember(Composer composer, Object initial) {
        Object remembered = composer.rememberedValue();
        if (remembered == ComposerUtils.EMPTY) {
            remembered = StateFactory.mutableStateOf(initial);
            composer.updateRememberedValue(remembered);
        }
        return (ObservableState) remembered;
    }

    /** The main screen the composition runs in, or null. */
    static MainActivity activityOf(Context context) {
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context instanceof MainActivity ? (MainActivity) context : null;
    }

    /** The store whose listing the update check reads: the brand's store; none for the idixee build. */
    static AppStore storeOf(MainActivity activity, BadgeApp app) {
        if (activity != null && activity.isIdixeeBuild()) {
            return null;
        }
        return app.getBrand() == Brand.TECNO ? AppStore.TECNO : AppStore.LEWEAR;
    }

    /** Whether the app ships the user guide's pages: its English page of the first topic is in assets/manual. */
    static boolean guideShipped(Context context) {
        String name = (String) ((ValuePair) MineGuideUtils.STRINGS.get(0)).second;
        try (java.io.InputStream page = context.getAssets().open("manual/en-US/" + name + ".html")) {
            return page != null;
        } catch (java.io.IOException e) {
            return false;
        }
    }
}
