/*
 * Immutable wrapper around one packed int. Two instances are equal exactly when their packedValue
 * matches, and hashCode and toString derive from that int alone.
 */
package unnamed;

public final class PointerKeyboardModifiers {
  public final int packedValue;

  public PointerKeyboardModifiers(int packedValue) {
    this.packedValue = packedValue;
  }

  public boolean equals(Object other) {
    return other instanceof PointerKeyboardModifiers &&
      packedValue == ((PointerKeyboardModifiers) other).packedValue;
  }

  public int hashCode() {
    return Integer.hashCode(packedValue);
  }

  public String toString() {
    return StringFormatter.format(packedValue, "PointerKeyboardModifiers(packedValue=", ")");
  }
}
