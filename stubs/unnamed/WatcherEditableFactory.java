package unnamed;

import android.text.Editable;
import android.text.SpannableStringBuilder;

/**
 * Stand-in for AndroidX EmojiCompat's EmojiEditableFactory: one shared Editable.Factory for
 * emoji-aware EditTexts (made once under LOCK). watcherClass is DynamicLayout's ChangeWatcher
 * when the platform has it; the Editables made here are plain SpannableStringBuilders.
 */
public final class WatcherEditableFactory extends Editable.Factory {
    public static final Object LOCK = new Object();
    public static volatile WatcherEditableFactory instance;
    public static Class watcherClass;

    @Override
    public Editable newEditable(CharSequence source) {
        return new SpannableStringBuilder(source);
    }
}
