/*
 * Checks JsonTransformCodec on style JSON: legacy video keys and missing fields are read, a
 * serialized style parses back equal, and out-of-range or mistyped values are refused.
 */
package unnamed;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A gallery item's edit json read and written through JsonTransformCodec (the style a transfer and a thumbnail use). */
@RunWith(RobolectricTestRunner.class)
public class EditJsonJobTest {
    @Test
    public void legacyVideoKeysAndDefaultsAreRead() {
        // The legacy keys videoScale and videoTranslateX feed the image scale and offset, and the
        // unknown key extra must not stop the parse.
        BadgeStyle style = JsonTransformCodec.parse("{\"videoScale\":2.0,\"videoTranslateX\":0.25,\"text\":\"hi\",\"rangeStart\":1.5,\"extra\":true}");
        assertEquals(2.0f, style.getImageScale(), 0f);
        assertEquals(0.25f, style.getImageOffsetX(), 0f);
        assertEquals("hi", style.getText());
        assertEquals(1.5f, style.rangeStart, 0f);
        // speed is absent from the input, so 1.0 is the default the codec must supply.
        assertEquals(1.0f, style.speed, 0f);
    }

    @Test
    public void writtenStyleReadsBackEqual() {
        BadgeStyle style = JsonTransformCodec.parse("{\"scale\":3.0,\"gridSize\":64,\"radius\":12.0,\"textColor\":-16711936}");
        // Equality after serialize and then parse needs every field, including the negative int
        // textColor, to survive the round trip.
        assertEquals(style, JsonTransformCodec.parse(JsonTransformCodec.serialize(style)));
    }

    @Test
    public void outOfRangeStyleIsRejected() {
        assertThrows(IllegalArgumentException.class, () -> JsonTransformCodec.parse("{\"scale\":50.0}"));
        // A start equal to its end (2.0 to 2.0) is refused, so an empty range counts as invalid.
        assertThrows(IllegalArgumentException.class, () -> JsonTransformCodec.parse("{\"rangeStart\":2.0,\"rangeEnd\":2.0}"));
        // A string where gridSize needs a number may fail with any exception type.
        assertThrows(Exception.class, () -> JsonTransformCodec.parse("{\"gridSize\":\"big\"}"));
    }
}
