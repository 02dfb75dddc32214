/*
 * Gathers unrelated stateless helpers in a companion object: AAC and FLAC header parsing over bit
 * and byte readers, a deadline-ordered timeout heap that a watchdog thread waits on, small plane
 * and point geometry, padding builders, framing for a payload sent in chunks, and composables for
 * a firmware-update screen. The composables share one pattern. Each opens a restart group, folds
 * per-parameter change results into a dirty bitmask, and reads or creates remembered slots in a
 * fixed order. On its normal path it then registers a restarter that calls it again with the same
 * arguments. FirmwareUpdateRow joins the firmware pieces: it resolves the live device, keeps
 * result and dialog state holders, and launches an effect, then shows either
 * FirmwareProgressSection or FirmwareStatusCard. scheduleWatchdog and awaitTimeout work on the
 * same TimeoutNode.queue: the first inserts and signals, and the second waits and removes expired
 * nodes.
 */
package unnamed

import android.content.Context
import android.opengl.Matrix
import android.os.Build
import android.text.InputFilter
import android.text.TextPaint
import android.text.method.TransformationMethod
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.compose.ui.platform.AndroidComposeView

import com.idixee.badge.R

import java.io.FileInputStream
import java.io.IOException
import java.io.OutputStream
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.util.Arrays
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit

import kotlin.math.abs
import kotlin.math.roundToInt

/**
 * Subclasses implement the four abstract text-field hooks. Every helper below lives in the
 * companion object, so none of them can touch an instance's state.
 */
abstract class CommonUtils {

    abstract fun applyFilters(filters: Array<InputFilter>): Array<InputFilter>

    abstract fun setSingleLineMode(singleLine: Boolean)

    abstract fun setHorizontallyScrolling(enabled: Boolean)

    abstract fun applyTransformationMethod(method: TransformationMethod?): TransformationMethod?

