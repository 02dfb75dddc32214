package unnamed;

import java.io.Closeable;
import java.io.Flushable;
import java.io.IOException;
import java.io.Writer;
import java.util.Arrays;

/**
 * Stand-in for Gson's streaming JsonWriter (com.google.gson.stream.JsonWriter) under the name the
 * app's copy of Gson's adapters calls it by. The served Gson keeps the members those adapters use
 * (the Writer, the value steps) private, so this is a small writer of its own: it writes one JSON
 * document to a Writer, with commas, colons, string escaping and optional indentation.
 * The one-letter methods are the names some adapters call the same steps by (see each).
 */
public class JsonWriter implements Closeable, Flushable {
    private static final int EMPTY_ARRAY = 1;
    private static final int NONEMPTY_ARRAY = 2;
    private static final int EMPTY_OBJECT = 3;
    private static final int DANGLING_NAME = 4;
    private static final int NONEMPTY_OBJECT = 5;
    private static final int EMPTY_DOCUMENT = 6;
    private static final int NONEMPTY_DOCUMENT = 7;
    private static final int CLOSED = 8;

    /** Strictness values taken by A: legacy strict, lenient, strict. */
    public static final int LEGACY_STRICT = 1;
    public static final int LENIENT = 2;
    public static final int STRICT = 3;

    /** Where the JSON text goes. Adapters that write a literal themselves call beforeValue and prepareScalar first. */
    public final Writer writer;
    /** Escapes <, >, &, = and ' so the text can sit inside HTML. */
    public boolean htmlSafe;
    /** When false, a name whose value is null is left out with its value. */
    public boolean serializeNulls = true;
    private int strictness = LEGACY_STRICT;
    private String newline = "";
    private String indent = "";
    private String separator = ":";
    private int[] stack = new int[32];
    private int stackSize;
    private String deferredName;

    public JsonWriter(Writer writer) {
        if (writer == null) {
            throw new NullPointerException("out == null");
        }
        this.writer = writer;
        push(EMPTY_DOCUMENT);
    }

    /** Takes the newline, indent and spacing of a formatting style. */
    public final void setFormattingStyle(FormattingStyle style) {
        this.newline = style.newline;
        this.indent = style.indent;
        this.separator = style.spaceAfterSeparators ? ": " : ":";
    }

    /** Sets the strictness: LEGACY_STRICT, LENIENT (allows NaN, infinities and several top-level values) or STRICT. */
    public final void A(int strictness) {
        if (strictness < LEGACY_STRICT || strictness > STRICT) {
            throw new IllegalArgumentException("Unknown strictness " + strictness);
        }
        this.strictness = strictness;
    }

    public JsonWriter beginArray() throws IOException {
        beforeValue();
        return open(EMPTY_ARRAY, '[');
    }

    /** beginArray. */
    public final JsonWriter d() throws IOException {
        return beginArray();
    }

    public JsonWriter endArray() throws IOException {
        return close(EMPTY_ARRAY, NONEMPTY_ARRAY, ']');
    }

    /** endArray. */
    public final JsonWriter h() throws IOException {
        return endArray();
    }

    public JsonWriter beginObject() throws IOException {
        beforeValue();
        return open(EMPTY_OBJECT, '{');
    }

    public JsonWriter endObject() throws IOException {
        return close(EMPTY_OBJECT, NONEMPTY_OBJECT, '}');
    }

    /** Names the next value of the current object; the name is written with that value. */
    public JsonWriter name(String name) {
        if (name == null) {
            throw new NullPointerException("name == null");
        }
        if (deferredName != null) {
            throw new IllegalStateException("Already wrote a name, expecting a value.");
        }
        int context = peek();
        if (context != EMPTY_OBJECT && context != NONEMPTY_OBJECT) {
            throw new IllegalStateException("Please begin an object before writing a name.");
        }
        deferredName = name;
        return this;
    }

    /** name. */
    public final JsonWriter l(String name) {
        return name(name);
    }

    public JsonWriter value(String value) throws IOException {
        if (value == null) {
            return nullValue();
        }
        beforeValue();
        prepareScalar();
        string(value);
        return this;
    }

    /** value(String); null writes a JSON null. */
    public final JsonWriter F(String value) throws IOException {
        return value(value);
    }

    public JsonWriter value(boolean value) throws IOException {
        beforeValue();
        prepareScalar();
        writer.write(value ? "true" : "false");
        return this;
    }

    public JsonWriter value(long value) throws IOException {
        beforeValue();
        prepareScalar();
        writer.write(Long.toString(value));
        return this;
    }

    /** value(long). */
    public final JsonWriter D(long value) throws IOException {
        return value(value);
    }

    public JsonWriter value(double value) throws IOException {
        if (strictness != LENIENT && (Double.isNaN(value) || Double.isInfinite(value))) {
            throw new IllegalArgumentException("Numeric values must be finite, but was " + value);
        }
        beforeValue();
        prepareScalar();
        writer.write(Double.toString(value));
        return this;
    }

    /** value(double). */
    public final JsonWriter C(double value) throws IOException {
        return value(value);
    }

