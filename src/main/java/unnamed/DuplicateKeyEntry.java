/*
 * Records a key with two conflicting values and turns them into an IllegalArgumentException. Key a
 * with 1 and 2 gives "Multiple entries with same key: a=1 and a=2".
 */
package unnamed;

public final class DuplicateKeyEntry {
    public final Object key;
    public final Object oldValue;
    public final Object newValue;

    public DuplicateKeyEntry(Object key, Object oldValue, Object newValue) {
        this.key = key;
        this.oldValue = oldValue;
        this.newValue = newValue;
    }

    /**
     * Builds the exception without throwing it; the caller decides whether to throw.
     */
    public final IllegalArgumentException toException() {
        Object key = this.key;
        Object oldValue = this.oldValue;
        Object newValue = this.newValue;
        StringBuilder sb = new StringBuilder("Multiple entries with same key: ");
        sb.append(key);
        sb.append("=");
        sb.append(oldValue);
        sb.append(" and ");
        sb.append(key);
        sb.append("=");
        sb.append(newValue);
        return new IllegalArgumentException(sb.toString());
    }
}
