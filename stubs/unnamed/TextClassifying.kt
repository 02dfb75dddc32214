// The classify step of a suggested text selection (part of the Compose stand-in; TextSelectionSuspend
// calls it where the suggestion came without a classification): classifies the range with the
// classifier in the task's locales and keeps the result in the task's state, under its lock.
package unnamed

import android.view.textclassifier.TextClassification
import android.view.textclassifier.TextClassifier

suspend fun ComputeTask.classify(text: CharSequence, range: Long, classifier: TextClassifier) {
    val request = TextClassification.Request.Builder(text, PackedRange.start(range), PackedRange.end(range))
        .setDefaultLocales(locales())
        .build()
    val result = buildResult(text, range, classifier.classifyText(request))
    resultLock.lock(null)
    try {
        state.setValue(result)
    } finally {
        resultLock.unlock(null)
    }
}
