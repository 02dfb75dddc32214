/*
 * Runnable that performs one deferred action on its target, chosen by the kind byte, using an int
 * and an object argument. The actions are relaying camera capture and device callbacks, delivering
 * activity results, notifying subscribers, switching the torch, and building and binding preview
 * and image-analysis use cases. The two constructors differ only in parameter order. Kind 8 and
 * any unlisted kind share the torch branch. Only the camera setup in kind 0 catches exceptions,
 * which it logs instead of rethrowing.
 */
package unnamed;

import android.content.Intent;
import android.content.IntentSender;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraDevice;
import android.util.Size;

import com.king.logx.LogX;

import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;

public final class TaskRunnable2 implements Runnable {
    public final byte kind;
    public final Object target;
    public final int value;
    public final Object extra;

    public TaskRunnable2(Object target, int value, Object extra, byte kind) {
        this.kind = kind;
        this.target = target;
        this.value = value;
        this.extra = extra;
    }

    public TaskRunnable2(Object target, Object extra, int value, byte kind) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
        this.value = value;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 1:
                ((CallbackHandler) target).onCapture(value, (CameraCaptureResult) extra);
                return;
            case 2:
                ((CallbackHandler) target).onFailure(value, (c50) extra);
                return;
            case 3:
                // Kinds 3 and 4 call the held platform callback directly, passing the session or
                // device together with value as the sequence id or error code.
                CaptureCallbackRelay captureHandler = (CaptureCallbackRelay) target;
                CameraCaptureSession session = (CameraCaptureSession) extra;
                int captureId = value;
                ((CameraCaptureSession.CaptureCallback) captureHandler.callback).onCaptureSequenceAborted(session, captureId);
                return;
            case 4:
                DeviceHandler deviceHandler = (DeviceHandler) target;
                CameraDevice device = (CameraDevice) extra;
                int errorCode = value;
                ((CameraDevice.StateCallback) deviceHandler.callback).onError(device, errorCode);
                return;
            case 5:
                KeyedRegistry repository = (KeyedRegistry) target;
                int requestCode = value;
                Object payload = ((i5) extra).a;
                // The request code maps to a registration key. An unknown code drops the result
                // without any callback.
                String key = (String) repository.requestKeys.get(requestCode);
                if (key == null) {
                    return;
                }
                CallbackAndContract pair = repository.registrations.get(key);
                ResultListener callback = pair != null ? pair.callback : null;
                // With no live callback, the payload is stored in results under the key and the
                // key is removed from pendingResults.
                if (callback == null) {
                    repository.pendingResults.remove(key);
                    repository.results.put(key, payload);
                    return;
                }
                ResultListener typedCallback = callback;
                // Delivery happens only if the key was in launchedKeys. Removing it here means a
                // second result for the same key is not delivered.
                if (!repository.launchedKeys.remove(key)) {
                    return;
                }
                typedCallback.deliver(payload);
                return;
            case 6:
                KeyedRegistry repository2 = (KeyedRegistry) target;
                int code = value;
                IntentSender.SendIntentException exception = (IntentSender.SendIntentException) extra;
                // A failed IntentSender launch is dispatched for the request code as an intent
                // carrying the exception under the intent-sender action and extra.
                repository2.dispatchResult(code, 0, new Intent().setAction("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST").putExtra("androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION", exception));
                return;
            case 7:
                CopyOnWriteArraySet set = (CopyOnWriteArraySet) target;
                int removedRef = value;
                Notifier notifier = (Notifier) extra;
                // A CopyOnWriteArraySet iterator works on a snapshot, so changes made to the set
                // during the loop do not affect this pass.
                Iterator iterator = set.iterator();
                while (iterator.hasNext()) {
                    Subscriber subscriber = (Subscriber) iterator.next();
                    if (!subscriber.removed) {
                        // Subscribers already marked removed are skipped entirely. A value of -1
                        // skips onRemoved, but the subscriber is still marked notified and its
                        // payload is still passed to the notifier.
                        if (removedRef != -1) {
                            subscriber.listener.onRemoved(removedRef);
                        }
                        subscriber.notified = true;
                        notifier.invoke(subscriber.payload);
                    }
                }
                return;
            case 8:
            default:
                FlashController flashController = (FlashController) target;
                CompleterHandle handle = (CompleterHandle) extra;
                int enabled = value;
                // There are three outcomes. With no flash unit, the handle fails. With an inactive
                // camera, the torch is reported as 0 and the handle fails as cancelled. Otherwise
                // the torch is set and the handle becomes the pending completer.
                if (!flashController.supported) {
                    if (handle != null) {
                        handle.setException(new IllegalStateException("No flash unit"));
                    }
                } else if (!flashController.active) {
                    flashController.notifyTorch(0);
                    if (handle != null) {
                        handle.setException(new OperationCancelledException("Camera is not active."));
                    }
                } else {
                    m20 control = (m20) flashController.cameraControl;
                    // A non-zero value counts as on for torchEnabled, but the raw int is passed to
                    // the control and to notifyTorch.
                    flashController.torchEnabled = enabled != 0;
                    control.m(enabled);
                    flashController.notifyTorch(enabled);
                    // Only one torch request is pending at a time. An earlier handle is failed
                    // before being replaced, and a null handle simply clears the slot.
                    CompleterHandle previous = (CompleterHandle) flashController.pendingCompleter;
                    if (previous != null) {
                        previous.setException(new OperationCancelledException("There is a new enableTorch being set"));
                    }
                    flashController.pendingCompleter = handle;
                }
                return;
            case 0:
                CameraHost host = (CameraHost) target;
                int token = value;
                Future cameraProvider = (Future) extra;
                try {
                    // The token is checked here and again after waiting on the provider future. A
                    // cancellation seen at either point stops the setup before anything is bound.
                    if (!host.isCancelled(token, "before config")) {
                        StreamConfig config = host.streamConfig;
                        LinkedHashSet set2 = new LinkedHashSet();
                        config.getClass();
                        OptionSet optionSet = new OptionSet(set2);
                        StreamConfig config2 = host.streamConfig;
                        // The preview use case takes its size, rate and encoder from previewSize,
                        // bitrate and encoder, bundled under CameraConstants.optionKey.
                        UseCaseConfigBuilder builder = new UseCaseConfigBuilder((byte) 5);
                        Size previewSize = config2.previewSize;
                        int fps = config2.bitrate;
                        EncoderInfo encoderInfo = config2.encoder;
                        CameraSize descriptor = new CameraSize(previewSize);
                        StreamLabel label = new StreamLabel(config2, "Preview", fps);
                        MutableOptions mutableOptions = builder.options;
                        Option option = CameraConstants.optionKey;
                        DataBundle bundle = new DataBundle(encoderInfo, descriptor, label);
                        mutableOptions.put(option, bundle);
                        PreviewState previewState = new PreviewState(ConfigFactory.build(builder.options));
                        CameraConstants.applyOptions(previewState);
                        PreviewUseCase previewUseCase = new PreviewUseCase(previewState);
                        previewUseCase.sessionType = PreviewUseCase.DEFAULT_SESSION;
                        previewUseCase.setSurfaceProvider(host.previewView.getSurfaceProvider());
                        StreamConfig config3 = host.streamConfig;
                        UseCaseConfigBuilder builder2 = new UseCaseConfigBuilder((byte) 3);
                        // The analysis builder gets two fixed options first. Its size and rate
                        // come from videoSize and frameRate and are bundled under the same option
                        // key as the preview.
                        builder2.options.put(AnalysisConfig.ROTATION_OPTION, 1);
                        builder2.options.put(AnalysisConfig.RESOLUTION_OPTION, 0);
                        Size analysisSize = config3.videoSize;
                        short analysisFps = config3.frameRate;
                        EncoderInfo analysisEncoder = config3.encoder;
                        CameraSize analysisDescriptor = new CameraSize(analysisSize);
                        StreamLabel analysisLabel = new StreamLabel(config3, "ImageAnalysis", analysisFps);
                        MutableOptions analysisOptions = builder2.options;
                        Option option2 = CameraConstants.optionKey;
                        DataBundle analysisBundle = new DataBundle(analysisEncoder, analysisDescriptor, analysisLabel);
                        analysisOptions.put(option2, analysisBundle);
                        AnalysisConfig analysisConfig = new AnalysisConfig(ConfigFactory.build(builder2.options));
                        CameraConstants.applyOptions(analysisConfig);
                        ImageAnalyzer imageAnalyzer = new ImageAnalyzer(analysisConfig);
                        // The analyzer is attached only while the host executor exists and is not
                        // shut down. Otherwise binding is skipped and only a warning is logged.
                        if (host.executor != null && !host.executor.isShutdown()) {
                            ExecutorService executor = host.executor;
                            AnalyzerCallback analyzerCallback = new AnalyzerCallback(host);
                            // Locks are taken analyzer first and stream second, so the stream's
                            // dispatcher and executor change together with the analyzer's own
                            // executor and analyzer fields.
                            synchronized (imageAnalyzer.lock) {
                                AbstractStream stream = imageAnalyzer.stream;
                                if (stream != null) {
                                    TaskDispatcher taskDispatcher = new TaskDispatcher(analyzerCallback, (byte) 25);
                                    synchronized (stream.stateLock) {
                                        stream.dispatcher = taskDispatcher;
                                        stream.executor = executor;
                                    }
                                }
                                // initialize runs only when no analyzer was set before, which is
                                // the first attachment.
                                if (imageAnalyzer.analyzer == null) {
                                    imageAnalyzer.initialize();
                                }
                                imageAnalyzer.executor = executor;
                                imageAnalyzer.analyzer = analyzerCallback;
                            }
                            // This log checks host.analyzer, not the callback just installed.
                            if (host.analyzer != null) {
                                LogX.d("Analyzer: %s", FrameAnalyzer.class.getName());
                            } else {
                                LogX.w("Analyzer is null");
                            }
                            // get blocks until the provider future completes. A failure or
                            // interruption throws and is logged by the outer catch.
                            host.cameraFactory = (CameraFactory) cameraProvider.get();
                            if (host.isCancelled(token, "before bind")) {
                                return;
                            }
                            // Binds both use cases to the camera selected by cameraId, using the
                            // option set built above.
                            host.camera = host.cameraFactory.create(host.cameraId, optionSet, previewUseCase, imageAnalyzer);
                            ValueHolder previewResolution = previewUseCase.getResolution();
                            // Each resolution is logged only when one is available after binding.
                            if (previewResolution != null) {
                                LogX.d("Preview resolution: " + ((Resolution) previewResolution.value).size);
                            }
                            ValueHolder analysisResolution = imageAnalyzer.getResolution();
                            if (analysisResolution != null) {
                                LogX.d("ImageAnalysis resolution: " + ((Resolution) analysisResolution.value).size);
                            }
                        } else {
                            LogX.w("startCamera canceled: analyzer executor is shutdown");
                        }
                    }
                } catch (Exception e) {
                    LogX.e(e);
                }
                return;
        }
    }
}