    companion object {
        // Reads the boolean system property debug.layout through reflection, because
        // android.os.SystemProperties is not public API. The class and the Method are cached in
        // static fields on AndroidComposeView, so reflection lookups happen only until both fields
        // are filled.
        @JvmStatic
        fun isLayoutDebugEnabled(): Boolean {
            return try {
                // The class is looked up only while the cached field is still null. Later calls
                // reuse it.
                if (AndroidComposeView.systemPropertiesClass == null) {
                    AndroidComposeView.systemPropertiesClass = Class.forName("android.os.SystemProperties")
                }
                var getBooleanMethod: Method? = AndroidComposeView.getBooleanMethod
                if (getBooleanMethod == null) {
                    // The lookup asks for the primitive boolean type, which matches the
                    // getBoolean(String, boolean) signature. Asking for the boxed Boolean class
                    // would find no such method.
                    getBooleanMethod = AndroidComposeView.systemPropertiesClass?.getDeclaredMethod(
                        "getBoolean",
                        String::class.java,
                        Boolean::class.javaPrimitiveType
                    )
                    AndroidComposeView.getBooleanMethod = getBooleanMethod
                }

                // The method is static, so the receiver is null. The second argument is the
                // default returned when the property is unset, and a result that is not a Boolean
                // also becomes false.
                val result = getBooleanMethod?.invoke(null, "debug.layout", false)
                (result as? Boolean) ?: false
            } catch (_: Exception) {
                // Any reflective failure, such as a missing class or method or an access error,
                // makes the answer false rather than propagating.
                false
            }
        }

        // Indexed by the 4-bit sampling-frequency index that readAacSampleRate reads. There are 13
        // entries, so only indices 0 to 12 are valid. For example, index 3 gives 48000 and index 4
        // gives 44100.
        @JvmField
        val sampleRates = intArrayOf(
            96000,
            88200,
            64000,
            48000,
            44100,
            32000,
            24000,
            22050,
            16000,
            12000,
            11025,
            8000,
            7350
        )
        // Maps the 4-bit channel configuration to a channel count. The 16 entries cover every
        // 4-bit value, and -1 marks values that parseAudioSpecificConfig rejects as malformed. For
        // example, configuration 2 gives 2 channels and configuration 11 gives 7.
        @JvmField
        val channelConfigTable = intArrayOf(0, 1, 2, 3, 4, 5, 6, 8, -1, -1, -1, 7, 8, -1, 8, -1)

        @JvmField
        val surfaceColor: ColorRole = ColorRole.Surface
        @JvmField
        val onSurfaceColor: ColorRole = ColorRole.OnSurface
        @JvmField
        val surfaceContainerColor: ColorRole = ColorRole.SurfaceContainer
        @JvmField
        val onSurfaceVariantColor: ColorRole = ColorRole.OnSurfaceVariant
        // textColor and secondaryTextColor alias fields declared above them. Companion properties
        // initialise in textual order, so moving an alias above its source would copy a null.
        @JvmField
        val textColor: ColorRole = onSurfaceColor
        @JvmField
        val secondaryTextColor: ColorRole = onSurfaceVariantColor

        @JvmField
        val resumeToken = PendingMarker("RESUME_TOKEN", 6)

        /** The binding screen's restore dialog text (a ComposableSingletons lambda; EntryContent): bind the paired badge again? */
        @JvmField
        val DEFAULT_ALIGNMENT: aj0 = aj0(0x7ac6, false, SuspendFunction2 { c, _ ->
            HomeScreen.text(StringResources.stringResource(R.string.device_restore_prompt, c as Composer), c)
            Unit
        })

        @JvmStatic
        @Throws(BaseTextConfig::class)
        fun readAacSampleRate(pc: BitReader): Int {
            // Four bits give an index from 0 to 15. Index 15 is an escape, and the other indices
            // select from sampleRates.
            val id = pc.readBits(4)
            return if (id == 15) { // Index 15: an explicit 24-bit sample rate follows.
                // The explicit rate is a raw 24-bit value, so fewer than 24 remaining bits means
                // the header is truncated and is reported as malformed.
                if (pc.bitsLeft() < 24) {
                    throw BaseTextConfig.createMalformed(null, "AAC header insufficient data")
                }
                pc.readBits(24)
            } else {
                // sampleRates has only 13 entries, so indices 13 and 14 would overflow the table
                // and are rejected as malformed instead.
                if (id >= 13) {
                    throw BaseTextConfig.createMalformed(null, "AAC header wrong Sampling Frequency Index")
                }
                sampleRates[id]
            }
        }

        @JvmStatic
        @Throws(BaseTextConfig::class)
        fun parseAudioSpecificConfig(pc: BitReader, shouldSkipSbrAndPs: Boolean): AacConfig {
            // The object type is 5 bits. The value 31 escapes to a 6-bit extension.
            var audioObjectType = pc.readBits(5)
            if (audioObjectType == 31) {
                // Example: the 5-bit value 31 followed by the 6-bit value 3 gives object type 35.
                audioObjectType = 32 + pc.readBits(6)
            }

            // The fields are read in stream order: object type, sampling frequency, then channel
            // configuration. Reordering these reads would misalign every later field.
            var sampleRateHz = readAacSampleRate(pc)
            var channelConfiguration = pc.readBits(4)

            // The codec string is fixed here, before a type 5 or 29 header replaces
            // audioObjectType with its inner type. Such a stream therefore reports "mp4a.40.5" or
            // "mp4a.40.29" while the parse below follows the inner type.
            var codec = "mp4a.40." + audioObjectType
            // Object types 5 and 29 carry a second sample rate and the underlying object type.
            if (audioObjectType == 5 || audioObjectType == 29) {
                // The second sample rate replaces the first, so the returned rate is the one read
                // after the extension type.
                sampleRateHz = readAacSampleRate(pc)
                audioObjectType = pc.readBits(5)
                if (audioObjectType == 31) {
                    audioObjectType = 32 + pc.readBits(6)
                }
                if (audioObjectType == 22) {
                    // Only when the inner type is 22 is a fresh 4-bit channel configuration read,
                    // and it overrides the earlier one.
                    channelConfiguration = pc.readBits(4)
                }
            }

            // Without this flag, parsing stops after the outer fields and goes straight to the
            // channel-table lookup, leaving the remaining bits unread.
            if (shouldSkipSbrAndPs) {
                // Types 1 to 4, 6, 7 and 17, plus 19 to 23 in the when below, are accepted. Any
                // other type throws an unsupported-content error before further bits are consumed.
                if (audioObjectType != 1 &&
                    audioObjectType != 2 &&
                    audioObjectType != 3 &&
                    audioObjectType != 4 &&
                    audioObjectType != 6 &&
                    audioObjectType != 7 && audioObjectType != 17
                ) {
                    when (audioObjectType) {
                        19, 20, 21, 22, 23 -> { /* no-op */ }
                        else -> throw BaseTextConfig.createUnsupported("Unsupported audio object type: $audioObjectType")
                    }
                }

                // A set frame-length flag only produces a warning; parsing continues normally.
                if (pc.readFlag()) { // frameLengthFlag
                    SampleRateLogger.warn("AacUtil", "Unexpected frameLengthFlag = 1")
                }
                val dependsOnCoreCoder = pc.readFlag()
                if (dependsOnCoreCoder) {
                    // When the core-coder flag is set, the 14 bits that follow it are skipped
                    // unread.
                    pc.skipBits(14)
                }
                val extensionFlag = pc.readFlag()
                // A zero configuration is rejected only in this branch. Outside it, configuration
                // 0 maps through channelConfigTable to a channel count of 0.
                if (channelConfiguration == 0) {
                    throw UnsupportedOperationException()
                }
                if (audioObjectType == 6 || audioObjectType == 20) {
                    // For object types 6 and 20, three further bits are skipped.
                    pc.skipBits(3)
                }
                if (extensionFlag) {
                    // Within the extension block, the skipped widths depend on the type: 16 bits
                    // for type 22, 3 bits for types 17, 19, 20 and 23, then always 1 bit.
                    if (audioObjectType == 22) {
                        pc.skipBits(16)
                    }
                    if (audioObjectType == 17 || audioObjectType == 19
                        || audioObjectType == 20 || audioObjectType == 23
                    ) {
                        pc.skipBits(3)
                    }
                    pc.skipBits(1)
                }

                if (audioObjectType == 17
                    || audioObjectType == 19
                    || audioObjectType == 20
                    || audioObjectType == 21
                    || audioObjectType == 22
                    || audioObjectType == 23
                ) { // epConfig
                    // The two-bit epConfig is read only for types 17 and 19 to 23. Values 2 and 3
                    // throw, while 0 and 1 are accepted.
                    val epConfig = pc.readBits(2)
                    if (epConfig == 2 || epConfig == 3) {
                        throw BaseTextConfig.createUnsupported("Unsupported epConfig: $epConfig")
                    }
                }
            }

            // channelConfiguration is a 4-bit value or its 4-bit replacement, so it always indexes
            // within the 16-entry table.
            val channelCount = channelConfigTable[channelConfiguration]
            if (channelCount == -1) {
                throw BaseTextConfig.createMalformed(null, null)
            }

            // The result carries the sample rate from the last readAacSampleRate call and the
            // codec string fixed above.
            return AacConfig(sampleRateHz, channelCount, codec)
        }

        @JvmField
        val cacheKeyA = KeyedLambda(-132091391, false, ByteArg(17))
        @JvmField
        val cacheKeyB = KeyedLambda(-1217830502, false, CompositionBlock(17))
        @JvmField
        val cacheKeyC = KeyedLambda(641200809, false, ComposableSwitchLambda(22))

        @JvmField
        val unitScale = 1.0f
        @JvmField
        val defaultCornerShape = CloseTask(ShapeFactory(28), 29)

        // Positive and negative unit axis vectors in homogeneous coordinates.
        @JvmField
        val axisVectors = arrayOf(
            floatArrayOf(1f, 0f, 0f, 1f),
            floatArrayOf(-1f, 0f, 0f, 1f),
            floatArrayOf(0f, 1f, 0f, 1f),
            floatArrayOf(0f, -1f, 0f, 1f),
            floatArrayOf(0f, 0f, 1f, 1f),
            floatArrayOf(0f, 0f, -1f, 1f))

        @JvmField
        val primaryColor: ColorRole = ColorRole.Primary
        @JvmField
        val secondaryContainerColor: ColorRole = ColorRole.SecondaryContainer

        @JvmField
        val testTagsAsResourceIdKey = PropertyKey("TestTagsAsResourceId", false, KeyMerger(16))

        @JvmField
        val accessibilityClassNameKey = PropertyKey("AccessibilityClassName", true, KeyMerger(8))

        @JvmField
        val credentialRequestKey = PropertyKey("CredentialRequest", false, KeyMerger(17))

        @JvmField
        val sharedHandler = IndexedHandler(11)

        @JvmField
        val lock = Any()

        @JvmField
        val stylePair1 = StylePair(StyleEntry(1), StyleEntry(18))
        @JvmField
        val stylePair2 = StylePair(StyleEntry(2), StyleEntry(3))
        @JvmField
        val stylePair3 = StylePair(StyleEntry(4), StyleEntry(5))
        @JvmField
        val stylePair4 = StylePair(StyleEntry(6), StyleEntry(7))
        @JvmField
        val stylePair5 = StylePair(StyleEntry(8), StyleEntry(9))
        @JvmField
        val stylePair6 = StylePair(StyleEntry(10), StyleEntry(11))
        @JvmField
        val stylePair7 = StylePair(StyleEntry(12), StyleEntry(13))
        @JvmField
        val stylePair8 = StylePair(StyleEntry(14), StyleEntry(15))
        @JvmField
        val stylePair9 = StylePair(StyleEntry(16), StyleEntry(17))

        // The first call creates the shared idle sentinel and starts the watchdog thread. Later
        // calls only compute the node's expiry and push it into the shared heap.
        @JvmStatic
        fun scheduleWatchdog(node: TimeoutNode) {
            if (TimeoutNode.idleSentinel == null) {
                TimeoutNode.idleSentinel = TimeoutNode()
                // The thread is a daemon, so a pending timeout never keeps the process alive.
                WatchdogThread("Okio Watchdog").apply { isDaemon = true }.start()
            }

            val now = System.nanoTime()
            val timeoutNanos = node.timeoutNanos
            val hasDeadline = node.hasDeadline
            if (timeoutNanos != 0L) {
                if (hasDeadline) {
                    // With both a timeout and a deadline, the earlier one wins. Example: with
                    // now=1000, timeout=500 and deadline=1300, the result is min(500, 300)+1000,
                    // which is 1300.
                    node.timeoutAt = minOf(timeoutNanos, node.deadlineNanoTime() - now) + now
                } else {
                    node.timeoutAt = now + timeoutNanos
                }
            } else {
                if (!hasDeadline) {
                    // A node with neither a timeout nor a deadline has no expiry to schedule, so
                    // it fails here.
                    throw AssertionError()
                }
                node.timeoutAt = node.deadlineNanoTime()
            }

            val head = TimeoutNode.queue

            // The heap is 1-based. The size is incremented first and used as the new slot, slot 1
            // is the root that awaitTimeout reads, and slot 0 stays unused.
            val i = ++head.size
            @Suppress("UNCHECKED_CAST")
            val currentArray = head.nodes as Array<TimeoutNode?>

            // Grow the heap storage when it is full.
            if (i == currentArray.size) {
                // When the new index reaches the array length, capacity doubles. Example: an array
                // of 8 becomes 16 on the eighth insertion.
                val newArray = arrayOfNulls<TimeoutNode>(i shl 1)
                ArrayHelpers.copyIntoDefault(0, 0, 14, currentArray, newArray)
                head.nodes = newArray
            }

            head.place(i, node)

            // After placement, heapIndex 1 means the new node now has the earliest expiry. The
            // waiting thread is signalled so it recomputes its wait rather than sleeping past the
            // new expiry.
            if (node.heapIndex == 1) {
                TimeoutNode.condition.signal()
            }
        }

        /** Returns true if the dot product of `pos` with the plane normal does not exceed the plane offset. */
        @JvmStatic
        fun isAbovePlane(pos: FloatArray, plane: FloatArray): Boolean {
            // Only the first three entries of pos are read. A fourth homogeneous component, if
            // present, is ignored.
            JvmUtils.checkArgument("Expecting 4 plane parameters", plane.size == 4);
            return plane[0] * pos[0] + plane[1] * pos[1] + plane[2] * pos[2] <= plane[3]
        }

        /** Returns `value` unless `other` is smaller. */
        @JvmStatic
        fun minValue(value: ComparableValue, other: Comparable<*>): Comparable<*> {
            // On a tie, value is returned.
            return if (value.compareTo(other) <= 0) value else other
        }

        @JvmStatic
        fun ComposeModifier.withInteraction(onInteraction: ValueCallback): ComposeModifier {
            // then places the new element after every modifier already in the chain.
            return this.then(CallbackModifier(onInteraction))
        }

        @JvmStatic
        fun ComposeModifier.withPaddingValues(padding: EdgePadding): ComposeModifier {
            return this.then(EdgePaddingModifier(padding))
        }

        // The same amount goes to all four sides. Example: padding(16f) gives 16 on start, top,
        // end and bottom.
        @JvmStatic
        fun ComposeModifier.padding(all: Float): ComposeModifier = this.then(SidePaddingModifier(all, all, all, all))

        // The arguments are passed as (horizontal, vertical, horizontal, vertical), which matches
        // the start, top, end, bottom order that paddingFromEdges uses.
        @JvmStatic
        fun ComposeModifier.paddingSymmetric(
            horizontal: Float,
            vertical: Float
        ): ComposeModifier = this.then(SidePaddingModifier(horizontal, vertical, horizontal, vertical))

        /** Bits of `mask` select which arguments fall back to zero. */
        @JvmStatic
        fun ComposeModifier.paddingSymmetricWithDefaults(
            horizontal: Float,
            vertical: Float,
            mask: Int
        ): ComposeModifier = paddingSymmetric(
            if ((mask and 1) != 0) 0.0f else horizontal,
            if ((mask and 2) != 0) 0.0f else vertical
        )

        // Each edge is passed through unchanged in start, top, end, bottom order.
        @JvmStatic
        fun ComposeModifier.paddingFromEdges(
            start: Float,
            top: Float,
            end: Float,
            bottom: Float
        ): ComposeModifier = this.then(SidePaddingModifier(start, top, end, bottom))

        /** Bits of `mask` select which arguments fall back to zero. */
        @JvmStatic
        fun ComposeModifier.paddingFromEdgesWithDefaults(
            start: Float,
            top: Float,
            end: Float,
            bottom: Float,
            mask: Int
        ): ComposeModifier = paddingFromEdges(
            if ((mask and 1) != 0) 0.0f else start,
            if ((mask and 2) != 0) 0.0f else top,
            if ((mask and 4) != 0) 0.0f else end,
            if ((mask and 8) != 0) 0.0f else bottom
        )

        // Maps a 4-bit block-size key to a sample count. Keys 6 and 7 read extra bytes from ho, so
        // the call must happen at the reader position where those bytes follow the header. Key 0
        // and any out-of-range key give -1.
        @JvmStatic
        fun flacBlockSize(blockSizeKey: Int, ho: FlacReader): Int {
            return when (blockSizeKey) {
                1 -> {
                    192
                }
                in 2..5 -> {
                    // Example: key 3 gives 576 << 1, which is 1152.
                    576 shl (blockSizeKey - 2)
                }
                6 -> {
                    // An 8-bit value stored minus one, so the byte 255 means 256 samples.
                    ho.readUnsignedByte() + 1
                }
                7 -> {
                    // A 16-bit value stored minus one, so the largest stored value 65535 means
                    // 65536 samples.
                    ho.readUnsignedShort() + 1
                }
                in 8..15 -> {
                    // Example: key 12 gives 256 << 4, which is 4096.
                    256 shl (blockSizeKey - 8)
                }
                else -> {
                    -1
                }
            }
        }

        /** Clamps `value` to [0, 1] and sets it as the paint's 8-bit alpha; NaN leaves the paint unchanged. */
        @JvmStatic
        fun setTextAlphaClamped(paint: TextPaint, value: Float) {
            // NaN is checked first because coerceIn on NaN would pass it through to the alpha
            // computation.
            if (java.lang.Float.isNaN(value)) {
                return
            }

            val clamped = value.coerceIn(0f, 1f)
            // Example: 0.5 becomes 127.5, and roundToInt makes it 128.
            paint.alpha = (clamped * 255f).roundToInt()
        }

        @JvmStatic
        fun toHexString(value: Int): String {
            // Zero is special-cased because the leading-zero loop below would strip all eight
            // digits.
            if (value == 0) {
                return "0"
            }

            val hexChars = TargetUtils.hexDigits
            val chars = CharArray(8)
            // Each of the eight nibbles is taken from most to least significant. Arithmetic shr
            // copies the sign bit, but the 0xf mask keeps each index between 0 and 15. So -1
            // yields eight copies of the digit for 15.
            chars[0] = hexChars[(value shr 28) and 0xf]
            chars[1] = hexChars[(value shr 24) and 0xf]
            chars[2] = hexChars[(value shr 20) and 0xf]
            chars[3] = hexChars[(value shr 16) and 0xf]
            chars[4] = hexChars[(value shr 12) and 0xf]
            chars[5] = hexChars[(value shr 8) and 0xf]
            chars[6] = hexChars[(value shr 4) and 0xf]
            chars[7] = hexChars[value and 0xf]

            var start = 0
            // Leading zero digits are stripped. The loop cannot run past the end, because value is
            // non-zero here and at least one digit is non-zero.
            while (start < chars.size && chars[start] == '0') {
                start++
            }

            // Example: 0x1A3 is first filled as 000001A3, using the digits in
            // TargetUtils.hexDigits, and is returned from index 5 as three characters.
            return chars.concatToString(start, chars.size)
        }

        /** Transform a list of points using a transform matrix, dividing each result by its w component. */
        @JvmStatic
        fun transformPoints(
            transform: FloatArray,
            input: ObjectArrayList,
        ): ObjectArrayList {
            ObjectUtils.checkNonNegative(4, "initialCapacity")
            // The result buffer starts with four slots and grows through
            // CapacityUtils.expandedCapacity only when the next point would not fit.
            var elements = arrayOfNulls<Any>(4)
            var count = 0
            for (i in 0 until input.length) {
                val initialPoint = FloatArray(4)
                val pt = input[i] as FloatArray
                // Each input element must be a FloatArray with at least four entries. multiplyMV
                // multiplies it by the 4x4 transform into a fresh array, so the input points are
                // not modified.
                Matrix.multiplyMV(initialPoint, (0), transform, (0), pt, (0))
                // The perspective divide scales x, y and z by 1/w and then sets w to 1. If w is 0,
                // float division gives infinities or NaN.
                initialPoint[0] = initialPoint[0] / initialPoint[3]
                initialPoint[1] = initialPoint[1] / initialPoint[3]
                initialPoint[2] = initialPoint[2] / initialPoint[3]
                initialPoint[3] = 1f
                val capacity = CapacityUtils.expandedCapacity(elements.size, count + 1)
                if (capacity > elements.size) {
                    elements = Arrays.copyOf(elements, capacity)
                }
                elements[count] = initialPoint
                count++
            }
            // Only the first count slots are handed to ListFactory.fromArray, so spare capacity at
            // the end is not part of the result.
            return ListFactory.fromArray(count, elements)
        }

        /**
         * Clamps `alpha` to [0, 1] and stores it at `outputIndex`. NaN is stored instead when `alpha`
         * is NaN or lies outside [0, 1] by more than a small tolerance.
         *
         * @return `1` if a number was stored, `0` if NaN was stored.
         */
        @JvmStatic
        fun storeClampedFraction(
            alpha: Float,
            outputs: FloatArray,
            outputIndex: Int,
        ): Int {
            // Starting at 0 and copying alpha only when it is not negative clamps the lower bound.
            // A NaN alpha also gets copied, because NaN < 0 is false.
            var subColorAlpha = 0.0f
            if (!(alpha < 0.0f)) {
                subColorAlpha = alpha
            }
            if (subColorAlpha > 1.0f) {
                subColorAlpha = 1.0f
            }
            // The tolerance keeps rounding noise. Example: 1.0000005 clamps to 1 with a difference
            // of 5e-7, so 1 is stored and 1 is returned. Input 1.5 differs by 0.5, so NaN is
            // stored and 0 is returned. A NaN input gives a NaN difference, which fails the
            // comparison, so the NaN already held is stored.
            if (abs(subColorAlpha - alpha) > 1.05e-6f) {
                subColorAlpha = java.lang.Float.NaN
            }
            outputs[outputIndex] = subColorAlpha
            return if (subColorAlpha.isNaN()) 0 else 1
        }

        @JvmStatic
        fun wrapStringKey(rawName: String): StringListHolder {
            // Wraps the name as the only element of the list held by StringListHolder.
            return StringListHolder(PointUtils.singletonList(rawName))
        }

        @JvmStatic
        fun toStringArray(value: DefaultsHolder): Array<String> {
            // value must be a StringListHolder whose values are strings. Any other DefaultsHolder
            // fails the cast with ClassCastException.
            @Suppress("UNCHECKED_CAST")
            return ((value as StringListHolder).values as Collection<String>).toTypedArray()
        }

        @JvmStatic
        fun FirmwareUpdateRow(
            device: DetailState,
            connected: AppRepository?,
            firmwareManager: UpdateDownloader,
            isExpanded: Boolean,
            onToggleExpanded: KeyedLambda,
            composer: UiComposer,
            flags: Int,
        ) {
            // The address is read once up front and is used both to resolve the live device and to
            // filter out manager state that belongs to another device.
            val address = device.address
            composer.startRestartGroup(56732802)
            // Each compared parameter gets a three-bit slot in dirty: device gives 4 or 2,
            // connected gives 32 or 16, firmwareManager gives 256 or 128, and isExpanded gives
            // 2048 or 1024. In each pair the higher value means changed and the lower means
            // unchanged. The caller's flags are ORed in, including the slot at 8192 and bit 0.
            val dirty = flags or (if (composer.changed(device)) 4 else 2) or
                (if (composer.changedInstance(connected)) 32 else 16) or
                (if (composer.changedInstance(firmwareManager)) 256 else 128) or
                (if (composer.changedBoolean(isExpanded)) 2048 else 1024)
            // The constant 9362 equals 2+16+128+1024+8192, which is every slot reading unchanged
            // with bit 0 clear. Any changed slot or a set bit 0 makes the masked value differ, so
            // the body runs. Otherwise skipToGroupEnd keeps the previous output.
            if (composer.shouldExecute(dirty and 1, (dirty and 0x2493) != 9362)) {
                val context = composer.consume(AndroidLocals.localContext) as Context
                // A remembered slot that still holds this sentinel has never been written. Every
                // lookup below compares against it to decide whether to create its value.
                val empty = RememberSentinel.empty
                // Remembered slots are read in call order. Adding, removing or reordering a
                // rememberedValue call shifts every later slot and pairs values with the wrong
                // readers.
                var scopeSlot = composer.rememberedValue()
                if (scopeSlot === empty) {
                    // The coroutine scope is created on first composition only and is never keyed,
                    // so it lives as long as this group.
                    scopeSlot = BaseHandler2.rememberScope(composer)
                    composer.updateRememberedValue(scopeSlot)
                }
                val scope = scopeSlot as EffectScope

                val liveDevice: DeviceInfo?
                if (connected == null) {
                    // The two branches use different replace-group keys. Their slot usage stays
                    // separate, so switching between a null and a non-null repository does not
                    // misread remembered values.
                    composer.startReplaceGroup(-2089897389)
                    composer.endGroup(false)
                    liveDevice = null
                } else {
                    composer.startReplaceGroup(-2089897388)
                    // Subscribing to the repository's frames flow and checking its latest value
                    // makes the device lookup rerun on every new emission. The lookup also reruns
                    // when the device slot in dirty reads changed, which is when (dirty and 0xe)
                    // equals 4.
                    val deviceChanged = composer.changed(
                        StateUtils.collectAsState(connected.deviceLink.frames, composer).value
                    ) or ((dirty and 0xe) == 4)
                    var deviceSlot = composer.rememberedValue()
                    if (deviceChanged || deviceSlot === empty) {
                        deviceSlot = TargetUtils.findDevice(connected, address)
                        composer.updateRememberedValue(deviceSlot)
                    }
                    liveDevice = deviceSlot as DeviceInfo?
                    composer.endGroup(false)
                }

                var managerState = StateUtils.collectAsState(firmwareManager.stateFlow, composer).value as StatusBuilder?
                if (managerState != null) {
                    val stateDevice = managerState.device
                    // Manager state for a different address or a different firmware version is
                    // dropped, so this row never shows progress that belongs to another device or
                    // build.
                    if (stateDevice.address != address || stateDevice.firmwareVersion != device.firmwareVersion) {
                        managerState = null
                    }
                }

                // The result, checking and notify holders are each paired with their own
                // changed(liveDevice) check. All three are recreated as fresh holders, with null,
                // false and false, whenever the resolved device changes.
                val resultChanged = composer.changed(liveDevice)
                var resultSlot = composer.rememberedValue()
                if (resultChanged || resultSlot === empty) {
                    resultSlot = FloatMath.stateOf(null)
                    composer.updateRememberedValue(resultSlot)
                }
                val latestResult = resultSlot as StateHolder3

                val checkingChanged = composer.changed(liveDevice)
                var checkingSlot = composer.rememberedValue()
                if (checkingChanged || checkingSlot === empty) {
                    checkingSlot = FloatMath.stateOf(false)
                    composer.updateRememberedValue(checkingSlot)
                }
                val isChecking = checkingSlot as StateHolder3

                val notifyChanged = composer.changed(liveDevice)
                var notifySlot = composer.rememberedValue()
                if (notifyChanged || notifySlot === empty) {
                    notifySlot = FloatMath.stateOf(false)
                    composer.updateRememberedValue(notifySlot)
                }
                val notifyResult = notifySlot as StateHolder3

                // The effect below is keyed on liveDevice and on whether the manager reports work
                // in progress. A change to either key restarts it.
                val liveDeviceKey: Boolean? = managerState?.isInProgress()
                // The effect object is rebuilt whenever any value it captures changes, so it never
                // runs with stale holders or context.
                val effectChanged = composer.changedInstance(managerState) or composer.changedInstance(connected) or
                    composer.changedInstance(liveDevice) or composer.changed(isChecking) or
                    composer.changedInstance(context) or composer.changed(latestResult) or composer.changed(notifyResult)
                var effectSlot = composer.rememberedValue()
                if (effectChanged || effectSlot === empty) {
                    effectSlot = FirmwareCheckEffect(
                        managerState, connected, liveDevice, isChecking, context, latestResult, notifyResult, null, 1
                    )
                    composer.updateRememberedValue(effectSlot)
                }
                BaseHandler2.launchEffect(liveDevice, liveDeviceKey, effectSlot as BiCallback, composer)

                if (managerState != null) {
                    composer.startReplaceGroup(-2088326308)
                    // Masking with 0x380 isolates the firmwareManager slot. The value 256 means
                    // dirty already marks it changed, so changedInstance is consulted only
                    // otherwise.
                    val managerFlags = dirty and 0x380
                    val cancelChanged = (managerFlags == 256 || composer.changedInstance(firmwareManager)) or
                        composer.changedInstance(managerState)
                    var cancelSlot = composer.rememberedValue()
                    if (cancelChanged || cancelSlot === empty) {
                        cancelSlot = BoundAction(firmwareManager, managerState, 16)
                        composer.updateRememberedValue(cancelSlot)
                    }
                    val onCancel = cancelSlot as Action
                    val actionChanged = composer.changedInstance(connected) or ((dirty and 0xe) == 4) or
                        composer.changedInstance(managerState) or
                        (managerFlags == 256 || composer.changedInstance(firmwareManager)) or
                        composer.changedInstance(context)
                    var actionSlot = composer.rememberedValue()
                    if (actionChanged || actionSlot === empty) {
                        actionSlot = DeviceAction(connected, device, managerState, firmwareManager, context, 1)
                        composer.updateRememberedValue(actionSlot)
                    }
                    // Shifting by 6 and masking with 0x70 moves isExpanded's slot, at 1024 or
                    // 2048, down to 16 or 32. That is the slot of the callee's second parameter.
                    FirmwareProgressSection(managerState, isExpanded, onCancel, actionSlot as Action, composer, dirty shr 6 and 0x70)
                    composer.endGroup(false)
                    // This branch ends the restart group itself and returns, so the shared tail
                    // below never ends the same group twice. The restarter is built with 0 here
                    // and with 1 in the tail.
                    val restartScope = composer.endRestartGroup()
                    if (restartScope != null) {
                        restartScope.block = RowRecomposer(device, connected, firmwareManager, isExpanded, onToggleExpanded, flags, 0)
                        return
                    }
                    return
                }

                composer.startReplaceGroup(-2087953440)
                composer.endGroup(false)
                // hasResult reflects whether any check has stored a result for the current device,
                // since the holder is reset to null when the device changes.
                val hasResult: Boolean = (latestResult.value as FirmwareResult?) != null
                val deviceOrContextChanged = composer.changedInstance(liveDevice) or composer.changedInstance(context)
                val deviceFlags = dirty and 0xe
                // The check action is rebuilt when the device, context, scope, repository or any
                // of the three holders changes. The holders are cast to MutableState because the
                // task writes to them.
                val checkActionChanged = deviceOrContextChanged or (deviceFlags == 4) or composer.changed(latestResult) or
                    composer.changed(notifyResult) or composer.changed(isChecking) or
                    composer.changedInstance(scope) or composer.changedInstance(connected)
                var checkSlot = composer.rememberedValue()
                if (checkActionChanged || checkSlot === empty) {
                    checkSlot = DeviceActionTask(liveDevice, device, scope, context, latestResult as MutableState, notifyResult as MutableState, isChecking as MutableState, connected)
                    composer.updateRememberedValue(checkSlot)
                }
                val onCheck = checkSlot as Action
                val shiftedFlags = dirty shr 6
                // The caller-supplied lambda renders its own content. It gets only whether a
                // result exists and the action that starts a check.
                onToggleExpanded.invoke(hasResult, onCheck, composer, 384)
                val result = latestResult.value as FirmwareResult?
                if (connected != null && liveDevice != null && result != null && notifyResult.value as Boolean) {
                    composer.startReplaceGroup(-2087422224)
                    val dismissChanged = composer.changed(notifyResult)
                    var dismissSlot = composer.rememberedValue()
                    if (dismissChanged || dismissSlot === empty) {
                        dismissSlot = StateToggle(notifyResult, 9)
                        composer.updateRememberedValue(dismissSlot)
                    }
                    val onDismiss = dismissSlot as Action
                    val startChanged = composer.changed(notifyResult) or composer.changedInstance(connected) or
                        (deviceFlags == 4) or composer.changedInstance(liveDevice) or
                        ((dirty and 0x380) == 256 || composer.changedInstance(firmwareManager)) or
                        composer.changedInstance(result) or composer.changedInstance(context)
                    var startSlot = composer.rememberedValue()
                    if (startChanged || startSlot === empty) {
                        startSlot = StartUpdateAction(connected, device, liveDevice, firmwareManager, result, notifyResult, context)
                        composer.updateRememberedValue(startSlot)
                    }
                    // As above, shiftedFlags and 0x70 forwards isExpanded's change bits into the
                    // callee's second parameter slot.
                    FirmwareStatusCard(result, isExpanded, onDismiss, startSlot as Action, false, composer, shiftedFlags and 0x70, 16)
                    composer.endGroup(false)
                } else {
                    composer.startReplaceGroup(-2087099328)
                    composer.endGroup(false)
                }
            } else {
                // When nothing changed and bit 0 is clear, the whole body is skipped and its
                // previous output is reused.
                composer.skipToGroupEnd()
            }
            val restartScope = composer.endRestartGroup()
            if (restartScope == null) {
                return
            }
            // The restarter captures the original flags, not dirty, so a recomposition recomputes
            // change bits from scratch.
            restartScope.block = RowRecomposer(device, connected, firmwareManager, isExpanded, onToggleExpanded, flags, 1)
        }

        @JvmStatic
        suspend fun checkForFirmwareUpdate(
            connected: AppRepository?,
            deviceInfo: DeviceInfo?,
            isChecking: StateHolder3,
            context: Context,
            latestResult: StateHolder3,
            notifyResult: StateHolder3,
            showingDialog: Boolean) {
            // A missing repository or device returns at once. So does a check already in progress,
            // which keeps two checks from running together on the same holders.
            if (connected == null || deviceInfo == null || isChecking.value as Boolean) return
            isChecking.value = true

            try {
                if (showingDialog) {
                    showToast(context, R.string.firmware_checking)
                }
                // loadCachedFirmware is a call the coroutine can suspend in. By the time it
                // returns, the device may have changed.
                val result = FirmwareDownloader.loadCachedFirmware(deviceInfo, showingDialog)
                val currentDevice = TargetUtils.findDevice(connected, deviceInfo.address)
                // The result is applied only if the repository still reports the same device at
                // that address. A mismatch discards it, and the finally block still clears
                // isChecking.
                if (currentDevice != deviceInfo) return

                // The result is stored even in silent mode, but only the dialog mode raises
                // notifyResult, which makes FirmwareUpdateRow show the status card.
                latestResult.value = result
                if (showingDialog) {
                    if (result == null) {
                        showToast(context, R.string.firmware_no_update)
                    } else {
                        notifyResult.value = true
                    }
                }
            } catch (e: CancellationException) {
                // CancellationException is rethrown so coroutine cancellation still propagates.
                // The generic catch below would otherwise swallow it.
                throw e
            } catch (e: Exception) {
                // Failures are reported only with a toast in dialog mode. Otherwise they are
                // silent, and latestResult keeps its previous value.
                if (showingDialog) {
                    showToast(context, R.string.mine_check_update_failed)
                }
            } finally {
                // Runs on every exit path, including the stale-device return, so isChecking never
                // stays stuck at true.
                isChecking.value = false
            }
        }

        @JvmStatic
        fun showToast(context: Context, messageRes: Int) {
            // The message is passed as a resource id and shown for the short duration.
            Toast.makeText(context, messageRes, Toast.LENGTH_SHORT).show()
        }

        @JvmStatic
        fun FirmwareReleaseNotes(notes: String, composer: UiComposer, flags: Int) {
            composer.startRestartGroup(-804882226)
            val dirty = flags or (if (composer.changed(notes)) 4 else 2)
            // Only notes is compared, so 2 means unchanged with bit 0 clear. Any other value of
            // the low two bits runs the body.
            if (composer.shouldExecute(dirty and 1, (dirty and 3) != 2)) {
                // An empty inputs array means the saved expanded state is never reset by a key
                // change. It is only created by the factory or restored from saved state.
                val inputs = arrayOfNulls<Any>(0)
                var factorySlot = composer.rememberedValue()
                val empty = RememberSentinel.empty
                if (factorySlot === empty) {
                    factorySlot = StateFactory(24)
                    composer.updateRememberedValue(factorySlot)
                }
                // The factory object is remembered once, so rememberSaved sees the same factory on
                // every composition.
                val expanded = JvmUtils.rememberSaved(inputs, factorySlot as Action, composer, 48) as StateHolder3
                val base = EmptyModifier.instance
                // The card fills the full width, then gets a background colour with 12-unit
                // rounded corners, then 16 units of inner padding. The padding comes last, so the
                // background covers it.
                val cardModifier = ModifierUtils.background(
                    SizeModifiers.fillWidth(base, 1.0f),
                    ComposeModifiers.color(4294506744L),
                    CornerShapes.rounded(12.0f)
                ).padding(16.0f)
                val columnPolicy = ColumnLayout.measurePolicy(BaseHandler2.columnArrangement, LayoutDefaults.startAlignment, composer, 0)
                val keyHash = composer.compoundKeyHash.hashCode()
                val localMap = composer.currentLocalMap()
                val materialized = ModifierUtils.materialize(composer, cardModifier)
                // Emitting a layout node takes a fixed sequence: start the node, create it on
                // first insertion or reuse the existing one, set the measure policy, locals and
                // key hash, reconcile, then set the modifier.
                composer.startNode()
                val inserting = composer.inserting
                val factory = NodeFactories.layoutNode
                if (inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                val setPolicy = LayoutDefaults.setMeasurePolicy
                NodeUpdater.set(setPolicy, composer, columnPolicy)
                val setLocals = LayoutDefaults.setLocalMap
                NodeUpdater.set(setLocals, composer, localMap)
                val setKeyHash = LayoutDefaults.setKeyHash
                NodeUpdater.set(setKeyHash, composer, keyHash)
                NodeUpdater.reconcile(composer)
                val setModifier = LayoutDefaults.setModifier
                NodeUpdater.set(setModifier, composer, materialized)

                // Header row toggles the expanded state.
                val headerBase = SizeModifiers.fillWidth(base, 1.0f)
                // The toggle action is rebuilt only when the expanded holder changes, so clicks
                // keep the same callback otherwise.
                val toggleChanged = composer.changed(expanded)
                var toggleSlot = composer.rememberedValue()
                if (toggleChanged || toggleSlot === empty) {
                    toggleSlot = StateToggle(expanded, 8)
                    composer.updateRememberedValue(toggleSlot)
                }
                val headerModifier = ClickUtils.clickable(headerBase, false, null, null, toggleSlot as Action, 15)
                val rowAlignment = LayoutDefaults.centerVertically
                val rowPolicy = RowLayout.measurePolicy(BaseHandler2.rowArrangement, rowAlignment, composer, 48)
                val rowKeyHash = composer.compoundKeyHash.hashCode()
                val rowLocalMap = composer.currentLocalMap()
                val rowModifier = ModifierUtils.materialize(composer, headerModifier)
                composer.startNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                NodeUpdater.set(setPolicy, composer, rowPolicy)
                NodeUpdater.set(setLocals, composer, rowLocalMap)
                // The row sets its key hash through NodeKeyUtils instead of NodeUpdater.set, but
                // it follows the same setter order as the column.
                NodeKeyUtils.setKeyHash(rowKeyHash, composer, setKeyHash, composer)
                NodeUpdater.set(setModifier, composer, rowModifier)
                val title = PointUtils.stringResource(R.string.firmware_release_notes, composer)
                val weight = WeightModifier(1.0f, true)
                val titleColor = ColorConstants.defaultText
                val titleSize = JvmUtils.sp(15)
                val titleWeight = FontWeights.emphasized
                val expandedState: ValueState = expanded
                TextViews.text(title, weight, titleColor, null, titleSize, titleWeight, null, 0L, null, 0L, 0, false, 0, 0, null,
                    composer, 1597824, 0, 262056)
                // The arrow is rotated by -90 degrees when expanded and by 90 degrees when
                // collapsed.
                IconViews.icon(ResourceUtils.painter(R.drawable.ui_ic_arrow_right, 0, composer), null,
                    FloatMath.rotate(SizeModifiers.size(base, 24.0f), if (expandedState.value as Boolean) -90.0f else 90.0f),
                    ComposeModifiers.color(4288256409L), composer, 3128, 0)
                // This closes the row node opened above. The true argument marks it as a node
                // group, unlike the false used for replace groups.
                composer.endGroup(true)
                // The body text and its spacer exist only while expanded. Each branch has its own
                // replace-group key.
                if (expandedState.value as Boolean) {
                    composer.startReplaceGroup(362496591)
                    Spacers.spacer(composer, SizeModifiers.height(base, 12.0f))
                    val bodySize = JvmUtils.sp(14)
                    val lineHeight = JvmUtils.sp(20)
                    TextViews.text(notes, null, ComposeModifiers.color(4281545523L), null, bodySize, null, null, 0L, null,
                        lineHeight, 0, false, 0, 0, null, composer, dirty and 0xe or 0x6180, 48, 260074)
                    composer.endGroup(false)
                } else {
                    composer.startReplaceGroup(362634014)
                    composer.endGroup(false)
                }
                // This closes the column node opened at the start of the card.
                composer.endGroup(true)
            } else {
                composer.skipToGroupEnd()
            }
            val restartScope = composer.endRestartGroup()
            if (restartScope != null) {
                restartScope.block = ReleaseNotesRestarter(notes, flags)
            }
        }

        @JvmStatic
        fun FirmwareStatusCard(
            latestResult: FirmwareResult?,
            isChecking: Boolean,
            onCheckNow: Action,
            onPrimaryAction: Action,
            showingDialog: Boolean,
            composer: UiComposer,
            flags: Int,
            defaults: Int,
        ) {
            // Kept in a var because a defaulted showingDialog is replaced with false below, and
            // the restarter must capture that value.
            var dialogShown = showingDialog
            composer.startRestartGroup(-1299567270)
            var dirty = (if (composer.changed(latestResult)) 4 else 2) or flags or
                (if (composer.changedBoolean(isChecking)) 32 else 16) or
                (if (composer.changedInstance(onCheckNow)) 256 else 128) or
                (if (composer.changedInstance(onPrimaryAction)) 2048 else 1024)
            // Bit 0x10 of defaults means showingDialog was not supplied by the caller.
            val dialogDefault = defaults and 0x10
            if (dialogDefault != 0) {
                // The value 0x6000 masked by 0x2493 leaves 8192, which reads as unchanged. A
                // defaulted parameter therefore never forces the body to run by itself.
                dirty = dirty or 0x6000
            } else if ((flags and 0x6000) == 0) {
                // The value is compared only when the caller's flags leave that slot empty.
                // Otherwise the caller already decided.
                dirty = dirty or (if (composer.changedBoolean(dialogShown)) 16384 else 8192)
            }
            if (composer.shouldExecute(dirty and 1, (dirty and 0x2493) != 9362)) {
                if (dialogDefault != 0) {
                    dialogShown = false
                }
                val enabled: Long
                // While checking, a fixed colour is used. Otherwise the colour comes from the
                // Primary role of the colours provided through colorsLocal.
                if (isChecking) {
                    composer.startReplaceGroup(951341675)
                    composer.endGroup(false)
                    enabled = ComposeModifiers.color(4278221567L)
                } else {
                    composer.startReplaceGroup(951343393)
                    enabled = (composer.consume(ComposableSingletons2.colorsLocal) as Metrics).colorOf(ColorRoles.Primary)
                    composer.endGroup(false)
                }
                // Shifting dirty by 6 and masking with 0xe moves onCheckNow's slot, at 128 or 256,
                // down to 2 or 4. That is the slot of the host's first parameter.
                SheetHost.show(onCheckNow, null, null, 0.0f, false, null, ColorConstants.defaultContainer, 0L, 0L, null, null, null,
                    ComposableLambdas.composableLambda(
                        282972984,
                        StatusCardContent(dialogShown, latestResult, enabled, onCheckNow, onPrimaryAction),
                        composer
                    ),
                    composer, dirty shr 6 and 0xe or 0x180000, 3078, 7102)
            } else {
                composer.skipToGroupEnd()
            }
            val restartScope = composer.endRestartGroup()
            if (restartScope != null) {
                // The restarter gets the original flags and defaults together with the resolved
                // dialogShown.
                restartScope.block = StatusCardRestarter(latestResult, isChecking, onCheckNow, onPrimaryAction, dialogShown, flags, defaults)
            }
        }

        @JvmStatic
        fun FirmwareProgressSection(
            status: StatusBuilder,
            isChecking: Boolean,
            primaryAction: Action,
            cancelAction: Action,
            composer: UiComposer,
            flags: Int,
        ) {
            val state = status.status
            composer.startRestartGroup(-716772944)
            val dirty = flags or (if (composer.changed(status)) 4 else 2) or
                (if (composer.changedBoolean(isChecking)) 32 else 16) or
                (if (composer.changedInstance(primaryAction)) 256 else 128) or
                (if (composer.changedInstance(cancelAction)) 2048 else 1024)
            // Four parameters are compared here, and 1170 equals 2+16+128+1024, which is all slots
            // unchanged.
            if (composer.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
                val progressColor: Long
                if (isChecking) {
                    composer.startReplaceGroup(-1624026815)
                    composer.endGroup(false)
                    progressColor = ComposeModifiers.color(4278221567L)
                } else {
                    composer.startReplaceGroup(-1624025097)
                    progressColor = (composer.consume(ComposableSingletons2.colorsLocal) as Metrics).colorOf(ColorRoles.Primary)
                    composer.endGroup(false)
                }
                // Each status ordinal from 0 to 10 maps to one message, in the order shown.
                // Reordering the status enum would change which message each state gets.
                val resourceId = when (state.ordinal) {
                    0 -> R.string.firmware_checking_battery
                    1 -> R.string.firmware_downloading
                    2 -> R.string.firmware_installing
                    3 -> R.string.firmware_verifying
                    4 -> R.string.firmware_install_complete
                    5 -> R.string.firmware_channel_busy
                    6 -> R.string.firmware_low_battery
                    7 -> R.string.firmware_download_failed
                    8 -> R.string.firmware_install_failed
                    9 -> R.string.firmware_unverified
                    10 -> R.string.firmware_cleanup_failed
                    else -> {
                        Failures.noBranch()
                        return
                    }
                }
                // Busy, download-failed and install-failed count as errors for the progress
                // content. Other states, including low battery and unverified, do not.
                val isError = ArrayHelpers.asList(
                    arrayOf(UpdateStatus.BUSY, UpdateStatus.DOWNLOAD_FAILED, UpdateStatus.INSTALL_FAILED)
                ).contains(state)
                val textColor = ComposeModifiers.color(4293980400L)
                // Progress is clamped to 0..100 and scaled to a fraction before animating.
                // Example: 150 animates to 1.0 and 40 animates to 0.4.
                val animatedProgress = ComposeUtils2.animateFloat(
                    ResourceUtils.clamp(status.progress, 0, 100) / 100.0f, null, "firmware progress", composer, 3072, 22
                )
                // The dialog can be dismissed only once the status reports no work in progress.
                val dismissible = !status.isInProgress()
                // Shifting dirty by 6 and masking with 0xe moves primaryAction's slot into the
                // dialog's first-parameter slot, since primaryAction is passed first.
                DialogHost.show(
                    primaryAction,
                    PaddingMarker(dismissible, false, false),
                    ComposableLambdas.composableLambda(
                        2111419001,
                        FirmwareProgressLambda(progressColor, primaryAction, status, isError, cancelAction, resourceId, textColor, animatedProgress),
                        composer
                    ),
                    composer,
                    dirty shr 6 and 0xe or 0x180,
                )
            } else {
                composer.skipToGroupEnd()
            }
            val restartScope = composer.endRestartGroup()
            if (restartScope != null) {
                restartScope.block = ProgressSectionRestarter(status, isChecking, primaryAction, cancelAction, flags)
            }
        }

        /** Bit 1 of `mask` zeroes the horizontal value; without bit 2 the vertical value is 8. */
        @JvmStatic
        fun symmetricPadding(horizontal: Float, mask: Int): FixedPadding {
            // Example: mask 0 gives (horizontal, 8, horizontal, 8), and mask 3 gives all zeros.
            var start = horizontal
            var vertical = 0.0f
            if ((mask and 1) != 0) {
                start = 0.0f
            }
            if ((mask and 2) == 0) {
                vertical = 8.0f
            }
            return FixedPadding(start, vertical, start, vertical)
        }

        @JvmStatic
        fun bottomPadding(bottom: Float, mask: Int): FixedPadding {
            // Start and end default to 20 unless bits 1 and 4 are set. Bit 2 has no effect, and
            // bottom always passes through. Example: mask 5 gives (0, 0, 0, bottom).
            val start = if ((mask and 1) != 0) 0.0f else 20.0f
            val end = if ((mask and 4) != 0) 0.0f else 20.0f
            return FixedPadding(start, 0.0f, end, bottom)
        }

        @JvmStatic
        fun ContentHost(modifier: ComposeModifier?, content: BiCallback, composer: UiComposer, flags: Int, defaults: Int) {
            var hostModifier = modifier
            composer.startRestartGroup(-1298353104)
            // Bit 1 of defaults means modifier was omitted. Its slot is then forced to 6 and it is
            // replaced by EmptyModifier.instance inside the body.
            val modifierDefault = defaults and 1
            var dirty: Int
            if (modifierDefault != 0) {
                dirty = flags or 6
            } else if ((flags and 6) == 0) {
                dirty = (if (composer.changed(hostModifier)) 4 else 2) or flags
            } else {
                dirty = flags
            }
            if ((flags and 0x30) == 0) {
                // content's slot is compared only when the caller's flags left bits 0x30 empty.
                dirty = dirty or (if (composer.changedInstance(content)) 32 else 16)
            }
            // The value 18 is 2+16, which is both slots unchanged with bit 0 clear.
            if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
                if (modifierDefault != 0) {
                    hostModifier = EmptyModifier.instance
                }
                var stateSlot = composer.rememberedValue()
                if (stateSlot === RememberSentinel.empty) {
                    // The layout state is remembered without keys, so the same
                    // SubcomposeLayoutState survives every recomposition of this host.
                    stateSlot = SubcomposeLayoutState(LayoutPolicies.defaultPolicy)
                    composer.updateRememberedValue(stateSlot)
                }
                // Shifting dirty left by 3 moves modifier's slot from 2 or 4 to 16 or 32, and
                // content's slot from 16 or 32 to 128 or 256. Those are the callee's second and
                // third slots, and the 0x3f0 mask drops the first slot so the callee compares
                // state itself.
                ContentHostWithState(stateSlot as SubcomposeLayoutState, hostModifier, content, composer, dirty shl 3 and 0x3f0)
            } else {
                composer.skipToGroupEnd()
            }
            val restartScope = composer.endRestartGroup()
            if (restartScope != null) {
                restartScope.block = ContentHostRestarter(hostModifier, content, flags, defaults)
            }
        }

        @JvmStatic
        fun ContentHostWithState(state: SubcomposeLayoutState, modifier: ComposeModifier?, content: BiCallback, composer: UiComposer, flags: Int) {
            composer.startRestartGroup(-511989831)
            var dirty: Int
            if ((flags and 6) == 0) {
                // The state slot is compared by instance only when the caller's flags left it
                // empty.
                dirty = (if (composer.changedInstance(state)) 4 else 2) or flags
            } else {
                dirty = flags
            }
            if ((flags and 0x30) == 0) {
                dirty = dirty or (if (composer.changed(modifier)) 32 else 16)
            }
            if ((flags and 0x180) == 0) {
                dirty = dirty or (if (composer.changedInstance(content)) 256 else 128)
            }
            // The value 146 equals 2+16+128, which is all three slots unchanged with bit 0 clear.
            if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
                val keyHash = composer.compoundKeyHash.hashCode()
                // The parent composition context is remembered here and handed to the node, so the
                // subcomposed content joins this composition.
                val parentContext = StateUtils.rememberCompositionContext(composer)
                val materialized = ModifierUtils.materialize(composer, modifier)
                val localMap = composer.currentLocalMap()
                composer.startNode()
                if (composer.inserting) {
                    composer.createNode(NodeFactories.layoutNode)
                } else {
                    composer.useNode()
                }
                // The state, context and content setters run before the locals, reconcile,
                // modifier and key-hash setters. This follows the same fixed node-update order as
                // the other layouts.
                NodeUpdater.set(state.stateSetter, composer, state)
                NodeUpdater.set(state.contextSetter, composer, parentContext)
                NodeUpdater.set(state.contentSetter, composer, content)
                NodeUpdater.set(LayoutDefaults.setLocalMap, composer, localMap)
                NodeUpdater.reconcile(composer)
                NodeUpdater.set(LayoutDefaults.setModifier, composer, materialized)
                NodeUpdater.set(LayoutDefaults.setKeyHash, composer, keyHash)
                composer.endGroup(true)
                // The side effect is registered only on passes that actually execute. It is
                // rebuilt when the state instance changes.
                if (!composer.isSkipping()) {
                    composer.startReplaceGroup(-1259245908)
                    val stateChanged = composer.changedInstance(state)
                    var actionSlot = composer.rememberedValue()
                    if (stateChanged || actionSlot === RememberSentinel.empty) {
                        actionSlot = StateAction(state, 27)
                        composer.updateRememberedValue(actionSlot)
                    }
                    BaseHandler2.sideEffect(actionSlot as Action, composer)
                    composer.endGroup(false)
                } else {
                    composer.startReplaceGroup(-1259187287)
                    composer.endGroup(false)
                }
            } else {
                composer.skipToGroupEnd()
            }
            val restartScope = composer.endRestartGroup()
            if (restartScope != null) {
                // This restarter takes 13 as a fixed extra argument, next to the captured
                // arguments and flags.
                restartScope.block = StateRestarter(state, modifier, content, flags, 13)
            }
        }

