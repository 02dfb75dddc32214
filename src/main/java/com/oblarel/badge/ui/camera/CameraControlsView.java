/*
 * Builds a full-screen camera overlay in code. The camera view model's preview fills the frame. A
 * focus ring and a zoom label sit over it. A gradient top bar holds the back button, the title, a
 * recording badge and a more button. A bottom panel holds the zoom row, the mode tabs and a bar
 * with the latest-media thumbnail, the capture controls and the lens flip button. The constructor
 * wires each control to a listener object that gets this view and a byte tag, installs touch,
 * scale and tap detectors on the preview, and launches a state collector on its own coroutine
 * scope. close() tears this down again: it cancels the scope, the preview controller, the pulse
 * animation and pending hide runnables, and detaches the preview touch listener.
 */
package com.oblarel.badge.ui.camera;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import com.idixee.badge.R;

import java.io.Closeable;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.WeakHashMap;

import unnamed.ActionClickListener;
import unnamed.AppDispatchers;
import unnamed.CameraControlsClickListener;
import unnamed.CameraUiState;
import unnamed.CameraTapGestureListener;
import unnamed.CameraZoomGestureListener;
import unnamed.CollectionUtils;
import unnamed.ControlsCallback;
import unnamed.CoroutineScopeHolder2;
import unnamed.CoroutineScopes;
import unnamed.DefaultDispatchers;
import kotlin.coroutines.CoroutineContext;
import unnamed.HideRunnable;
import unnamed.ControlsStateCollector;
import unnamed.ObjectUtils;
import unnamed.ValueDeque;
import unnamed.TaskDispatcher;
import unnamed.Action;
import unnamed.TouchListener;
import unnamed.VideoPreview;
import unnamed.CameraViewModel;
import unnamed.ViewTags;
import unnamed.WindowInsetsHelper;

public final class CameraControlsView extends FrameLayout implements Closeable {

    /**
     * Medium-weight sans-serif typeface, created once when the class is loaded and shared by all
     * instances.
     */
    public static final Typeface MEDIUM_TYPEFACE = Typeface.create("sans-serif-medium", Typeface.NORMAL);

    public CameraUiState state;
    public boolean recording;
    public boolean framing;

    /**
     * Supplies the preview view this overlay wraps and the observable UI state whose mode list
     * builds the tabs.
     */
    public final CameraViewModel cameraHost;
    public final boolean videoEnabled;
    /**
     * Scope cancelled in close(); the constructor launches the state collector on it.
     */
    public final CoroutineScopeHolder2 scope;

    public final LinearLayout zoomContainer;
    public final LinearLayout modeTabs;
    public final LinearLayout bottomBar;
    public final LinearLayout bottomPanel;

    public final FrameLayout topBar;
    public final ImageButton backButton;
    public final TextView titleText;
    public final TextView subtitleText;
    public final LinearLayout titleContainer;
    public final TextView recordingLabel;
    public final View recordingDot;
    public final LinearLayout recordingBadge;
    public final ObjectAnimator pulseAnimator;
    public final ImageButton moreButton;
    public final ValueDeque frameTracker;

    public final ImageView thumbnailImage;
    public final ImageView playIcon;
    public final ActionButton latestMediaButton;
    public final VideoPreview previewController;
    public final ActionButton takePhotoButton;
    public final ActionButton startRecordButton;
    public final ActionButton stopRecordButton;
    public final ActionButton pauseButton;
    public final LinearLayout pauseIcon;
    public final View recordDot;
    public final LinearLayout toggleRow;
    public final FrameLayout captureRow;
    public final ImageButton flipButton;
    public final LinkedHashMap modeViewsByName;
    /**
     * Maps each mode string to its tab TextView; LinkedHashMap iterates in the order the
     * constructor inserted, which matches the on-screen tab order.
     */
    public final LinkedHashMap modeTabViews;

    public final View focusRing;
    public final TextView zoomLabel;
    /**
     * Both hide runnables are removed from this view's message queue in close(), so neither runs
     * after teardown.
     */
    public final HideRunnable hideZoomRunnable;
    public final HideRunnable hideFocusRunnable;

    public final ScaleGestureDetector scaleDetector;
    public final GestureDetector gestureDetector;

