package unnamed;

import android.view.textclassifier.TextSelection;

/**
 * Stand-in for Compose text's API 31 selection-request helper (part of the Compose stand-in): asks
 * the classifier to classify the suggested selection along with it.
 */
public final class SelectionRequestCompat {
    private SelectionRequestCompat() {
    }

    public static TextSelection.Request.Builder configure(TextSelection.Request.Builder builder) {
        return builder.setIncludeTextClassification(true);
    }
}
