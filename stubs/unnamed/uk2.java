package unnamed;

/* What takes a named item's new value under its obfuscated name (h). */
public interface uk2 {
    void h(hh3 value);
}
