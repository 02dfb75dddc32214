package unnamed;

import android.icu.text.DecimalFormatSymbols;
import android.text.PrecomputedText;
import android.view.textclassifier.TextClassificationContext;
import android.view.textclassifier.TextClassificationManager;
import android.view.textclassifier.TextClassifier;
import android.widget.TextView;

/**
 * Stand-in for AndroidX TextViewCompat's API 28 helpers (TextViewCompat.Api28Impl and
 * Api24Impl's getDigitStrings) under their merged decompiled name: o sets the first baseline's
 * distance from the top, m reads the view's text metrics params, f gives the locale's digit
 * strings.
 */
public final class Utils2 {
    private Utils2() {
    }

    public static void o(TextView view, int height) {
        view.setFirstBaselineToTopHeight(height);
    }

    public static PrecomputedText.Params m(TextView view) {
        return view.getTextMetricsParams();
    }

    /* A new text-classification session of the manager for the widget context (API 28+). */
    public static TextClassifier compute(TextClassificationManager manager, TextClassificationContext context) {
        return manager.createTextClassificationSession(context);
    }

    public static String[] f(DecimalFormatSymbols symbols) {
        return symbols.getDigitStrings();
    }
}
