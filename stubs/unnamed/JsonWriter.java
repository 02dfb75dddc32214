package unnamed;

import com.google.gson.Strictness;
import java.io.IOException;
import java.io.Writer;

/**
 * Gson's streaming JsonWriter (com.google.gson.stream.JsonWriter, served) under the name the
 * app's copy of Gson's adapters calls it by, with the one-letter names those adapters call its
 * steps by (see each). All writing is the served writer's.
 *
 * A copied adapter that writes a bare literal itself calls beforeValue(), prepareScalar() and
 * then writer.write(text); the served writer does that preparation inside jsonValue(text), so
 * writer hands each text written to it on to jsonValue and the two preparation steps are done
 * there.
 *
 * JsonWriter(delegate) makes one that writes through another served writer (the form the served
 * Gson hands a TypeAdapter), so a copied adapter can write to any served writer.
 */
public class JsonWriter extends com.google.gson.stream.JsonWriter {
    /** Strictness values taken by A: legacy strict, lenient, strict. */
    public static final int LEGACY_STRICT = 1;
    public static final int LENIENT = 2;
    public static final int STRICT = 3;

    /** Takes bare JSON literals: each text written is one value, written with jsonValue. */
    public final Writer writer = new Writer() {
        @Override
        public void write(char[] buffer, int offset, int length) throws IOException {
            jsonValue(new String(buffer, offset, length));
        }

        @Override
        public void write(String text) throws IOException {
            jsonValue(text);
        }

        @Override
        public void flush() throws IOException {
            JsonWriter.this.flush();
        }

        @Override
        public void close() throws IOException {
            JsonWriter.this.close();
        }
    };

    private final com.google.gson.stream.JsonWriter delegate;

    public JsonWriter(Writer out) {
        super(out);
        this.delegate = null;
    }

    /** A writer whose every step is written by delegate. */
    public JsonWriter(com.google.gson.stream.JsonWriter delegate) {
        super(new java.io.StringWriter());
        this.delegate = delegate;
    }

    /** The served writer a copied adapter's steps go to: delegate, or this writer itself. */
    public static JsonWriter of(com.google.gson.stream.JsonWriter out) {
        return out instanceof JsonWriter ? (JsonWriter) out : new JsonWriter(out);
    }

    /** For Kotlin callers: the html-safe setting as the property htmlSafe. */
    public final boolean getHtmlSafe() {
        return isHtmlSafe();
    }

    /** setStrictness: LEGACY_STRICT, LENIENT (allows NaN, infinities and several top-level values) or STRICT. */
    public final void A(int strictness) {
        switch (strictness) {
            case LEGACY_STRICT: setStrictness(Strictness.LEGACY_STRICT); break;
            case LENIENT: setStrictness(Strictness.LENIENT); break;
            case STRICT: setStrictness(Strictness.STRICT); break;
            default: throw new IllegalArgumentException("Unknown strictness " + strictness);
        }
    }

    /** Done by jsonValue when the literal is written to writer (see the class comment). */
    public final void beforeValue() {
    }

    /** Done by jsonValue when the literal is written to writer (see the class comment). */
    public final void prepareScalar() {
    }

    /** beginArray. */
    public final com.google.gson.stream.JsonWriter d() throws IOException {
        return beginArray();
    }

    /** endArray. */
    public final com.google.gson.stream.JsonWriter h() throws IOException {
        return endArray();
    }

    /** name. */
    public final com.google.gson.stream.JsonWriter l(String name) throws IOException {
        return name(name);
    }

    /** value(String); null writes a JSON null. */
    public final com.google.gson.stream.JsonWriter F(String value) throws IOException {
        return value(value);
    }

    /** value(long). */
    public final com.google.gson.stream.JsonWriter D(long value) throws IOException {
        return value(value);
    }

    /** value(double). */
    public final com.google.gson.stream.JsonWriter C(double value) throws IOException {
        return value(value);
    }

    /** value(Number); null writes a JSON null. */
    public final com.google.gson.stream.JsonWriter E(Number value) throws IOException {
        return value(value);
    }

    /** nullValue. */
    public final com.google.gson.stream.JsonWriter v() throws IOException {
        return nullValue();
    }

    // With a delegate, each step is the delegate's.

    @Override
    public com.google.gson.stream.JsonWriter beginArray() throws IOException {
        if (delegate == null) return super.beginArray();
        delegate.beginArray();
        return this;
    }

    @Override
    public com.google.gson.stream.JsonWriter endArray() throws IOException {
        if (delegate == null) return super.endArray();
        delegate.endArray();
        return this;
    }

    @Override
    public com.google.gson.stream.JsonWriter beginObject() throws IOException {
        if (delegate == null) return super.beginObject();
        delegate.beginObject();
        return this;
    }

    @Override
    public com.google.gson.stream.JsonWriter endObject() throws IOException {
        if (delegate == null) return super.endObject();
        delegate.endObject();
        return this;
    }

    @Override
    public com.google.gson.stream.JsonWriter name(String name) throws IOException {
        if (delegate == null) return super.name(name);
        delegate.name(name);
        return this;
    }

    @Override
    public com.google.gson.stream.JsonWriter value(String value) throws IOException {
        if (delegate == null) return super.value(value);
        delegate.value(value);
        return this;
    }

    @Override
    public com.google.gson.stream.JsonWriter value(boolean value) throws IOException {
        if (delegate == null) return super.value(value);
        delegate.value(value);
        return this;
    }

    @Override
    public com.google.gson.stream.JsonWriter value(Boolean value) throws IOException {
        if (delegate == null) return super.value(value);
        delegate.value(value);
        return this;
    }

    @Override
    public com.google.gson.stream.JsonWriter value(float value) throws IOException {
        if (delegate == null) return super.value(value);
        delegate.value(value);
        return this;
    }

    @Override
    public com.google.gson.stream.JsonWriter value(double value) throws IOException {
        if (delegate == null) return super.value(value);
        delegate.value(value);
        return this;
    }

    @Override
    public com.google.gson.stream.JsonWriter value(long value) throws IOException {
        if (delegate == null) return super.value(value);
        delegate.value(value);
        return this;
    }

    @Override
    public com.google.gson.stream.JsonWriter value(Number value) throws IOException {
        if (delegate == null) return super.value(value);
        delegate.value(value);
        return this;
    }

    @Override
    public com.google.gson.stream.JsonWriter nullValue() throws IOException {
        if (delegate == null) return super.nullValue();
        delegate.nullValue();
        return this;
    }

    @Override
    public com.google.gson.stream.JsonWriter jsonValue(String value) throws IOException {
        if (delegate == null) return super.jsonValue(value);
        delegate.jsonValue(value);
        return this;
    }

    @Override
    public void flush() throws IOException {
        if (delegate == null) super.flush(); else delegate.flush();
    }

    @Override
    public void close() throws IOException {
        if (delegate == null) super.close(); else delegate.close();
    }
}
