package unnamed;

/**
 * BadgeThumbnailKt's shared view update: the one instance a media preview's player view gets when
 * nothing is to change on it after it is made (the view is left as it is).
 */
public final class BadgeThumbnailShared implements ValueCallback {
    @Override
    public Object invoke(Object view) {
        return UnitValue.INSTANCE;
    }
}
