package unnamed;

import kotlin.Result;

/**
 * One name the decompiled code gives to several classes. Written here: its kotlin ResultKt
 * members (throwIfFailure, toFailure), from {@link Coroutines}. Its media and compose members
 * (MediaChip, MediaStatusBar, replaceOrAddMedia, getBooleanValue, ...) are not runtime and are
 * to be added to this class by the side that writes them.
 */
public class MediaUiUtils extends Coroutines {
  /** HandlerCompat.createAsync(looper): a Handler whose messages skip the vsync barrier. */
  public static android.os.Handler createHandler(android.os.Looper looper) {
    return android.os.Handler.createAsync(looper);
  }

  protected MediaUiUtils() {
  }

  /** ResultKt.throwOnFailure: rethrows the exception a failed result holds. */
  public static void throwIfFailure(Object result) {
    throwOnFailure(result);
  }

  /** CoroutineContext.monotonicFrameClock (Compose): the context's frame clock, else the default one. */
  public static FrameClockSource frameClockOf(kotlin.coroutines.CoroutineContext context) {
    return FrameClocks.of(context);
  }

  /** ResultKt.createFailure: the boxed failed result a continuation resumes with. */
  public static Object toFailure(Throwable exception) {
    return new Result.Failure(exception);
  }

    /**
     * The main screen's tabs (its launcher content): see MainTabs.panel, app code. onMessage,
     * onPolicy and onSettings (a toast, the policy dialog and a system settings screen) are the
     * main screen's own; the tabs' pages open their own pages instead.
     */
    public static void MediaSettingsPanel(DevicePageState page, OneArgCallback onDeviceAction, Action onBind, Action onEnter, Action onOpenDetail,
            boolean hasSelection, TwoArgCallback onStartFirmware, DeviceUiState ui, OneArgCallback onMessage, Action onRefresh, Action onOverlay,
            String version, long versionCode, OneArgCallback onPolicy, OneArgCallback onSettings, Action morePlayReady, FourArgCallback onMorePlay,
            Action fillLightReady, FourArgCallback onFillLight, Action onCamera, Composer composer, int changed) {
        MainTabs.panel(page, onDeviceAction, onBind, onEnter, onOpenDetail, hasSelection, onStartFirmware, ui, onRefresh, onOverlay, version,
                versionCode, morePlayReady, onMorePlay, fillLightReady, onFillLight, onCamera, composer);
    }

  /**
   * The upload selector's choice (BadgeToggleHandler): the queued gallery ids go to the badge as
   * the session's "transfer" task (MediaSendTask), in the styles the screen's state holds, and the
   * badge shows the last one when display is set. Nothing starts while a task runs.
   */
  public static void submitMediaItems(java.util.List items, boolean enabled, SessionController session, com.oblarel.badge.BadgeApp app,
      ValueCallback callback, StateHolder3 selected, boolean muted, MediaItem style, ImageLoadState state, MediaKind kind, boolean display) {
    session.launchTask("transfer", false, new MediaSendTask(new java.util.ArrayList(items), session, state, kind, display));
  }

  /** A Boolean state's value (State<Boolean> read through `by`): the state's current value unboxed. */
  public static boolean getBooleanValue(StateHolder3 state) {
    return ((Boolean) state.getValue()).booleanValue();
  }

  /** TextFieldValue.getSelectedText: the text of the selection. */
  public static CharSequence getSelectedText(EditValue value) {
    int start = PackedRange.start(value.selection);
    int end = PackedRange.end(value.selection);
    return value.text.subSequence(Math.min(start, end), Math.max(start, end));
  }
}