        @JvmStatic
        fun arrayRangeEquals(offsetA: Int, offsetB: Int, count: Int, first: ByteArray, second: ByteArray): Boolean {
            // No bounds are checked up front, so a range that runs past either array throws from
            // the indexing. A count of 0 always returns true.
            for (index in 0 until count) {
                if (first[index + offsetA] != second[index + offsetB]) {
                    return false
                }
            }
            return true
        }

        /** Waits for the next node to time out; returns the idle sentinel after a long idle wait, else null or the expired node. */
        @JvmStatic
        @Throws(InterruptedException::class)
        fun awaitTimeout(): TimeoutNode? {
            // The first branch handles an empty heap, which shows up as slot 1 holding null. It
            // waits for the idle timeout or for a signal from scheduleWatchdog.
            val head = TimeoutNode.queue
            @Suppress("UNCHECKED_CAST")
            val first = (head.nodes as Array<TimeoutNode?>)[1]
            if (first == null) {
                val start = System.nanoTime()
                TimeoutNode.condition.await(TimeoutNode.idleTimeoutMillis, TimeUnit.MILLISECONDS)
                @Suppress("UNCHECKED_CAST")
                if ((head.nodes as Array<TimeoutNode?>)[1] == null && System.nanoTime() - start >= TimeoutNode.idleTimeoutNanos) {
                    return TimeoutNode.idleSentinel
                }
                return null
            }
            val now = System.nanoTime()
            val waitNanos = first.timeoutAt - now
            // A root that has not expired yet causes a wait for the remaining time, then a null
            // return. The root is re-read on the next call, because an earlier node may have
            // arrived meanwhile.
            if (waitNanos > 0L) {
                TimeoutNode.condition.await(waitNanos, TimeUnit.NANOSECONDS)
                return null
            }
            // Only an expired root is removed, so each node is returned at most once. It is marked
            // with state 2 before it is handed back.
            head.remove(first)
            first.state = 2
            return first
        }

