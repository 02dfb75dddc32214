package unnamed;

import java.util.Locale;

/**
 * Small lambdas told apart by kind (one class for several call sites):
 * - 7: a payload byte as two lower-case hex digits (MessageHandler's log of a frame);
 * - 8: the key of a gallery entry (ItemListContent2's items): the saved media's resource id, so an
 *   entry keeps its remembered values when the list changes around it;
 * - 17: the content key of the navigation display's scene transition: a scene (dj4) is keyed by
 *   its kind and key (uh), so the same scene made again keeps its content;
 * - 18: the navigation display's default transition spec: the new scene fades in while the old
 *   one fades out, over 700 ms each;
 * - 19: the pop callback of the navigation display's last entry decorator, which keeps nothing
 *   per entry, so a popped key needs no clean-up;
 * - 26: the default of ComposeLocalsKt.LocalCache: no cache settings (null) unless provided.
 * Other kinds are not written yet (their callers are still pending): they fail loudly.
 */
public final class BadgeTimer implements ValueCallback, Action {
    private final byte kind;

    public BadgeTimer(byte kind) {
        this.kind = kind;
    }

    public BadgeTimer(int kind) {
        this((byte) kind);
    }

    @Override
    public Object invoke() {
        if (kind == 26) {
            return null;
        }
        throw new IllegalStateException("BadgeTimer kind " + kind + " takes an argument");
    }

    @Override
    public Object invoke(Object value) {
        switch (kind) {
            case 7:
                return String.format(Locale.ROOT, "%02x", ((Number) value).intValue() & 0xff);
            case 8:
                return ((SavedMedia) value).resourceId;
            case 17:
                return new uh((dj4) value);
            case 18:
                return new ContentTransform(new ContentTransform.Fade(true, 700), new ContentTransform.Fade(false, 700), 0f);
            case 19:
                return kotlin.Unit.INSTANCE;
            default:
                throw new IllegalStateException("BadgeTimer kind " + kind + " is not written");
        }
    }
}
