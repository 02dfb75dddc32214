package unnamed;

/**
 * Stand-in for Compose UI's clipToBounds modifier under the obfuscated callers' name (part of the
 * Compose stand-in): f clips the content to the layout's bounds; the stand-in draws nothing
 * outside a view's bounds anyway, so the modifier chain is handed on as it is. (cy is a merged
 * name; its animation-spec member F is Compose animation's spring.)
 */
public final class cy {
    private cy() {
    }

    public static f83 f(ComposeModifier modifier) {
        return ModifierParts.chain(modifier, null);
    }

    /**
     * Compose animation's spring(dampingRatio, stiffness, visibilityThreshold) with its defaults
     * mask (bit 0 damping ratio, 1 stiffness, 2 threshold; a set bit takes the default: no bounce,
     * medium stiffness, no threshold).
     */
    public static SpringSpecValue F(float dampingRatio, float stiffness, Object visibilityThreshold, int mask) {
        return new SpringSpecValue((mask & 1) != 0 ? 1.0f : dampingRatio, (mask & 2) != 0 ? 1500.0f : stiffness,
                (mask & 4) != 0 ? null : visibilityThreshold);
    }

    /** NoOnReport: the fling progress callback that reports nowhere (SnapFlingBehavior.performFling's default). */
    public static final kotlin.jvm.functions.Function1<Float, kotlin.Unit> A = remaining -> kotlin.Unit.INSTANCE;

    /** Modifier.clip(shape) under the obfuscated name MediaComposablesKt uses: ClipModifiers.clip. */
    public static f83 e(ComposeModifier modifier, Object shape) {
        return ClipModifiers.clip(modifier, shape);
    }

    /** infiniteRepeatable(animation, initialStartOffset = StartOffset(offsetMillis)) (mask: the defaulted arguments). */
    public static InfiniteRepeatableSpec u(DataIndexMap animation, long offsetMillis, int mask) {
        return new InfiniteRepeatableSpec(animation, offsetMillis);
    }
}
