package unnamed;

import java.io.File;

/**
 * Stand-in for okio's Path: a file system path, turned into a java.io.File by toFile.
 */
public final class ko3 {
    public final String path;

    public ko3(String path) {
        this.path = path;
    }

    public File toFile() {
        return new File(path);
    }

    @Override
    public String toString() {
        return path;
    }
}
