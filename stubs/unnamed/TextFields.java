package unnamed;

/**
 * Stand-in for Material's TextField and OutlinedTextField (part of the Compose stand-in): a text
 * field shown as an EditText that calls back its change. A placeholder (composable content shown
 * while the field is empty) becomes the EditText's hint: it is composed into the field's node and
 * the texts it emits are taken as the hint.
 */
public final class TextFields {
    private TextFields() {
    }

    /** The field (value, onValueChange, modifier, enabled, singleLine); the caller may set its hint. */
    static EmittedNode field(String value, Object onValueChange, ComposeModifier modifier, boolean enabled, boolean singleLine, Composer composer) {
        EmittedNode node = composer.emitLeaf(0x7f20, LayoutKind.FIELD, modifier == null ? EmptyModifier.INSTANCE : modifier);
        node.text = value;
        node.onValueChange = onValueChange;
        node.enabled = enabled;
        node.singleLine = singleLine;
        node.maxLines = singleLine ? 1 : Integer.MAX_VALUE;
        return node;
    }

    /**
     * TextField / OutlinedTextField(value, onValueChange, modifier, enabled, placeholder, singleLine,
     * maxLines): placeholder may be null.
     */
    public static void textField(String value, Object onValueChange, ComposeModifier modifier, boolean enabled, Object placeholder,
            boolean singleLine, int maxLines, Composer composer) {
        EmittedNode node = composer.emitContainer(0x7f21, LayoutKind.FIELD, modifier == null ? EmptyModifier.INSTANCE : modifier, placeholder);
        StringBuilder hint = new StringBuilder();
        for (EmittedNode child : node.children) {
            if (child.text != null) {
                hint.append(hint.length() == 0 ? "" : " ").append(child.text);
            }
        }
        node.children.clear();
        node.hint = placeholder == null ? null : hint.toString();
        node.text = value;
        node.onValueChange = onValueChange;
        node.enabled = enabled;
        node.singleLine = singleLine;
        node.maxLines = maxLines;
    }
}
