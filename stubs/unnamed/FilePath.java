/*
 * Keeps the path text as given, and orders, compares and hashes it as a plain string.
 */
package unnamed;

/**
 * Stand-in for Okio's Path: a file system path kept as its text.
 */
public final class FilePath implements Comparable<FilePath> {
    public static final String SEPARATOR = java.io.File.separator;

    public final String path;

    public FilePath(String path) {
        this.path = path;
    }

    public java.io.File toFile() {
        return new java.io.File(path);
    }

    @Override
    public int compareTo(FilePath other) {
        return path.compareTo(other.path);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FilePath && ((FilePath) other).path.equals(path);
    }

    @Override
    public int hashCode() {
        return path.hashCode();
    }

    @Override
    public String toString() {
        return path;
    }
}
