/*
 * Wraps verbatim text as a TTS annotation whose equality, hash and string form depend only on that
 * text.
 */
package unnamed;

public final class VerbatimTtsAnnotation implements TtsAnnotation {
  public final String text;
  public VerbatimTtsAnnotation(String verbatim) { this.text = verbatim; }

  @Override public boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof VerbatimTtsAnnotation)) return false;
    VerbatimTtsAnnotation o = (VerbatimTtsAnnotation) other;
    // A null text makes equals and hashCode throw NullPointerException, since the constructor
    // accepts null.
    if (!text.equals(o.text)) return false;
    return true;
  }

  @Override public int hashCode() {
    return text.hashCode();
  }

  @Override public String toString() {
    return StringFormatter.concat("VerbatimTtsAnnotation(verbatim=", text, ")");
  }
}
