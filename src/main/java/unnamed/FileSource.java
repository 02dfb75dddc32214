/*
 * Abstract base that holds a File; getClass() throws on a null file.
 */
package unnamed;

import java.io.File;

public abstract class FileSource {

    public final File file;

    public FileSource(File file) {
        file.getClass();
        this.file = file;
    }

    public abstract File getFile();
}
