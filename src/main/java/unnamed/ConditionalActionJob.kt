/*
 * After the controller's awaitConnection returns true, clears the navigator's entries, passes null
 * to the link callback, or runs the fallback, in that order of precedence.
 */
package unnamed

suspend fun conditionalActionJob(
    controller: SessionController,
    finishOnly: Boolean,
    navigator: ImageLoadState,
    url: String?,
    mode: MediaKind,
    onLink: ValueCallback,
    onFallback: Action
) {
    // When awaitConnection returns false, none of the three actions runs.
    if (controller.awaitConnection()) {
        if (finishOnly) {
            navigator.clearEntries()
        } else if (url != null && mode != MediaKind.TEXT) {
            // Reached only for a non-null url whose mode is anything other than TEXT.
            onLink.invoke(null)
        } else {
            onFallback.invoke()
        }
    }
}
