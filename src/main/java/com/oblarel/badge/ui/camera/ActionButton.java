/*
 * Frame container that tells accessibility services it is a button, so its composed children are
 * announced as one control.
 */
package com.oblarel.badge.ui.camera;

import android.content.Context;
import android.widget.FrameLayout;

public final class ActionButton extends FrameLayout {

    @Override
    public CharSequence getAccessibilityClassName() {
        return "android.widget.Button";
    }

    public ActionButton(Context context) {
        super(context);
    }
}
