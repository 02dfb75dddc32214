/*
 * Runs one of fifteen unrelated actions chosen by the kind byte, each reading its inputs from the
 * four untyped slots in a fixed order set by whoever builds the task. Most branches return Unit.
 * Kind 3 returns a captured frame or null, kind 5 returns a Boolean, and kind 11 returns Unit or
 * null depending on the server's reply. Any throwable, including checked network and JSON
 * exceptions, leaves invoke unchanged through sneakyThrow, so callers see the original exception
 * type.
 */
package unnamed;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.io.TextStreamsKt;
import android.content.BroadcastReceiver;
import android.os.Handler;
import android.view.TextureView;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.net.ssl.HttpsURLConnection;

import org.json.JSONObject;

public final class DispatchTask implements Action {
    public final byte kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /** The system property that points the feedback form (kind 11) at another server (runs and tests: this machine). */
    public static final String FEEDBACK_URL_PROPERTY = "badge.feedback.url";

    /**
     * Builds the kind 11 feedback task; the app version goes in the first slot and the content in
     * the second, matching the order that branch reads them back.
     */
    public DispatchTask(String content, String contactMethod, String appVersion, SyncInformation deviceInfo) {
        this.kind = 11;
        this.second = content;
        this.third = contactMethod;
        this.first = appVersion;
        this.fourth = deviceInfo;
    }

