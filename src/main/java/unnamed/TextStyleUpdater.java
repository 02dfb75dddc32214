package unnamed;

public final class TextStyleUpdater implements ValueCallback
{
	public final boolean useCurrent;
	public final MarqueeStyle current;
	public final float fallbackA;
	public final float fallbackB;

	public TextStyleUpdater(boolean useCurrent, MarqueeStyle current, float fallbackA, float fallbackB)
	{
		this.useCurrent = useCurrent;
		this.current = current;
		this.fallbackA = fallbackA;
		this.fallbackB = fallbackB;
	}

	@Override
	public final Object invoke(Object obj)
	{
		MarqueeStyle style = (MarqueeStyle)obj;
		// A null style throws here before any copy is made.
		style.getClass();
		// Both branches pass the same arguments except the two colors, taken from current when
		// useCurrent is set and otherwise from the fallbacks.
		if(useCurrent)
		{
			MarqueeStyle currentStyle = current;
			return MarqueeStyle.copyWith(style, 0.0F, 0.0F, 0.0F, currentStyle.primary, currentStyle.secondary, null, 0.0F, 0.0F, 0, 0, null, 0, 0.0F, 0.0F, 0.0F, 524263);
		} else
		{
			return MarqueeStyle.copyWith(style, 0.0F, 0.0F, 0.0F, fallbackA, fallbackB, null, 0.0F, 0.0F, 0, 0, null, 0, 0.0F, 0.0F, 0.0F, 524263);
		}
	}
}
