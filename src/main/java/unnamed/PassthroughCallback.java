package unnamed;

/**
 * Kind 11: the main tabs' pop transition (NavDisplay's popTransitionSpec, given the transition
 * scope): the page that comes back fades in while the popped one fades out.
 */
public final class PassthroughCallback implements ValueCallback {
    private final byte kind;

    public PassthroughCallback(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        if (kind != 11) {
            throw new IllegalStateException("PassthroughCallback kind " + kind + " is not written");
        }
        return new ContentTransform(new ContentTransform.Fade(true, 700), new ContentTransform.Fade(false, 700), 0f);
    }
}