        @JvmStatic
        fun startPadding(padding: EdgePadding, layoutDirection: PopupAlignment): Float =
            if (layoutDirection == PopupAlignment.Ltr) {
                // In left-to-right layouts, start is the left padding. Otherwise start is the
                // right padding.
                padding.leftPadding(layoutDirection)
            } else {
                padding.rightPadding(layoutDirection)
            }

        @JvmStatic
        fun endPadding(padding: EdgePadding, layoutDirection: PopupAlignment): Float =
            if (layoutDirection == PopupAlignment.Ltr) {
                // End mirrors start: right padding for left-to-right layouts, left padding
                // otherwise.
                padding.rightPadding(layoutDirection)
            } else {
                padding.leftPadding(layoutDirection)
            }

        /** Validates a FLAC frame header at the reader's position against the stream info. */
        @JvmStatic
        fun checkFrameHeader(
            reader: FlacReader,
            streamInfo: FlacStreamInfo,
            frameStartMarker: Int,
            sampleNumberHolder: SampleNumberHolder,
        ): Boolean {
            // The header's starting position is kept for the CRC loop below, which walks from here
            // up to the byte before the CRC.
            var position = reader.position
            val frameHeader = reader.readUnsignedInt()
            // The upper 16 bits must equal frameStartMarker. Their lowest bit, taken from that
            // marker, is the variable-block-size flag.
            val syncBits = frameHeader ushr 16
            if (syncBits == frameStartMarker.toLong()) {
                val isBlockSizeVariable = (syncBits and 1L) == 1L
                val blockSizeKey = (frameHeader shr 12 and 0xfL).toInt()
                val sampleRateKey = (frameHeader shr 8 and 0xfL).toInt()
                val channelAssignment = (frameHeader shr 4 and 0xfL).toInt()
                val bitsPerSampleKey = (frameHeader shr 1 and 7L).toInt()
                val reservedBit = (frameHeader and 1L) == 1L
                // Assignments 0 to 7 mean the stored value plus one channels. Assignments 8 to 10
                // require stereo stream info, and 11 or more never match.
                val channelsMatch = if (channelAssignment <= 7) {
                    channelAssignment == streamInfo.channels - 1
                } else {
                    channelAssignment <= 10 && streamInfo.channels == 2
                }
                // A bits-per-sample key of 0 defers to the stream info, and any other key must
                // equal its lookup key. The reserved bit must be clear.
                if (channelsMatch && (bitsPerSampleKey == 0 || bitsPerSampleKey == streamInfo.bitsPerSampleLookupKey) && !reservedBit) {
                    var sampleNumber = try {
                        reader.readUtf8EncodedLong()
                    } catch (e: NumberFormatException) {
                        // A malformed variable-length sample number rejects the frame instead of
                        // throwing.
                        return false
                    }
                    if (!isBlockSizeVariable) {
                        // With fixed block sizes the coded value is a frame number. Example: frame
                        // 10 with a max block size of 4096 gives sample 40960.
                        sampleNumber *= streamInfo.maxBlockSize.toLong()
                    }
                    val totalSamples = streamInfo.totalSamples
                    // A totalSamples of 0 means the total is unknown, so no upper bound is
                    // applied.
                    if (totalSamples == 0L || sampleNumber <= totalSamples) {
                        sampleNumberHolder.sampleNumber = sampleNumber
                        // Block-size bytes for keys 6 and 7 are read here, before any sample-rate
                        // bytes, which matches their order in the header.
                        val blockSize = flacBlockSize(blockSizeKey, reader)
                        val total = streamInfo.totalSamples
                        // A frame counts as last when the total is unknown or when it reaches or
                        // passes the total. Only a last frame may be shorter than minBlockSize.
                        val isLastFrame = !(total != 0L && sampleNumber + blockSize < total)
                        if (blockSize != -1 && (isLastFrame || blockSize >= streamInfo.minBlockSize) &&
                            blockSize <= streamInfo.maxBlockSize
                        ) {
                            val sampleRate = streamInfo.sampleRate
                            // Key 0 defers to the stream info. Keys 1 to 11 must equal its lookup
                            // key, and keys 12 to 14 read an explicit rate.
                            if (sampleRateKey != 0) {
                                if (sampleRateKey <= 11) {
                                    if (sampleRateKey != streamInfo.sampleRateLookupKey) {
                                        return false
                                    }
                                } else if (sampleRateKey == 12) {
                                    // Key 12 stores kilohertz in one byte. Example: the byte 44
                                    // means 44000 Hz.
                                    if (reader.readUnsignedByte() * 1000 != sampleRate) {
                                        return false
                                    }
                                } else {
                                    if (sampleRateKey > 14) {
                                        return false
                                    }
                                    val rateValue = reader.readUnsignedShort()
                                    // Key 13 stores hertz directly, and key 14 stores tens of
                                    // hertz. Example: 4410 with key 14 means 44100 Hz. Key 15 was
                                    // rejected above.
                                    if ((if (sampleRateKey == 14) rateValue * 10 else rateValue) != sampleRate) {
                                        return false
                                    }
                                }
                            }
                            val crc = reader.readUnsignedByte()
                            val end = reader.position - 1
                            val data = reader.data
                            var computed = 0
                            // CRC-8 over the header bytes before the CRC byte.
                            while (position < end) {
                                // Each header byte is masked to 0..255 before indexing the
                                // 256-entry table, because bytes are signed.
                                computed = CrcTables.crc8Table[computed xor (data[position].toInt() and 0xff)]
                                position++
                            }
                            if (crc == computed) {
                                // With no bytes left, the CRC match alone accepts the frame.
                                // Otherwise the next byte is checked as a subframe header.
                                if (reader.bytesLeft() != 0) {
                                    val subframeHeader = reader.nextUnsignedByte()
                                    // The top bit of the subframe header must be 0.
                                    if ((subframeHeader and 0x80) != 0) {
                                        return false
                                    }
                                    val subframeType = (subframeHeader and 0x7e) shr 1
                                    // Types 0, 1, 8 to 12 and 32 to 63 pass. The ranges listed
                                    // here are reserved and reject the frame.
                                    if (subframeType in 2..7 || subframeType in 13..31) {
                                        SampleRateLogger.debug(
                                            "FlacFrameReader",
                                            "Ignoring frame where first subframe has a reserved type: $subframeType"
                                        )
                                        return false
                                    }
                                }
                                return true
                            }
                        }
                    }
                }
            }
            // Every failed check that does not return earlier falls through to false.
            return false
        }

