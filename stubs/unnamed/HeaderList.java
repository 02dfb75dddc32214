package unnamed;

/**
 * Stand-in for OkHttp's Headers: the header names and values of a message, kept as one flat
 * array of name/value pairs in the order they were added.
 */
public final class HeaderList {
    public final String[] namesAndValues;

    public HeaderList(String[] namesAndValues) {
        this.namesAndValues = namesAndValues;
    }

    /** The last value of the named header (names compare ignoring case), or null when absent. */
    public String get(String name) {
        for (int i = namesAndValues.length - 2; i >= 0; i -= 2) {
            if (name.equalsIgnoreCase(namesAndValues[i])) {
                return namesAndValues[i + 1];
            }
        }
        return null;
    }
}
