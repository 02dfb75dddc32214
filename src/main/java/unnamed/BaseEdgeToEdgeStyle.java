/*
 * Puts a window into edge-to-edge mode and colors the areas behind its system bars. applyStyle
 * makes both bars transparent, then reuses or creates a ProtectionLayout inside the given root
 * view to paint the chosen colors. It finally sets light or dark bar appearance through a
 * controller picked by API level. The protection layout carries its list of four ColorBarTag
 * objects as its view tag, so a later call can find it again and recolor it instead of adding a
 * second layer.
 */
package unnamed;

import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.core.view.insets.ProtectionLayout;

import java.util.List;

public final class BaseEdgeToEdgeStyle extends EdgeToEdgeStyle {
    @Override
    public void applyStyle(ColorProvider colorProvider, ColorProvider colorProvider2, Window window, View view, boolean z, boolean z2) {
        // The getClass() calls throw NullPointerException early if any argument is null.
        colorProvider.getClass();
        colorProvider2.getClass();
        window.getClass();
        view.getClass();
        WindowHelper.setDecorFitsSystemWindows(window, false);
        window.setStatusBarColor(0);
        window.setNavigationBarColor(0);
        // z picks the first provider's color and, further down, the status bar appearance; z2 does
        // the same for the second provider and the navigation bar.
        int colorFor = colorProvider.colorFor(z);
        int colorFor2 = colorProvider2.colorFor(z2);
        ViewGroup group;
        // A plain View cannot host the protection layout, so in that case only the window flags
        // and bar appearance are applied.
        if (view instanceof ViewGroup) {
            group = (ViewGroup) view;
        } else {
            group = null;
        }
        if (group != null) {
            // an existing protection layout is recognised by its tag: a list of four color bar tags
            boolean z3 = false;
            for (int index = 0; index < group.getChildCount(); index++) {
                View childAt = group.getChildAt(index);
                if (childAt == null) {
                    throw new IndexOutOfBoundsException();
                }
                Object tag = childAt.getTag();
                List list = tag instanceof List ? (List) tag : null;
                // Only the first child whose tag is a four-element list starting with a
                // ColorBarTag is treated as the protection layout; the break below stops the
                // search there.
                if (list != null && list.size() == 4 && list.get(0) instanceof ColorBarTag) {
                    for (Object next : (Iterable) tag) {
                        ColorBarTag colorBarTag = next instanceof ColorBarTag ? (ColorBarTag) next : null;
                        if (colorBarTag != null) {
                            byte mode = colorBarTag.mode;
                            ColorTarget colorTarget = colorBarTag.target;
                            ColorDrawable colorDrawable = colorBarTag.drawable;
                            // Mode 2 tags take the first provider's color; modes 1, 4 and 8 take
                            // the second's. Each tag is marked applied, but its drawable, target
                            // background and handler view are only touched when the color actually
                            // changed, so repeated calls with the same colors do no view work.
                            if (mode == 1) {
                                colorBarTag.applied = true;
                                if (colorBarTag.color != colorFor2) {
                                    colorBarTag.color = colorFor2;
                                    colorDrawable.setColor(colorFor2);
                                    colorTarget.background = colorDrawable;
                                    ProtectionCallback requestHandler = colorTarget.handler;
                                    if (requestHandler != null) {
                                        ((View) requestHandler.view).setBackground(colorDrawable);
                                    }
                                }
                            } else if (mode == 2) {
                                colorBarTag.applied = true;
                                if (colorBarTag.color != colorFor) {
                                    colorBarTag.color = colorFor;
                                    colorDrawable.setColor(colorFor);
                                    colorTarget.background = colorDrawable;
                                    ProtectionCallback requestHandler2 = colorTarget.handler;
                                    if (requestHandler2 != null) {
                                        ((View) requestHandler2.view).setBackground(colorDrawable);
                                    }
                                }
                            } else if (mode == 4) {
                                colorBarTag.applied = true;
                                if (colorBarTag.color != colorFor2) {
                                    colorBarTag.color = colorFor2;
                                    colorDrawable.setColor(colorFor2);
                                    colorTarget.background = colorDrawable;
                                    ProtectionCallback requestHandler3 = colorTarget.handler;
                                    if (requestHandler3 != null) {
                                        ((View) requestHandler3.view).setBackground(colorDrawable);
                                    }
                                }
                            } else if (mode == 8) {
                                colorBarTag.applied = true;
                                if (colorBarTag.color != colorFor2) {
                                    colorBarTag.color = colorFor2;
                                    colorDrawable.setColor(colorFor2);
                                    colorTarget.background = colorDrawable;
                                    ProtectionCallback requestHandler4 = colorTarget.handler;
                                    if (requestHandler4 != null) {
                                        ((View) requestHandler4.view).setBackground(colorDrawable);
                                    }
                                }
                            }
                        }
                    }
                    z3 = true;
                    break;
                }
            }
            // No layout is added when both colors are 0: colorFor = 0 and colorFor2 = 0 leave the
            // view tree unchanged, while a single nonzero color builds all four tags.
            if (!z3 && (colorFor != 0 || colorFor2 != 0)) {
                ColorBarTag[] colorBarTagArr = new ColorBarTag[4];
                colorBarTagArr[0] = new ColorBarTag((byte) 2, colorFor);
                colorBarTagArr[1] = new ColorBarTag((byte) 1, colorFor2);
                colorBarTagArr[2] = new ColorBarTag((byte) 4, colorFor2);
                colorBarTagArr[3] = new ColorBarTag((byte) 8, colorFor2);
                List listOf = CollectionUtils.listOf((Object[]) colorBarTagArr);
                ProtectionLayout protectionLayout = new ProtectionLayout(((ViewGroup) view).getContext(), listOf);
                // The same list is stored as the tag so the next applyStyle call recognises this
                // layout and updates these four tags in place.
                protectionLayout.setTag(listOf);
                group.addView(protectionLayout);
            }
        }
        WindowHelper.enableEdgeToEdge(window);
        int sdk = Build.VERSION.SDK_INT;
        SystemBarsController controller;
        // SDK 35 and up, 30 to 34, and anything older each get their own controller; SDK 33, for
        // example, uses SystemBarsControllerApi30.
        if (sdk >= 35) {
            controller = new SystemBarsControllerApi35(window);
        } else if (sdk >= 30) {
            controller = new SystemBarsControllerApi30(window);
        } else {
            controller = new SystemBarsControllerLegacy(window);
        }
        // A true z or z2 turns the light-bar appearance off for that bar, so both flags are
        // inverted here.
        controller.setLightStatusBars(!z);
        controller.setLightNavigationBars(!z2);
    }
}
