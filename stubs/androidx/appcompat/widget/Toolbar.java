package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import java.util.ArrayList;

import unnamed.MenuHostHelper;
import unnamed.MenuItemImpl;
import unnamed.ToolbarLayoutParams;
import unnamed.ToolbarMenuPresenter;

/**
 * Stand-in for AppCompat's Toolbar on top of the platform Toolbar: an item's action view can be
 * expanded into it (K0 presents that); while one is, the other children are parked in D0, a
 * collapse button (g0) collapses it, and so does Back.
 */
public class Toolbar extends android.widget.Toolbar {
    /** The collapse button shown beside an expanded action view; made on first need. */
    public ImageButton g0;
    /** The expanded action view, null when none is expanded. */
    public View h0;
    /** Gravity of the toolbar's buttons; its vertical bits place the expanded view. */
    public int m0 = Gravity.START | Gravity.CENTER_VERTICAL;
    /** The action menu view, kept in place while an action view is expanded. */
    public ActionMenuView W;
    /** The host of the toolbar's menu providers, asked to prepare the menu again when its mode changes. */
    public final MenuHostHelper F0 = new MenuHostHelper();
    /** Children parked while an action view is expanded. */
    public final ArrayList D0 = new ArrayList();
    /** Presents the expanded action view. */
    public ToolbarMenuPresenter K0;
    private OnBackInvokedCallback backCallback;
    private boolean backRegistered;
    private boolean attached;

    public Toolbar(Context context) {
        this(context, null);
    }

    public Toolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.K0 = new ToolbarMenuPresenter(this);
    }

    /** Default layout params: wrap content, start and vertically centred. */
    public static ToolbarLayoutParams h() {
        return new ToolbarLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected ToolbarLayoutParams generateDefaultLayoutParams() {
        return h();
    }

    @Override
    public ToolbarLayoutParams generateLayoutParams(AttributeSet attrs) {
        return new ToolbarLayoutParams(getContext(), attrs);
    }

    @Override
    protected ToolbarLayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return new ToolbarLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return super.checkLayoutParams(p) && p instanceof ToolbarLayoutParams;
    }

    /** Makes the collapse button once: the navigation icon, collapsing the expanded view when clicked. */
    public void c() {
        if (this.g0 != null) {
            return;
        }
        ImageButton button = new ImageButton(getContext());
        button.setImageDrawable(getNavigationIcon());
        button.setContentDescription(getNavigationContentDescription());
        ToolbarLayoutParams lp = h();
        lp.gravity = Gravity.START | (this.m0 & Gravity.VERTICAL_GRAVITY_MASK);
        lp.viewType = 2;
        button.setLayoutParams(lp);
        button.setOnClickListener(v -> collapseActionView());
        this.g0 = button;
    }

    @Override
    public boolean hasExpandedActionView() {
        return this.K0 != null && this.K0.expandedItem != null;
    }

    @Override
    public void collapseActionView() {
        MenuItemImpl item = this.K0 == null ? null : this.K0.expandedItem;
        if (item != null) {
            this.K0.collapseItemActionView(item);
        } else {
            super.collapseActionView();
        }
    }

    /** Back collapses the expanded action view: the callback is registered only while one is. */
    public void t() {
        OnBackInvokedDispatcher dispatcher = findOnBackInvokedDispatcher();
        boolean wanted = hasExpandedActionView() && dispatcher != null && this.attached;
        if (wanted && !this.backRegistered) {
            if (this.backCallback == null) {
                this.backCallback = this::collapseActionView;
            }
            dispatcher.registerOnBackInvokedCallback(OnBackInvokedDispatcher.PRIORITY_DEFAULT, this.backCallback);
            this.backRegistered = true;
        } else if (!wanted && this.backRegistered) {
            if (dispatcher != null) {
                dispatcher.unregisterOnBackInvokedCallback(this.backCallback);
            }
            this.backRegistered = false;
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        this.attached = true;
        t();
    }

    @Override
    protected void onDetachedFromWindow() {
        this.attached = false;
        t();
        super.onDetachedFromWindow();
    }
}
