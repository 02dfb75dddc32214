/*
 * Yields a root and then its direct children, one per next call, listing the children lazily the
 * first time one is needed; null marks the end.
 */
package unnamed;

import java.io.File;

public final class FileChildIterator extends FileIterator {
    public File[] children;
    public int childIndex;
    public boolean rootVisited;

    public FileChildIterator(File root) {
        super(root);
    }

    @Override
    public final File next() {
        File[] arr;
        if (!this.rootVisited) {
            this.rootVisited = true;
            return this.root;
        }
        File[] fileArr = this.children;
        if (fileArr != null && this.childIndex >= fileArr.length) {
            return null;
        }
        if (fileArr == null) {
            arr = this.root.listFiles();
            this.children = arr;
            // A null or empty listing ends iteration at once. An empty array is kept, so later
            // calls stop at the length check, but null leaves children unset.
            if (arr == null || arr.length == 0) {
                return null;
            }
        } else {
            arr = fileArr;
        }
        int i = this.childIndex;
        this.childIndex = i + 1;
        return arr[i];
    }
}