        @JvmStatic
        fun checkOffsetAndCount(size: Long, offset: Long, byteCount: Long) {
            // ORing offset and byteCount sets the sign bit if either is negative. Comparing size -
            // offset avoids overflow in offset + byteCount. Example: size 10, offset 4 and
            // byteCount 7 throws, because 6 < 7.
            if ((offset or byteCount) < 0L || offset > size || size - offset < byteCount) {
                throw ArrayIndexOutOfBoundsException("size=$size offset=$offset byteCount=$byteCount")
            }
        }

        @JvmStatic
        fun checkScrollableConstraints(constraints: Long, axis: ScrollAxis) {
            if (axis == ScrollAxis.Vertical) {
                // Only the constraint along the scroll axis is checked. An unbounded maximum there
                // is reported through StateErrors.fail.
                if (ConstraintUtils.maxHeight(constraints) == Int.MAX_VALUE) {
                    StateErrors.fail("Vertically scrollable component was measured with an infinity maximum height constraints, which is disallowed. One of the common reasons is nesting layouts like LazyColumn and Column(Modifier.verticalScroll()). If you want to add a header before the list of items please add a header as a separate item() before the main items() inside the LazyColumn scope. There could be other reasons for this to happen: your ComposeView was added into a LinearLayout with some weight, you applied Modifier.wrapContentSize(unbounded = true) or wrote a custom layout. Please try to remove the source of infinite constraints in the hierarchy above the scrolling container.")
                    return
                }
            } else if (ConstraintUtils.maxWidth(constraints) == Int.MAX_VALUE) {
                StateErrors.fail("Horizontally scrollable component was measured with an infinity maximum width constraints, which is disallowed. One of the common reasons is nesting layouts like LazyRow and Row(Modifier.horizontalScroll()). If you want to add a header before the list of items please add a header as a separate item() before the main items() inside the LazyRow scope. There could be other reasons for this to happen: your ComposeView was added into a LinearLayout with some weight, you applied Modifier.wrapContentSize(unbounded = true) or wrote a custom layout. Please try to remove the source of infinite constraints in the hierarchy above the scrolling container.")
                return
            }
        }

