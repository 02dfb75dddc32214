/*
 * Lists the three kinds of text handle: a cursor and the two selection ends.
 */
package unnamed;

public enum SelectionHandleType {
    Cursor,
    SelectionStart,
    SelectionEnd
}