    /**
     * Creates, styles and attaches the whole view tree in order; dispatcher is only handed to the
     * back button's listener.
     */
    public CameraControlsView(Context context, CameraViewModel cameraHost, boolean videoEnabled, Action dispatcher) {
        super(context);
        this.cameraHost = cameraHost;
        this.videoEnabled = videoEnabled;

        CoroutineContext job = DefaultDispatchers.getDefault();
        AppDispatchers defaultDispatcher = AppDispatchers.instance;
        // The scope context combines the default context with the app's io dispatcher through
        // ObjectUtils.plus.
        this.scope = CoroutineScopes.create(ObjectUtils.plus(job, AppDispatchers.app.io));

        // Both rows get the translucent rounded background from createRow; the zoom row gets 3dp
        // of inner padding and the tab row 4dp.
        this.zoomContainer = this.createRow(3);
        this.modeTabs = this.createRow(4);
        this.bottomBar = this.createHorizontalLayout();

        LinearLayout bp = new LinearLayout(context);
        bp.setOrientation(LinearLayout.VERTICAL);
        bp.setGravity(Gravity.CENTER_HORIZONTAL);
        // Vertical gradient from transparent at the top to 0xCC-alpha black at the bottom,
        // darkening the area behind the capture controls.
        bp.setBackground(new GradientDrawable(
                GradientDrawable.Orientation.TOP_BOTTOM,
                new int[]{0, 0xCC000000}
        ));
        this.bottomPanel = bp;

        FrameLayout tb = new FrameLayout(context);
        // Mirror of the bottom gradient: semi-opaque black at the top edge fading to transparent,
        // so the top bar stays readable over a bright preview.
        tb.setBackground(new GradientDrawable(
                GradientDrawable.Orientation.TOP_BOTTOM,
                new int[]{0x99000000, 0}
        ));
        this.topBar = tb;

        this.backButton = CollectionUtils.createIconButton(context, R.drawable.camera_ic_back, R.string.camera_back, 0x66000000);
        this.backButton.setOnClickListener(new ActionClickListener((byte) 0, this, dispatcher));

        this.titleText = this.createTextView(16.0f);
        TextView subTv = this.createTextView(12.0f);
        // createTextView makes text bold, so rebuilding the typeface with NORMAL style gives the
        // subtitle regular weight.
        subTv.setTypeface(Typeface.create(subTv.getTypeface(), Typeface.NORMAL));
        this.subtitleText = subTv;

        LinearLayout tc = new LinearLayout(context);
        tc.setOrientation(LinearLayout.VERTICAL);
        tc.setGravity(Gravity.CENTER);
        tc.addView(this.titleText);
        tc.addView(this.subtitleText);
        this.titleContainer = tc;

        this.recordingLabel = this.createTextView(14.0f);
        View dot = new View(context);
        dot.setBackground(CollectionUtils.createBackground(context, Color.RED, 4, null, 0.0f));
        this.recordingDot = dot;

        LinearLayout rb = this.createHorizontalLayout();
        rb.setBackground(CollectionUtils.createBackground(context, 0x99000000, 12, null, 0.0f));
        rb.setPadding(this.dp(12), this.dp(6), this.dp(12), this.dp(6));
        LinearLayout.LayoutParams dotLp = new LinearLayout.LayoutParams(this.dp(8), this.dp(8));
        dotLp.setMarginEnd(this.dp(6));
        rb.addView(this.recordingDot, dotLp);
        rb.addView(this.recordingLabel);
        this.recordingBadge = rb;

        // Scales the recording dot from full size down to 30% and back. It takes 1000 ms each way
        // because of REVERSE mode, and INFINITE repeat keeps it going until close() cancels it.
        ObjectAnimator anim = ObjectAnimator.ofPropertyValuesHolder(
                this.recordingDot,
                PropertyValuesHolder.ofFloat(View.SCALE_X, 1.0f, 0.3f),
                PropertyValuesHolder.ofFloat(View.SCALE_Y, 1.0f, 0.3f)
        );
        anim.setDuration(1000L);
        anim.setInterpolator(new LinearInterpolator());
        anim.setRepeatCount(ObjectAnimator.INFINITE);
        anim.setRepeatMode(ObjectAnimator.REVERSE);
        this.pulseAnimator = anim;

        this.moreButton = CollectionUtils.createIconButton(context, R.drawable.camera_ic_more, R.string.camera_framing, 0x66000000);
        // Hidden at start; nothing in this constructor shows it again.
        this.moreButton.setVisibility(View.GONE);
        this.moreButton.setOnClickListener(new CameraControlsClickListener(this, (byte) 7));

        this.frameTracker = new ValueDeque();

        ImageView thumb = new ImageView(context);
        thumb.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // Kept out of accessibility because the enclosing latest-media button already carries the
        // content description.
        thumb.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
        this.thumbnailImage = thumb;

        ImageView pi = new ImageView(context);
        pi.setImageResource(R.drawable.camera_ic_play);
        pi.setScaleType(ImageView.ScaleType.FIT_CENTER);
        pi.setPadding(this.dp(4), this.dp(4), this.dp(4), this.dp(4));
        pi.setImageAlpha(0xE6);
        pi.setBackground(CollectionUtils.createBackground(context, 0x66000000, 12, null, 0.0f));
        pi.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
        this.playIcon = pi;

        ActionButton latest = this.createActionButton(R.string.camera_latest_media);
        latest.setBackground(CollectionUtils.createBackground(context, Color.BLACK, 30, null, 0.0f));
        // Clipping to the background's rounded outline trims the CENTER_CROP thumbnail to the
        // button's rounded shape.
        latest.setClipToOutline(true);
        latest.addView(this.thumbnailImage, new FrameLayout.LayoutParams(-1, -1));
        latest.addView(this.playIcon, this.frameParams(24, 24, Gravity.CENTER));
        // The foreground draws a white outline over the thumbnail, so the ring stays visible
        // whatever image is loaded.
        latest.setForeground(CollectionUtils.createBackground(context, 0, 30, Color.WHITE, 2.0f));
        // INVISIBLE, not GONE, so the button keeps its measured slot inside its 60dp wrapper.
        latest.setVisibility(View.INVISIBLE);
        this.latestMediaButton = latest;

        // Owned by this view and closed in close().
        this.previewController = new VideoPreview(context, cameraHost, new ControlsCallback(this, (byte) 16));

        ActionButton take = this.createActionButton(R.string.camera_take_photo);
        // The photo button is a white ring drawn as a foreground, with a 68dp white inner disc
        // centred inside the 80dp button.
        take.setForeground(CollectionUtils.createBackground(context, 0, 40, Color.WHITE, 4.0f));
        View takeInner = new View(context);
        takeInner.setBackground(CollectionUtils.createBackground(context, Color.WHITE, 34, null, 0.0f));
        take.addView(takeInner, this.frameParams(68, 68, Gravity.CENTER));
        this.takePhotoButton = take;

        ActionButton startRec = this.createActionButton(R.string.camera_start_recording);
        startRec.setBackground(CollectionUtils.createBackground(context, Color.WHITE, 40, null, 0.0f));
        View startDot = new View(context);
        startDot.setBackground(CollectionUtils.createBackground(context, 0xFFE53935, 12, null, 0.0f));
        startRec.addView(startDot, this.frameParams(24, 24, Gravity.CENTER));
        this.startRecordButton = startRec;

        ActionButton stopRec = this.createActionButton(R.string.camera_stop_recording);
        View stopSquare = new View(context);
        stopSquare.setBackground(CollectionUtils.createBackground(context, Color.BLACK, 2, null, 0.0f));
        stopRec.addView(stopSquare, this.frameParams(16, 16, Gravity.CENTER));
        this.stopRecordButton = stopRec;

        ActionButton pause = this.createActionButton(R.string.camera_pause);
        this.pauseButton = pause;

        LinearLayout pi2 = this.createHorizontalLayout();
        // Builds the pause glyph from two 3x16dp bars. Only the first bar gets a 4dp end margin,
        // so the gap falls between the bars and not after the second.
        for (int i = 0; i < 2; i++) {
            View bar = new View(context);
            bar.setBackground(CollectionUtils.createBackground(context, Color.BLACK, 1, null, 0.0f));
            LinearLayout.LayoutParams barLp = new LinearLayout.LayoutParams(this.dp(3), this.dp(16));
            if (i == 0) {
                barLp.setMarginEnd(this.dp(4));
            }
            pi2.addView(bar, barLp);
        }
        this.pauseIcon = pi2;

        View rd = new View(context);
        rd.setBackground(CollectionUtils.createBackground(context, 0xFFE53935, 8, null, 0.0f));
        this.recordDot = rd;

        LinearLayout trs = this.createHorizontalLayout();
        float radius = (float) this.dp(24);
        View leftBtn;
        View rightBtn;
        // In RTL a horizontal LinearLayout puts its first child, stop, on the right, so the button
        // that shows on the left is pause. Picking leftBtn and rightBtn by direction keeps the
        // rounded corners on the outer edges.
        if (context.getResources().getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_RTL) {
            leftBtn = this.pauseButton;
            rightBtn = this.stopRecordButton;
        } else {
            leftBtn = this.stopRecordButton;
            rightBtn = this.pauseButton;
        }
        // Outer corners of the stop/pause pair are rounded, mirrored for RTL
        GradientDrawable leftBg = new GradientDrawable();
        leftBg.setColor(Color.WHITE);
        // GradientDrawable radii come as x,y pairs in the order top-left, top-right, bottom-right,
        // bottom-left. Here only the two left corners are rounded; the next drawable rounds only
        // the two right corners.
        leftBg.setCornerRadii(new float[]{radius, radius, 0.0f, 0.0f, 0.0f, 0.0f, radius, radius});
        leftBtn.setBackground(leftBg);
        GradientDrawable rightBg = new GradientDrawable();
        rightBg.setColor(Color.WHITE);
        rightBg.setCornerRadii(new float[]{0.0f, 0.0f, radius, radius, radius, radius, 0.0f, 0.0f});
        rightBtn.setBackground(rightBg);
        LinearLayout.LayoutParams leftLp = new LinearLayout.LayoutParams(this.dp(64), this.dp(48));
        // Two 64dp buttons plus this 2dp gap give exactly the 130dp width the toggle row is given
        // in captureRow.
        leftLp.setMarginEnd(this.dp(2));
        trs.addView(this.stopRecordButton, leftLp);
        trs.addView(this.pauseButton, new LinearLayout.LayoutParams(this.dp(64), this.dp(48)));
        this.toggleRow = trs;

        FrameLayout cr = new FrameLayout(context);
        // The photo button, the record button and the stop/pause toggle row are all centred in the
        // same slot and overlap.
        cr.addView(this.takePhotoButton, this.frameParams(80, 80, Gravity.CENTER));
        cr.addView(this.startRecordButton, this.frameParams(80, 80, Gravity.CENTER));
        cr.addView(this.toggleRow, this.frameParams(130, 48, Gravity.CENTER));
        this.captureRow = cr;

        this.flipButton = CollectionUtils.createIconButton(context, R.drawable.camera_ic_flip, R.string.camera_switch_lens, 0x66000000);
        this.modeViewsByName = new LinkedHashMap();
        this.modeTabViews = new LinkedHashMap();

        View fr = new View(context);
        // Focus ring: a 1.5-width yellow outline with a transparent fill, hidden until a tap shows
        // it.
        fr.setBackground(CollectionUtils.createBackground(context, 0, 32, 0xFFFFFF00, 1.5f));
        fr.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
        fr.setVisibility(View.GONE);
        this.focusRing = fr;

        TextView zl = this.createTextView(18.0f);
        zl.setBackground(CollectionUtils.createBackground(context, 0xA6000000, 24, 0x4DFFFFFF, 1.0f));
        zl.setPadding(this.dp(16), this.dp(8), this.dp(16), this.dp(8));
        zl.setVisibility(View.GONE);
        zl.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
        this.zoomLabel = zl;

        this.hideZoomRunnable = new HideRunnable(this, (byte) 2);
        this.hideFocusRunnable = new HideRunnable(this, (byte) 3);

        CameraZoomGestureListener scaleListener = new CameraZoomGestureListener(this);
        ScaleGestureDetector sgd = new ScaleGestureDetector(context, scaleListener);
        // With quick scale off, a double tap followed by a drag does not start a zoom, so only
        // two-finger pinches reach the scale listener.
        sgd.setQuickScaleEnabled(false);
        this.scaleDetector = sgd;

        CameraTapGestureListener tapListener = new CameraTapGestureListener(this, (byte) 0);
        this.gestureDetector = new GestureDetector(context, tapListener);

        this.setBackgroundColor(Color.BLACK);
        // A FrameLayout draws children in the order they are added. The preview goes first so the
        // focus ring, zoom label, top bar and bottom panel all draw over it.
        this.addView(this.cameraHost.getPreview(), new FrameLayout.LayoutParams(-1, -1));
        this.addView(this.focusRing, this.frameParams(64, 64, Gravity.TOP | Gravity.LEFT));
        this.addView(this.zoomLabel, new FrameLayout.LayoutParams(-2, -2, Gravity.CENTER));

        // Routes raw touches on the preview to a listener holding this view; close() clears it
        // again so the preview stops calling into this view.
        this.cameraHost.getPreview().setOnTouchListener(new TouchListener(this, (byte) 1));

        this.topBar.addView(this.backButton, this.frameParams(48, 48, Gravity.START | Gravity.CENTER_VERTICAL));
        this.topBar.addView(this.titleContainer, new FrameLayout.LayoutParams(-2, -2, Gravity.CENTER));
        // The recording badge shares the centred slot with the title container, so both sit at the
        // same spot in the top bar.
        this.topBar.addView(this.recordingBadge, new FrameLayout.LayoutParams(-2, -2, Gravity.CENTER));
        this.topBar.addView(this.moreButton, this.frameParams(48, 48, Gravity.END | Gravity.CENTER_VERTICAL));

        this.addView(this.topBar, new FrameLayout.LayoutParams(-1, -2, Gravity.TOP));
        this.titleContainer.setOnClickListener(new CameraControlsClickListener(this, (byte) 0));

        this.bottomPanel.addView(this.zoomContainer, new LinearLayout.LayoutParams(-2, -2));
        this.bottomPanel.addView(this.modeTabs, new LinearLayout.LayoutParams(-2, -2));
        // The bottom bar takes the full width at a fixed 80dp height, matching its 80dp thumbnail
        // and capture slots.
        this.bottomPanel.addView(this.bottomBar, new LinearLayout.LayoutParams(-1, this.dp(80)));
        this.addView(this.bottomPanel, new FrameLayout.LayoutParams(-1, -2, Gravity.BOTTOM));

        FrameLayout thumbWrap = new FrameLayout(context);
        thumbWrap.addView(this.latestMediaButton, this.frameParams(60, 60, Gravity.CENTER));

        // Four weight-1 spacers share the width left after the three fixed items. On a 400dp bar
        // minus 48dp of padding, 352 - (80 + 80 + 60) = 132dp, so each spacer gets 33dp.
        this.bottomBar.addView(this.createSpacer());
        this.bottomBar.addView(thumbWrap, new LinearLayout.LayoutParams(this.dp(80), this.dp(80)));
        this.bottomBar.addView(this.createSpacer());
        this.bottomBar.addView(this.captureRow, new LinearLayout.LayoutParams(this.dp(80), this.dp(80)));
        this.bottomBar.addView(this.createSpacer());
        this.bottomBar.addView(this.flipButton, new LinearLayout.LayoutParams(this.dp(60), this.dp(60)));
        this.bottomBar.addView(this.createSpacer());

        this.latestMediaButton.setOnClickListener(new CameraControlsClickListener(this, (byte) 1));
        this.takePhotoButton.setOnClickListener(new CameraControlsClickListener(this, (byte) 2));
        this.startRecordButton.setOnClickListener(new CameraControlsClickListener(this, (byte) 3));
        this.stopRecordButton.setOnClickListener(new CameraControlsClickListener(this, (byte) 4));
        // The pause glyph and the 16dp red record dot are layered at the centre of the same
        // button.
        this.pauseButton.addView(this.pauseIcon, new FrameLayout.LayoutParams(-2, -2, Gravity.CENTER));
        this.pauseButton.addView(this.recordDot, this.frameParams(16, 16, Gravity.CENTER));
        this.pauseButton.setOnClickListener(new CameraControlsClickListener(this, (byte) 5));
        this.flipButton.setOnClickListener(new CameraControlsClickListener(this, (byte) 6));

        // Tabs are built once, from the mode list in the state value current when the view is
        // constructed.
        List<String> modes = (List<String>) ((CameraUiState) this.cameraHost.getRevisionNotifier().getValue()).modes;
        for (String mode : modes) {
            TextView tv = this.createTextView(13.0f);
            int textRes;
            // Any mode other than "VIDEO" or "PORTRAIT" falls back to the photo label.
            if (ObjectUtils.equals(mode, "VIDEO")) {
                textRes = R.string.camera_video;
            } else if (ObjectUtils.equals(mode, "PORTRAIT")) {
                textRes = R.string.camera_portrait;
            } else {
                textRes = R.string.camera_photo;
            }
            tv.setText(textRes);
            tv.setPadding(this.dp(20), this.dp(6), this.dp(20), this.dp(6));
            tv.setOnClickListener(new ActionClickListener((byte) 2, this, mode));
            this.modeTabViews.put(mode, tv);
            // A start margin is added only when a tab already exists, so tabs are 4dp apart with
            // no gap before the first one.
            int count = this.modeTabs.getChildCount();
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(-2, -2);
            if (count > 0) {
                lp.setMarginStart(this.dp(4));
            }
            this.modeTabs.addView(tv, lp);
        }

        // Applies the base padding with zero insets, so the layout is usable before any window
        // insets are delivered.
        this.applyPadding(0, 0, 0, 0);

        TaskDispatcher insetsListener = new TaskDispatcher(this, (byte) 6);
        WeakHashMap tagMap = ViewTags.tags;
        WindowInsetsHelper.setInsetsListener(this, insetsListener);

        // Starts collecting UI state on this view's scope; the collector stops when close()
        // cancels the scope.
        CoroutineScopes.launch(this.scope, null, null, new ControlsStateCollector(this, null, (byte) 2), 3);
    }

