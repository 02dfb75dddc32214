package unnamed;

/** A character sequence that stores characters in an array. */
public final class CharArraySequence implements CharSequence {
  public char[] chars;
  /**
   * Filled once by toString, so later writes to chars are not reflected in it.
   */
  public String cachedString;

  @Override
  public char charAt(int index) {
    return chars[index];
  }

  @Override
  public int length() {
    return chars.length;
  }

  @Override
  public CharSequence subSequence(int start, int end) {
    // Copies the range into a new String of length end minus start; start 2 and end 5 give three
    // chars.
    return new String(chars, start, end - start);
  }

  @Override
  public String toString() {
    // Builds the String on first use and reuses it afterwards.
    if (cachedString == null) {
      cachedString = new String(chars);
    }
    return cachedString;
  }
}
