package unnamed

class DispatchJob(
    val kind: Byte,
    val input: ValueBox,
    val processor: Transformer,
) {

    var started: Boolean = false

    suspend fun dispatch() {
        // Runs once; kind 0 wraps input first.
        if (started) return
        started = true
        processor.transform(if (kind == 0.toByte()) InputWrapper(input) else input)
    }
}
