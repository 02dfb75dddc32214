package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * The "save_edits" task SessionController.startWith runs when the media screen leaves edit mode
 * (TaskRunnable kind 12): every edited style is checked and turned into its edit JSON first (a bad
 * style fails the task before anything is written), then all of them are merged into the gallery
 * entries' stored edits in one transaction on the IO dispatcher. An id the gallery no longer holds
 * aborts the batch.
 */
class SaveEditsBlock(
    private val styles: Map<*, *>,
    private val loader: AssetCacheLoader,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The screen's key order is kept.
        val encoded = LinkedHashMap<String, String>(maxOf(16, styles.size * 4 / 3 + 1))
        for ((key, value) in styles) {
            val style = value as BadgeStyle
            JsonTransformCodec.validate(style)
            encoded[key as String] = JsonTransformCodec.serialize(style)
        }
        loader.process(encoded, emptySet(), ProgressCallback { })
    }
}