    /**
     * Builds an empty button whose content description comes from the given string resource. It is
     * made focusable so keyboard and accessibility focus can reach it.
     */
    public final ActionButton createActionButton(int contentDescriptionRes) {
        Context context = this.getContext();
        ActionButton btn = new ActionButton(context);
        btn.setContentDescription(btn.getContext().getString(contentDescriptionRes));
        btn.setFocusable(true);
        return btn;
    }

    /**
     * Cancels the scope first, so the state collector stops before the preview, animations and
     * pending runnables are torn down.
     */
    @Override
    public final void close() {
        CoroutineScopes.cancel(this.scope, null);
        this.previewController.close();
        this.pulseAnimator.cancel();
        this.removeCallbacks(this.hideZoomRunnable);
        this.removeCallbacks(this.hideFocusRunnable);
        this.focusRing.animate().cancel();
        this.zoomLabel.animate().cancel();
        this.cameraHost.getPreview().setOnTouchListener(null);
    }

    /**
     * Adds the given inset sizes to fixed base padding. The top bar gets 16dp plus the side insets
     * and 8dp plus the top inset, and its bottom stays at 8dp. At density 2 with a 24px top inset,
     * its top padding is 16 + 24 = 40px.
     */
    public final void applyPadding(int left, int top, int right, int bottom) {
        int tbLeft = this.dp(16) + left;
        int tbTop = this.dp(8) + top;
        int tbRight = this.dp(16) + right;
        int tbBottom = this.dp(8);
        this.topBar.setPadding(tbLeft, tbTop, tbRight, tbBottom);

        // Only the bottom panel takes the bottom inset, on top of its 32dp base; its top padding
        // stays 0.
        int bpBottom = this.dp(32) + bottom;
        this.bottomPanel.setPadding(left, 0, right, bpBottom);

        int bbHorizontal = this.dp(24);
        // The bar's 24dp horizontal padding does not depend on insets, because the panel around it
        // already absorbs the side insets.
        this.bottomBar.setPadding(bbHorizontal, 0, bbHorizontal, 0);
    }

