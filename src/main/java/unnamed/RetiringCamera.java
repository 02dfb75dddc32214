/*
 * Value object tying a StreamSink owner to an address string and two long values, with
 * field-by-field equality and a matching hash.
 */
package unnamed;

public final class RetiringCamera {
    public final StreamSink owner;
    public final String address;
    public final long operation;
    public final long binding;

    public RetiringCamera(StreamSink streamSink, String str, long j, long j2) {
        // Rejects a null owner with NullPointerException. address is not checked here, but equals
        // calls address.equals and so needs it non-null.
        streamSink.getClass();
        this.owner = streamSink;
        this.address = str;
        this.operation = j;
        this.binding = j2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof RetiringCamera) {
                RetiringCamera retiringCamera = (RetiringCamera) obj;
                if (ObjectUtils.areEqual(this.owner, retiringCamera.owner) && this.address.equals(retiringCamera.address) && this.operation == retiringCamera.operation && this.binding == retiringCamera.binding) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the same order equals compares them: the owner hash times 31 feeds
        // mixHash with address, that result feeds mixLong with operation, and binding's
        // Long.hashCode is added last.
        return Long.hashCode(this.binding) + StringFormatter.mixLong(this.operation, StringFormatter.mixHash(this.address, this.owner.hashCode() * 31, 31), 31);
    }

    @Override
    public final String toString() {
        return "RetiringCamera(owner=" + this.owner + ", address=" + this.address + ", operation=" + this.operation + ", binding=" + this.binding + ")";
    }
}
