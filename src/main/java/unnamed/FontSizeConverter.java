package unnamed;

public abstract class FontSizeConverter {
    public static final long defaultSize = OpenCvLoader.P(14);

    /**
     * j is the font size and j2 the multiplier; the multiplier must be in em.
     */
    public static final long emToPx(long j, long j2) {
        if (!Defaults2.d(j2)) {
            ErrorReporter2.o(StringFormatter.p("The multiplier must be in em, but was ", Defaults2.e(j2), "."));
            return 0L;
        }
        if (!Defaults2.d(j)) {
            // A zero unit field marks an unspecified size.
            long unitType = j & 0xff00000000L;
            if (unitType == 0L) {
                // Unspecified font size: fall back to the default size.
                float multiplier = Defaults2.c(j2);
                long fallback = defaultSize;
                OpenCvLoader.m(fallback);
                // E.g. a 2em multiplier on an unspecified size gives 2 × the 14-unit default, in
                // the default's unit.
                return OpenCvLoader.Z(Defaults2.c(fallback) * multiplier, 0xff00000000L & fallback);
            }
            float multiplier = Defaults2.c(j2);
            OpenCvLoader.m(j);
            return OpenCvLoader.Z(Defaults2.c(j) * multiplier, unitType);
        }
        // An em font size cannot be resolved here, so 0 is returned after reporting.
        ErrorReporter2.p(StringFormatter.p("Cannot convert Em to Px when style.fontSize is Em (", Defaults2.e(j2), "). Please declare the style.fontSize with Sp units instead."));
        return 0L;
    }
}
