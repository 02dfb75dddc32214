package unnamed;

/* Options of a decoded image (sample size, whether it may be shared) under its obfuscated name. */
public class aq1 {
    public int sampleSize = 1;
    public boolean shareable;
}
