package unnamed;

import java.io.File;
import java.util.LinkedHashMap;

/*
 * Gives back a lease MediaStore2 handed out. Kind 0: a preview file lease (its count drops and
 * the entry goes at zero). Kind 1: a task directory (it is forgotten and deleted with its files).
 */
public final class LeaseRelease implements Action {
    public final MediaStore2 store;
    public final File file;
    public final byte kind;

    public LeaseRelease(MediaStore2 store, File file, byte kind) {
        this.store = store;
        this.file = file;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        MediaStore2 store = this.store;
        synchronized (store) {
            if (this.kind == 0) {
                LinkedHashMap<File, Integer> refs = store.previewRefs;
                Integer count = refs.get(this.file);
                int left = (count != null ? count : 0) - 1;
                if (left <= 0) {
                    refs.remove(this.file);
                } else {
                    refs.put(this.file, left);
                }
            } else {
                store.taskDirs.remove(this.file);
                FileCheck.deleteRecursively(this.file);
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
