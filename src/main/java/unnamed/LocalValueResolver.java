/*
 * Reads the Typography held by a composition local through the composer, then returns the text
 * style that a key selects. The key's ordinal picks the style: 0 to 14 map to the fifteen base
 * styles and 15 to 29 to their emphasized forms, both in the same order.
 */
package unnamed;

public abstract class LocalValueResolver {

	/**
	 * The composition local looked up on each call, so the styles come from the nearest provided
	 * Typography.
	 */
	public static final StaticLocal valueProvider = Typography.LOCAL;

	/**
	 * Example: a key with ordinal 16 returns scale.bodyMediumEmphasized.
	 */
	public static final k15 resolveLocalValue(TypeScaleKey key, ot1 composer) {
		Typography scale = (Typography) composer.j(valueProvider);
		switch (key.ordinal()) {
			case 0: return scale.bodyLarge;
			case 1: return scale.bodyMedium;
			case 2: return scale.bodySmall;
			case 3: return scale.displayLarge;
			case 4: return scale.displayMedium;
			case 5: return scale.displaySmall;
			case 6: return scale.headlineLarge;
			case 7: return scale.headlineMedium;
			case 8: return scale.headlineSmall;
			case 9: return scale.labelLarge;
			case 10: return scale.labelMedium;
			case 11: return scale.labelSmall;
			case 12: return scale.titleLarge;
			case 13: return scale.titleMedium;
			case 14: return scale.titleSmall;
			case 15: return scale.bodyLargeEmphasized;
			case 16: return scale.bodyMediumEmphasized;
			case 17: return scale.bodySmallEmphasized;
			case 18: return scale.displayLargeEmphasized;
			case 19: return scale.displayMediumEmphasized;
			case 20: return scale.displaySmallEmphasized;
			case 21: return scale.headlineLargeEmphasized;
			case 22: return scale.headlineMediumEmphasized;
			case 23: return scale.headlineSmallEmphasized;
			case 24: return scale.labelLargeEmphasized;
			case 25: return scale.labelMediumEmphasized;
			case 26: return scale.labelSmallEmphasized;
			case 27: return scale.titleLargeEmphasized;
			case 28: return scale.titleMediumEmphasized;
			case 29: return scale.titleSmallEmphasized;
			// Any ordinal above 29 reports an unreachable state and returns null.
			default:
				ErrorReporter2.unreachable();
				return null;
		}
	}
}
