package unnamed;

/**
 * Stand-in for DataStore's internal State (part of the DataStore stand-in): what its in-memory cache
 * holds; DataResult is the read data with the version it was read at.
 */
public abstract class BaseResult extends ResultBase {
    protected BaseResult(int version) {
        super(version);
    }
}
