/*
 * Turns a BadgeStyle into 23 keyed values and back, matched by position. NAMES gives each
 * position's key. STRINGS and INTS mark the positions read and written as text or whole numbers,
 * and every other position is a float. valuesOf lists the properties in the same order, so
 * serialize writes each value under its position's key. deserialize starts from a default style's
 * values, overwrites only the positions the input carries, then casts each slot into the
 * constructor. NAMES, valuesOf and the constructor call must stay aligned index by index.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

/**
 * The JSON form of a BadgeStyle (a gallery item's edit json). The picture's zoom and offset are
 * written as "scale", "offsetX" and "offsetY"; every other key is the property's name. A missing
 * key keeps the property's default, so older edit jsons still read.
 */
object BadgeStyleSerializer : KSerializer<BadgeStyle> {
    /**
     * Index order is the contract. For example, index 0 is "scale", which holds imageScale, and
     * index 22 is "gridSize".
     */
    private val NAMES = listOf(
        "scale", "offsetX", "offsetY", "text", "fontName", "textSize", "textColor", "strokeWidth",
        "strokeColor", "rotation", "textX", "textY", "textScale", "boundsWidth", "boundsHeight",
        "rangeStart", "rangeEnd", "videoPosition", "pivotX", "pivotY", "speed", "radius", "gridSize",
    )
    /**
     * Positions 3 and 4, text and fontName, are strings.
     */
    private val STRINGS = setOf(3, 4)
    /**
     * Positions 6, 8, 13, 14 and 22 are integers: textColor, strokeColor, boundsWidth,
     * boundsHeight and gridSize.
     */
    private val INTS = setOf(6, 8, 13, 14, 22)

    /**
     * Every element is optional, so a decoder may skip any key that is absent from the input.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("unnamed.BadgeStyle") {
        NAMES.forEachIndexed { index, name ->
            when (index) {
                in STRINGS -> element<String>(name, isOptional = true)
                in INTS -> element<Int>(name, isOptional = true)
                else -> element<Float>(name, isOptional = true)
            }
        }
    }

    /**
     * These must follow NAMES exactly: position 13 here is boundsWidth, and NAMES[13] is
     * "boundsWidth".
     */
    private fun valuesOf(style: BadgeStyle): List<Any> = listOf(
        style.imageScale, style.imageOffsetX, style.imageOffsetY, style.text, style.fontName, style.textSize,
        style.textColor, style.strokeWidth, style.strokeColor, style.rotation, style.textX, style.textY,
        style.textScale, style.boundsWidth, style.boundsHeight, style.rangeStart, style.rangeEnd,
        style.videoPosition, style.pivotX, style.pivotY, style.speed, style.radius, style.gridSize,
    )

    override fun serialize(encoder: Encoder, value: BadgeStyle) {
        val values = valuesOf(value)
        encoder.encodeStructure(descriptor) {
            // The element kind comes from each value's runtime type. It matches the descriptor
            // only while the property types agree with STRINGS and INTS.
            values.forEachIndexed { index, item ->
                when (item) {
                    is String -> encodeStringElement(descriptor, index, item)
                    is Int -> encodeIntElement(descriptor, index, item)
                    else -> encodeFloatElement(descriptor, index, item as Float)
                }
            }
        }
    }

    override fun deserialize(decoder: Decoder): BadgeStyle {
        // The defaults are seeded first, so a key the input lacks keeps the default style's value.
        val values = valuesOf(BadgeStyle()).toMutableList()
        decoder.decodeStructure(descriptor) {
            while (true) {
                val index = decodeElementIndex(descriptor)
                if (index == CompositeDecoder.DECODE_DONE) break
                // DECODE_DONE ends the loop. Any other index outside 0..22, such as a negative
                // one, throws.
                if (index !in values.indices) throw SerializationException("Unexpected index $index")
                // The decoded type is chosen by position. For input {"text":"Hi","scale":2.0},
                // slot 3 becomes "Hi", slot 0 becomes 2.0, and the other 21 keep their defaults.
                values[index] = when (index) {
                    in STRINGS -> decodeStringElement(descriptor, index)
                    in INTS -> decodeIntElement(descriptor, index)
                    else -> decodeFloatElement(descriptor, index)
                }
            }
        }
        // Each cast relies on the slot holding the type its position set chose; for example,
        // values[6] is an Int.
        return BadgeStyle(
            imageScale = values[0] as Float, imageOffsetX = values[1] as Float, imageOffsetY = values[2] as Float,
            text = values[3] as String, fontName = values[4] as String, textSize = values[5] as Float,
            textColor = values[6] as Int, strokeWidth = values[7] as Float, strokeColor = values[8] as Int,
            rotation = values[9] as Float, textX = values[10] as Float, textY = values[11] as Float,
            textScale = values[12] as Float, boundsWidth = values[13] as Int, boundsHeight = values[14] as Int,
            rangeStart = values[15] as Float, rangeEnd = values[16] as Float, videoPosition = values[17] as Float,
            pivotX = values[18] as Float, pivotY = values[19] as Float, speed = values[20] as Float,
            radius = values[21] as Float, gridSize = values[22] as Int,
        )
    }
}
