package unnamed;

/**
 * Stand-in for Compose UI's TypefaceDirtyTrackerLinkedList under its obfuscated name (part of the
 * Compose stand-in): the typeface results a paragraph used, newest first; Z is this result's
 * typeface when the list entry was made.
 */
public final class sf3 {
    public final b95 result;
    public final sf3 next;
    public final Object Z;

    public sf3(b95 result, sf3 next) {
        this.result = result;
        this.next = next;
        this.Z = result.W;
    }
}
