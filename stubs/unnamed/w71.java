package unnamed;

/* Stand-in for a Compose UI callback node (part of the Compose stand-in), under the obfuscated callers' name: holds the callback (k0) its element hands it. */
public final class w71 extends e83 {
    public ValueCallback k0;
}