    public JsonWriter value(Number value) throws IOException {
        if (value == null) {
            return nullValue();
        }
        String text = value.toString();
        if (text.equals("-Infinity") || text.equals("Infinity") || text.equals("NaN")) {
            if (strictness != LENIENT) {
                throw new IllegalArgumentException("Numeric values must be finite, but was " + text);
            }
        }
        beforeValue();
        prepareScalar();
        writer.write(text);
        return this;
    }

    /** value(Number); null writes a JSON null. */
    public final JsonWriter E(Number value) throws IOException {
        return value(value);
    }

    public JsonWriter nullValue() throws IOException {
        if (deferredName != null) {
            if (!serializeNulls) {
                // The name and its null value are both left out.
                deferredName = null;
                return this;
            }
        }
        beforeValue();
        prepareScalar();
        writer.write("null");
        return this;
    }

    /** nullValue. */
    public final JsonWriter v() throws IOException {
        return nullValue();
    }

    /** Writes the pending name of an object member, if there is one, before its value. */
    public final void beforeValue() throws IOException {
        if (deferredName == null) {
            return;
        }
        int context = peek();
        if (context == NONEMPTY_OBJECT) {
            writer.write(',');
        } else if (context != EMPTY_OBJECT) {
            throw new IllegalStateException("Nesting problem.");
        }
        newlineAndIndent();
        replaceTop(DANGLING_NAME);
        string(deferredName);
        deferredName = null;
    }

    /** Writes what must come before a value where it stands: a comma, a colon, or nothing. */
    public final void prepareScalar() throws IOException {
        switch (peek()) {
            case NONEMPTY_DOCUMENT:
                if (strictness != LENIENT) {
                    throw new IllegalStateException("JSON must have only one top-level value.");
                }
                replaceTop(NONEMPTY_DOCUMENT);
                break;
            case EMPTY_DOCUMENT:
                replaceTop(NONEMPTY_DOCUMENT);
                break;
            case EMPTY_ARRAY:
                replaceTop(NONEMPTY_ARRAY);
                newlineAndIndent();
                break;
            case NONEMPTY_ARRAY:
                writer.write(',');
                newlineAndIndent();
                break;
            case DANGLING_NAME:
                writer.write(separator);
                replaceTop(NONEMPTY_OBJECT);
                break;
            case CLOSED:
                throw new IllegalStateException("JsonWriter is closed.");
            default:
                throw new IllegalStateException("Nesting problem.");
        }
    }

    @Override
    public void flush() throws IOException {
        if (stackSize == 0) {
            throw new IllegalStateException("JsonWriter is closed.");
        }
        writer.flush();
    }

    @Override
    public void close() throws IOException {
        writer.close();
        int size = stackSize;
        if (size > 1 || (size == 1 && stack[0] != NONEMPTY_DOCUMENT)) {
            throw new IOException("Incomplete document");
        }
        stackSize = 0;
    }

    private JsonWriter open(int empty, char bracket) throws IOException {
        prepareScalar();
        push(empty);
        writer.write(bracket);
        return this;
    }

    private JsonWriter close(int empty, int nonempty, char bracket) throws IOException {
        int context = peek();
        if (context != nonempty && context != empty) {
            throw new IllegalStateException("Nesting problem.");
        }
        if (deferredName != null) {
            throw new IllegalStateException("Dangling name: " + deferredName);
        }
        stackSize--;
        if (context == nonempty) {
            newlineAndIndent();
        }
        writer.write(bracket);
        return this;
    }

    private void push(int scope) {
        if (stackSize == stack.length) {
            stack = Arrays.copyOf(stack, stackSize * 2);
        }
        stack[stackSize++] = scope;
    }

    private int peek() {
        if (stackSize == 0) {
            throw new IllegalStateException("JsonWriter is closed.");
        }
        return stack[stackSize - 1];
    }

    private void replaceTop(int scope) {
        stack[stackSize - 1] = scope;
    }

    private void newlineAndIndent() throws IOException {
        if (newline.isEmpty() && indent.isEmpty()) {
            return;
        }
        writer.write(newline);
        for (int i = 1; i < stackSize; i++) {
            writer.write(indent);
        }
    }

    private void string(String value) throws IOException {
        writer.write('"');
        int last = 0;
        int length = value.length();
        for (int i = 0; i < length; i++) {
            char c = value.charAt(i);
            String replacement;
            if (c < 0x20) {
                switch (c) {
                    case '\t': replacement = "\\t"; break;
                    case '\b': replacement = "\\b"; break;
                    case '\n': replacement = "\\n"; break;
                    case '\r': replacement = "\\r"; break;
                    case '\f': replacement = "\\f"; break;
                    default: replacement = String.format("\\u%04x", (int) c); break;
                }
            } else if (c == '"') {
                replacement = "\\\"";
            } else if (c == '\\') {
                replacement = "\\\\";
            } else if (c == '\u2028') {
                replacement = "\\u2028";
            } else if (c == '\u2029') {
                replacement = "\\u2029";
            } else if (htmlSafe && (c == '<' || c == '>' || c == '&' || c == '=' || c == '\'')) {
                replacement = String.format("\\u%04x", (int) c);
            } else {
                continue;
            }
            if (last < i) {
                writer.write(value, last, i - last);
            }
            writer.write(replacement);
            last = i + 1;
        }
        if (last < length) {
            writer.write(value, last, length - last);
        }
        writer.write('"');
    }
}
