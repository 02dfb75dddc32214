package unnamed;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.format.Formatter;

import com.idixee.badge.R;
import com.oblarel.badge.BadgeApp;
import com.oblarel.badge.MainActivity;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

/**
 * The pages of the main tabs (RouteScreen shows one per route), composed through the Compose
 * stand-in over the first-commit pieces that do their work. Each sub page is a titled page with a
 * back button (SettingsItemsKt.SettingsSurface) whose body scrolls.
 */
public final class MainPages {
    private MainPages() {
    }

    // ---- shared pieces ----

    /** A titled page with a back button (onBack) whose body (a lambda taking a Composer and an int) scrolls. */
    static void page(int key, int titleRes, Action onBack, TwoArgCallback body, Composer composer) {
        SettingsItemsKt.SettingsSurface(titleRes, onBack, false, false, false, 0L,
                ComposeUtils.composableLambda(key, (SuspendFunction3) (padding, c, changed) -> {
                    scrollColumn((Composer) c, body);
                    return Unit.INSTANCE;
                }, composer), composer, 0x180000, 60);
    }

    /** Column(Modifier.fillMaxWidth().verticalScroll(rememberScrollState()).padding(16.dp)) { body }. */
    static void scrollColumn(Composer composer, TwoArgCallback body) {
        ComposeModifier modifier = ModifierChain.verticalScroll(SizeModifiers.fillMaxWidth(AllPassModifier.INSTANCE, 1.0f),
                ModifierChain.rememberScrollState(composer), true);
        Columns.column(PaddingModifiers.padding(modifier, 16f, 8f, 16f, 8f), body, composer);
    }

    /** A row of the settings kind: its title, a line under it (or none), opening onClick. */
    static void row(int titleRes, String subtitle, boolean showBadge, Action onClick, Composer composer) {
        SettingsItemsKt.SettingsRow(titleRes, subtitle, false, showBadge, false, 0f, onClick, composer, 0, subtitle == null ? 0x22 : 0x20);
    }

    /** Launches block (a suspend lambda taking a scope and a continuation) in scope. */
    static void launch(CoroutineScope scope, Function2 block) {
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
    }

    /** remember { mutableStateOf(initial) } in its own group (key). */
    static ObservableState state(int key, Object initial, Composer composer) {
        composer.startReplaceGroup(key);
        Object remembered = composer.rememberedValue();
        if (remembered == ComposerUtils.EMPTY) {
            remembered = StateFactory.mutableStateOf(initial);
            composer.updateRememberedValue(remembered);
        }
        composer.endReplaceGroup(false);
        return (ObservableState) remembered;
    }

    // ---- the tabs ----

    /**
     * The home tab: the badge card (BadgeCardContent) in a box that knows the room it has; a
     * compact card below 640 dp of height. The guide quick action opens the guide (onGuide) when
     * the guide is shipped.
     */
    public static void HomeScreen(DeviceUiState ui, Action onDeviceClick, Action onOverlay, ValueCallback onCategory, ValueCallback onQuickAction,
            Action onMorePlay, Action onFillLight, Action onRefresh, boolean showStatusDot, boolean showGuide, Action onGuide,
            ComposableBlock badgeImage, Composer composer, int changed, int defaults) {
        Context context = (Context) composer.consume(AndroidLocals.localContext);
        boolean isTecno = ((BadgeApp) context.getApplicationContext()).getBrand() == Brand.TECNO;
        ValueCallback quickAction = action -> {
            if (action == BadgeInfo.GUIDE) {
                if (showGuide) {
                    onGuide.invoke();
                }
                return UnitValue.INSTANCE;
            }
            return onQuickAction.invoke(action);
        };
        SuspendFunction3 content = (scope, c, flags) -> {
            boolean compact = ((ContentScope) scope).maxSize() < 640f;
            new BadgeCardContent(isTecno, compact, onDeviceClick, ui, onOverlay, onCategory, quickAction, onMorePlay, onFillLight, onRefresh,
                    badgeImage, showStatusDot).invoke(scope, c, 0);
            return Unit.INSTANCE;
        };
        BoxWithConstraintsLayout.BoxWithConstraints(SizeModifiers.fillMaxSize(AllPassModifier.INSTANCE, 1.0f), null, content, composer, 0, 0);
    }

