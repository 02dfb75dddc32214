/*
 * Sends the original range to the platform TextClassifier, packs the suggested start and end into
 * a range and returns it. It also gives request a classification. Below Android S, or when the
 * suggestion carries none, request.classify computes it. Otherwise the bundled classification
 * becomes a result stored in request.state while resultLock is held.
 */
package unnamed

import android.os.Build
import android.view.textclassifier.TextClassifier
import android.view.textclassifier.TextSelection

/**
 * Asks [textClassifier] for a suggested selection around [originalSelection] in [text]
 * and returns the suggested range.
 */
suspend fun TextSelectionSuspend(
    text: CharSequence,
    originalSelection: Long,
    request: ComputeTask,
    textClassifier: TextClassifier,
): SelectionRange {
    val start = SelectionRange.start(originalSelection)
    val end = SelectionRange.end(originalSelection)
    val tcSelectionRequest = TextSelection.Request.Builder(
        text,
        start,
        end,
    ).setDefaultLocales(request.locales()).apply {
        // SelectionRequestCompat.configure runs only on API 31 (S) and above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            SelectionRequestCompat.configure(this)
        }
    }.build()

    val tcSelection = textClassifier.suggestSelection(tcSelectionRequest)
    val tcSelectionRange = Ranges.pack(
        tcSelection.selectionStartIndex,
        tcSelection.selectionEndIndex,
    )
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S || tcSelection.textClassification == null) {
        request.classify(text, tcSelectionRange, textClassifier)
    } else {
        val tcSelectionResult = tcSelection.textClassification!!
        val candidateCursor = request.buildResult(text, tcSelectionRange, tcSelectionResult)
        val signal = request.resultLock
        signal.lock()
        try {
            request.state.setValue(candidateCursor)
        } finally {
            signal.unlock(null)
        }
    }
    return SelectionRange(tcSelectionRange)
}
