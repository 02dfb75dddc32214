/*
 * Runs one of eight small coroutine bodies against a target object captured at construction, with
 * the id byte choosing the body. create builds a fresh instance with the same target and id for a
 * new continuation. invoke calls create and then runs invokeSuspend with Unit, and invokeSuspend
 * switches on id to do the work. The bodies set up QR detection, ping and keep-alive a socket,
 * make a temp file for a download, pause a camera preview, save a privacy flag, bind a socket, or
 * run a compute step. Any throwable leaving invokeSuspend is rethrown unchanged.
 */
package unnamed;

import kotlin.Result.Failure;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import android.content.Context;
import android.util.Log;

import com.oblarel.badge.MainActivity;
import com.oblarel.badge.ui.device.DeviceQrScanActivity;

import java.io.File;
import java.io.IOException;

import org.opencv.wechat_qrcode.WeChatQRCode;

public final class DeviceTaskLambda extends SuspendLambda2 implements SuspendFunction2 {
    /**
     * Values 0 to 6 select their own cases; any other value falls to the default branches, which
     * cast target to ComputeTask.
     */
    public final byte id;
    /**
     * The runtime type of target must match id, or the casts in create and invokeSuspend throw
     * ClassCastException.
     */
    public final Object target;

    /**
     * value is ignored and only the completion changes, so each call yields a separate instance
     * bound to the same target; ids outside 0 to 6 come back as id 7.
     */
    @Override
    public final Continuation create(final Object value, final Continuation completion) {
        switch (id) {
            case 0:
                return new DeviceTaskLambda((LoadingController) this.target, completion, (byte) 0);
            case 1:
                return new DeviceTaskLambda((DeviceQrScanActivity) this.target, completion, (byte) 1);
            case 2:
                return new DeviceTaskLambda((SocketConnection) this.target, completion, (byte) 2);
            case 3:
                return new DeviceTaskLambda((UpdateDownloader) this.target, completion, (byte) 3);
            case 4:
                return new DeviceTaskLambda((CameraViewModel) this.target, completion, (byte) 4);
            case 5:
                return new DeviceTaskLambda((MainActivity) this.target, completion, (byte) 5);
            case 6:
                return new DeviceTaskLambda((NetworkSocketPool) this.target, completion, (byte) 6);
            default:
                return new DeviceTaskLambda((ComputeTask) this.target, completion, (byte) 7);
        }
    }

