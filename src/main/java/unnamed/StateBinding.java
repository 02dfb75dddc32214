/*
 * Flow collector that forwards each emitted value to a target chosen by the kind byte. Kind 0
 * passes the value to AsyncPainter.updateState. Any other kind renders a CameraUiState onto a
 * CameraControlsView: it stores the new state on the view, diffs it against the previous state to
 * skip unchanged title, subtitle, timer and zoom-button work, then refreshes visibility, enabled
 * flags, margins and the latest-media preview. getFunctionDelegate describes the target method as
 * a reference, and both equals and hashCode go through it.
 */
package unnamed;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import android.animation.ObjectAnimator;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.oblarel.badge.ui.camera.CameraControlsView;
import com.idixee.badge.R;

import java.io.File;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public final class StateBinding implements FlowCollector, DelegatingFunction {
    public final byte kind;
    public final Object target;

    public StateBinding(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Builds a reference object that names the target's method and its signature. This is the
     * identity used by equals and hashCode.
     */
    @Override
    public final SuspendFunctionBase getFunctionDelegate() {
        byte kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                return new AdaptedReference(2, (AsyncPainter) target, AsyncPainter.class, "updateState", "updateState(Lcoil/compose/AsyncImagePainter$State;)V", 4);
            default:
                return new AdaptedReference(2, (CameraControlsView) target, CameraControlsView.class, "render", "render(Lcom/oblarel/badge/camera/LocalCameraUiState;)V", 4);
        }
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Object target = this.target;
        switch (kind) {
            case 0:
                // Kind 0 hands the value to the painter unchanged and does no work of its own.
                Object state = obj;
                AsyncPainter painter = (AsyncPainter) target;
                painter.updateState(state);
                return unit;
            default:
                CameraUiState uiState = (CameraUiState) obj;
                CameraControlsView view = (CameraControlsView) target;
                Typeface typeface = CameraControlsView.MEDIUM_TYPEFACE;
                View modeTabs = view.modeTabs;
                View pauseButton = view.pauseButton;
                View startRecordButton = view.startRecordButton;
                View takePhotoButton = view.takePhotoButton;
                View captureRow = view.captureRow;
                View moreButton = view.moreButton;
                View recordingDot = view.recordingDot;
                TextView subtitleText = view.subtitleText;
                LinearLayout zoomContainer = view.zoomContainer;
                ObjectAnimator pulseAnimator = view.pulseAnimator;
                LinkedHashMap modeViewsByName = view.modeViewsByName;
                // The previous state is read before it is replaced, so the diff checks below
                // compare against the last rendered state. On the first render it is null, and
                // every diff check passes.
                CameraUiState previous = view.state;
                view.state = uiState;
                String mode = uiState.mode;
                PhotoSendState captureState = uiState.photoState;
                File file = uiState.latestMedia;
                float zoomRatio = uiState.zoomRatio;
                boolean busy = uiState.busy;
                long elapsedSeconds = uiState.elapsedSeconds;
                List zoomPresets = uiState.zoomPresets;
                RecordingState recordingState = uiState.recordingState;
                // The title changes only when the mode differs. "VIDEO" and "PORTRAIT" have their
                // own strings, and any other mode shows the photo title.
                if (!mode.equals(previous != null ? previous.mode : null)) {
                    TextView textView = view.titleText;
                    textView.setText(ObjectUtils.areEqual(mode, "VIDEO") ? R.string.camera_video : ObjectUtils.areEqual(mode, "PORTRAIT") ? R.string.camera_portrait : R.string.camera_photo);
                }
                if (captureState != (previous != null ? previous.photoState : null) || recordingState != (previous != null ? previous.recordingState : null)) {
                    // A starting recording takes precedence over photo status. Waiting for a
                    // frame, sending and retrying share one message, and any other combination
                    // yields null.
                    Integer num = recordingState == RecordingState.STARTING ? Integer.valueOf(R.string.camera_starting) : (captureState == PhotoSendState.WAITING_FOR_FRAME || captureState == PhotoSendState.SENDING || captureState == PhotoSendState.RETRYING) ? Integer.valueOf(R.string.camera_photo_sending) : captureState == PhotoSendState.SENT ? Integer.valueOf(R.string.camera_photo_sent) : captureState == PhotoSendState.FAILED ? Integer.valueOf(R.string.camera_photo_failed) : null;
                    // 0 is View.VISIBLE and 8 is View.GONE. The subtitle shows only when video is
                    // not enabled and a message was chosen.
                    subtitleText.setVisibility(!view.videoEnabled && num != null ? 0 : 8);
                    // With no message the old text is kept, but the view is gone by then.
                    if (num != null) {
                        subtitleText.setText(num.intValue());
                    }
                }
                view.titleContainer.setVisibility(uiState.isRecording() ? 8 : 0);
                view.recordingBadge.setVisibility(uiState.isRecording() ? 0 : 8);
                if (uiState.isRecording()) {
                    // The timer text is rewritten only on the first render, when the second count
                    // changes, or when recording has just begun.
                    if (previous == null || elapsedSeconds != previous.elapsedSeconds || !previous.isRecording()) {
                        // Formats minutes and seconds. For example, 125 seconds gives 02:05, and
                        // minutes above 99 print with more digits.
                        view.recordingLabel.setText(String.format(Locale.ROOT, "%02d:%02d", Arrays.copyOf(new Object[]{Long.valueOf(elapsedSeconds / 60), Long.valueOf(elapsedSeconds % 60)}, 2)));
                    }
                }
                // The pulse animation runs only in RECORDING. Leaving that state cancels it and
                // resets the dot to scale 1 so it does not stay at the scale the cancel left.
                if (recordingState == RecordingState.RECORDING) {
                    if (!pulseAnimator.isStarted()) {
                        pulseAnimator.start();
                    }
                } else {
                    if (pulseAnimator.isStarted()) {
                        pulseAnimator.cancel();
                        recordingDot.setScaleX(1.0f);
                        recordingDot.setScaleY(1.0f);
                    }
                }
                view.backButton.setEnabled(!busy);
                moreButton.setEnabled(uiState.canInteract());
                moreButton.setVisibility(view.framing && !uiState.isRecording() ? 0 : 8);
                // Keys are the ZoomPreset objects currently shown, in insertion order, because the
                // map is a LinkedHashMap.
                Set keySet = modeViewsByName.keySet();
                // Rebuild the zoom buttons only when the preset list changed.
                if (!ArrayUtils.toList((Iterable) keySet).equals(zoomPresets)) {
                    // The container and the map are cleared together, so each map entry keeps
                    // matching exactly one child button.
                    zoomContainer.removeAllViews();
                    modeViewsByName.clear();
                    Iterator it = zoomPresets.iterator();
                    while (it.hasNext()) {
                        ZoomPreset zoomPreset = (ZoomPreset) it.next();
                        TextView zoomView = view.createTextView(12.0f);
                        zoomView.setText(zoomPreset.label);
                        zoomView.setContentDescription(zoomView.getContext().getString(R.string.camera_zoom, zoomPreset.label));
                        zoomView.setOnClickListener(new ActionClickListener((byte) 1, view, zoomPreset));
                        modeViewsByName.put(zoomPreset, zoomView);
                        // The child count is read before the add, so only buttons after the first
                        // get the 4 dp start margin. Each button is 36 by 36 dp.
                        int childCount = zoomContainer.getChildCount();
                        int dp = view.dp(36);
                        int dp2 = view.dp(36);
                        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(dp, dp2);
                        if (childCount > 0) {
                            layoutParams.setMarginStart(view.dp(4));
                        }
                        zoomContainer.addView(zoomView, layoutParams);
                    }
                }
                // The zoom row shows only with at least two presets. A single preset or an empty
                // list hides it.
                boolean hasZoomChoices = zoomPresets.size() > 1;
                zoomContainer.setVisibility(hasZoomChoices ? 0 : 8);
                // Pick the preset whose ratio is closest to the current zoom.
                Iterator it2 = zoomPresets.iterator();
                Object next = null;
                // An empty preset list leaves no selection, so no zoom button is drawn as
                // selected.
                if (!it2.hasNext()) {
                    next = null;
                } else {
                    next = it2.next();
                    if (it2.hasNext()) {
                        float abs = Math.abs(((ZoomPreset) next).physicalRatio - zoomRatio);
                        do {
                            Object next2 = it2.next();
                            float abs2 = Math.abs(((ZoomPreset) next2).physicalRatio - zoomRatio);
                            // The comparison is strictly greater, so ties keep the earlier preset.
                            // For example, presets 1.0 and 2.0 at zoom 1.5 keep 1.0.
                            if (Float.compare(abs, abs2) > 0) {
                                next = next2;
                                abs = abs2;
                            }
                        } while (it2.hasNext());
                    }
                }
                ZoomPreset selectedPreset = (ZoomPreset) next;
                for (Map.Entry entry : (Set<Map.Entry>) modeViewsByName.entrySet()) {
                    ZoomPreset key = (ZoomPreset) entry.getKey();
                    TextView value = (TextView) entry.getValue();
                    // The closest preset is drawn selected and bold, the others in the medium
                    // typeface. Every button is enabled only when the state allows interaction.
                    view.setTabState(value, ObjectUtils.areEqual(key, selectedPreset), uiState.canInteract(), 18, -855638017);
                    value.setTypeface(ObjectUtils.areEqual(key, selectedPreset) ? Typeface.DEFAULT_BOLD : CameraControlsView.MEDIUM_TYPEFACE);
                }
                modeTabs.setVisibility(uiState.isRecording() ? 8 : 0);
                for (Map.Entry entry2 : (Set<Map.Entry>) view.modeTabViews.entrySet()) {
                    String tabMode = (String) entry2.getKey();
                    // Mode tabs are enabled only when interaction is allowed and no recording
                    // runs, so the mode cannot be tapped mid-recording.
                    view.setTabState((TextView) entry2.getValue(), ObjectUtils.areEqual(tabMode, mode), uiState.canInteract() && !uiState.isRecording(), 16, -7829368);
                }
                // The mode tabs get a 16 dp top gap only when the zoom row is visible.
                int modeTabsMargin = hasZoomChoices ? view.dp(16) : 0;
                LinearLayout.LayoutParams modeTabsParams = (LinearLayout.LayoutParams) modeTabs.getLayoutParams();
                // Layout params are reassigned only when the value actually changes, which avoids
                // requesting a relayout on every emission.
                if (modeTabsParams.topMargin != modeTabsMargin) {
                    modeTabsParams.topMargin = modeTabsMargin;
                    modeTabs.setLayoutParams(modeTabsParams);
                }
                View captureControls = view.bottomBar;
                // The bottom bar drops its margin only when there is no zoom row and a recording
                // is running, and otherwise keeps 16 dp.
                int controlsMargin = !hasZoomChoices && uiState.isRecording() ? 0 : view.dp(16);
                LinearLayout.LayoutParams controlsParams = (LinearLayout.LayoutParams) captureControls.getLayoutParams();
                if (controlsParams.topMargin != controlsMargin) {
                    controlsParams.topMargin = controlsMargin;
                    captureControls.setLayoutParams(controlsParams);
                }
                // The capture row widens from 80 dp to 130 dp while recording.
                int rowWidth = view.dp(uiState.isRecording() ? 130 : 80);
                if (captureRow.getLayoutParams().width != rowWidth) {
                    ViewGroup.LayoutParams rowParams = captureRow.getLayoutParams();
                    rowParams.width = rowWidth;
                    captureRow.setLayoutParams(rowParams);
                }
                // Outside a recording, exactly one of the photo and record buttons shows,
                // depending on whether the mode is VIDEO. During a recording both hide and the
                // toggle row appears instead.
                takePhotoButton.setVisibility(!uiState.isRecording() && !mode.equals("VIDEO") ? 0 : 8);
                startRecordButton.setVisibility(!uiState.isRecording() && mode.equals("VIDEO") ? 0 : 8);
                view.toggleRow.setVisibility(uiState.isRecording() ? 0 : 8);
                takePhotoButton.setEnabled(uiState.canInteract());
                startRecordButton.setEnabled(uiState.canInteract());
                view.stopRecordButton.setEnabled(uiState.isRecording() && !busy);
                pauseButton.setEnabled(uiState.isRecording() && !busy);
                // The paused state swaps the pause icon for a record dot and switches the button
                // description to resume.
                boolean paused = recordingState == RecordingState.PAUSED;
                pauseButton.setContentDescription(view.getContext().getString(paused ? R.string.camera_resume : R.string.camera_pause));
                view.pauseIcon.setVisibility(paused ? 8 : 0);
                view.recordDot.setVisibility(paused ? 0 : 8);
                view.flipButton.setEnabled(uiState.canInteract() && !uiState.isRecording());
                // The latest-media button additionally needs a file to exist.
                view.latestMediaButton.setEnabled(uiState.canInteract() && !uiState.isRecording() && file != null);
                // The play icon marks the latest file as a video by an mp4 extension, compared
                // case-insensitively. A null file hides it.
                view.playIcon.setVisibility(StringExtensions.equalsIgnoreCase(file != null ? FileCheck.extension(file) : null, "mp4") ? 0 : 8);
                VideoPreview videoPreview = view.previewController;
                // The preview reloads only while it is open and the file has changed. It cancels
                // the old decode job, invokes onClose, recycles and clears the old thumbnail, and
                // then starts a new decode only for a non-null file.
                if (!videoPreview.closed && !ObjectUtils.areEqual(videoPreview.sourceFile, file)) {
                    videoPreview.sourceFile = file;
                    Job disposable = videoPreview.decodeJob;
                    if (disposable != null) {
                        disposable.cancel(null);
                    }
                    videoPreview.onClose.invoke(null);
                    Bitmap bitmap = videoPreview.thumbnail;
                    if (bitmap != null) {
                        // Recycling frees the bitmap's pixel memory, and the reference is nulled
                        // right after so nothing draws a recycled bitmap.
                        bitmap.recycle();
                    }
                    videoPreview.thumbnail = null;
                    if (file != null) {
                        videoPreview.decodeJob = Coroutines.launch(videoPreview.scope, null, null, new SuspendLambdaTask(file, videoPreview, null, (byte) 11), 3);
                    }
                }
                // The zoom label is refreshed only while it is visible.
                if (view.zoomLabel.getVisibility() == 0) {
                    view.updateZoomLabel(zoomRatio);
                }
                return unit;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        byte kind = this.kind;
        boolean result = false;
        switch (kind) {
            case 0:
                // Both kinds apply the same rule: they are equal to another object that is a
                // FlowCollector and a DelegatingFunction and whose function delegate is equal.
                return obj instanceof FlowCollector && obj instanceof DelegatingFunction ? getFunctionDelegate().equals(((DelegatingFunction) obj).getFunctionDelegate()) : result;
            default:
                return obj instanceof FlowCollector && obj instanceof DelegatingFunction ? getFunctionDelegate().equals(((DelegatingFunction) obj).getFunctionDelegate()) : result;
        }
    }

    @Override
    public final int hashCode() {
        byte kind = this.kind;
        switch (kind) {
            case 0:
                // The hash comes from the function delegate, matching equals.
                return getFunctionDelegate().hashCode();
            default:
                return getFunctionDelegate().hashCode();
        }
    }
}
