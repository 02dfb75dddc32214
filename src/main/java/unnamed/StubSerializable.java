/*
 * Serializable IntValueSource whose value() never returns; calling it throws NullPointerException.
 */
package unnamed;

import java.io.Serializable;

public final class StubSerializable extends IntValueSource implements Serializable
{
	@Override
	public final int value()
	{
		throw null;
	}
}
