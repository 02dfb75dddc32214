package unnamed;

public abstract class OffsetHolder {
    /**
     * Shared state for the default alignment and bias, so that case allocates nothing and stores
     * nothing in the composer.
     */
    public static final MeasurePolicyState defaultOffset = new MeasurePolicyState(BaseHandler2.g, MarqueeRenderer.BIAS_START);

    public static final MeasurePolicyState rememberOffset(yl alignment, AlignmentKeys bias, Composer composer, int i) {
        MeasurePolicyState measurePolicyState;
        // A null alignment throws NullPointerException here.
        if (alignment.equals(BaseHandler2.g) && ObjectUtils.i(bias, MarqueeRenderer.BIAS_START)) {
            composer.e0(-1073830487);
            composer.q(false);
            measurePolicyState = defaultOffset;
        } else {
            composer.e0(-1073779616);
            // Non-zero when either argument changed since the last composition.
            int changed = (((i & 14) ^ 6) > 4 && composer.f(alignment) || (i & 6) == 4 ? 1 : 0)
                    | ((((i & 112) ^ 48) <= 32 || !composer.f(bias)) && (i & 48) != 32 ? 0 : 1);
            Object remembered = composer.Q();
            // A new state is stored when an argument changed or the slot still holds
            // ComposerUtils.a; otherwise the stored one is reused.
            if (changed != 0 || remembered == ComposerUtils.a) {
                remembered = new MeasurePolicyState(alignment, bias);
                composer.o0(remembered);
            }
            MeasurePolicyState measurePolicyState2 = (MeasurePolicyState) remembered;
            composer.q(false);
            measurePolicyState = measurePolicyState2;
        }
        return measurePolicyState;
    }
}
