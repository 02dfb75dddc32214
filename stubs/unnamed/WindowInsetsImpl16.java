/*
 * Wraps a platform WindowInsets, held in two fields that name the same object. getInsets turns the
 * set type bits from 1 to 512 into platform types, and an unlisted bit such as 256 adds none. c()
 * returns the insets with system window insets consumed.
 */
package unnamed;

import android.view.WindowInsets;

import java.util.Objects;

/*
 * Stand-in for AndroidX WindowInsetsCompat.Impl20: insets backed by platform WindowInsets
 * (platformInsets; c is the same object under the name WindowInsetsImpl20 reads).
 */
public class WindowInsetsImpl16 extends WindowInsetsImpl {
    public final WindowInsets platformInsets;
    public final WindowInsets c;

    public WindowInsetsImpl16(WindowInsetsCompat compat, WindowInsets insets) {
        super(compat);
        this.platformInsets = insets;
        this.c = insets;
    }

    public WindowInsetsImpl16(WindowInsetsCompat compat, WindowInsetsImpl16 other) {
        this(compat, new WindowInsets(other.platformInsets));
    }

    @Override
    public WindowInsetsCompat c() {
        return WindowInsetsCompat.toWindowInsetsCompat(null, platformInsets.consumeSystemWindowInsets());
    }

    /* The platform insets of the given AndroidX inset type bits, each bit mapped to its platform type. */
    @Override
    public PaddingInsets getInsets(int typeMask) {
        int platformTypes = 0;
        for (int bit = 1; bit <= 512; bit <<= 1) {
            if ((typeMask & bit) != 0) {
                platformTypes |= platformType(bit);
            }
        }
        return PaddingInsets.of(platformInsets.getInsets(platformTypes));
    }

    private static int platformType(int compatType) {
        switch (compatType) {
            case 1:
                return WindowInsets.Type.statusBars();
            case 2:
                return WindowInsets.Type.navigationBars();
            case 4:
                return WindowInsets.Type.captionBar();
            case 8:
                return WindowInsets.Type.ime();
            case 16:
                return WindowInsets.Type.systemGestures();
            case 32:
                return WindowInsets.Type.mandatorySystemGestures();
            case 64:
                return WindowInsets.Type.tappableElement();
            case 128:
                return WindowInsets.Type.displayCutout();
            case 512:
                return WindowInsets.Type.systemOverlays();
            default:
                return 0;
        }
    }

    @Override
    public boolean s() {
        return platformInsets.isConsumed();
    }

    @Override
    public boolean equals(Object o) {
        if (!super.equals(o)) {
            return false;
        }
        return Objects.equals(platformInsets, ((WindowInsetsImpl16) o).platformInsets);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(platformInsets);
    }
}
