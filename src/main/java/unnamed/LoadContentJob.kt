package unnamed

import kotlinx.coroutines.CancellationException

/**
 * Loads content and stores the result in [state].
 *
 * @param state The state that receives the loaded PreviewState.
 * @param repository The repository passed to the loading task.
 * @param contentId The ID of the content to load.
 * @param title The title of the content.
 * @param subtitle The subtitle of the content.
 * @param layoutType The type of layout used to determine the media kind.
 */
suspend fun loadContentJob(
    state: DelegatingState,
    repository: AssetCacheLoader,
    contentId: String,
    title: String,
    subtitle: String,
    layoutType: Int
) {
    var pw: Any? = null
    try {
        // Any layoutType outside 1 to 6, including 0, becomes "UNKNOWN".
        val mediaKind = when (layoutType) {
            1 -> "STATIC_IMAGE"
            2 -> "CAROUSEL"
            3 -> "DAILY_MOOD"
            4 -> "VIDEO"
            5 -> "VIDEO_PLAYLIST"
            6 -> "CUSTOM_TEXT"
            else -> "UNKNOWN"
        }

        pw = withContextOf<Any?>(
            DispatcherSet.background,
            MediaSyncCoroutine(
                repository,
                title,
                subtitle,
                mediaKind,
                contentId,
                null,
                3.toByte()
            )
        )
    } catch (e: CancellationException) {
        // Cancellation is rethrown so the generic catch below cannot swallow it; the state is then
        // left untouched.
        throw e
    } catch (e: Exception) {
        // On failure the state is set to null.
    }

    // After any other failure pw is still null, so an earlier preview is cleared.
    state.value = pw
}
