/*
 * Continuation object for DeviceLinkSession.sendCommand: on resume it stores the value and calls
 * sendCommand with null arguments and itself.
 */
package unnamed;

public final class QContinuation extends ao0
{
	public BindingSnapshot session;
	public byte[] source;
	public Pending channel;
	public Object result;
	public int labelBits;
	public final DeviceLinkSession owner;

	public QContinuation(DeviceLinkSession owner, ao0 completion)
	{
		super(completion);
		this.owner = owner;
	}

	@Override
	public final Object invokeSuspend(Object obj)
	{
		result = obj;
		// The top bit is set on each resume before re-entry.
		labelBits |= 0x80000000;
		return owner.sendCommand(null, null, null, null, this);
	}
}
