/*
 * Base metadata entry whose text names the runtime subclass, so each command prints its own type.
 */
package unnamed;

public abstract class SpliceCommand implements MetadataEntry {
    @Override
    public String toString() {
        return "SCTE-35 splice command: type=" + getClass().getSimpleName();
    }
}