    /**
     * The tab bar over the bottom of the home and mine tabs: the home tab, the device page and the
     * mine tab (marked when a newer version of the app is out); the open tab shows selected.
     */
    public static void TabHeader(boolean isMine, Action onHome, Action onDevice, Action onMine, boolean updateAvailable, boolean guideShipped,
            Composer composer, int changed, int defaults) {
        ComposeModifier bar = Boxing.background(SizeModifiers.fillMaxWidth(AllPassModifier.INSTANCE, 1.0f), ModifierChain.color(0xFFFFFFFFL), null);
        composer.emitContainer(0x7ab1, LayoutKind.ROW, PaddingModifiers.padding(bar, 8f, 8f, 8f, 8f), (TwoArgCallback) (c, flags) -> {
            Composer inner = (Composer) c;
            tab(StringResources.stringResource(R.string.nav_home, inner) + (isMine ? "" : " \u25CF"), onHome, inner);
            tab(StringResources.stringResource(R.string.home_device, inner), onDevice, inner);
            tab(StringResources.stringResource(R.string.nav_mine, inner) + (isMine ? " \u25CF" : "") + (updateAvailable ? " \u2022" : ""), onMine,
                    inner);
            return Unit.INSTANCE;
        });
    }

    /** One tab of the tab bar: its label, taking an equal share of the bar. */
    private static void tab(String label, Action onClick, Composer composer) {
        ComposeModifier modifier = ToggleSourceHelper.clickable(new WeightModifier(1.0f, true), true, null, null, onClick, 14);
        composer.emitContainer(0x7ab2, LayoutKind.BOX, PaddingModifiers.padding(modifier, 8f, 12f, 8f, 12f), (TwoArgCallback) (c, flags) -> {
            HomeScreen.text(label, (Composer) c);
            return Unit.INSTANCE;
        });
    }

    // ---- sub pages ----

    /** A page's top bar: the back button (onBack) and its title (content: a lambda taking a Composer and an int), each in the middle of its height. */
    public static void Header(Action onBack, Object title, Composer composer) {
        ComposeModifier bar = SizeModifiers.fillMaxWidth(AllPassModifier.INSTANCE, 1.0f);
        composer.emitContainer(0x7ab3, LayoutKind.ROW, PaddingModifiers.padding(bar, 8f, 8f, 8f, 8f), (TwoArgCallback) (c, flags) -> {
            Composer inner = (Composer) c;
            HomeScreen.button(StringResources.stringResource(R.string.home_back, inner), onBack, true, inner);
            ComposeCalls.call(title, inner, 0);
            return Unit.INSTANCE;
        }).alignment = LayoutNodeDefaults.centerVertically;
    }

    /**
     * The device page's body: the page's status texts and one button per device action (enabled
     * ones run onAction with the action's row), in a column that scrolls.
     */
    public static void DevicePage(DevicePageState page, ValueCallback onAction, Composer composer, int changed) {
        scrollColumn(composer, (c, flags) -> {
            Composer inner = (Composer) c;
            for (String line : new String[] {page.a, page.b, page.c, page.d, page.e, page.f}) {
                inner.startReplaceGroup(0x7e1);
                if (line != null && !line.isEmpty()) {
                    HomeScreen.text(line, inner);
                }
                inner.endReplaceGroup(false);
            }
            for (Object item : page.actions) {
                DeviceActionState action = (DeviceActionState) item;
                inner.startMovableGroup(0xac7, action.id);
                HomeScreen.button(StringResources.stringResource(action.label, inner), (Action) () -> onAction.invoke(action.id), action.enabled,
                        inner);
                inner.endGroup(false);
            }
            return Unit.INSTANCE;
        });
    }

