package unnamed;

import android.view.KeyEvent;

/**
 * Stand-in for Compose foundation's KeyCommand and its platform KeyMapping (part of the Compose
 * stand-in): what a hardware key does in a text field. repeatable marks the commands that edit the
 * text (editsText), which a read-only field ignores. bindings.find maps a key-down event.
 */
public enum KeyBinding {
    LEFT_CHAR(false),
    RIGHT_CHAR(false),
    LINE_START(false),
    LINE_END(false),
    HOME(false),
    END(false),
    SELECT_LEFT_CHAR(false),
    SELECT_RIGHT_CHAR(false),
    SELECT_LINE_START(false),
    SELECT_LINE_END(false),
    SELECT_ALL(false),
    DESELECT(false),
    DELETE_PREV_CHAR(true),
    DELETE_NEXT_CHAR(true),
    NEW_LINE(true),
    TAB(true);

    public final boolean repeatable;

    KeyBinding(boolean editsText) {
        this.repeatable = editsText;
    }

    public static final Mapping bindings = new Mapping();

    /** The platform key mapping (arrows, home/end, delete, enter, tab, Ctrl+A). */
    public static final class Mapping {
        public KeyBinding find(KeyEvent event) {
            boolean shift = event.isShiftPressed();
            if (event.isCtrlPressed() && event.getKeyCode() == KeyEvent.KEYCODE_A) {
                return SELECT_ALL;
            }
            switch (event.getKeyCode()) {
                case KeyEvent.KEYCODE_DPAD_LEFT:
                    return shift ? SELECT_LEFT_CHAR : LEFT_CHAR;
                case KeyEvent.KEYCODE_DPAD_RIGHT:
                    return shift ? SELECT_RIGHT_CHAR : RIGHT_CHAR;
                case KeyEvent.KEYCODE_MOVE_HOME:
                    return shift ? SELECT_LINE_START : LINE_START;
                case KeyEvent.KEYCODE_MOVE_END:
                    return shift ? SELECT_LINE_END : LINE_END;
                case KeyEvent.KEYCODE_PAGE_UP:
                    return HOME;
                case KeyEvent.KEYCODE_PAGE_DOWN:
                    return END;
                case KeyEvent.KEYCODE_ESCAPE:
                    return DESELECT;
                case KeyEvent.KEYCODE_DEL:
                    return DELETE_PREV_CHAR;
                case KeyEvent.KEYCODE_FORWARD_DEL:
                    return DELETE_NEXT_CHAR;
                case KeyEvent.KEYCODE_ENTER:
                case KeyEvent.KEYCODE_NUMPAD_ENTER:
                    return NEW_LINE;
                case KeyEvent.KEYCODE_TAB:
                    return TAB;
                default:
                    return null;
            }
        }
    }
}