        @JvmStatic
        fun closeQuietly(resource: ClosableResource?) {
            if (resource != null) {
                try {
                    // Only IOException from close is swallowed. Other exceptions propagate, and a
                    // null resource is skipped.
                    resource.close()
                } catch (e: IOException) {
                }
            }
        }

        /** Compares two values, ordering null before any non-null value. */
        @JvmStatic
        fun compareNullable(first: Comparable<Any>?, second: Comparable<Any>?): Int {
            // Two nulls compare equal. A null first sorts before any value, and a null second
            // sorts after.
            if (first == null) {
                if (second == null) {
                    return 0
                }
                return -1
            }
            if (second == null) {
                return 1
            }
            return first.compareTo(second)
        }

        /** Intersects the line through `lineStart` and `lineEnd` with the plane through `planePoint` with normal `plane`. */
        @JvmStatic
        fun intersectLineWithPlane(
            planePoint: FloatArray,
            plane: FloatArray,
            lineStart: FloatArray,
            lineEnd: FloatArray,
        ): FloatArray {
            // Only the first three entries of each point and the plane normal are read.
            JvmUtils.checkArgument("Expecting 4 plane parameters", plane.size == 4)
            val px = planePoint[0]
            val sx = lineStart[0]
            val nx = plane[0]
            val py = planePoint[1]
            val sy = lineStart[1]
            val ny = plane[1]
            val pz = planePoint[2]
            val sz = lineStart[2]
            val nz = plane[2]
            val dx = lineEnd[0] - sx
            val dy = lineEnd[1] - sy
            val dz = lineEnd[2] - sz
            // Solves t = n·(P − S) / n·(E − S) and returns S + t(E − S) with w = 1. Example: a
            // plane through (0,0,5) with normal (0,0,1) and a line from the origin to (0,0,1)
            // gives t = 5 and the point (0,0,5,1). A line parallel to the plane makes the
            // denominator 0, and float division then yields infinities or NaN.
            val t = ((pz - sz) * nz + ((py - sy) * ny + (px - sx) * nx)) / (nz * dz + (ny * dy + nx * dx))
            return floatArrayOf(dx * t + sx, dy * t + sy, dz * t + sz, 1.0f)
        }

