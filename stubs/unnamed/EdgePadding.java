package unnamed;

/**
 * Compose foundation's PaddingValues interface under the name CommonUtils.kt uses (part of the
 * Compose stand-in): a dm3 whose leftPadding/rightPadding are getLeft/getRight. PaddingValues
 * implements it.
 */
public interface EdgePadding extends dm3 {
    default float leftPadding(PopupAlignment layoutDirection) {
        return getLeft(layoutDirection);
    }

    default float rightPadding(PopupAlignment layoutDirection) {
        return getRight(layoutDirection);
    }
}
