/*
 * Turns an Android key event into a text-field command through the one shared instance, DEFAULT.
 * map checks Ctrl first and then the key code. Shift only decides between moving and selecting for
 * the left and right arrows, and every other case ignores it.
 */
package unnamed;

import android.view.KeyEvent;

/** Maps key events to text field commands. */
public final class KeyMappings {
    public static final KeyMappings DEFAULT = new KeyMappings();

    private KeyMappings() {
    }

    /** The command of a key down, or null when the key has none. */
    public KeyCommand map(KeyEvent event) {
        boolean shift = event.isShiftPressed();
        // Ctrl comes before the key code: Ctrl+A gives SELECT_ALL and any other Ctrl chord gives
        // null, so Ctrl+Left never reaches the arrow cases.
        if (event.isCtrlPressed()) {
            return event.getKeyCode() == KeyEvent.KEYCODE_A ? KeyCommand.SELECT_ALL : null;
        }
        switch (event.getKeyCode()) {
            case KeyEvent.KEYCODE_DPAD_LEFT:
                return shift ? KeyCommand.SELECT_LEFT_CHAR : KeyCommand.LEFT_CHAR;
            case KeyEvent.KEYCODE_DPAD_RIGHT:
                return shift ? KeyCommand.SELECT_RIGHT_CHAR : KeyCommand.RIGHT_CHAR;
            case KeyEvent.KEYCODE_MOVE_HOME:
                return KeyCommand.LINE_START;
            case KeyEvent.KEYCODE_MOVE_END:
                return KeyCommand.LINE_END;
            case KeyEvent.KEYCODE_DEL:
                return KeyCommand.DELETE_PREV_CHAR;
            case KeyEvent.KEYCODE_FORWARD_DEL:
                return KeyCommand.DELETE_NEXT_CHAR;
            case KeyEvent.KEYCODE_ENTER:
            case KeyEvent.KEYCODE_NUMPAD_ENTER:
                return KeyCommand.NEW_LINE;
            case KeyEvent.KEYCODE_TAB:
                return KeyCommand.TAB;
            case KeyEvent.KEYCODE_ESCAPE:
                return KeyCommand.DESELECT;
            default:
                return null;
        }
    }
}
