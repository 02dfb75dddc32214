/*
 * Picks a suspend action by variant: 0 loads the data store; any other value applies an update
 * block.
 */
package unnamed

internal class FlowCollectTask2(
    private val variant: Byte,
    private val source: CoroutineScopeHolder,
) {

    suspend fun run(): Any? = when (variant.toInt()) {
        0 -> source.dataStore().load()

        else -> {
            val shine = source.updater.value
            shine.update(UpdateBlock(3, null))
        }
    }
}
