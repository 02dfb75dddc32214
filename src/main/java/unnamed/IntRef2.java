/*
 * Mutable int holder whose toString prints the value with the identity hash in hex, for example
 * IntRef(element = 3)@1f; a negative hash prints with a minus sign.
 */
package unnamed;

import kotlin.text.CharsKt;

public final class IntRef2
{
    public int element = 0;

    @Override
    public final String toString()
    {
        int element = this.element;
        int hashCode = this.hashCode();
        CharsKt.checkRadix(16);
        String hex = Integer.toString(hashCode, 16);
        hex.getClass();

        return "IntRef" + "(element = " + element + ')' + '@' + hex;
    }
}
