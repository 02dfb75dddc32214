/*
 * Immutable value holding four floats, a ShapeSpec, a timestamp, a style byte and an enabled flag,
 * plus a per-instance serial number. Value equality and hashing cover every field except the
 * serial, so two equal instances can carry different serials.
 */
package unnamed;

public final class BorderParams
{
	public static int instanceCount;
	/**
	 * Guards instanceCount so concurrent constructions each take a distinct serial; the counter
	 * wraps past Integer.MAX_VALUE.
	 */
	public static final Object lock=new Object();
	public final float topStart;
	public final float topEnd;
	public final float bottomEnd;
	public final float bottomStart;
	public final ShapeSpec shape;
	public final long timestamp;
	public final byte style;
	public final boolean enabled;
	public final int serial;

	/**
	 * shape must be non-null, since equals and hashCode call its methods directly.
	 */
	public BorderParams(float topStart, float topEnd, float bottomEnd, float bottomStart, ShapeSpec shape, long timestamp, int style, boolean enabled)
	{
		int i;
		synchronized(lock)
		{
			i=instanceCount++;
		}
		this.topStart = topStart;
		this.topEnd = topEnd;
		this.bottomEnd = bottomEnd;
		this.bottomStart = bottomStart;
		this.shape = shape;
		this.timestamp = timestamp;
		// Narrowed to a byte, so values outside -128..127 wrap: 300 is stored as 44.
		this.style = (byte) style;
		this.enabled = enabled;
		this.serial = i;
	}

	@Override
	public final boolean equals(Object obj)
	{
		if(this == obj)
		{
			return true;
		}
		if(!(obj instanceof BorderParams))
		{
			return false;
		}
		BorderParams k = (BorderParams)obj;
		// The first two floats go through ZoomSpec.floatsEqual, while the next two are compared
		// with plain != below.
		if(!ZoomSpec.floatsEqual(topStart, k.topStart))
		{
			return false;
		}
		if(!ZoomSpec.floatsEqual(topEnd, k.topEnd))
		{
			return false;
		}
		if(bottomEnd != k.bottomEnd)
		{
			return false;
		}
		if(bottomStart != k.bottomStart)
		{
			return false;
		}
		if(!shape.equals(k.shape))
		{
			return false;
		}
		int marker = DefaultEasing.MARKER;
		if(!LongComparisons.areEqual(timestamp, k.timestamp))
		{
			return false;
		}
		if(style != k.style)
		{
			return false;
		}
		if(enabled != k.enabled)
		{
			return false;
		}
		return true;
	}

	/**
	 * Folds fields in the order equals checks them, multiplying by 31 between steps; the final
	 * boolean term is added without a further multiply.
	 */
	@Override
	public final int hashCode()
	{
		int i = Float.hashCode(topStart) * 31;
		int c = StringFormatter.mixFloat(topEnd, i, 31);
		int c1 = StringFormatter.mixFloat(bottomEnd, c, 31);
		int c2 = StringFormatter.mixFloat(bottomStart, c1, 31);
		int hash = shape.hashCode();
		c2 = (c2 + hash) * 31;
		int marker = DefaultEasing.MARKER;

		c2 = StringFormatter.mixLong(timestamp, c2, 31);
		c2 = StringFormatter.mixInt(style, c2, 31);
		c2 = Boolean.hashCode(enabled) + c2;

		return c2;
	}
}
