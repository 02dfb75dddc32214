package unnamed;

/**
 * Stand-in for the Compose runtime's Composer.Empty (part of the Compose stand-in), under the
 * obfuscated callers' name: the class of EmptyMarker.INSTANCE.
 */
public final class jb0 extends EmptyMarker {
    jb0() {
        super((byte) 0);
    }
}
