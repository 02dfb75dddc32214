package unnamed;

/**
 * Stand-in for the body Compose foundation's TextFieldKeyInput runs for one key command on a
 * prepared selection (part of the Compose stand-in; kind 6 of the decompiled lambda class): moves
 * or extends the scope's selection, or edits the text through the handler. A command the field
 * cannot take (a new line or tab in a single-line field) clears consumed, so the key is not
 * handled.
 */
public final class KeyCommandLambda implements ValueCallback {
    public final KeyBinding binding;
    public final KeyHandler handler;
    public final DragResult consumed;
    public final byte kind;

    public KeyCommandLambda(KeyBinding binding, KeyHandler handler, DragResult consumed, byte kind) {
        this.binding = binding;
        this.handler = handler;
        this.consumed = consumed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        KeyEventScope scope = (KeyEventScope) value;
        int start = scope.start();
        int end = scope.end();
        int min = Math.min(start, end);
        int max = Math.max(start, end);
        switch (binding) {
            case LEFT_CHAR:
                // The cursor always moves back one code point, ignoring text direction. Compose
                // moves by whole graphemes instead, and moves forward in right-to-left text.
                scope.setCursor(scope.hasSelection() ? min : scope.previousChar(end));
                break;
            case RIGHT_CHAR:
                scope.setCursor(scope.hasSelection() ? max : scope.nextChar(end));
                break;
            case LINE_START:
                scope.setCursor(scope.lineStart(end));
                break;
            case LINE_END:
                scope.setCursor(scope.lineEnd(end));
                break;
            case HOME:
                scope.setCursor(0);
                break;
            case END:
                scope.setCursor(scope.text.length());
                break;
            case SELECT_LEFT_CHAR:
                scope.setSelection(start, scope.previousChar(end));
                break;
            case SELECT_RIGHT_CHAR:
                scope.setSelection(start, scope.nextChar(end));
                break;
            case SELECT_LINE_START:
                scope.setSelection(start, scope.lineStart(end));
                break;
            case SELECT_LINE_END:
                scope.setSelection(start, scope.lineEnd(end));
                break;
            case SELECT_ALL:
                scope.setSelection(0, scope.text.length());
                break;
            case DESELECT:
                scope.setCursor(end);
                break;
            case DELETE_PREV_CHAR:
                delete(scope.hasSelection() ? min : scope.previousChar(end), max);
                break;
            case DELETE_NEXT_CHAR:
                delete(min, scope.hasSelection() ? max : scope.nextChar(end));
                break;
            case NEW_LINE:
                insert("\n");
                break;
            case TAB:
                insert("\t");
                break;
            default:
                consumed.value = false;
        }
        return kotlin.Unit.INSTANCE;
    }

    private void delete(final int from, final int to) {
        if (from == to) {
            return;
        }
        handler.emit(PointUtils.singletonList((EditCommand) buffer -> {
            buffer.replace(from, to, "");
            buffer.setSelection(from, from);
        }));
    }

    private void insert(String text) {
        if (handler.singleLine) {
            consumed.value = false;
        } else {
            handler.emit(PointUtils.singletonList(new CharInput(text, 1)));
        }
    }
}