    /**
     * The cache page: the size of the cache (the media store's orphan files, measured when the page
     * opens), and its clearing (TaskAction kind 1: MineClearTask clears it, measures it again and
     * says how it went).
     */
    public static void CacheScreen(BadgeApp app, Action onBack, Composer composer, int changed) {
        composer.startRestartGroup(0x7abf);
        Context context = (Context) composer.consume(AndroidLocals.localContext);
        composer.startReplaceGroup(0x7ac0);
        Object remembered = composer.rememberedValue();
        if (remembered == ComposerUtils.EMPTY) {
            remembered = new CompletionSink(-1L);
            composer.updateRememberedValue(remembered);
        }
        composer.endReplaceGroup(false);
        CompletionSink size = (CompletionSink) remembered;
        ObservableState clearing = state(0x7ac1, Boolean.FALSE, composer);
        ObservableState cleared = state(0x7ac2, Boolean.FALSE, composer);
        CoroutineScope scope = BaseHandler2.rememberCoroutineScope(composer);
        Effects.launchedEffect((SuspendFunction2) (s, continuation) -> MainPageTasks.measureCache(app.getCameraPreferences(), size,
                (Continuation) continuation), composer, app);
        page(0x7ac3, R.string.mine_cache, onBack, (c, flags) -> {
            Composer inner = (Composer) c;
            long bytes = size.get();
            String shown = bytes < 0 ? "\u2026" : Formatter.formatFileSize(context, bytes);
            HomeScreen.text(StringResources.stringResource(R.string.mine_cache_size_format, new Object[] {shown}, inner), inner);
            boolean busy = Boolean.TRUE.equals(clearing.getValue());
            HomeScreen.button(StringResources.stringResource(R.string.mine_clear_cache, inner),
                    new TaskAction(scope, clearing, cleared, size, context, app), !busy, inner);
            return Unit.INSTANCE;
        }, composer);
        RestartScope restart = composer.endRestartGroup();
        if (restart != null) {
            restart.updateBlock = new UiActionInvoker(app, onBack, changed, (byte) 1);
        }
    }

    /**
     * The settings page: the app's version and its update check (the store's listing, through
     * lookUpVersion; a newer version is marked and offered), the low battery reminder's switch,
     * and the rows that open the cache, permissions, language, about and contact pages (navigate
     * takes the route).
     */
    public static void SettingsScreen(AppStore appStore, String version, long versionCode, boolean updateAvailable, ValueCallback onUpdateResult,
            Action onBack, ValueCallback navigate, Composer composer, int changed) {
        ObservableState result = state(0x7ad0, null, composer);
        ObservableState checking = state(0x7ad1, Boolean.FALSE, composer);
        CoroutineScope scope = BaseHandler2.rememberCoroutineScope(composer);
        BatteryReminder reminder = new BatteryReminder((Context) composer.consume(AndroidLocals.localContext));
        ObservableState reminderOn = state(0x7ad3, reminder.isEnabled(), composer);
        page(0x7ad2, R.string.home_settings, onBack, (c, flags) -> {
            Composer inner = (Composer) c;
            Object found = result.getValue();
            boolean busy = Boolean.TRUE.equals(checking.getValue());
            String subtitle;
            if (busy) {
                subtitle = StringResources.stringResource(R.string.mine_checking_update, inner);
            } else if (found instanceof VersionFound) {
                subtitle = StringResources.stringResource(R.string.mine_latest_version_format, new Object[] {((VersionFound) found).version}, inner);
            } else if (found == VersionMissing.INSTANCE) {
                subtitle = StringResources.stringResource(R.string.mine_is_latest_version, inner);
            } else if (found == VersionFailed.INSTANCE) {
                subtitle = StringResources.stringResource(R.string.mine_check_update_failed, inner);
            } else {
                subtitle = StringResources.stringResource(R.string.home_version, new Object[] {version + " (" + versionCode + ")"}, inner);
            }
            row(R.string.mine_check_update, subtitle, updateAvailable, () -> {
                if (appStore != null && !Boolean.TRUE.equals(checking.getValue())) {
                    checking.setValue(Boolean.TRUE);
                    launch(scope, (s, continuation) -> SuspendOperationKt.lookUpVersion(appStore, version, versionCode, onUpdateResult, result,
                            checking, (Continuation) continuation));
                }
                return UnitValue.INSTANCE;
            }, inner);
            // The low battery reminder's switch (ComposeContentLambda2 kind 6).
            new ComposeContentLambda2(reminder, reminderOn, false, (byte) 6).invoke(inner, 0);
            row(R.string.mine_cache, null, false, () -> navigate.invoke("cache"), inner);
            row(R.string.device_permissions, null, false, () -> navigate.invoke("permissions"), inner);
            row(R.string.mine_language_settings, null, false, () -> navigate.invoke("language"), inner);
            row(R.string.home_about, null, false, () -> navigate.invoke("about"), inner);
            row(R.string.idixee_contact_us, null, false, () -> navigate.invoke("contact"), inner);
            return Unit.INSTANCE;
        }, composer);
    }