    @Override
    public final Object invoke(final Object scope, final Object completion) {
        Object unit = Unit.INSTANCE;
        switch (id) {
            case 0:
                // For ids 0 and 4 the body's return value is dropped and Unit is returned; the
                // other ids pass the value from invokeSuspend straight back to the caller.
                DeviceTaskLambda deviceTaskLambda = (DeviceTaskLambda) create((CoroutineScope) scope, (Continuation) completion);
                deviceTaskLambda.invokeSuspend(unit);
                return unit;
            case 1:
                return ((DeviceTaskLambda) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(unit);
            case 2:
                return ((DeviceTaskLambda) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(unit);
            case 3:
                return ((DeviceTaskLambda) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(unit);
            case 4:
                DeviceTaskLambda deviceTaskLambda2 = (DeviceTaskLambda) create((CoroutineScope) scope, (Continuation) completion);
                deviceTaskLambda2.invokeSuspend(unit);
                return unit;
            case 5:
                return ((DeviceTaskLambda) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(unit);
            case 6:
                return ((DeviceTaskLambda) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(unit);
            default:
                return ((DeviceTaskLambda) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(unit);
        }
    }

    public DeviceTaskLambda(Object target, Continuation completion, byte id) {
        // Arity 2 matches the two arguments that invoke receives.
        super(2, completion);
        this.id = id;
        this.target = target;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        UpdateDownloader updateDownloader;
        SocketConnection connection;
        int keepAliveDue;
        Object initResult;
        NetworkSocketPool pool;
        MainActivity mainActivity;
        ComputeTask computeTask;
        try {
            switch (id) {
                case 0:
                    // Each branch first hands result to MediaUiUtils.throwIfFailure before doing
                    // its own work.
                    MediaUiUtils.throwIfFailure(result);
                    ((LoadingController) this.target).reset();
                    return Unit.INSTANCE;
                case 1:
                    MediaUiUtils.throwIfFailure(result);
                    DeviceQrScanActivity deviceQrScanActivity = (DeviceQrScanActivity) this.target;
                    Context applicationContext = deviceQrScanActivity.getApplicationContext();
                    boolean initialized = true;
                    // The class-level lock lets only one thread run detector setup at a time;
                    // torchEnabled records a successful setup, so later calls skip straight to
                    // returning true.
                    synchronized (DeviceQrScanActivity.qrScanConfig) {
                        if (!DeviceQrScanActivity.torchEnabled) {
                            try {
                                if (OpenCvLoader.initialize()) {
                                    WeChatQrHolder.initialize(applicationContext);
                                    WeChatQRCode weChatQRCode = WeChatQrHolder.detector;
                                    if (weChatQRCode != null) {
                                        weChatQRCode.b();
                                        DeviceQrScanActivity.torchEnabled = true;
                                        initResult = Unit.INSTANCE;
                                    } else {
                                        ObjectUtils.throwUninitialized("weChatQRCode");
                                        throw null;
                                    }
                                } else {
                                    // This exception and the null-detector path are both caught
                                    // below and turned into a Failure, so setup errors are logged
                                    // rather than thrown.
                                    throw new IllegalStateException("OpenCV initialization failed");
                                }
                            } catch (Throwable e) {
                                initResult = new Failure(e);
                            }
                            Throwable error = ResultUtils.exceptionOrNull(initResult);
                            if (error != null) {
                                Log.e("DeviceQrScan", "Could not initialize QR detection", error);
                            }
                            // This is false only when setup was tried and failed; torchEnabled
                            // then stays false, so the next call tries again.
                            initialized = !(initResult instanceof Failure);
                        }
                    }
                    return Boolean.valueOf(initialized);
                case 2:
                    MediaUiUtils.throwIfFailure(result);
                    connection = (SocketConnection) this.target;
                    synchronized (connection) {
                        // A connection that is closed or closing is left alone.
                        if (!connection.open || connection.closing) {
                            return Unit.INSTANCE;
                        }
                        try {
                            connection.ping();
                        } catch (IOException e) {
                            // A failed ping is only recorded, and the keep-alive check still runs.
                            connection.pingFailed = true;
                        }
                        try {
                            // Keep-alive is sent once idleMillis reaches 2000: at 2500 it is sent,
                            // at 1999 it is not.
                            keepAliveDue = connection.idleMillis >= 2000 ? 1 : 0;
                            if (keepAliveDue != 0) {
                                connection.sendKeepAlive();
                            }
                        } catch (IOException e2) {
                            connection.keepAliveFailed = true;
                            // After a keep-alive failure the sink is swapped for one writing into
                            // a ByteArrayStream, so later writes go to that stream instead of the
                            // old sink.
                            connection.sink = new ByteSink(new ByteArrayStream());
                        }
                    }
                    return Unit.INSTANCE;
                case 3:
                    MediaUiUtils.throwIfFailure(result);
                    updateDownloader = (UpdateDownloader) this.target;
                    File cacheDir = updateDownloader.context.getCacheDir();
                    // The file goes in the app cache directory with a device-ota- prefix and a
                    // .bin suffix; an IOException from this call escapes through rethrow.
                    return File.createTempFile("device-ota-", ".bin", cacheDir);
                case 4:
                    MediaUiUtils.throwIfFailure(result);
                    ((CameraViewModel) this.target).getPreview().onPause();
                    return Unit.INSTANCE;
                case 5:
                    MediaUiUtils.throwIfFailure(result);
                    mainActivity = (MainActivity) this.target;
                    // commit writes synchronously, so the returned Boolean tells whether the flag
                    // was stored.
                    return Boolean.valueOf(mainActivity.getSharedPreferences("app_privacy_settings", 0).edit().putBoolean("is_privacy_agreed", true).commit());
                case 6:
                    MediaUiUtils.throwIfFailure(result);
                    pool = (NetworkSocketPool) this.target;
                    return pool.createBoundSocket(6969);
                default:
                    MediaUiUtils.throwIfFailure(result);
                    computeTask = (ComputeTask) this.target;
                    // The compute result is stored on the task as well as returned.
                    return computeTask.result = Utils2.compute(computeTask.input, computeTask.options);
            }
        } catch (Throwable thrown) {
            // rethrow never returns, so the throw keyword only satisfies Java's reachability
            // rules; the original throwable, checked or not, reaches the caller without wrapping.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is erased to Throwable, so this cast is not checked at runtime and the same object is
        // thrown.
        throw (T) thrown;
    }
}
