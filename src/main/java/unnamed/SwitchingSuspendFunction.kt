/*
 * Adapts values before passing them to a tl1 delegate, with `state` picking the conversion: 0
 * turns a packed size into a TargetSize, 1 does the same for a packed bounds value, 2 unwraps a
 * StateResult, 3 converts a SourceState through ResultKtHelper.convert, and any other state
 * forwards a Boolean only when it is false. Values that yield no size are dropped without calling
 * the delegate.
 */
package unnamed

import unnamed.GeometrySize as PackedSize
import unnamed.TargetSize as ValuePair
import unnamed.km0 as ArrayEquals

class SwitchingSuspendFunction(
    val delegate: tl1<Any?>,
    val state: Byte
) : tl1<Any?> {
    override suspend fun d(value: Any?) {
        when (state) {
            0.toByte() -> {
                val v = (value as PackedSize).packedValue
                // One reserved packed value maps straight to ORIGINAL and skips the per-axis
                // checks.
                val size = if (v == 9205357640488583168L) {
                    ValuePair.ORIGINAL
                } else if (!(PackedSize.width(v) >= 0.5f && PackedSize.height(v) >= 0.5f)) {
                    null
                } else {
                    // An infinite dimension becomes a null axis rather than a rounded number; the
                    // other axis is still kept.
                    val x = if (PackedSize.width(v).isInfinite() || PackedSize.width(v).isNaN()) {
                        null
                    } else {
                        val i = ModifierChain.roundToInt(PackedSize.width(v))
                        i
                    }
                    val y = if (PackedSize.height(v).isInfinite() || PackedSize.height(v).isNaN()) {
                        null
                    } else {
                        val i = ModifierChain.roundToInt(PackedSize.height(v))
                        i
                    }
                    ValuePair(x,y)
                }
                size?.let { delegate.d(it) }
            }

            1.toByte() -> {
                val v = (value as ArrayEquals).value
                // The low two bits select how the two bound fields are laid out in the packed value;
                // a field whose stored value is 1 yields no size.
                val mode = (v and 3L).toInt()
                // For example, mode 0 gives shift 0, mode 1 gives 2, mode 2 gives 3 and mode 3
                // gives 5, so the first field spans 13 to 18 bits from bit 33 and the second spans
                // 18 down to 13 bits from bit 46 plus shift.
                val shift = ((mode and 2) shr 1) * 3 + ((mode and 1) shl 1)
                val firstIsEmpty = (((v shr 33).toInt() and ((1 shl (shift + 13)) - 1)) - 1) == 0
                val secondIsEmpty = (((v shr (shift + 46)).toInt() and ((1 shl (18 - shift)) - 1)) - 1) == 0
                val size = if (firstIsEmpty or secondIsEmpty) {
                    null
                } else {
                    // An axis is filled only when it is bounded; an unbounded axis stays null
                    // while the other may still carry a value.
                    val x = if (ArrayEquals.hasBoundedWidth(v)) {
                        val i = ArrayEquals.maxWidth(v)
                        i
                    } else null
                    val y = if (ArrayEquals.hasBoundedHeight(v)) {
                        val i = ArrayEquals.maxHeight(v)
                        i
                    } else null
                    ValuePair(x, y)
                }
                size?.let { delegate.d(it) }
            }

            2.toByte() -> {
                // A ThrowableResult rethrows its cause, and a FlowResult forwards its value; the
                // initial and final states are reported as failures, and any other subtype fails
                // as unmatched.
                when (val size = value as StateResult) {
                    is ThrowableResult -> throw size.cause
                    is FlowResult -> delegate.d(size.value)
                    is InitialResult, is FinalResult -> ErrorReporter.fail("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                    else -> ErrorReporter.failNoMatch()
                }
            }

            3.toByte() -> delegate.d(ResultKtHelper.convert(value as SourceState))
            else -> if (!(value as Boolean)) delegate.d(value)
        }
    }
}
