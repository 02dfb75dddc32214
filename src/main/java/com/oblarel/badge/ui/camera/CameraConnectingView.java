/*
 * A full-screen overlay with a centred live status line, a hidden block of bridge tips at the
 * bottom and a back button in the top-start corner. showStatus removes any permission page the
 * activity added and puts the status line back. createText and createButton build the styled text
 * and buttons used here and on the activity's TECNO permission page. Every size and margin goes
 * through dp, which converts density-independent units to pixels with this view's context.
 */
package com.oblarel.badge.ui.camera;

import android.content.Context;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.idixee.badge.R;

import java.util.WeakHashMap;

import unnamed.CollectionUtils;
import unnamed.ClickListener;
import unnamed.ViewCompatUtil;
import unnamed.Action;
import unnamed.ViewTags;
import unnamed.BackClickListener;
import unnamed.ConnectingInsetsListener;

public final class CameraConnectingView extends FrameLayout {
    public final LinearLayout detailLayout;

    /**
     * Also reused by the activity as the Cancel button's action.
     */
    public final Action finishCallback;
    /**
     * Set by the activity when it builds the permission page; non-null means the page is attached.
     */
    public FrameLayout permissionLayout;
    public final TextView statusText;

    public CameraConnectingView(CameraBridgeActivity activity, boolean isTecno, Action onFinishCallback) {
        super(activity);

        this.finishCallback = onFinishCallback;
        TextView statusView = createText(18.0F, R.string.camera_connecting, -1);
        // Live region 1 is POLITE, so screen readers announce each new status text.
        statusView.setAccessibilityLiveRegion(1);
        this.statusText = statusView;
        LinearLayout detailView = new LinearLayout(activity);
        detailView.setOrientation(1);
        detailView.setGravity(1);
        detailView.setPadding(dp(24), 0, dp(24), 0);
        // Starts hidden (8 is GONE) until startSession makes it visible.
        detailView.setVisibility(8);
        TextView textView = createText(10.0F, R.string.camera_bridge_tip, -5592406);
        textView.setPadding(0, 0, 0, dp(8));
        detailView.addView(textView, new LinearLayout.LayoutParams(-2, -2));
        TextView textView2 = createText(16.0F, R.string.camera_authorized, -13665025);
        textView2.setBackground(CollectionUtils.createBackground(activity, -13882324, 28, null, 0.0F));
        textView2.setPadding(dp(32), dp(12), dp(32), dp(12));
        detailView.addView(textView2, new LinearLayout.LayoutParams(-2, -2));
        this.detailLayout = detailView;
        setBackgroundColor(-16777216);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-1, -2, 17);
        layoutParams.setMargins(dp(32), 0, dp(32), 0);
        addView(this.statusText, layoutParams);
        FrameLayout.LayoutParams detailParams = new FrameLayout.LayoutParams(-1, -2, 80);
        detailParams.bottomMargin = dp(32);
        addView(this.detailLayout, detailParams);
        ImageButton imageButton = CollectionUtils.createIconButton(activity, isTecno ? R.drawable.media_ic_back : R.drawable.mine_ic_back, R.string.camera_back, 0);
        imageButton.setColorFilter(-1);
        imageButton.setOnClickListener(new BackClickListener(this, (byte) 1));
        // Gravity 8388659 is TOP combined with START, pinning the 48 dp back button to the
        // top-start corner.
        FrameLayout.LayoutParams layoutParams1 = new FrameLayout.LayoutParams(dp(48), dp(48), 8388659);
        layoutParams1.topMargin = dp(16);
        layoutParams1.setMarginStart(dp(16));

        addView(imageButton, layoutParams1);
        ConnectingInsetsListener insetsListener = new ConnectingInsetsListener((byte) 23);
        WeakHashMap tags = ViewTags.tags;
        ViewCompatUtil.setOnApplyWindowInsetsListener(this, insetsListener);
    }

    public final int dp(int i) {
        Context context = getContext();
        context.getClass();
        return CollectionUtils.dpToPx(context, i);
    }

    public final TextView createText(float textSize, int textResId, int color) {
        TextView textView = new TextView(getContext());
        textView.setText(textResId);
        textView.setTextSize(textSize);
        // Gravity 17 is CENTER, centring the text within the view.
        textView.setGravity(17);
        textView.setTextColor(color);
        return textView;
    }

    public final Button createButton(int textResId, int color, int backgroundColor, Action onClick) {
        Button button = new Button(getContext());
        button.setText(textResId);
        button.setTextSize(18.0F);
        button.setTextColor(color);
        // Keeps the label as written instead of the platform's default uppercase button text.
        button.setAllCaps(false);
        Context context = button.getContext();
        context.getClass();
        button.setBackground(CollectionUtils.createBackground(context, backgroundColor, 28, null, 0.0F));
        button.setOnClickListener(new ClickListener(onClick, (byte) 0));
        return button;
    }

    /**
     * The permission page is removed and the field cleared first. The status line, which the page
     * had hidden, is then shown again, so an error or denial replaces the page instead of sitting
     * under it.
     */
    public final void showStatus(int textResId) {
        FrameLayout layout = this.permissionLayout;
        if (layout != null) {
            removeView(layout);
        }
        this.permissionLayout = null;
        TextView textView = this.statusText;
        textView.setVisibility(0);
        textView.setText(textResId);
    }
}
