package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

/*
 * Stand-in for AndroidX core's TypefaceCompat implementation (TypefaceCompatBaseImpl) under the
 * decompiled name: builds a Typeface from fetched font files, the first that opens.
 */
public class ColorUtils {
    public Typeface createTypeface(Context context, FontInfo[] fonts, int style) {
        for (FontInfo font : fonts) {
            if (font == null || font.resultCode != 0 || font.uri == null) {
                continue;
            }
            Typeface typeface = fromUri(context, font.uri);
            if (typeface != null) {
                return Typeface.create(typeface, style);
            }
        }
        return null;
    }

    private static Typeface fromUri(Context context, Uri uri) {
        if ("file".equals(uri.getScheme()) && uri.getPath() != null) {
            return Typeface.createFromFile(uri.getPath());
        }
        try (ParcelFileDescriptor pfd = context.getContentResolver().openFileDescriptor(uri, "r")) {
            if (pfd == null) {
                return null;
            }
            return new Typeface.Builder(pfd.getFileDescriptor()).build();
        } catch (Exception e) {
            return null;
        }
    }

    /** Guava's MoreExecutors.listeningDecorator(executor), as the media library wraps its executors. */
    public static CloseableExecutorService wrapExecutor(java.util.concurrent.ExecutorService executor) {
        return new CloseableExecutorService(executor);
    }

    /** TextButton(onClick, modifier, enabled, shape, colors, content) under the name the home card's header uses: Buttons.button. */
    public static void button(Action onClick, ComposeModifier modifier, boolean enabled, Object shape, Object colors, Object content, Composer composer,
            int changed, int defaults) {
        Buttons.button(onClick, modifier == null ? EmptyModifier.INSTANCE : modifier, enabled, shape, colors, content, composer, changed, defaults);
    }
}
