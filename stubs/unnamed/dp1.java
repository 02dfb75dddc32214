package unnamed;

/* EmojiCompat's font-request config under its obfuscated name: its metadata loader (a). */
public class dp1 {
    public final cp1 a;

    public dp1(cp1 loader) {
        this.a = loader;
    }
}
