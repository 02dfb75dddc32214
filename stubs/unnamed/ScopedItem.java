package unnamed;

/** Stand-in for the Compose runtime's StateObjectImpl (part of the Compose stand-in): isValid(kind) is isReadIn(readerKind), whether a reader of that kind (1: composition) read it. */
public interface ScopedItem {
    boolean isValid(int readerKind);
}
