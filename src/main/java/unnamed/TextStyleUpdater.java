/*
 * Callback that returns a copy of the given BadgeStyle with a new range: the current style's range
 * when useCurrent is set, otherwise the two fallback floats.
 */
package unnamed;

public final class TextStyleUpdater implements ValueCallback
{
	public final boolean useCurrent;
	public final BadgeStyle current;
	public final float fallbackA;
	public final float fallbackB;

	public TextStyleUpdater(boolean useCurrent, BadgeStyle current, float fallbackA, float fallbackB)
	{
		this.useCurrent = useCurrent;
		this.current = current;
		this.fallbackA = fallbackA;
		this.fallbackB = fallbackB;
	}

	@Override
	public final Object invoke(Object obj)
	{
		BadgeStyle style = (BadgeStyle)obj;
		// Throws NullPointerException on a null style before any range is applied.
		style.getClass();
		if(useCurrent)
		{
			BadgeStyle currentStyle = current;
			return style.withRange(currentStyle.rangeStart, currentStyle.rangeEnd);
		} else
		{
			return style.withRange(fallbackA, fallbackB);
		}
	}
}