    /** The permissions the app asks for, in their groups: (group title, PermissionItem list). */
    static List permissionGroups() {
        List<PermissionItem> needed = new ArrayList<>();
        if (Build.VERSION.SDK_INT >= 31) {
            // Scanning needs both; a row asks for one permission.
            needed.add(new PermissionItem(Manifest.permission.BLUETOOTH_SCAN, null, R.string.tecno_prompt_bluetooth_permission_title,
                    R.string.tecno_prompt_bluetooth_permission_desc));
            needed.add(new PermissionItem(Manifest.permission.BLUETOOTH_CONNECT, null, R.string.tecno_prompt_bluetooth_permission_title,
                    R.string.tecno_prompt_bluetooth_permission_desc));
        } else {
            needed.add(new PermissionItem(Manifest.permission.ACCESS_FINE_LOCATION, null, R.string.tecno_prompt_bluetooth_permission_title,
                    R.string.tecno_prompt_bluetooth_permission_desc));
        }
        needed.add(new PermissionItem(Manifest.permission.CAMERA, null, R.string.tecno_camera_permission_title, R.string.tecno_camera_permission_desc));
        List<PermissionItem> system = new ArrayList<>();
        system.add(new PermissionItem(null, "android.settings.APPLICATION_DETAILS_SETTINGS", R.string.device_app_settings,
                R.string.entry_notification_settings));
        List groups = new ArrayList();
        groups.add(new Pair2(Integer.valueOf(R.string.device_permissions), needed));
        groups.add(new Pair2(Integer.valueOf(R.string.device_app_settings), system));
        return groups;
    }

    /** Whether each permission item is granted now (a settings item counts as not). */
    static Map grantStates(Context context, List groups) {
        Map states = new LinkedHashMap();
        for (Object group : groups) {
            for (Object item : (List) ((Pair2) group).second) {
                String permission = ((PermissionItem) item).permission;
                states.put(item, Boolean.valueOf(permission != null && context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED));
            }
        }
        return states;
    }

