/*
 * Coroutine body with two modes chosen by kind. Mode 0 locks the repository, walks each directory
 * returned by listOrphanFiles, and adds up the lengths of the files accepted by the File::isFile
 * filter. Mode 1 returns the repository's countUnfinishedMigrations. invoke builds a fresh
 * instance through create with the same loader and mode, then runs invokeSuspend on it with Unit.
 * The result is returned directly as a boxed Long or Integer.
 */
package unnamed;

import java.io.File;
import java.util.ArrayList;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.io.FileTreeWalk;
import kotlinx.coroutines.CoroutineScope;

public final class FolderSizeCoroutine extends SuspendLambda2 implements SuspendFunction2 {
    public final byte kind;
    public final AssetCacheLoader loader;

    public FolderSizeCoroutine(AssetCacheLoader assetCacheLoader, Continuation continuation, byte b) {
        super(2, continuation);
        this.kind = b;
        this.loader = assetCacheLoader;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        byte b = this.kind;
        AssetCacheLoader assetCacheLoader = this.loader;
        // kind 0 stays 0 and any other value becomes 1, so a copy always lands in one of the two
        // modes handled by invokeSuspend.
        return switch (b) {
            case 0 -> new FolderSizeCoroutine(assetCacheLoader, continuation, (byte) 0);
            default -> new FolderSizeCoroutine(assetCacheLoader, continuation, (byte) 1);
        };
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        byte b = this.kind;
        Unit unit = Unit.INSTANCE;
        Continuation continuation = (Continuation) object2;
        return switch (b) {
            // The instance made by create is the one that runs. This instance only supplies the
            // loader and kind.
            case 0 -> ((FolderSizeCoroutine)create((CoroutineScope) object, continuation)).invokeSuspend(unit);
            default -> ((FolderSizeCoroutine)create((CoroutineScope) object, continuation)).invokeSuspend(unit);
        };
    }

    @Override
    public final Object invokeSuspend(Object object) {
        switch (this.kind) {
            case 0: {
                MediaUiUtils.throwIfFailure(object);
                MediaStore2 mediaStore = this.loader.repository;
                long total;
                // The listing and every file walk run inside one critical section on the
                // repository object, so other code synchronized on it cannot interleave.
                synchronized (mediaStore) {
                    ArrayList list = mediaStore.listOrphanFiles();
                    int size = list.size();
                    int index = 0;
                    total = 0L;
                    while (index < size) {
                        Object item = list.get(index);
                        index++;
                        File file = (File) item;
                        // Each listed entry is walked top-down, and the sequence is filtered with
                        // File::isFile, so only the lengths of entries passing that filter are
                        // summed. For example, a folder holding files of 100 and 250 bytes plus an
                        // empty subfolder contributes 350.
                        FileTreeWalk walk = new FileTreeWalk(file, WalkDirection.TOP_DOWN);
                        FilteredFileSequence files = new FilteredFileSequence(walk, true, (kotlin.jvm.functions.Function1<File, Boolean>) File::isFile);
                        FilteredFileIterator iterator = new FilteredFileIterator(files);
                        long folderSize = 0L;
                        while (iterator.hasNext()) {
                            folderSize += ((File) iterator.next()).length();
                        }
                        // Sums are kept in long. An empty list leaves the total at 0.
                        total += folderSize;
                    }
                }
                return new Long(total);
            }
            default: {
                MediaUiUtils.throwIfFailure(object);
                int n = this.loader.repository.countUnfinishedMigrations();
                // The count is boxed because the coroutine result is an Object.
                return new Integer(n);
            }
        }
    }
}
