package unnamed;

/* The owner of an analytics collector (c) under its obfuscated name. */
public class cv2 {
    public final st0 c;

    public cv2(st0 collector) {
        this.c = collector;
    }
}
