package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import org.json.JSONObject;

/**
 * Reads, writes and checks BadgeStyle JSON through one shared CODEC built when the class loads.
 */
public abstract class JsonTransformCodec {
    public static final JsonInstance CODEC;

    static {
        JsonFormat defaults = JsonFormat.defaults;
        JsonSettings settings = defaults.settings;
        CameraLogger logger = defaults.logger;
        String indent = settings.indent;
        String typeProperty = settings.typeProperty;
        boolean specialValues = settings.specialValues;
        SettingsMode mode = settings.mode;
        boolean relaxedParsing = settings.relaxedParsing;
        boolean alternativeNames = settings.alternativeNames;
        short flags = settings.flags;
        // Only the four-space default indent is accepted. Any other indent reports an error, and
        // throw null raises a NullPointerException, so class initialization fails.
        if (indent.equals("    ")) {
            // The first two settings flags are forced to true. All other values are carried over
            // from the defaults.
            CODEC = new JsonInstance(new JsonSettings(true, true, relaxedParsing, indent, typeProperty, specialValues, mode, alternativeNames, flags), Objects.requireNonNull(logger));
        } else {
            ErrorReporter2.report("Indent should not be specified when default printing mode is used");
            throw null;
        }
    }

    public static BadgeStyle parse(String json) {
        try {
            JSONObject object = new JSONObject(json);
            // fall back to the legacy video* keys when the current transform keys are all at their defaults
            if (object.optDouble("scale", 1.0) == 1.0 && object.optDouble("offsetX", 0.0) == 0.0 && object.optDouble("offsetY", 0.0) == 0.0) {
                // Example: {"videoScale":2.0} has no scale key, so scale becomes 2.0 and both
                // offsets become 0.0. An explicit scale of 1.0 with zero offsets is also replaced
                // by the video* values.
                object.put("scale", object.optDouble("videoScale", 1.0));
                object.put("offsetX", object.optDouble("videoTranslateX", 0.0));
                object.put("offsetY", object.optDouble("videoTranslateY", 0.0));
            }
            ModelSerializer serializer = BadgeStyle.Companion.serializer();
            String normalized = object.toString();
            JsonInstance codec = CODEC;
            JsonTokenReader reader = new JsonTokenReader(normalized, codec.settings);
            StreamDecoder decoder = new StreamDecoder(codec, NodeKind.OBJ, reader, serializer.descriptor());
            Object decoded;
            try {
                decoded = serializer.deserialize(decoder);
            } catch (DecodingException e) {
                String message = e.getMessage();
                // The path is appended only once. A message that already contains "at path" is
                // rethrown unchanged.
                if (StringSearch.contains(message, "at path", false)) {
                    throw e;
                }
                String detailed = e.getMessage() + " at path: " + ((JsonPathTracker) ((JsonTokenReader) decoder.reader).path).pathString();
                throw new DecodingException(detailed, e, e.errorContext, e.errorDetail);
            }
            // token 10 marks the end of the input
            if (reader.nextToken() != 10) {
                // Any content after the object is an error. The message shows the character just
                // before the reader's current position.
                JsonTokenReader.fail(reader, "Expected EOF after parsing, but had " + ((String) reader.source).charAt(reader.position - 1) + " instead", 0,
                        6);
                throw null;
            }
            BadgeStyle badgeStyle = (BadgeStyle) decoded;
            // Runs after decoding, so the checks see the final values, including any taken from
            // the video* keys.
            validate(badgeStyle);
            return badgeStyle;
        } catch (Throwable thrown) {
            // Any throwable, checked or not, leaves unchanged and unwrapped.
            throw rethrowUnchecked(thrown);
        }
    }

    public static String serialize(BadgeStyle badgeStyle) {
        JsonInstance codec = CODEC;
        ModelSerializer serializer = BadgeStyle.Companion.serializer();
        CharBufferWriter writer = new CharBufferWriter((byte) 10, false);
        CharArrayCache cache = CharArrayCache.shared;
        char[] pooled;
        // reuse a cached char buffer when one is available
        synchronized (cache) {
            BufferDeque arrays = cache.arrays;
            boolean empty = arrays.isEmpty();
            pooled = null;
            // Takes the most recently returned array and lowers totalSize by its length, so the
            // total counts only arrays still in the cache. When the cache is empty, a new 128-char
            // buffer is used.
            char[] candidate = (char[]) (empty ? null : arrays.removeLast());
            if (candidate != null) {
                cache.totalSize -= candidate.length;
                pooled = candidate;
            }
        }
        writer.buffer = pooled == null ? new char[128] : pooled;
        try {
            NodeKind kind = NodeKind.OBJ;
            StreamEncoder[] encoders = new StreamEncoder[NodeKind.entries.count()];
            OutputComposer composer = new OutputComposer(0);
            composer.writer = writer;
            composer.active = true;
            new StreamEncoder(composer, codec, kind, encoders).encode(serializer, badgeStyle);
            return writer.toString();
        } finally {
            // Runs even when encoding throws.
            writer.release();
        }
    }

    /**
     * Stops at the first failed requirement, so later checks are skipped once one fails.
     */
    public static void validate(BadgeStyle badgeStyle) {
        List values = CollectionUtils.listOf(new Float[]{badgeStyle.scale, badgeStyle.offsetX, badgeStyle.offsetY, badgeStyle.rangeStart, badgeStyle.rangeEnd, badgeStyle.pivotX, badgeStyle.pivotY, badgeStyle.speed, badgeStyle.rotation, badgeStyle.radius});
        if (!values.isEmpty()) {
            Iterator iterator = values.iterator();
            while (iterator.hasNext()) {
                // every value must be finite
                if (!(Math.abs(((Number) iterator.next()).floatValue()) <= Float.MAX_VALUE)) {
                    ErrorReporter2.report("Failed requirement.");
                    return;
                }
            }
        }

        float scale = badgeStyle.scale;
        float speed = badgeStyle.speed;
        // Both bounds are inclusive: 0.1 and 20.0 pass, 0.09 fails.
        if (!(0.1f <= scale && scale <= 20.0f) || !(0.1f <= speed && speed <= 20.0f)) {
            ErrorReporter2.report("Failed requirement.");
            return;
        }

        float rangeStart = badgeStyle.rangeStart;
        float rangeEnd = badgeStyle.rangeEnd;
        // A rangeEnd of 0 is accepted for any non-negative rangeStart. Otherwise the end must be
        // strictly greater. Example: start 2, end 0 passes; start 2, end 2 fails.
        if (!(rangeStart >= 0.0f && rangeEnd >= 0.0f) || !(rangeEnd == 0.0f || rangeEnd > rangeStart)) {
            ErrorReporter2.report("Failed requirement.");
            return;
        }

        String text = badgeStyle.text;
        int gridSize = badgeStyle.gridSize;
        float radius = badgeStyle.radius;
        // text may be up to 2048 chars, gridSize 8 to 128 inclusive, and radius 0 to 64 inclusive.
        // gridSize is an int, so the finiteness loop does not cover it.
        if (!(text.length() <= 2048) || !(8 <= gridSize && gridSize < 129) || !(0.0f <= radius && radius <= 64.0f)) {
            ErrorReporter2.report("Failed requirement.");
        }
    }

    // throws any throwable without declaring checked exceptions
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The unchecked cast lets a checked exception pass without a throws clause. The return
        // type exists only so callers can write throw.
        throw (T) thrown;
    }
}
