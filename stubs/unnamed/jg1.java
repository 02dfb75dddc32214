package unnamed;

/* A list's item click listener under its obfuscated name. */
public interface jg1 {
    void onItemClick(int position, Object item);
}
