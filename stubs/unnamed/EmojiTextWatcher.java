package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * Stand-in for AndroidX EmojiCompat's EmojiTextWatcher on an EditText. EmojiCompat (its emoji
 * font and metadata) is not available here, so the platform renders emoji itself and the
 * watcher only records the range of the last change for a later processing pass.
 */
public final class EmojiTextWatcher implements TextWatcher {
    public final EditText editText;
    public boolean enabled = true;
    public int changedStart = -1;
    public int changedCount;

    public EmojiTextWatcher(EditText editText) {
        this.editText = editText;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (enabled && !editText.isInEditMode() && before <= count) {
            changedStart = start;
            changedCount = count;
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
