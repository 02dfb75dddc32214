package unnamed;

/**
 * Compose UI's IntrinsicMeasureScope under the obfuscated name its callers use (part of the
 * Compose stand-in): a Density with the layout direction.
 */
public interface hn2 extends h82 {
    PopupAlignment getLayoutDirection();
}
