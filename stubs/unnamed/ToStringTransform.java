package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Lambdas of Compose foundation's text sizing under their obfuscated name (part of the Compose
 * stand-in), by kind: 14 gives each line of the default-size text its replacement text
 * (EmptyTextReplacement, ten "H"s: SegmentUtil.DEFAULT_PREFIX).
 */
public final class ToStringTransform implements Function1<Object, Object> {
    private final byte kind;

    public ToStringTransform(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object line) {
        if (kind != 14) {
            throw new IllegalStateException("ToStringTransform kind " + kind + " is not written");
        }
        return SegmentUtil.DEFAULT_PREFIX;
    }
}
