package unnamed;

/**
 * Compose UI's BuildDrawCacheParams under the name ComposeNodeKeys declares (part of the Compose
 * stand-in): the size (a packed Size), layout direction and density a draw cache is built for.
 */
public interface DrawParams {
    long getSize();

    PopupAlignment getLayoutDirection();

    ScaleInfo getDensity();
}
