/*
 * Handles every click on the camera controls, with the kind byte fixed at construction choosing
 * the action: a hidden multi-tap toggle, a full-screen preview dialog of the captured file,
 * guarded dispatches of camera intents to the view model, or the overflow popup menu. Most
 * branches first read the current CameraUiState from the view model's revision notifier and return
 * early when its flags forbid the action, so a click in the wrong state does nothing. The preview
 * branch records the dialog, media controller, views and load job on the VideoPreview so its
 * listeners and releaseDialog can later reach them.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.PopupMenu;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.VideoView;

import com.oblarel.badge.ui.camera.CameraControlsView;
import com.idixee.badge.R;

import java.io.File;
import java.util.Iterator;
import java.util.List;
import java.util.WeakHashMap;

public final class CameraControlsClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick; 0 to 6 have their own cases and any other value opens the
     * overflow menu.
     */
    public final byte kind;
    public final CameraControlsView controls;

    public CameraControlsClickListener(final CameraControlsView controls, final byte kind) {
        super();
        this.kind = kind;
        this.controls = controls;
    }

    @Override
    public final void onClick(final View view) {
        final CameraControlsView cameraControlsView = this.controls;
        switch (this.kind) {
            case 0:
                final Typeface typeface = CameraControlsView.MEDIUM_TYPEFACE;
                // Uptime rather than wall-clock time, so the tap window is unaffected by changes
                // to the system clock.
                final long uptimeMillis = SystemClock.uptimeMillis();
                final ValueDeque tapTimes = cameraControlsView.frameTracker;
                tapTimes.addLast(uptimeMillis);
                // Drops taps older than 5000 ms; the tap just added has a gap of zero, so the loop
                // always stops before the deque is empty. Taps at 0, 1000, 2000, 3000 and 4000 ms
                // all stay, giving five entries.
                while (uptimeMillis - ((Number) tapTimes.first()).longValue() > 5000L) {
                    tapTimes.removeFirst();
                }
                // Five taps within five seconds toggle the more button.
                if (tapTimes.size >= 5) {
                    // Flips framing and clears the history so the next toggle needs five fresh
                    // taps; 8 is View.GONE and 0 is View.VISIBLE, so the more button shows only
                    // while framing is true.
                    cameraControlsView.framing ^= true;
                    tapTimes.clear();
                    cameraControlsView.moreButton.setVisibility(!cameraControlsView.framing ? 8 : 0);
                }
                break;
            case 1:
                final VideoPreview previewController = cameraControlsView.previewController;
                final CameraViewModel listener = previewController.listener;
                final Context context = previewController.context;
                // A closed controller or an already open dialog ignores the click, which keeps a
                // second preview from stacking over the first.
                if (previewController.closed || previewController.dialog != null) {
                    return;
                }
                File sourceFile = previewController.sourceFile;
                if (sourceFile != null) {
                    // A path that no longer names a regular file is treated like no file, and the
                    // click does nothing.
                    if (!sourceFile.isFile()) {
                        sourceFile = null;
                    }
                    if (sourceFile != null) {
                        // The overlay is made visible before the readiness check, so it is shown
                        // even when the preview is not ready and the method returns.
                        listener.setOverlayVisible(true);
                        if (!((CameraUiState) listener.getRevisionNotifier().getValue()).previewReady) {
                            return;
                        }
                        final FrameLayout contentView = new FrameLayout(context);
                        contentView.setBackgroundColor(-16777216);
                        final Dialog dialog = new Dialog(context, android.R.style.Theme_Material_NoActionBar);
                        // Stored before anything is shown so that a repeat click during setup hits
                        // the guard above.
                        previewController.dialog = dialog;
                        // Only an mp4 extension, compared ignoring case, gets video playback; any
                        // other file is loaded as an image.
                        if (FileCheck.getFileExtension(sourceFile).equalsIgnoreCase("mp4")) {
                            final VideoView videoView = new VideoView(context);
                            final MediaController mediaController = new MediaController(videoView.getContext());
                            // Anchoring to the video view places the playback controls over it;
                            // the controller is also kept on previewController.
                            mediaController.setAnchorView(videoView);
                            previewController.mediaController = mediaController;
                            videoView.setMediaController(mediaController);
                            videoView.setVideoPath(sourceFile.getAbsolutePath());
                            // The prepare and error listeners each receive the controller, the
                            // dialog and the video view.
                            videoView.setOnPreparedListener(new PreviewPreparedListener(previewController, dialog, videoView));
                            videoView.setOnErrorListener(new PreviewErrorListener(previewController, dialog, videoView));
                            previewController.videoView = videoView;
                            // -1 is MATCH_PARENT on both axes and 17 is Gravity.CENTER, so the
                            // video fills and centres in the dialog.
                            contentView.addView(videoView, new FrameLayout.LayoutParams(-1, -1, 17));
                        }
                        else {
                            final ImageView imageView = new ImageView(context);
                            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                            imageView.setContentDescription(imageView.getContext().getString(R.string.camera_preview_photo));
                            // An indeterminate spinner, tinted white via -1, sits centred at 40 dp
                            // over the image area while loading runs.
                            final ProgressBar progressBar = new ProgressBar(context);
                            progressBar.setIndeterminateTintList(ColorStateList.valueOf(-1));
                            previewController.imageView = imageView;
                            contentView.addView(imageView, new FrameLayout.LayoutParams(-1, -1));
                            contentView.addView(progressBar, new FrameLayout.LayoutParams(previewController.dpToPx(40), previewController.dpToPx(40), 17));
                            // Image loading runs as a coroutine in the controller's scope; its job
                            // is kept in playbackJob, and the loader gets the progress bar and
                            // image view it works on.
                            previewController.playbackJob = CoroutineScopes2.launch(previewController.scope, null, null, new PreviewImageLoader(previewController, sourceFile, dialog, progressBar, imageView, null, (byte) 1), 3);
                        }
                        // The close button is 48 dp square in the top end corner, since 8388661 is
                        // Gravity.TOP | Gravity.END, with 16 dp top and end margins.
                        final ImageButton imageButton = ViewFactories.createIconButton(context, R.drawable.camera_ic_close, R.string.camera_close_preview, Integer.MIN_VALUE);
                        imageButton.setOnClickListener(new CloseButtonListener(dialog, (byte) 2));
                        final FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(previewController.dpToPx(48), previewController.dpToPx(48), 8388661);
                        layoutParams.topMargin = previewController.dpToPx(16);
                        layoutParams.setMarginEnd(previewController.dpToPx(16));
                        contentView.addView(imageButton, layoutParams);
                        // File name label of at most two lines, ellipsized at the end; 81 is
                        // Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, so it sits at the bottom
                        // centre with 16 dp side and bottom margins.
                        final TextView textView = new TextView(context);
                        textView.setText(sourceFile.getName());
                        textView.setTextSize(12.0f);
                        textView.setGravity(17);
                        textView.setTypeface(Typeface.create("sans-serif-medium", 0));
                        textView.setIncludeFontPadding(false);
                        textView.setTextColor(-419430401);
                        final Context context3 = textView.getContext();
                        textView.setBackground(ViewFactories.createRoundedBackground(context3, -1728053248, 12, null, 0.0f));
                        textView.setMaxLines(2);
                        textView.setEllipsize(TextUtils.TruncateAt.END);
                        textView.setPadding(previewController.dpToPx(12), previewController.dpToPx(6), previewController.dpToPx(12), previewController.dpToPx(6));
                        final FrameLayout.LayoutParams layoutParams2 = new FrameLayout.LayoutParams(-2, -2, 81);
                        layoutParams2.setMargins(previewController.dpToPx(16), 0, previewController.dpToPx(16), previewController.dpToPx(16));
                        contentView.addView(textView, layoutParams2);
                        // Receives both overlay views together with their layout params, so window
                        // insets can shift the button and label margins; it is registered on the
                        // root before the dialog is shown.
                        final InsetsMarginListener insetsListener = new InsetsMarginListener(imageButton, layoutParams, textView, layoutParams2, previewController);
                        final WeakHashMap tags = ViewTags.tags;
                        ViewCompatHelper.setInsetsListener(contentView, insetsListener);

                        dialog.setContentView(contentView);
                        // Touches outside the content do not dismiss the dialog.
                        dialog.setCanceledOnTouchOutside(false);
                        dialog.setOnDismissListener(new DismissListener(previewController, dialog, (byte) 0));
                        final Window window = dialog.getWindow();
                        if (window != null) {
                            // System bars are hidden on the window before showing, so the preview
                            // opens without them.
                            ViewFactories.hideSystemBars(window);
                        }
                        try {
                            // show() throws BadTokenException when the context's window token is
                            // no longer valid; the dialog is then passed to releaseDialog and
                            // nothing after this runs.
                            dialog.show();
                        }
                        catch (final WindowManager.BadTokenException ex) {
                            previewController.releaseDialog(dialog);
                            return;
                        }
                        final Window window2 = dialog.getWindow();
                        if (window2 != null) {
                            // Sized to fill both dimensions after show(), once the window is
                            // attached.
                            window2.setLayout(-1, -1);
                        }
                        // Requests a fresh insets pass so the listener sets the margins for the
                        // now visible window.
                        contentView.requestApplyInsets();
                    }
                    break;
                }
                break;
            case 2:
                final CameraViewModel listener2 = cameraControlsView.cameraHost;
                // The action is taken only while canSwitch holds; otherwise the click is ignored.
                if (!((CameraUiState) listener2.getRevisionNotifier().getValue()).canSwitch()) {
                    return;
                }
                listener2.dispatch(CameraIntent.instance);
                break;
            case 3:
                final CameraViewModel listener3 = cameraControlsView.cameraHost;
                if (!((CameraUiState) listener3.getRevisionNotifier().getValue()).canSwitch()) {
                    return;
                }
                // ModeIntent(1) is guarded by canSwitch alone, like the case above.
                listener3.dispatch(new ModeIntent(1));
                break;
            case 4:
                final CameraViewModel listener4 = cameraControlsView.cameraHost;
                final CameraUiState cameraUiState4 = (CameraUiState) listener4.getRevisionNotifier().getValue();
                // Capture actions need canCapture and a state that is not busy.
                if (!cameraUiState4.canCapture() || cameraUiState4.busy) {
                    return;
                }
                listener4.dispatch(new ModeIntent(0));
                break;
            case 5:
                final CameraViewModel listener5 = cameraControlsView.cameraHost;
                final CameraUiState cameraUiState5 = (CameraUiState) listener5.getRevisionNotifier().getValue();
                if (!cameraUiState5.canCapture() || cameraUiState5.busy) {
                    return;
                }
                // A PAUSED capture state dispatches ModeIntent(3); any other capture state
                // dispatches ModeIntent(2).
                listener5.dispatch(new ModeIntent(cameraUiState5.captureState != CaptureState.PAUSED ? 2 : 3));
                break;
            case 6:
                final CameraViewModel listener6 = cameraControlsView.cameraHost;
                final CameraUiState cameraUiState6 = (CameraUiState) listener6.getRevisionNotifier().getValue();
                // The lens is switched only when switching is allowed and capture is not.
                if (!cameraUiState6.canSwitch() || cameraUiState6.canCapture()) {
                    return;
                }
                // Dispatches the negation of the current mirror flag.
                listener6.dispatch(new MirrorIntent(cameraUiState6.mirror ^ true));
                break;
            default:
                final Typeface menuTypeface = CameraControlsView.MEDIUM_TYPEFACE;
                // Labels are matched to scale entries by position: entry 0 shows camera_crop, 1
                // camera_fit and 2 camera_circle.
                final List<Integer> listOf = ViewFactories.listOf(new Integer[]{R.string.camera_crop, R.string.camera_fit, R.string.camera_circle});
                final CameraUiState cameraUiState7 = (CameraUiState) cameraControlsView.cameraHost.getRevisionNotifier().getValue();
                // The menu opens only while canSwitch holds.
                if (cameraUiState7.canSwitch()) {
                    final PopupMenu popupMenu = new PopupMenu(cameraControlsView.getContext(), cameraControlsView.moreButton);
                    final Iterator iterator = PreviewScaleMode.entries.iterator();
                    int n = 0;
                    while (iterator.hasNext()) {
                        final Object next = iterator.next();
                        final int n2 = n + 1;
                        // A counter that has wrapped negative is reported instead of being used as
                        // an item id.
                        if (n < 0) {
                            ViewFactories.throwIndexOverflow();
                            throw null;
                        }
                        // Each scale entry becomes an item whose id and order are its index,
                        // labelled from listOf at that index and checked when it equals the
                        // current scaleType.
                        final MenuItem item = popupMenu.getMenu().add(0, n, n, (int) listOf.get(n));
                        item.setCheckable(true);
                        item.setChecked(cameraUiState7.scaleType == (PreviewScaleMode) next);
                        n = n2;
                    }
                    final Menu menu = popupMenu.getMenu();
                    final int size = listOf.size();
                    int n3;
                    if (cameraUiState7.mirrorOn) {
                        n3 = R.string.camera_mirror_on;
                    }
                    else {
                        n3 = R.string.camera_mirror_off;
                    }
                    // The mirror item comes last with id and order equal to listOf.size(), 3 here,
                    // so it never shares an id with the scale items 0 to 2; its label follows
                    // mirrorOn.
                    menu.add(0, size, size, n3);
                    // The listener is given the label list and the controls view to act on
                    // whichever item is picked.
                    popupMenu.setOnMenuItemClickListener(new CameraMenuClickListener(listOf, cameraControlsView));
                    popupMenu.show();
                    break;
                }
                break;
        }
    }
}
