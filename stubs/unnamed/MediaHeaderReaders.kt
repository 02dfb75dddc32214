// Stand-ins for the media library pieces CommonUtils.kt reads AAC and FLAC headers with (Media3's
// ParsableBitArray, ParsableByteArray, AacUtil.Config, FlacStreamMetadata, FlacFrameReader's
// SampleNumberHolder, Util.crc8 table and Log), and for the small collection and size helpers
// beside them (Guava's ImmutableList builder pieces, Media3's Size and the size-configuring
// transformation). Only the members CommonUtils.kt calls.
package unnamed

import android.util.Log
import java.io.Closeable

/** A bit-level reader over a byte array (Media3 ParsableBitArray). */
class BitReader @JvmOverloads constructor(@JvmField val data: ByteArray, private val limitBytes: Int = data.size) {
    private var bitPosition = 0

    fun bitsLeft(): Int = limitBytes * 8 - bitPosition

    fun readBits(count: Int): Int {
        if (count == 0) return 0
        require(count in 1..32) { "count=$count" }
        check(count <= bitsLeft()) { "not enough bits: $count > ${bitsLeft()}" }
        var value = 0L
        for (i in 0 until count) {
            val byte = data[bitPosition ushr 3].toInt()
            val bit = (byte shr (7 - (bitPosition and 7))) and 1
            value = (value shl 1) or bit.toLong()
            bitPosition++
        }
        return value.toInt()
    }

    fun readFlag(): Boolean = readBits(1) == 1

    fun skipBits(count: Int) {
        check(count <= bitsLeft()) { "not enough bits: $count > ${bitsLeft()}" }
        bitPosition += count
    }
}

/** What an AudioSpecificConfig tells (Media3 AacUtil.Config). */
data class AacConfig(@JvmField val sampleRateHz: Int, @JvmField val channelCount: Int, @JvmField val codecs: String)

/** The media library's logger (Media3 Log), writing to android.util.Log. */
object SampleRateLogger {
    @JvmStatic
    fun warn(tag: String, message: String) {
        Log.w(tag, message)
    }

    @JvmStatic
    fun debug(tag: String, message: String) {
        Log.d(tag, message)
    }
}

/** A byte reader over an array with a position (Media3 ParsableByteArray). */
class FlacReader @JvmOverloads constructor(@JvmField val data: ByteArray, private val limit: Int = data.size) {
    @JvmField
    var position = 0

    fun bytesLeft(): Int = limit - position

    fun readUnsignedByte(): Int = data[position++].toInt() and 0xff

    /** The next byte without moving the position (ParsableByteArray.peekUnsignedByte). */
    fun nextUnsignedByte(): Int = data[position].toInt() and 0xff

    fun readUnsignedShort(): Int = (readUnsignedByte() shl 8) or readUnsignedByte()

    fun readUnsignedInt(): Long =
        (readUnsignedByte().toLong() shl 24) or (readUnsignedByte().toLong() shl 16) or
            (readUnsignedByte().toLong() shl 8) or readUnsignedByte().toLong()

    /** A FLAC "UTF-8" coded number (up to 36 bits); a malformed one throws NumberFormatException. */
    fun readUtf8EncodedLong(): Long {
        val first = nextUnsignedByte()
        var length = 0
        var value = first.toLong()
        for (j in 7 downTo 0) {
            if ((first and (1 shl j)) == 0) {
                if (j < 6) {
                    value = value and ((1L shl j) - 1)
                    length = 7 - j
                } else if (j == 7) {
                    length = 1
                }
                break
            }
        }
        if (length == 0) throw NumberFormatException("Invalid UTF-8 sequence first byte: $value")
        for (i in 1 until length) {
            val next = data[position + i].toInt() and 0xff
            if ((next and 0xC0) != 0x80) throw NumberFormatException("Invalid UTF-8 sequence continuation byte: $value")
            value = (value shl 6) or (next and 0x3F).toLong()
        }
        position += length
        return value
    }
}

/** A FLAC STREAMINFO block (Media3 FlacStreamMetadata): the values a frame header is checked against. */
class FlacStreamInfo(
    @JvmField val minBlockSize: Int,
    @JvmField val maxBlockSize: Int,
    @JvmField val sampleRate: Int,
    @JvmField val channels: Int,
    @JvmField val bitsPerSample: Int,
    @JvmField val totalSamples: Long,
) {
    /** The frame header's sample-rate key for this rate, or -1 when the header must carry it. */
    @JvmField
    val sampleRateLookupKey: Int = when (sampleRate) {
        88200 -> 1
        176400 -> 2
        192000 -> 3
        8000 -> 4
        16000 -> 5
        22050 -> 6
        24000 -> 7
        32000 -> 8
        44100 -> 9
        48000 -> 10
        96000 -> 11
        else -> -1
    }

    /** The frame header's bits-per-sample key for this depth, or -1. */
    @JvmField
    val bitsPerSampleLookupKey: Int = when (bitsPerSample) {
        8 -> 1
        12 -> 2
        16 -> 4
        20 -> 5
        24 -> 6
        else -> -1
    }
}

/** Holds the sample number a frame header check found (FlacFrameReader.SampleNumberHolder). */
class SampleNumberHolder {
    @JvmField
    var sampleNumber = 0L
}

/** CRC tables (Media3 Util): crc8Table is CRC-8 with polynomial 0x07. */
object CrcTables {
    @JvmField
    val crc8Table: IntArray = IntArray(256).also { table ->
        for (i in 0 until 256) {
            var crc = i
            for (bit in 0 until 8) {
                crc = if ((crc and 0x80) != 0) ((crc shl 1) xor 0x07) and 0xff else (crc shl 1) and 0xff
            }
            table[i] = crc
        }
    }
}

/** A width and height in pixels (Media3 Size). */
data class FrameSize(@JvmField val width: Int, @JvmField val height: Int)

/** A frame transformation that may change the frame size (Media3 GlMatrixTransformation.configure). */
fun interface SizeTransform {
    fun configure(inputWidth: Int, inputHeight: Int): FrameSize
}

/** Something closeable whose close may throw IOException. */
typealias ClosableResource = Closeable

/** An immutable list of objects built from an array (Guava ImmutableList / RegularImmutableList). */
class ObjectArrayList(private val elements: Array<Any?>, @JvmField val length: Int) : AbstractList<Any?>() {
    override val size: Int get() = length

    override fun get(index: Int): Any? {
        if (index < 0 || index >= length) throw IndexOutOfBoundsException("index=$index size=$length")
        return elements[index]
    }
}

/** Guava ImmutableList.asImmutableList: the first count elements of an array as an ObjectArrayList. */
object ListFactory {
    @JvmStatic
    fun fromArray(count: Int, elements: Array<Any?>): ObjectArrayList =
        ObjectArrayList(if (count == elements.size) elements else elements.copyOf(count), count)
}

/** Guava ImmutableCollection.Builder.expandedCapacity. */
object CapacityUtils {
    @JvmStatic
    fun expandedCapacity(oldCapacity: Int, minCapacity: Int): Int {
        require(minCapacity >= 0) { "cannot store more than MAX_VALUE elements" }
        var newCapacity = oldCapacity + (oldCapacity shr 1) + 1
        if (newCapacity < minCapacity) {
            newCapacity = Integer.highestOneBit(minCapacity - 1) shl 1
        }
        if (newCapacity < 0) newCapacity = Int.MAX_VALUE
        return newCapacity
    }
}
