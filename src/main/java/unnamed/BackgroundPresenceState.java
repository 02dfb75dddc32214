/*
 * Immutable pair of a presence status and an optional error code. Two instances are equal when
 * their statuses are the same reference and their error codes match under ObjectUtils.areEqual,
 * and hashCode agrees with that.
 */
package unnamed;

public final class BackgroundPresenceState
{
	public final PresenceStatus status;
	public final Integer errorCode;
	
	/**
	 * Leaves errorCode null, which equals and hashCode treat as a distinct "no error" value.
	 */
	public BackgroundPresenceState(PresenceStatus status)
	{
		this.status = status;
		this.errorCode = null;
	}
	
	public BackgroundPresenceState(PresenceStatus status, Integer errorCode)
	{
		this.status = status;
		this.errorCode = errorCode;
	}
	
	public boolean equals(Object other)
	{
		if (this == other) return true;
		if (!(other instanceof BackgroundPresenceState)) return false;
		BackgroundPresenceState backgroundPresenceState = (BackgroundPresenceState)other;
		if (this.status != backgroundPresenceState.status) return false;
		if (!ObjectUtils.areEqual(this.errorCode, backgroundPresenceState.errorCode)) return false;
		return true;
	}
	
	public int hashCode()
	{
		// The result is status hash times 31 plus the error code's hash, with 0 for a null code,
		// so equal states hash alike.
		final int hashCode = this.status.hashCode() * 31;
		Integer errorCode = this.errorCode;
		int n;
		if (errorCode == null) n = 0;
		else n = errorCode.hashCode();
		return hashCode + n;
	}
	
	public String toString()
	{
		final StringBuilder sb = new StringBuilder();
		sb.append("BackgroundPresenceState(status=");
		sb.append(this.status);
		sb.append(", errorCode=");
		sb.append(this.errorCode);
		sb.append(')');
		return sb.toString();
	}
}
