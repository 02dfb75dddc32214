package unnamed;

/**
 * A shared singleton. Any Number is encoded by its int value, so a wider value is truncated.
 */
public final class IntSerializer implements ib2 {
    public static final IntSerializer INSTANCE = new IntSerializer();
    public static final bx3 descriptor = new bx3("kotlin.Int", zw3.d);

    @Override
    public final kg4 c() {
        return descriptor;
    }

    @Override
    public final void a(i40 encoder, Object value) {
        encoder.e(((Number) value).intValue());
    }

    @Override
    public final Object b(z45 decoder) {
        return decoder.f();
    }
}
