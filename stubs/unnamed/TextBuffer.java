/*
 * Text lives in one StringBuilder, not Compose's gap buffer.
 */
package unnamed;

/**
 * Stand-in for Compose's PartialGapBuffer: the editable text of an EditingBuffer.
 */
public final class TextBuffer {
    private final StringBuilder chars;

    public TextBuffer(String text) {
        chars = new StringBuilder(text);
    }

    public int length() {
        return chars.length();
    }

    public char get(int index) {
        return chars.charAt(index);
    }

    public void replace(int start, int end, String text) {
        chars.replace(start, end, text);
    }

    @Override
    public String toString() {
        return chars.toString();
    }
}
