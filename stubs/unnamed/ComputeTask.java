package unnamed;

import android.app.RemoteAction;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.LocaleList;
import android.view.textclassifier.TextClassification;
import android.view.textclassifier.TextClassificationContext;
import android.view.textclassifier.TextClassificationManager;
import android.view.textclassifier.TextClassifier;
import java.util.ArrayList;
import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexKt;

/*
 * Stand-in for Compose text's text-classifier holder: a text field's classification session is
 * created off the main thread (DeviceTaskLambda's last kind) from the system manager (input) and
 * the widget's context (options), and kept in result. A selection suggested with it
 * (TextSelectionSuspend) keeps its classification in state (a CachedClassification), set under
 * resultLock; localeList and context (for the action icons) are the field's, when it gives them.
 */
public final class ComputeTask {
    public final TextClassificationManager input;
    public final TextClassificationContext options;
    public volatile TextClassifier result;
    /** The locales the text is in (null: the default ones). */
    public LocaleList localeList;
    /** The context the actions' icons are loaded with (null: no icons). */
    public Context context;
    /** The last classification kept (a CachedClassification, null before one). */
    public final ObservableState state = new ObservableState(null);
    /** The lock state is set under. */
    public final Mutex resultLock = MutexKt.Mutex(false);

    public ComputeTask(TextClassificationManager input, TextClassificationContext options) {
        this.input = input;
        this.options = options;
    }

    public LocaleList locales() {
        return localeList != null ? localeList : LocaleList.getDefault();
    }

    /** The classification of range in text, with its actions' icons, as kept in state. */
    public CachedClassification buildResult(CharSequence text, long range, TextClassification classification) {
        ArrayList<Drawable> icons = new ArrayList<>();
        for (RemoteAction action : classification.getActions()) {
            icons.add(context == null ? null : action.getIcon().loadDrawable(context));
        }
        return new CachedClassification(text, range, classification, icons);
    }
}
