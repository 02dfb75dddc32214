package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;

import java.util.concurrent.Executor;

/*
 * EmojiCompat's FontRequestMetadataLoader under its obfuscated name: the FontMetadataLoader with
 * its lock as Y and the executor it loads on as a0; a(callback) starts the load there.
 */
public class cp1 extends FontMetadataLoader {
    public final Object Y = lock;
    public Executor a0;

    public cp1(Context context, FontFetcher fetcher) {
        super(context, fetcher);
    }

    public void a(MetadataRepoLoaderCallback callback) {
        Executor executor;
        synchronized (Y) {
            executor = a0;
        }
        if (executor == null) {
            HandlerThread thread = new HandlerThread("emojiCompat");
            thread.start();
            load(callback, new Handler(thread.getLooper()));
            return;
        }
        synchronized (lock) {
            this.callback = callback;
        }
        executor.execute(new TaggedRunnable(this, (byte) 12));
    }
}
