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
}
