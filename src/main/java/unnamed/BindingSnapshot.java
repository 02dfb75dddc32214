package unnamed;

import java.util.Objects;

/**
 * One published step of binding: the badge address (null before any), its BindingState, the id
 * of the operation (connection request) the step belongs to, and the failure reason if any.
 * Callers read the operation id and the address under several names; they are the same values.
 */
public final class BindingSnapshot {
    public final String address;
    public final BindingState state;
    public final Long operationId;
    public final String error;

    // Other names callers use for operationId.
    public final Long operation;
    public final Long identity;
    public final Long version;
    public final Long connectionId;
    public final Long id;
    public final Long deviceId;
    // The camera screen names the bound badge by its address.
    public final String cameraId;

    public BindingSnapshot(String address, BindingState state, Long operationId, String error) {
        state.getClass();
        this.address = address;
        this.state = state;
        this.operationId = operationId;
        this.error = error;
        this.operation = operationId;
        this.identity = operationId;
        this.version = operationId;
        this.connectionId = operationId;
        this.id = operationId;
        this.deviceId = operationId;
        this.cameraId = address;
    }

    /**
     * Defaults form: bit 2 of mask drops the operation id, bit 3 the error.
     */
    public BindingSnapshot(String address, BindingState state, Long operationId, String error, int mask) {
        this(address, state, (mask & 4) != 0 ? null : operationId, (mask & 8) != 0 ? null : error);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BindingSnapshot)) {
            return false;
        }
        BindingSnapshot that = (BindingSnapshot) other;
        return Objects.equals(address, that.address) && state == that.state
                && Objects.equals(operationId, that.operationId) && Objects.equals(error, that.error);
    }

    @Override
    public int hashCode() {
        return Objects.hash(address, state, operationId, error);
    }

    @Override
    public String toString() {
        return "BindingSnapshot(address=" + address + ", state=" + state + ", operationId=" + operationId + ", error=" + error + ")";
    }
}
