/*
 * Two-argument callback whose kind picks one of three jobs. Kinds 0 and 2 forward to drawing or
 * composition helpers with fixed flag values. Kind 1 builds a text-selection menu: it reads the
 * manager's focus, current text and mapped selection position. It reuses a cached
 * TextClassification when the ComputeTask's cached entry matches both the text and the position.
 * It sends action icons to the PairHolder's first channel around the items added by the dy3
 * fallback, then calls jo1.k whenever both text and position are known.
 */
package unnamed;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import android.app.RemoteAction;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.view.textclassifier.TextClassification;

import java.util.ArrayList;
import java.util.List;

public final class TextClassificationCallback implements ds1 {
    public final byte kind;
    public final Object first;
    public final Object second;

    /**
     * Sets kind 1, the selection-menu job, with the manager first and the scope second.
     */
    public TextClassificationCallback(TextSelectionManager pointerInputState, CoroutineScope coroutineScope) {
        this.kind = (byte) 1;
        this.first = pointerInputState;
        this.second = coroutineScope;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        byte by = this.kind;
        Unit unit = Unit.INSTANCE;
        Object secondValue = this.second;
        Object firstValue = this.first;
        switch (by) {
            case 0: {
                EffectUtils effectUtils = (EffectUtils) firstValue;
                Drawable drawable = (Drawable) secondValue;
                ot1 composer = (ot1) arg1;
                ((Integer) arg2).getClass();
                // Draws the drawable with a fixed flag value; the Integer argument is only
                // null-checked.
                effectUtils.draw(drawable, composer, ContextDisplayInfo.updateFlags(49));
                return unit;
            }
            case 1: {
                TextSelectionManager pointerInputState = (TextSelectionManager) firstValue;
                CoroutineScope coroutineScope = (CoroutineScope) secondValue;
                PairHolder pairHolder = (PairHolder) arg1;
                Context context = (Context) arg2;
                // Focus, text and position are read once, up front, so the whole menu is built
                // from the same values.
                boolean hasFocus = pointerInputState.hasFocus();
                TextContent textContent = pointerInputState.tint();
                CachedClassification cached = null;
                String string;
                if (textContent != null) {
                    string = textContent.text;
                } else {
                    string = null;
                }
                DrawConstants constants = pointerInputState.constants;
                DrawConstants mapped;
                if (constants != null) {
                    long value = constants.value;
                    PositionMapper measurer = pointerInputState.measurer;
                    // Both halves of the packed selection value go through the measurer's convert
                    // before being repacked into the position used for cache matching and for
                    // jo1.k.
                    long packed = PackUtils.pack(measurer.convert((int) (value >> 32)), measurer.convert((int) (value & 0xFFFFFFFFL)));
                    mapped = new DrawConstants(packed);
                } else {
                    mapped = null;
                }
                TaskHandle pointer = pointerInputState.pointer;
                dy3 fallback = new dy3(pointerInputState, coroutineScope, context, (byte) 7);
                Object defaults = TextDefaults.DEFAULT;
                // Cached classification results are only used on API 28 and above.
                if (Build.VERSION.SDK_INT >= 28 && string != null && mapped != null && pointer != null && pointer instanceof ComputeTask) {
                    ComputeTask computeTask = (ComputeTask) pointer;
                    long position = mapped.value;
                    Object key = computeTask.key;
                    ed3 mutex = computeTask.mutex;
                    // The cached state is read only when mutex.e() returns true, and f(null) is
                    // called after reading it; otherwise cached stays null and only the fallback
                    // runs.
                    if (mutex.e()) {
                        CachedClassification value = (CachedClassification) computeTask.state.getValue();
                        // A cached entry is kept only if its range matches the current position
                        // and its text equals the current text.
                        cached = value == null || !DrawConstants.matches(position, value.range) || !p82.i(string, value.text) ? null : value;
                        mutex.f(null);
                    }
                    if (cached == null) {
                        fallback.invoke(pairHolder);
                    } else {
                        ArrayList icons = cached.icons;
                        TextClassification classification = cached.classification;
                        boolean empty = classification.getActions().isEmpty();
                        int n = 0;
                        // If there are actions, the first one is sent at index 0 with the icon at
                        // index 0. If there are none, the classification itself is sent at index
                        // -1, provided it has an icon or a label and also an intent or a click
                        // listener.
                        if (!empty) {
                            Drawable drawable = (Drawable) icons.get(0);
                            ActionIcon actionIcon = new ActionIcon(key, classification, 0, drawable);
                            pairHolder.firstChannel.send(actionIcon);
                        } else if ((classification.getIcon() != null || !TextUtils.isEmpty(classification.getLabel()))
                                && (classification.getIntent() != null || classification.getOnClickListener() != null)) {
                            Drawable icon = classification.getIcon();
                            ActionIcon actionIcon = new ActionIcon(key, classification, -1, icon);
                            pairHolder.firstChannel.send(actionIcon);
                        }
                        // The fallback items are added after the primary entry and before the
                        // remaining actions, so the menu order is primary entry, fallback items,
                        // then extra actions.
                        fallback.invoke(pairHolder);
                        List<RemoteAction> actions = classification.getActions();
                        int size = actions.size();
                        for (; n < size; n++) {
                            RemoteAction action = actions.get(n);
                            // Index 0 was already sent above, so the loop sends only actions 1
                            // onward, each with the icon at the same index; icons must therefore
                            // be at least as long as the action list.
                            if (n > 0) {
                                Drawable drawable = (Drawable) icons.get(n);
                                ActionIcon actionIcon = new ActionIcon(key, classification, n, drawable);
                                pairHolder.firstChannel.send(actionIcon);
                            }
                        }
                    }
                    jo1.k(pairHolder, context, hasFocus, string, mapped.value);
                } else {
                    // Without the cached path, only the fallback items are added, and jo1.k still
                    // runs when both text and position exist.
                    fallback.invoke(pairHolder);
                    if (string != null && mapped != null) {
                        jo1.k(pairHolder, context, hasFocus, string, mapped.value);
                    }
                }
                return unit;
            }
            default: {
                k15 state = (k15) firstValue;
                aj0 content = (aj0) secondValue;
                ot1 composer = (ot1) arg1;
                ((Integer) arg2).getClass();
                // Forwards state and content to o05.a with a fixed flag value; the Integer
                // argument is only null-checked.
                o05.a(state, content, composer, ContextDisplayInfo.updateFlags(1));
                return unit;
            }
        }
    }

    public TextClassificationCallback(Object first, Object second, int n, byte by) {
        this.kind = by;
        this.first = first;
        this.second = second;
    }
}
