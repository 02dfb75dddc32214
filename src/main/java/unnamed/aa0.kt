/*
 * Defines a two-argument suspend lambda that, for a CameraTcpStreamer and a socket channel, starts
 * one of two jobs chosen by caseId: cases 0 and 1 run a CameraStreamReader's read, and case 2
 * writes a fixed six-byte packet with source.writeAll. invoke makes a fresh frame through
 * createFrame and runs its body once; the started flag then lets a later resume pass its result
 * through instead of starting the work again.
 */
package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.channels.SocketChannel
import kotlin.coroutines.Continuation

class SocketHandshakeCoroutine(
    val source: CameraTcpStreamer,
    val channel: SocketChannel,
    ksuspend: Continuation<Any?>?,
    val caseId: Byte,
) : SuspendLambda2(2, ksuspend),
    (CoroutineScope, Continuation<Any?>) -> Any? {

    /**
     * Set just before the inner coroutine starts, so a resume after it suspends takes the started
     * branch rather than creating a second reader or packet.
     */
    var started = false

    @Suppress("UNCHECKED_CAST") override fun create(value: Any?, completion: kotlin.coroutines.Continuation<*>): kotlin.coroutines.Continuation<Unit> = createFrame(value, completion as kotlin.coroutines.Continuation<Any?>) as kotlin.coroutines.Continuation<Unit>
    /**
     * The value argument is ignored; each call yields a new instance with the same source, channel
     * and caseId, and any caseId other than 0 or 1 becomes 2.
     */
    fun createFrame(value: Any?, kcontinuation: kotlin.coroutines.Continuation<Any?>): kotlin.coroutines.Continuation<Any?> {
        return when (caseId.toInt()) {
            0 -> SocketHandshakeCoroutine(source, channel, kcontinuation, 0)
            1 -> SocketHandshakeCoroutine(source, channel, kcontinuation, 1)
            else -> SocketHandshakeCoroutine(source, channel, kcontinuation, 2)
        }
    }

    /**
     * The scope is handed to createFrame but not used there; the body starts with Unit as its
     * input.
     */
    override fun invoke(coroutineScope: CoroutineScope, ksuspend: Continuation<Any?>): Any? {
        val unit = Unit
        return (createFrame(coroutineScope, ksuspend) as SocketHandshakeCoroutine).invokeSuspendRaw(unit)
    }

    override fun invokeSuspend(result: Result<Any?>): Any? = invokeSuspendRaw(result.rawValue)
    fun invokeSuspendRaw(value: Any?): Any? {
        // Stays Unit when the inner work finishes without suspending, and becomes
        // COROUTINE_SUSPENDED when it suspends, which is what the caller receives.
        var result: Any? = Unit // Default success result
        val suspended = COROUTINE_SUSPENDED

        when (caseId.toInt()) {
            0, 1 -> {
                if (started) {
                    if (started) ko1.a0(value)
                    else {
                        ErrorReporter.fail("call to 'resume' before 'invoke' with coroutine")
                        result = null
                    }
                } else {
                    ko1.a0(value)
                    // caseId is handed on to the reader, and this coroutine becomes the completion
                    // of the reader's read.
                    val reader = CameraStreamReader(source, channel, caseId)
                    started = true
                    if (reader::read.startCoroutineUninterceptedOrReturn(this) === suspended) {
                        result = suspended
                    }
                }
            }
            else -> {
                if (started) {
                    if (started) ko1.a0(value)
                    else {
                        ErrorReporter.fail("call to 'resume' before 'invoke' with coroutine")
                        result = null
                    }
                } else {
                    ko1.a0(value)
                    val payload = ByteArray(0)
                    // Four single bytes plus a little-endian short of 0 fill the six-byte buffer
                    // exactly; the empty payload adds nothing, and any non-empty payload would
                    // overflow it with a BufferOverflowException.
                    val packet = ByteBuffer.allocate(6)
                        .order(ByteOrder.LITTLE_ENDIAN)
                        .put(0x48) // H
                        .put(0x4D) // M
                        .put(0xA1.toByte())
                        .put(0x00)
                        .putShort(0)
                        .put(payload)
                        .array()

                    started = true
                    // As in the reader case, the write starts with this coroutine as its
                    // completion, so when it finishes it resumes this frame through the started
                    // branch.
                    if (suspend { source.writeAll(channel, packet) }.startCoroutineUninterceptedOrReturn(this) === suspended) {
                        result = suspended
                    }
                }
            }
        }
        return result
    }
}
