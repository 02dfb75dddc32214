package unnamed;

import java.io.File;
import java.util.Comparator;

/* File orders, one class for several kinds. Kind 13: most recently used (modified) first, then by name. */
public final class FileComparator implements Comparator<File> {
    public final byte kind;

    public FileComparator(byte kind) {
        this.kind = kind;
    }

    @Override
    public int compare(File a, File b) {
        if (this.kind == 13) {
            int byTime = Long.compare(b.lastModified(), a.lastModified());
            return byTime != 0 ? byTime : a.getName().compareTo(b.getName());
        }
        return a.getName().compareTo(b.getName());
    }
}
