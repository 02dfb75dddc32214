/*
 * Two-argument callback that renders LayoutContent.content with three flags and five
 * BytesProviders captured at construction. The first argument is cast to the composer, the second
 * must be an Integer, and the Unit from ha5.a is returned. Every mode value, including 0 and 1,
 * takes the same path.
 */
package unnamed;

import kotlin.Unit;

public final class LayoutInvoker implements ds1
{
	public final boolean enabledA;
	public final boolean enabledB;
	public final boolean enabledC;
	public final BytesProvider first;
	public final BytesProvider second;
	public final BytesProvider third;
	public final BytesProvider fourth;
	public final BytesProvider fifth;
	public final byte mode;

	/**
	 * The int parameter is not stored; only the byte becomes mode.
	 */
	public LayoutInvoker(boolean enabledA, boolean enabledB, boolean enabledC, BytesProvider first, BytesProvider second, BytesProvider third, BytesProvider fourth, BytesProvider fifth, int i, byte b)
	{
		mode = b;
		this.enabledA = enabledA;
		this.enabledB = enabledB;
		this.enabledC = enabledC;
		this.first = first;
		this.second = second;
		this.third = third;
		this.fourth = fourth;
		this.fifth = fifth;
	}

	@Override
	public final Object invoke(Object obj, Object obj2)
	{
		byte b = mode;
		Unit a = ha5.a;
		switch(b)
		{
			case 0:
			{
				ot1 composer = (ot1)obj;
				((Integer)obj2).getClass();
				// The flags come from the constant 1, not from obj2.
				int i = BitUtils.updateFlags(1);
				LayoutContent.content(enabledA, enabledB, enabledC, first, second, third, fourth, fifth, composer, i);
				return a;
			}
			case 1:
			{
				ot1 composer = (ot1)obj;
				((Integer)obj2).getClass();
				int i = BitUtils.updateFlags(1);
				LayoutContent.content(enabledA, enabledB, enabledC, first, second, third, fourth, fifth, composer, i);
				return a;
			}
			default:
			{
				ot1 composer = (ot1)obj;
				((Integer)obj2).getClass();
				int i = BitUtils.updateFlags(1);
				LayoutContent.content(enabledA, enabledB, enabledC, first, second, third, fourth, fifth, composer, i);
				return a;
			}
		}
	}
}
