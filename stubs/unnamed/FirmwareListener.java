package unnamed;

import kotlin.jvm.functions.Function4;

/**
 * Name the decompiled callers use for a composable lambda of three arguments (item scope, item,
 * composer, changed flags): kotlin.jvm.functions.Function4 over Object, as list item content and
 * the screens' row callbacks are typed.
 */
public interface FirmwareListener extends Function4<Object, Object, Object, Object, Object> {
    @Override
    Object invoke(Object first, Object second, Object composer, Object changed);

    /** A transform gesture's onGesture(centroid, pan, zoom, rotation): this function, called with them. */
    default void onTransform(Object centroid, Object pan, float zoom, float rotation) {
        invoke(centroid, pan, zoom, rotation);
    }
}
