package unnamed;

/** Stand-in for DataStore's internal State.Data: the value, its hash when read and the version of the write it came from. */
public final class DataResult extends BaseResult {
    public final Object value;
    public final int hashCode;
    public final int version;

    public DataResult(Object value, int hashCode, int version) {
        super(version);
        this.value = value;
        this.hashCode = hashCode;
        this.version = version;
    }
}