        @JvmStatic
        fun computeOutputSize(inputWidth: Int, inputHeight: Int, transforms: List<*>): FrameSize {
            var index = 0
            JvmUtils.checkArgument("inputWidth must be positive", inputWidth > 0)
            JvmUtils.checkArgument("inputHeight must be positive", inputHeight > 0)
            // Both dimensions must be positive before any transform runs. An empty list returns
            // the input size unchanged.
            var size = FrameSize(inputWidth, inputHeight)
            while (index < transforms.size) {
                // Each transform receives the previous transform's output, so the list order
                // matters. Every element must be a SizeTransform.
                size = (transforms[index] as SizeTransform).configure(size.width, size.height)
                index++
            }
            return size
        }

        @JvmStatic
        @Throws(IOException::class)
        fun copyStream(input: FileInputStream, output: OutputStream): Long {
            // The stream is copied in 8 KB reads until read returns -1. The return value counts
            // the bytes written, and neither stream is closed here.
            val buffer = ByteArray(8192)
            var read = input.read(buffer)
            var total = 0L
            while (read >= 0) {
                output.write(buffer, 0, read)
                total += read.toLong()
                read = input.read(buffer)
            }
            return total
        }

        @JvmStatic
        @Throws(
            ClassNotFoundException::class,
            IllegalAccessException::class,
            NoSuchMethodException::class,
            InvocationTargetException::class
        )
        fun findViewByAccessibilityId(view: View, accessibilityId: Int): View? {
            // The search runs only below API 29. On newer versions it always returns null.
            if (Build.VERSION.SDK_INT < 29) {
                // The getAccessibilityViewId reflective Method is made accessible and cached in a
                // static field on AndroidComposeView, so the lookup happens only while that field
                // is empty.
                val method: Method = AndroidComposeView.getAccessibilityViewIdMethod
                    ?: Class.forName("android.view.View").getDeclaredMethod("getAccessibilityViewId").also {
                        AndroidComposeView.getAccessibilityViewIdMethod = it
                        it.isAccessible = true
                    }
                // The check is depth-first and pre-order: a view is tested before its children,
                // and the first match wins.
                if (method.invoke(view) == accessibilityId) {
                    return view
                }
                if (view is ViewGroup) {
                    val childCount = view.childCount
                    for (index in 0 until childCount) {
                        val found = findViewByAccessibilityId(view.getChildAt(index), accessibilityId)
                        if (found != null) {
                            return found
                        }
                    }
                }
            }
            return null
        }

