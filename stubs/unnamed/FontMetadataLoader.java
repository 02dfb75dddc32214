package unnamed;

import android.content.Context;
import android.os.Handler;

/*
 * Stand-in for EmojiCompat's FontRequestMetadataLoader as TaggedRunnable kind 12 drives it: the
 * context, the lock, the callback waiting for the metadata (null once nobody waits), the font
 * fetch, and cleanUp, which drops the callback and the handler it ran on.
 */
public class FontMetadataLoader {
    /* Fetches the emoji font (FontsContractCompat.fetchFonts): the first font found. */
    public interface FontFetcher {
        FontInfo fetch(Context context) throws Exception;
    }

    public final Context context;
    public final Object lock = new Object();
    public final FontFetcher fetcher;
    public MetadataRepoLoaderCallback callback;
    public Handler handler;

    public FontMetadataLoader(Context context, FontFetcher fetcher) {
        this.context = context.getApplicationContext();
        this.fetcher = fetcher;
    }

    public FontInfo fetchFontInfo() {
        try {
            FontInfo info = fetcher.fetch(context);
            if (info == null) {
                throw new RuntimeException("fetchFonts failed (empty result)");
            }
            return info;
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new RuntimeException("provider not found", e);
        }
    }

    /** Starts the load on the handler's thread (TaggedRunnable kind 12). */
    public void load(MetadataRepoLoaderCallback callback, Handler handler) {
        synchronized (lock) {
            this.callback = callback;
            this.handler = handler;
        }
        handler.post(new TaggedRunnable(this, (byte) 12));
    }

    public void cleanUp() {
        synchronized (lock) {
            callback = null;
            handler = null;
        }
    }
}
