/*
 * Reads, writes and checks BadgeStyle values as JSON with a shared kotlinx.serialization codec.
 * parse normalizes legacy keys with org.json, then decodes with a streaming decoder, requires end
 * of input and runs validate before returning. serialize encodes to a pooled string writer.
 * validate checks that every numeric field is finite and that values fall in fixed ranges, so
 * parse never returns a BadgeStyle that fails these checks.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import org.json.JSONObject;

import kotlin.Unit;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.MissingFieldException;
import kotlinx.serialization.json.ClassDiscriminatorMode;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonConfiguration;
import kotlinx.serialization.json.JsonEncoder;
import kotlinx.serialization.json.JsonKt;
import kotlinx.serialization.json.internal.JsonToStringWriter;
import kotlinx.serialization.json.internal.StreamingJsonDecoder;
import kotlinx.serialization.json.internal.StreamingJsonEncoder;
import kotlinx.serialization.json.internal.StringJsonLexer;
import kotlinx.serialization.json.internal.WriteMode;
import kotlinx.serialization.modules.SerializersModule;

public abstract class JsonTransformCodec {
    public static final Json CODEC;

    static {
        Json defaults = Json.Default;
        JsonConfiguration settings = defaults.getConfiguration();
        SerializersModule logger = defaults.getSerializersModule();
        String indent = settings.getPrettyPrintIndent();
        String typeProperty = settings.getClassDiscriminator();
        boolean specialValues = settings.getAllowSpecialFloatingPointValues();
        ClassDiscriminatorMode mode = settings.getClassDiscriminatorMode();
        boolean relaxedParsing = settings.isLenient();
        boolean alternativeNames = settings.getUseAlternativeNames();
        boolean explicitNulls = settings.getExplicitNulls();
        // Json.Default uses a four-space pretty-print indent, so this branch is taken; any other
        // indent is reported as an illegal argument.
        if (indent.equals("    ")) {
            // The first two settings flags (encodeDefaults, ignoreUnknownKeys) are forced to true.
            // All other values are carried over from the defaults.
            CODEC = JsonKt.Json(defaults, builder -> { builder.setEncodeDefaults(true); builder.setIgnoreUnknownKeys(true); builder.setSerializersModule(Objects.requireNonNull(logger)); return Unit.INSTANCE; });
        } else {
            ErrorReporter2.illegalArgument("Indent should not be specified when default printing mode is used");
            throw null;
        }
    }

    public static BadgeStyle parse(String json) {
        try {
            JSONObject object = new JSONObject(json);
            // fall back to the legacy video* keys when the current transform keys are all at their defaults
            if (object.optDouble("scale", 1.0) == 1.0 && object.optDouble("offsetX", 0.0) == 0.0 && object.optDouble("offsetY", 0.0) == 0.0) {
                // Example: input {"videoScale":2.5} has no scale key, so scale reads as 1.0 and is
                // replaced by 2.5, while offsetX and offsetY become 0.0. An explicit scale of 1.0
                // with zero offsets is also overwritten.
                object.put("scale", object.optDouble("videoScale", 1.0));
                object.put("offsetX", object.optDouble("videoTranslateX", 0.0));
                object.put("offsetY", object.optDouble("videoTranslateY", 0.0));
            }
            KSerializer<BadgeStyle> serializer = BadgeStyle.Companion.serializer();
            String normalized = object.toString();
            Json codec = CODEC;
            StringJsonLexer reader = new StringJsonLexer(normalized);
            // Decodes straight from the normalized string as a top-level object, using the lexer
            // so its path can be reported on failure.
            StreamingJsonDecoder decoder = new StreamingJsonDecoder(codec, WriteMode.OBJ, reader, serializer.getDescriptor(), null);
            Object decoded;
            try {
                decoded = serializer.deserialize(decoder);
            } catch (MissingFieldException e) {
                String message = e.getMessage();
                // A message that already names a path is rethrown unchanged, so the path is never
                // appended twice.
                if (kotlin.text.StringsKt.contains(message, "at path", false)) {
                    throw e;
                }
                String detailed = e.getMessage() + " at path: " + decoder.lexer.path.getPath();
                throw new MissingFieldException(e.getMissingFields(), detailed, e);
            }
            // token 10 marks the end of the input
            if (reader.consumeNextToken() != 10) {
                // The message shows the character just before the lexer's current position, which
                // is the first unexpected character after the object.
                reader.fail("Expected EOF after parsing, but had " + normalized.charAt(reader.currentPosition - 1) + " instead", reader.currentPosition,
                        "");
                throw null;
            }
            BadgeStyle badgeStyle = (BadgeStyle) decoded;
            // Range checks run only after a full, well-formed decode.
            validate(badgeStyle);
            return badgeStyle;
        } catch (Throwable thrown) {
            // Catches every failure (JSON syntax, missing fields, trailing input, validation) and
            // rethrows the same throwable without wrapping it.
            throw rethrowUnchecked(thrown);
        }
    }

    public static String serialize(BadgeStyle badgeStyle) {
        Json codec = CODEC;
        KSerializer<BadgeStyle> serializer = BadgeStyle.Companion.serializer();
        // The writer reuses a cached char buffer (CharArrayPool) when one is available, else a
        // new 128-char one; release() returns it.
        JsonToStringWriter writer = new JsonToStringWriter();
        try {
            WriteMode kind = WriteMode.OBJ;
            // One slot per WriteMode entry, which the encoder can fill with reusable encoders for
            // nested structures.
            JsonEncoder[] encoders = new JsonEncoder[WriteMode.getEntries().size()];
            kotlinx.serialization.json.internal.Composer composer = new kotlinx.serialization.json.internal.Composer(writer);
            new StreamingJsonEncoder(composer, codec, kind, encoders).encodeSerializableValue(serializer, badgeStyle);
            // The string is taken before release in the finally block, which returns the buffer
            // even when encoding throws.
            return writer.toString();
        } finally {
            writer.release();
        }
    }

    public static void validate(BadgeStyle badgeStyle) {
        List values = CollectionUtils.listOf(new Float[]{badgeStyle.getImageScale(), badgeStyle.getImageOffsetX(), badgeStyle.getImageOffsetY(), badgeStyle.rangeStart, badgeStyle.rangeEnd, badgeStyle.pivotX, badgeStyle.pivotY, badgeStyle.speed, badgeStyle.getRotation(), badgeStyle.radius});
        // Every value in the list must be finite: NaN fails because the comparison is false, and
        // infinities exceed Float.MAX_VALUE.
        if (!values.isEmpty()) {
            Iterator iterator = values.iterator();
            while (iterator.hasNext()) {
                // every value must be finite
                if (!(Math.abs(((Number) iterator.next()).floatValue()) <= Float.MAX_VALUE)) {
                    ErrorReporter2.illegalArgument("Failed requirement.");
                    return;
                }
            }
        }

        float scale = badgeStyle.getImageScale();
        float speed = badgeStyle.speed;
        // Example: scale 0.05 or speed 25 fails; both must lie in [0.1, 20] inclusive.
        if (!(0.1f <= scale && scale <= 20.0f) || !(0.1f <= speed && speed <= 20.0f)) {
            ErrorReporter2.illegalArgument("Failed requirement.");
            return;
        }

        float rangeStart = badgeStyle.rangeStart;
        float rangeEnd = badgeStyle.rangeEnd;
        // Both bounds must be non-negative, and a nonzero end must exceed the start: start 2 with
        // end 0 passes, start 2 with end 1 fails, and start 2 with end 2 fails.
        if (!(rangeStart >= 0.0f && rangeEnd >= 0.0f) || !(rangeEnd == 0.0f || rangeEnd > rangeStart)) {
            ErrorReporter2.illegalArgument("Failed requirement.");
            return;
        }

        String text = badgeStyle.getText();
        int gridSize = badgeStyle.gridSize;
        float radius = badgeStyle.radius;
        // gridSize must be 8 to 128, radius 0 to 64, and text at most 2048 characters.
        if (!(text.length() <= 2048) || !(8 <= gridSize && gridSize < 129) || !(0.0f <= radius && radius <= 64.0f)) {
            ErrorReporter2.illegalArgument("Failed requirement.");
        }
    }

    // throws any throwable without declaring checked exceptions
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // Generic type erasure makes this cast a no-op, so any throwable, checked or not,
        // propagates as is; the declared return type lets callers write throw.
        throw (T) thrown;
    }
}
