package unnamed;

import android.app.Activity;
import android.companion.AssociationInfo;
import android.companion.AssociationRequest;
import android.companion.BluetoothLeDeviceFilter;
import android.companion.CompanionDeviceManager;
import android.content.IntentSender;
import android.net.MacAddress;
import android.os.Build;
import android.os.Handler;

import java.io.Closeable;
import java.lang.ref.WeakReference;
import java.util.concurrent.Executor;

/**
 * Associates one badge address with the app through the system companion-device dialog. The
 * system answers with an IntentSender for its confirmation dialog (handed to onPending, which
 * stores it for the screen to launch), then with the association or a failure; the outcome goes
 * to onResult as true or false, once. Every answer is dropped when mayContinue no longer holds or
 * the flow was closed.
 */
public final class PairingFlow implements Closeable, ScanHandle {
    public final Activity activity;
    /** The screen that shows the system dialog; the screen sets itself again when it resumes. */
    public WeakReference<Activity> activityRef;
    public final String address;
    public final Handler handler;
    public final ReadyCheck mayContinue;
    public final AddressCallback onLog;
    public final LambdaDispatcher onPending;
    public final SelectionCallback onResult;
    public boolean started;
    public boolean finished;
    public boolean closed;
    /** Set once the system's confirmation sender has been handed on (DeferredAction 28 hands it on at most once). */
    public boolean senderLaunched;
    /** The manager that runs this association (DeferredAction 27 asks it for the cancellation dialog). */
    public CompanionDeviceManager companionDeviceManager;

    public PairingFlow(Activity activity, String address, Handler handler, ReadyCheck mayContinue, AddressCallback onLog,
                       LambdaDispatcher onPending, SelectionCallback onResult) {
        this.activity = activity;
        this.activityRef = new WeakReference<>(activity);
        this.address = address;
        this.handler = handler;
        this.mayContinue = mayContinue;
        this.onLog = onLog;
        this.onPending = onPending;
        this.onResult = onResult;
    }

    public boolean isLive() {
        return !closed && !finished && (Boolean) mayContinue.invoke();
    }

    public void finish(boolean associated) {
        if (finished || closed) {
            return;
        }
        finished = true;
        onLog.invoke(associated ? "associated" : "association-failed");
        onResult.invoke(Boolean.valueOf(associated));
    }

    public void start() {
        if (started) {
            return;
        }
        started = true;
        Activity host = activityRef.get();
        CompanionDeviceManager manager = (host != null ? host : activity).getSystemService(CompanionDeviceManager.class);
        companionDeviceManager = manager;
        if (manager == null || !isLive()) {
            finish(false);
            return;
        }
        BluetoothLeDeviceFilter filter = new BluetoothLeDeviceFilter.Builder()
                .setScanFilter(new android.bluetooth.le.ScanFilter.Builder().setDeviceAddress(address).build())
                .build();
        AssociationRequest request = new AssociationRequest.Builder()
                .addDeviceFilter(filter)
                .setSingleDevice(true)
                .build();
        CompanionDeviceManager.Callback callback = new CompanionDeviceManager.Callback() {
            @Override
            public void onAssociationPending(IntentSender intentSender) {
                handler.post(new DeferredAction(PairingFlow.this, intentSender, (byte) 28));
            }

            @Override
            @SuppressWarnings("deprecation")
            public void onDeviceFound(IntentSender intentSender) {
                handler.post(new DeferredAction(PairingFlow.this, intentSender, (byte) 28));
            }

            @Override
            public void onAssociationCreated(AssociationInfo associationInfo) {
                MacAddress mac = associationInfo.getDeviceMacAddress();
                handler.post(() -> {
                    if (!closed && !finished) {
                        boolean same = mac == null || mac.toString().equalsIgnoreCase(address);
                        finish(same && (Boolean) mayContinue.invoke());
                    }
                });
            }

            @Override
            public void onFailure(CharSequence error) {
                handler.post(() -> {
                    if (!closed && !finished) {
                        onLog.invoke("association-error " + error);
                        finish(false);
                    }
                });
            }
        };
        onLog.invoke("association-started");
        try {
            if (Build.VERSION.SDK_INT >= 33) {
                Executor executor = handler::post;
                manager.associate(request, executor, callback);
            } else {
                manager.associate(request, callback, handler);
            }
        } catch (RuntimeException e) {
            onLog.invoke("association-error " + e.getClass().getSimpleName());
            finish(false);
        }
    }

    @Override
    public void close() {
        closed = true;
    }
}
