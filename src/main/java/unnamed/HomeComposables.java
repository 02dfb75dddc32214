package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

/**
 * Composables of the home screen. AssetImage(name, modifier): a picture the app ships in its
 * assets (the badge borders, the home icons), decoded once per name and kept in the composition;
 * a missing or undecodable asset shows nothing.
 */
public final class HomeComposables {
    private HomeComposables() {
    }

    /** Spacer(modifier): an empty view of the modifier's size (Spacers.spacer). */
    public static void spacer(ComposeModifier modifier, Composer composer, int changed) {
        Spacers.spacer(composer, modifier);
    }

    /**
     * A home layer drawn by its modifier alone (DispatchLambda kind 2 is its restart block; its
     * callers are in no file): an empty box of the modifier's size and background.
     */
    public static void render(ComposeModifier modifier, Composer composer, int changed) {
        AlignmentFactory.box(modifier, composer, changed);
    }

    public static void AssetImage(String name, ComposeModifier modifier, Composer composer, int changed) {
        Context context = (Context) composer.consume(AndroidLocals.CONTEXT);
        boolean nameChanged = composer.changed(name);
        Object remembered = composer.rememberedValue();
        if (nameChanged || remembered == EmptyMarker.INSTANCE) {
            remembered = new AssetBitmap(decodeAsset(context, name));
            composer.updateRememberedValue(remembered);
        }
        Bitmap bitmap = ((AssetBitmap) remembered).bitmap;
        if (bitmap != null) {
            Images.image(bitmap, null, modifier, null, null, 1.0f, composer, 0, 0);
        }
    }

    /**
     * Modifier.systemBarsPadding() (the edge-to-edge screens that keep their content off the status
     * and navigation bars, e.g. MediaGallery): modifier padded by the system bars' insets of the
     * composition's activity window, in dp; without a window (or insets) the modifier unchanged.
     */
    public static f83 applyModifier(Composer composer, ComposeModifier modifier) {
        Context context = (Context) composer.consume(AndroidLocals.CONTEXT);
        while (context instanceof android.content.ContextWrapper && !(context instanceof android.app.Activity)) {
            context = ((android.content.ContextWrapper) context).getBaseContext();
        }
        android.view.WindowInsets insets = context instanceof android.app.Activity
                ? ((android.app.Activity) context).getWindow().getDecorView().getRootWindowInsets() : null;
        if (insets == null) {
            return PaddingModifiers.padding(modifier, 0f, 0f, 0f, 0f);
        }
        android.graphics.Insets bars = insets.getInsets(android.view.WindowInsets.Type.systemBars());
        float density = context.getResources().getDisplayMetrics().density;
        return PaddingModifiers.padding(modifier, bars.left / density, bars.top / density, bars.right / density, bars.bottom / density);
    }

    /** The asset name's bitmap, or null when the asset is missing or not an image. */
    static Bitmap decodeAsset(Context context, String name) {
        try (InputStream in = context.getAssets().open(name)) {
            return BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            return null;
        }
    }

    /** A decoded asset as remembered (its bitmap may be null). */
    static final class AssetBitmap {
        final Bitmap bitmap;

        AssetBitmap(Bitmap bitmap) {
            this.bitmap = bitmap;
        }
    }
}
