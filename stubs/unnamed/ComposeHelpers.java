package unnamed;

/**
 * Stand-in for the Compose runtime's key-hash setter and SideEffect, Compose UI's TextUnit and
 * Coil's AsyncImage (part of the Compose stand-in), under the name these callers use.
 */
public final class ComposeHelpers {
    private ComposeHelpers() {
    }

    public static void updateKeyHash(int keyHash, Composer composer, Object setter, Composer sameComposer) {
        ComposeHosts.set(setter, composer, keyHash);
    }

    /** A text unit of value and type (the unit's high bits, for example 0x100000000 for sp). */
    public static long packTextUnit(float value, long type) {
        return type | (Float.floatToRawIntBits(value) & 0xFFFFFFFFL);
    }

    /** SideEffect: runs action (a lambda taking no arguments) after every pass. */
    public static void sideEffect(Object action, Composer composer) {
        ComposeEffects.side(composer, action);
    }

    /**
     * AsyncImage: the image at model (a file:///android_asset/ or file:// URL, a content:// URI,
     * or a path) decoded once for this place of the composition and shown in an ImageView; other
     * models (network URLs) show nothing.
     */
    public static void asyncImage(Object model, String contentDescription, ComposeModifier modifier, Object contentScale, Composer composer, int changed,
            int defaults) {
        boolean modelChanged = composer.changed(model);
        Object remembered = composer.rememberedValue();
        if (modelChanged || remembered == EmptyMarker.INSTANCE) {
            remembered = decode(composer.context(), model);
            composer.updateRememberedValue(remembered);
        }
        EmittedNode node = composer.emitLeaf(0xa51, LayoutKind.IMAGE, modifier);
        IconComposables.show(node, remembered);
        node.text = contentDescription;
    }

    static android.graphics.Bitmap decode(android.content.Context context, Object model) {
        String url = String.valueOf(model);
        try {
            if (url.startsWith("file:///android_asset/")) {
                try (java.io.InputStream in = context.getAssets().open(url.substring("file:///android_asset/".length()))) {
                    return android.graphics.BitmapFactory.decodeStream(in);
                }
            }
            if (url.startsWith("content://") || model instanceof android.net.Uri) {
                try (java.io.InputStream in = context.getContentResolver().openInputStream(android.net.Uri.parse(url))) {
                    return in == null ? null : android.graphics.BitmapFactory.decodeStream(in);
                }
            }
            if (url.startsWith("file://")) {
                return android.graphics.BitmapFactory.decodeFile(android.net.Uri.parse(url).getPath());
            }
            if (url.startsWith("/")) {
                return android.graphics.BitmapFactory.decodeFile(url);
            }
        } catch (java.io.IOException e) {
            return null;
        }
        return null;
    }
}
