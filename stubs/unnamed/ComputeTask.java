package unnamed;

import android.view.textclassifier.TextClassificationContext;
import android.view.textclassifier.TextClassificationManager;
import android.view.textclassifier.TextClassifier;

/*
 * Stand-in for Compose text's text-classifier holder: a text field's classification session is
 * created off the main thread (DeviceTaskLambda's last kind) from the system manager (input) and
 * the widget's context (options), and kept in result.
 */
public final class ComputeTask {
    public final TextClassificationManager input;
    public final TextClassificationContext options;
    public volatile TextClassifier result;

    public ComputeTask(TextClassificationManager input, TextClassificationContext options) {
        this.input = input;
        this.options = options;
    }
}
