package unnamed;

/* A failure handed to a result callback, under its obfuscated name. */
public class ja0 extends Exception {
    public ja0(String message, Throwable cause) {
        super(message, cause);
    }
}
