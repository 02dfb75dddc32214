package unnamed;

/**
 * Compose material's Text under the name CommonUtils.kt uses (part of the Compose stand-in): a
 * TextComposables, so text is its own.
 */
public final class TextViews extends TextComposables {
    private TextViews() {
    }
}
