package unnamed;

/*
 * Stand-in for Compose UI's PinnableContainer / PinnedHandle under the obfuscated name the focus
 * code types both with (part of the Compose stand-in): a() pins (the item stays composed while
 * focused), b() releases one pin. The stand-in lays out no lazy list, so pins only count.
 */
public final class sf2 {
    public int pins;

    public void a() {
        pins++;
    }

    public void b() {
        if (pins > 0) {
            pins--;
        }
    }
}
