/*
 * Focus states of a text field, splitting unfocused by whether it is empty.
 */
package unnamed;

public enum TextFieldFocusState {
    Focused,
    UnfocusedEmpty,
    UnfocusedNotEmpty;
}