    /**
     * Converts a dp count to pixels for this view's context; every size in the layout goes through
     * here.
     */
    public final int dp(int value) {
        Context ctx = this.getContext();
        return CollectionUtils.dpToPx(ctx, value);
    }

    /**
     * Both sizes are in dp and are converted before the params are built.
     */
    public final FrameLayout.LayoutParams frameParams(int width, int height, int gravity) {
        return new FrameLayout.LayoutParams(this.dp(width), this.dp(height), gravity);
    }

    /**
     * Shared text style: centred, white and bold. Font padding is turned off so short labels
     * centre tightly in pills and tabs.
     */
    public final TextView createTextView(float sizeSp) {
        TextView tv = new TextView(this.getContext());
        tv.setGravity(Gravity.CENTER);
        tv.setTextSize(sizeSp);
        tv.setIncludeFontPadding(false);
        tv.setTextColor(Color.WHITE);
        tv.setTypeface(tv.getTypeface(), Typeface.BOLD);
        return tv;
    }

    /**
     * The padding argument is in dp and applies to all four sides of a row with a rounded
     * translucent background.
     */
    public final LinearLayout createRow(int padding) {
        LinearLayout ll = this.createHorizontalLayout();
        Context ctx = ll.getContext();
        ll.setBackground(CollectionUtils.createBackground(ctx, 0x80000000, 20, 0x33FFFFFF, 1.0f));
        ll.setPadding(this.dp(padding), this.dp(padding), this.dp(padding), this.dp(padding));
        return ll;
    }

