package unnamed;

/**
 * Stands in for the shared helper object of Guava's immutable lists (ValueList.support), which
 * the decompiled code reads only so that the list class is initialized.
 */
public final class ListSupport {
    ListSupport() {
    }
}
