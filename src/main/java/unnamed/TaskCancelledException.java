/*
 * CancellationException subclass that only carries the message passed in.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class TaskCancelledException extends CancellationException
{
	public TaskCancelledException(String str)
	{
		super(str);
	}
}
