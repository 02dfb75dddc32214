/*
 * Runnable bound to a BleBadgeScanner: mode 0 clears the scanning flag and reports the current
 * devices to the result callback, and any other mode stops the scan.
 */
package unnamed;

import java.util.Collection;

public final class DismissAllTask implements Runnable
{
	public final byte mode;
	public final BleBadgeScanner owner;

	public DismissAllTask(BleBadgeScanner n, byte b)
	{
		mode = b;
		owner = n;
	}

	@Override
	public final void run()
	{
		byte b = mode;
		BleBadgeScanner n = owner;
		switch(b)
		{
			case 0:
			{
				n.scanning = false;
				ByteTagged callback = n.resultCallback;
				Collection collection = n.devicesByAddress.values();
				// Throws NullPointerException if values() returned null.
				collection.getClass();
				// Sends a list copy of the devices, the live scanning state, and a fixed FALSE.
				callback.invoke(ArrayUtils.toList((Iterable)collection), n.isScanning(), Boolean.FALSE);
				return;
			}
			default:
				n.stopScan(false);
		}
	}
}