    public DispatchTask(Object first, Object second, Object third, Object fourth, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final Object invoke() {
        try {
            switch (this.kind) {
                case 0: {
                    AppLinkRouter bleIntentBinder = (AppLinkRouter) this.first;
                    String identityHash = (String) this.second;
                    String account = (String) this.third;
                    ConnectionRequest intentChecker = (ConnectionRequest) this.fourth;
                    // Binding with the fixed connect action happens before verification against
                    // the request.
                    bleIntentBinder.bind(identityHash, account, "connect");
                    bleIntentBinder.verify(intentChecker);
                    break;
                }
                case 1:
                    ((PopupController) this.first).show((Action) this.second, (PopupOptions) this.third, (PopupAlignment) this.fourth);
                    break;
                case 2: {
                    StateHolder3 seekRequest = (StateHolder3) this.first;
                    CompletionSink duration = (CompletionSink) this.second;
                    CompletionSink position = (CompletionSink) this.third;
                    StateHolder3 playerState = (StateHolder3) this.fourth;
                    Float progress = (Float) seekRequest.getValue();
                    if (progress != null) {
                        // The request is a fraction of the duration, truncated to a long: a
                        // progress of 0.25 with a duration of 200000 gives 50000.
                        long seekPosition = (long) (progress.floatValue() * duration.get());
                        position.set(seekPosition);
                        MediaPlayerHolder holder = (MediaPlayerHolder) playerState.getValue();
                        if (holder != null) {
                            // A released player is treated as absent, so no seek is issued on it
                            // even though the position was already stored.
                            MediaPlayerHolder it = holder.released ? null : holder;
                            if (it != null) {
                                it.player.seekTo(position.get());
                            }
                        }
                    }

                    // The request is cleared whether or not a seek happened, including when no
                    // progress was pending.
                    seekRequest.setValue(null);
                    break;
                }
                case 3: {
                    StateHolder3 visibleState = (StateHolder3) this.first;
                    StateHolder3 textureState = (StateHolder3) this.second;
                    SizeCallback size = (SizeCallback) this.third;
                    StateHolder3 styleState = (StateHolder3) this.fourth;
                    Object frame;
                    // A hidden view yields no frame, as does a missing texture view; otherwise the
                    // frame is captured at the current size and style.
                    if (!(Boolean) visibleState.getValue()) {
                        frame = null;
                    } else {
                        TextureView textureView = (TextureView) textureState.getValue();
                        frame = textureView != null ? BadgeThumbnailKt.captureTextureFrame(textureView, size.current(), (BadgeStyle) styleState.getValue()) : null;
                    }
                    return frame;
                }
                case 4: {
                    Handler handler = (Handler) this.first;
                    DeferredAction timeout = (DeferredAction) this.second;
                    AtomicBoolean finished = (AtomicBoolean) this.third;
                    BroadcastReceiver.PendingResult pendingResult = (BroadcastReceiver.PendingResult) this.fourth;
                    // The timeout is removed first; the compare-and-set then lets finish run at
                    // most once among all code sharing this flag, since a PendingResult must not
                    // be finished twice.
                    handler.removeCallbacks(timeout);
                    if (finished.compareAndSet(false, true)) {
                        pendingResult.finish();
                    }
                    break;
                }
                case 5: {
                    Job task = (Job) this.first;
                    DeviceLinkSession session = (DeviceLinkSession) this.second;
                    BindingSnapshot snapshot = (BindingSnapshot) this.third;
                    Action condition = (Action) this.fourth;
                    // True only when the job is still active, the transport is still current for
                    // the snapshot and the condition holds; the checks short-circuit, so the
                    // condition is not invoked once an earlier one fails.
                    return !task.isActive()
                            || !session.getTransport().isCurrent(snapshot)
                            || !((Boolean) condition.invoke()).booleanValue()
                            ? false : true;
                }
                case 6: {
                    FirmwareResult result = (FirmwareResult) this.first;
                    File file = (File) this.second;
                    Job job = (Job) this.third;
                    FirmwareProgressCallback progress = (FirmwareProgressCallback) this.fourth;
                    FirmwareDownloader downloader = FirmwareDownloader.INSTANCE;
                    String source = result.source;
                    // The callback carries the target file, job and progress listener, while the
                    // request itself starts from the result's source.
                    LambdaDispatcher callback = new LambdaDispatcher(file, job, progress, (byte) 13);
                    FirmwareDownloader.requestFirmware(source, false, callback);
                    break;
                }
                case 7: {
                    RecomposeDriver driver = (RecomposeDriver) this.first;
                    ComposeUtils context = (ComposeUtils) this.second;
                    PendingState pending = (PendingState) this.third;
                    Args args = (Args) this.fourth;
                    ComposerState state = driver.state;
                    ComposeUtils previousContext = state.current;
                    // Each piece of driver state is saved before being replaced and restored in
                    // its own finally block, innermost first, so a throwing runGroup still leaves
                    // context, pending value, keys, slots and the enabled flag as they were.
                    try {
                        state.current = context;
                        PendingState previousPending = driver.pendingValue;
                        int[] previousKeys = driver.pendingKeys;
                        Slot previousSlots = driver.pendingSlots;
                        // Pending keys and slots are cleared for the duration of the group so it
                        // starts without any.
                        driver.pendingKeys = null;
                        driver.pendingSlots = null;
                        try {
                            driver.pendingValue = pending;
                            boolean previousEnabled = state.enabled;
                            state.enabled = false;
                            try {
                                driver.runGroup(args.target, args.body, args.parameters, true);
                            } finally {
                                state.enabled = previousEnabled;
                            }
                        } finally {
                            driver.pendingValue = previousPending;
                            driver.pendingKeys = previousKeys;
                            driver.pendingSlots = previousSlots;
                        }
                    } finally {
                        state.current = previousContext;
                    }
                    break;
                }
                case 8: {
                    Float start = (Float) this.first;
                    InfiniteAnimationState animation = (InfiniteAnimationState) this.second;
                    Float end = (Float) this.third;
                    RepeatSpec spec = (RepeatSpec) this.fourth;
                    // Only a change in either bound restarts the animation: with stored 0 and 1,
                    // passing 0 and 1 again does nothing, while 0 and 2 builds a new step, marks
                    // the host active and flags the state dirty and unfinished.
                    if (!start.equals(animation.startValue) || !end.equals(animation.endValue)) {
                        animation.startValue = start;
                        animation.endValue = end;
                        animation.step = new AnimationStep(spec, CommonUtils.stylePair1, start, end, null);
                        animation.host.active.setValue(Boolean.TRUE);
                        animation.finished = false;
                        animation.dirty = true;
                    }
                    break;
                }
                case 9: {
                    List items = (List) this.first;
                    ValueAction onSelect = (ValueAction) this.second;
                    Action onMissing = (Action) this.third;
                    StateHolder3 selectedKey = (StateHolder3) this.fourth;
                    // Calls onSelect with the selected key on the first item whose key equals it;
                    // if the list is empty or no item matches, onMissing runs instead, exactly
                    // once.
                    if (!items.isEmpty()) {
                        Iterator iterator = items.iterator();

                        while (true) {
                            if (!iterator.hasNext()) {
                                onMissing.invoke();
                                break;
                            }

                            ListItem item = (ListItem) iterator.next();
                            if (item.key.equals((String) selectedKey.getValue())) {
                                onSelect.invoke((String) selectedKey.getValue());
                                break;
                            }
                        }
                    } else {
                        onMissing.invoke();
                    }
                    break;
                }
                case 10: {
                    StateHolder3 enabledState = (StateHolder3) this.first;
                    StateHolder3 firstFlag = (StateHolder3) this.second;
                    StateHolder3 secondFlag = (StateHolder3) this.third;
                    StateHolder3 itemsState = (StateHolder3) this.fourth;
                    // While disabled, both flags reset to false and the items become a fresh empty
                    // list; an enabled state leaves everything untouched.
                    if (!(Boolean) enabledState.getValue()) {
                        Boolean reset = Boolean.FALSE;
                        firstFlag.setValue(reset);
                        secondFlag.setValue(reset);
                        itemsState.setValue(new ArrayList<>());
                    }
                    break;
                }
                case 11: {
                    String content = (String) this.second;
                    String contactMethod = (String) this.third;
                    String appVersion = (String) this.first;
                    SyncInformation deviceInfo = (SyncInformation) this.fourth;
                    JSONObject body = new JSONObject();
                    body.put("content", content);
                    body.put("contactMethod", contactMethod);
                    body.put("appVersion", appVersion);
                    body.put("platform", "Android");
                    // Missing device info or missing fields are sent as empty strings rather than
                    // omitted.
                    String serialNumber = deviceInfo != null ? deviceInfo.serialNumber : null;
                    body.put("deviceSN", serialNumber != null ? serialNumber : "");
                    String softwareVersion = deviceInfo != null ? deviceInfo.softwareVersion : null;
                    body.put("deviceVersion", softwareVersion != null ? softwareVersion : "");
                    String model = deviceInfo != null ? deviceInfo.model : null;
                    body.put("deviceModel", model != null ? model : "");
                    String json = body.toString();
                    Charset charset = StandardCharsets.UTF_8;
                    byte[] payload = json.getBytes(charset);

                    // The system property overrides the default endpoint; its value must be an
                    // https URL, since the connection is cast to HttpsURLConnection.
                    URL url = new URL(System.getProperty(FEEDBACK_URL_PROPERTY, "https://feedback.example/api/feedback/publicSubmitFeedback"));
                    URLConnection connection = url.openConnection();
                    HttpsURLConnection httpsConnection = (HttpsURLConnection) connection;

                    String responseText;
                    try {
                        // Ten-second connect and read timeouts bound the call; redirects are not
                        // followed, so a 3xx reply fails the status check below.
                        httpsConnection.setConnectTimeout(10000);
                        httpsConnection.setReadTimeout(10000);
                        httpsConnection.setRequestMethod("POST");
                        httpsConnection.setInstanceFollowRedirects(false);
                        httpsConnection.setDoOutput(true);
                        httpsConnection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
                        httpsConnection.setRequestProperty("x-product-line-code", "DISPLAY");
                        // The declared length comes from the UTF-8 bytes rather than the string
                        // length, so non-ASCII text is counted correctly.
                        httpsConnection.setFixedLengthStreamingMode(payload.length);
                        OutputStream outputStream = httpsConnection.getOutputStream();

                        // On a write failure the stream is closed with the error attached and the
                        // error rethrown; on success it is closed normally before the response is
                        // read.
                        try {
                            outputStream.write(payload);
                        } catch (Throwable writeError) {
                            CloseHelper.closeFinally(outputStream, writeError);
                            throw writeError;
                        }
                        outputStream.close();

                        int responseCode = httpsConnection.getResponseCode();
                        // Any status outside 200 to 299 throws: 204 passes, while 302 or 500
                        // throws IllegalStateException.
                        if (200 > responseCode ||
                                responseCode >= 300) {
                            throw new IllegalStateException("Check failed.");
                        }

                        InputStream inputStream = httpsConnection.getInputStream();
                        BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, charset), 8192);

                        // A read failure closes the reader with the error attached and rethrows
                        // it; otherwise the whole body is read as one string and the reader
                        // closed.
                        try {
                            responseText = TextStreamsKt.readText(reader);
                        } catch (Throwable readError) {
                            CloseHelper.closeFinally(reader, readError);
                            throw readError;
                        }
                        reader.close();
                    } finally {
                        // The connection is disconnected on every path, including thrown errors.
                        httpsConnection.disconnect();
                    }

                    // A 2xx reply still counts as failure unless its JSON has code 0; a missing
                    // code reads as -1, which reports the failure and returns null. A body that is
                    // not JSON throws.
                    if (new JSONObject(responseText).optInt("code", -1) == 0) {
                        return Unit.INSTANCE;
                    }
                    ErrorReporter2.reportFailure("Check failed.");
                    return null;
                }
                case 12: {
                    SheetHooks holder = (SheetHooks) this.first;
                    Hook firstHook = (Hook) this.second;
                    Hook secondHook = (Hook) this.third;
                    Hook thirdHook = (Hook) this.fourth;
                    // Replaces all three hooks together, so none is left from a previous
                    // assignment.
                    holder.firstHook = firstHook;
                    holder.secondHook = secondHook;
                    holder.thirdHook = thirdHook;
                    break;
                }
                case 13: {
                    ComposeViewHolder holder = (ComposeViewHolder) this.first;
                    CoroutineScope scope = (CoroutineScope) this.second;
                    Animator2 animator = (Animator2) this.third;
                    Action onHidden = (Action) this.fourth;
                    // An expanded sheet that also has a partially expanded anchor gets two jobs
                    // launched and onHidden is not attached; in every other case one job is
                    // launched and onHidden runs on its completion.
                    if ((SheetValue) holder.stateHolder.state.getValue() == SheetValue.Expanded) {
                        SheetValue partial = SheetValue.PartiallyExpanded;
                        if (holder.hasAnchor(partial)) {
                            CoroutineScopes2.launchJob(scope, null, null, new MediaBlock(animator, null, (byte) 20), 3);
                            CoroutineScopes2.launchJob(scope, null, null, new SuspendCallTask(holder, null, (byte) 0), 3);
                            break;
                        }
                    }
                    CoroutineScopes2.launchJob(scope, null, null, new SuspendCallTask(holder, null, (byte) 1), 3).invokeOnCompletion(new SheetHiddenCallback(onHidden, (byte) 4));
                    break;
                }
                default: {
                    StateHolder3 pageState = (StateHolder3) this.first;
                    Action openBoundDevice = (Action) this.second;
                    Action openFinder = (Action) this.third;
                    ValueAction navigate = (ValueAction) this.fourth;
                    DevicePageState devicePageState = (DevicePageState) pageState.getValue();
                    // A bound device takes priority over finding one; only when neither flag is
                    // set does it navigate to the device route.
                    if (devicePageState.hasBoundDevice) {
                        openBoundDevice.invoke();
                    } else if (devicePageState.canFind) {
                        openFinder.invoke();
                    } else {
                        navigate.invoke("device");
                    }
                }
            }

            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions from the network and JSON calls unchanged.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