    public final LinearLayout createHorizontalLayout() {
        LinearLayout ll = new LinearLayout(this.getContext());
        ll.setOrientation(LinearLayout.HORIZONTAL);
        ll.setGravity(Gravity.CENTER_VERTICAL);
        return ll;
    }

    /**
     * Maps the zoom ratio to the number shown on the label, piece by piece: at or below 1 it shows
     * 0.6, from 1 to 1.5 it climbs linearly from 0.6 to 1.0, from 1.5 to 2 it climbs from 1.0 to
     * 2.0, and above that the ratio itself is shown. The pieces meet at the boundaries: 1.5 gives
     * 1.0 and 2.0 gives 2.0.
     */
    public final void updateZoomLabel(float ratio) {
        float zoom;
        if (ratio <= 1.0f) {
            zoom = 0.6f;
        } else if (ratio <= 1.5f) {
            // For example, a ratio of 1.25 gives 0.25 * 0.8 + 0.6 = 0.8, shown as "0.8×".
            zoom = (ratio - 1.0f) * 0.8f + 0.6f;
        } else if (ratio <= 2.0f) {
            zoom = (ratio - 1.5f) * 2.0f + 1.0f;
        } else {
            zoom = ratio;
        }
        // Locale.ROOT forces a dot as the decimal separator, whatever the device locale.
        String text = String.format(Locale.ROOT, "%.1f×", zoom);
        TextView tv = this.zoomLabel;
        // Sets the text only when it differs, so repeated scale events with the same rounded value
        // do not re-lay out the label.
        if (!ObjectUtils.equals(tv.getText(), text)) {
            tv.setText(text);
        }
    }

    public final Space createSpacer() {
        Space s = new Space(this.getContext());
        // Zero size with weight 1 makes the spacer take an equal share of the row's leftover
        // width.
        s.setLayoutParams(new LinearLayout.LayoutParams(0, 0, 1.0f));
        return s;
    }

    /**
     * The background drawable is rebuilt only when the selection changes or none exists yet.
     * Repeated calls in the same state therefore allocate nothing, while the enabled flag is
     * applied every time.
     */
    public final void setTabState(TextView tv, boolean selected, boolean enabled, int cornerRadius, int unselectedColor) {
        if (tv.isSelected() != selected || tv.getBackground() == null) {
            Context ctx = this.getContext();
            // A selected tab gets a solid 0xFF6750A4 fill with white text; an unselected tab gets
            // a transparent fill and the caller's text color.
            tv.setBackground(CollectionUtils.createBackground(ctx, selected ? 0xFF6750A4 : 0, cornerRadius, null, 0.0f));
            tv.setTextColor(selected ? Color.WHITE : unselectedColor);
        }
        tv.setSelected(selected);
        tv.setEnabled(enabled);
    }
}