    /**
     * The permissions page (PermissionListContent): each permission the app asks for with its state
     * (granted, denied, or to be given in the system settings); a click asks for it (or opens the
     * settings), and the states are read again when the answer comes and whenever the page resumes.
     */
    public static void PermissionsScreen(BadgeApp app, Action onBack, Composer composer, int changed) {
        composer.startRestartGroup(0x7adf);
        Context context = (Context) composer.consume(AndroidLocals.localContext);
        Activity activity = MainTabs.activityOf(context);
        List groups = permissionGroups();
        ObservableState grants = state(0x7ae0, grantStates(context, groups), composer);
        ObservableState pending = state(0x7ae1, Boolean.FALSE, composer);
        composer.startReplaceGroup(0x7ae2);
        Object remembered = composer.rememberedValue();
        if (remembered == ComposerUtils.EMPTY) {
            ResultHolder holder = new ResultHolder();
            if (activity instanceof BaseActivity) {
                holder.launcher = ((BaseActivity) activity).registerForResult(answer -> {
                    pending.setValue(Boolean.FALSE);
                    grants.setValue(grantStates(context, groups));
                }, ResultContracts.forVariant(1));
            }
            remembered = new cp2(holder, ResultContracts.forVariant(1));
            composer.updateRememberedValue(remembered);
        }
        composer.endReplaceGroup(false);
        cp2 launcher = (cp2) remembered;
        // Coming back from the system settings: the states are read again.
        LifecycleOwner owner = (LifecycleOwner) composer.consume(LocalScopeOwner.LOCAL_OWNER);
        Effects.listen(owner, event -> {
            if (String.valueOf(event).equals("ON_RESUME")) {
                grants.setValue(grantStates(context, groups));
            }
            return UnitValue.INSTANCE;
        }, composer);
        SharedPreferences preferences = context.getSharedPreferences("permission_requests", 0);
        SettingsItemsKt.SettingsSurface(R.string.device_permissions, onBack, false, false, false, 0L,
                ComposeUtils.composableLambda(0x7ae3, new PermissionListContent(groups, preferences, activity, context, launcher, false, grants,
                        pending, (byte) 0), composer), composer, 0x180000, 60);
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new UiActionInvoker(app, onBack, changed, (byte) 0);
        }
    }

    /**
     * The fill-light page: the badge's light off or at one of its levels (fillLight: the badge's
     * fill-light request, which reads the badge's level 0..4 when given none, and sets the one given,
     * 0 for off, then reads it back). Opening the page reads the level; the level the badge reports
     * is marked, and a level asked for says it is set once the badge reports it.
     */
    public static void FillLightScreen(DeviceUiState ui, Action onBack, FirmwareListener fillLight, Composer composer, int changed) {
        // The level the badge last reported, or FALSE when a request failed; null while one runs.
        ObservableState answer = state(0x7b00, null, composer);
        // The level last asked for (null: only read).
        ObservableState picked = state(0x7b02, null, composer);
        CoroutineScope scope = BaseHandler2.rememberCoroutineScope(composer);
        page(0x7b01, R.string.quick_fill_light, onBack, (c, flags) -> {
            Composer inner = (Composer) c;
            if (!ui.connected || ui.operation == null) {
                HomeScreen.text(StringResources.stringResource(R.string.home_connect, inner), inner);
                return Unit.INSTANCE;
            }
            Effects.launchedEffect((SuspendFunction2) (s, continuation) -> MainPageTasks.askBadge(fillLight, ui.address, ui.operation, null, answer,
                    (Continuation) continuation), inner, ui.operation);
            Object result = answer.getValue();
            if (Boolean.FALSE.equals(result) || result != null && result.equals(picked.getValue())) {
                HomeScreen.text(StringResources.stringResource(Boolean.FALSE.equals(result) ? R.string.badge_request_failed : R.string.fill_light_set,
                        inner), inner);
            }
            for (int level = 0; level <= 4; level++) {
                Integer asked = level;
                String label = level == 0 ? StringResources.stringResource(R.string.fill_light_off, inner) : level * 25 + "%";
                HomeScreen.button(asked.equals(result) ? "\u2713 " + label : label, (Action) () -> {
                    picked.setValue(asked);
                    // No answer shows for this request before its reply comes.
                    answer.setValue(null);
                    launch(scope, (s, continuation) -> MainPageTasks.askBadge(fillLight, ui.address, ui.operation, asked, answer,
                            (Continuation) continuation));
                    return UnitValue.INSTANCE;
                }, true, inner);
            }
            return Unit.INSTANCE;
        }, composer);
    }

    /** The guide's place on a tablet when the guide is not shipped: a page that says so. */
    public static void GuidePlaceholder(Action onBack, Composer composer, int changed) {
        page(0x7b10, R.string.mine_operation_guide, onBack, (c, flags) -> {
            HomeScreen.text(StringResources.stringResource(R.string.guide_unavailable, (Composer) c), (Composer) c);
            return Unit.INSTANCE;
        }, composer);
    }
}
