package unnamed;

/**
 * Stand-in for Material3's ModalBottomSheetProperties (part of the Compose stand-in), under the
 * name its callers use: whether a back press dismisses the sheet (its secure-flag policy is
 * Inherit: the sheet's window copies the anchor window's FLAG_SECURE).
 */
public final class InheritSentinel {
    public static final InheritSentinel DEFAULT = new InheritSentinel(true);

    public final boolean shouldDismissOnBackPress;

    public InheritSentinel(boolean shouldDismissOnBackPress) {
        this.shouldDismissOnBackPress = shouldDismissOnBackPress;
    }
}
