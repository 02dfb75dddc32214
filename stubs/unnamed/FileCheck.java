package unnamed;

import java.io.File;

/* Stand-in for kotlin.io's File helpers. */
public final class FileCheck {
    private FileCheck() {
    }

    /* Deletes the file or the whole tree under it; true when everything went. */
    public static boolean deleteRecursively(File file) {
        boolean ok = true;
        File[] children = file.isDirectory() ? file.listFiles() : null;
        if (children != null) {
            for (File child : children) {
                ok &= deleteRecursively(child);
            }
        }
        return (file.delete() || !file.exists()) && ok;
    }

    /* The name's part after the last dot, or "" without one. */
    public static String extensionOf(File file) {
        String name = file.getName();
        int dot = name.lastIndexOf('.');
        return dot < 0 ? "" : name.substring(dot + 1);
    }

    public static String extension(File file) {
        return extensionOf(file);
    }

    public static String getFileExtension(File file) {
        return extensionOf(file);
    }

    /* The file when it is an existing, readable file; null otherwise (a cached entry whose file is gone). */
    public static File validate(File file) {
        return file.isFile() && file.canRead() ? file : null;
    }
}