        @JvmStatic
        fun buildPacket(payload: ByteArray, width: Int, height: Int, target: Int, format: Int): MultiIterable? {
            // Only formats 2, 12 and 13 are accepted. Every rejected case calls
            // Failures.requireFailed, followed by a null return.
            if (format != 2 && format != 12 && format != 13) {
                Failures.requireFailed("Failed requirement.")
                return null
            }

            // The payload must hold 1 to 34800 bytes, and both dimensions must lie between 1 and
            // 4095, so each fits in 12 bits.
            if (payload.isNotEmpty() && payload.size <= 34800) {
                if (1 <= width && width < 4096 && 1 <= height && height < 4096) {
                    val length = payload.size
                    // 16-byte header: type, 24-bit payload length, then packed 12-bit height and width.
                    val packetBuffer = ByteArray(length + 16)
                    packetBuffer[0] = 9
                    // The length is written little-endian across bytes 2 to 4. Byte 1 and bytes 8
                    // to 15 stay zero.
                    packetBuffer[2] = (payload.size and 0xff).toByte()
                    packetBuffer[3] = (payload.size shr 8 and 0xff).toByte()
                    packetBuffer[4] = (payload.size shr 16 and 0xff).toByte()
                    // Example: width 300 and height 200 give byte 5 = 200, byte 6 = (300 and 0xf)
                    // shl 4 = 0xC0, and byte 7 = 300 shr 4 = 18.
                    packetBuffer[5] = (height and 0xff).toByte()
                    packetBuffer[6] = ((height shr 8 and 0xf) or ((width and 0xf) shl 4)).toByte()
                    packetBuffer[7] = (width shr 4 and 0xff).toByte()
                    System.arraycopy(payload, 0, packetBuffer, 16, payload.size)

                    // This is ceil((length + 16) / 1022), so the whole buffer, header included, is
                    // cut into 1022-byte chunks. Example: a 2000-byte payload makes a 2016-byte
                    // buffer, and 3037 / 1022 gives 2 chunks.
                    val chunkCount = (length + 1037) / 1022
                    val sender = ChunkedPacketSender(chunkCount, packetBuffer, target, format, null)
                    return MultiIterable(sender, 2)
                }
                Failures.requireFailed("Failed requirement.")
                return null
            }
            Failures.requireFailed("Failed requirement.")
            return null
        }
    }
}
