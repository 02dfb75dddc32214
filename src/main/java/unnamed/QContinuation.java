package unnamed;

public final class QContinuation extends ao0
{
	public Session2 session;
	public BytesProvider source;
	public Pending channel;
	public Object result;
	public int labelBits;
	public final DeviceLink owner;

	public QContinuation(DeviceLink owner, ao0 completion)
	{
		this.owner = owner;
		super(completion);
	}

	@Override
	public final Object invokeSuspend(Object obj)
	{
		result = obj;
		// Sets the top bit of labelBits, then re-enters sendCommand passing only this
		// continuation.
		labelBits |= 0x80000000;
		return owner.sendCommand(null, null, null, null, this);
	}
}
