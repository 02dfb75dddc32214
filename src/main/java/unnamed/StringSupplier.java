/*
 * Action whose invoke parses the stored string with FloatMath.parse; every kind value leads to
 * that same call.
 */
package unnamed;

public final class StringSupplier implements Action
{
	public final byte kind;
	public final String value;
	
	@Override
	public final Object invoke() {
		// All three branches are identical, so kind never changes the result.
		switch (this.kind)
		{
			case 0:
				return FloatMath.parse(this.value);
			case 1:
				return FloatMath.parse(this.value);
			default:
				return FloatMath.parse(this.value);
		}
	}
	
	public StringSupplier(final String value, byte kind) {
		this.kind = kind;
		this.value = value;
	}
}
