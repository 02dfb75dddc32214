package unnamed;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

/**
 * Stand-in for kotlin.io's File.copyTo(target, overwrite = true) under the callers' name: copies
 * source to dest, making dest's folders and replacing an existing dest.
 */
public final class FileOperations {
    public static final FileOperations INSTANCE = new FileOperations();

    private FileOperations() {
    }

    public File copy(File source, File dest) {
        if (!source.exists()) {
            throw new UncheckedIOException(new IOException("The source file doesn't exist: " + source));
        }
        try {
            File parent = dest.getParentFile();
            if (parent != null) {
                parent.mkdirs();
            }
            Files.copy(source.toPath(), dest.toPath(), StandardCopyOption.REPLACE_EXISTING);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return dest;
    }
}
