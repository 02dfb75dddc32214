package unnamed;

import androidx.compose.ui.platform.AndroidComposeView;

public final class ComposeViewPredicate implements ValueCallback {
    public final byte variant;
    public final byte direction;

    /**
     * Argument order is swapped relative to the fields: the int is the direction, the byte the
     * variant.
     */
    public ComposeViewPredicate(int i, byte b) {
        this.variant = b;
        // The int is narrowed to a byte, so values outside -128..127 wrap.
        this.direction = (byte) i;
    }

    @Override
    public final Object invoke(Object obj) {
        byte b = this.variant;
        byte value = this.direction;
        go1 node = (go1) obj;
        boolean result;
        // Every variant calls a1 with the same value; cases 0 and 1 also read
        // AndroidComposeView.E1, which initializes that class.
        switch (b) {
            case 0: {
                Class viewClass = AndroidComposeView.E1;
                result = node.a1(value);
                break;
            }
            case 1: {
                Class viewClass = AndroidComposeView.E1;
                result = node.a1(value);
                break;
            }
            case 2:
                result = node.a1(value);
                break;
            default:
                result = node.a1(value);
                break;
        }
        return Boolean.valueOf(result);
    }
}
