package unnamed;

import java.io.File;

/* Stand-in for kotlin.io's file tree walk state: one directory being walked, giving its files one at a time. */
public abstract class FileIterator {
    public final File root;

    public FileIterator(File root) {
        this.root = root;
    }

    /* Next file of this directory, or null once it is done. */
    public abstract File next();
}
