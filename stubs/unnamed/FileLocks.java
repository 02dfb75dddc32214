package unnamed;

import java.util.HashSet;
import java.util.Set;

/**
 * Stand-in for AndroidX DataStore's single-process guard: the absolute paths of files a store has
 * open, guarded by LOCK (a second store on the same file is refused; closing removes the path).
 */
public final class FileLocks {
    public static final Object LOCK = new Object();
    public static final Set<String> OPEN_PATHS = new HashSet<>();

    private FileLocks() {
    }
}
