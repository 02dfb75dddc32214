package unnamed;

/**
 * Name the decompiled collection classes extend for kotlin.collections.AbstractCollection (a
 * read-only collection made from getSize() and iterator()): a subclass.
 */
public abstract class AbstractSizedCollection extends kotlin.collections.AbstractCollection {
    protected AbstractSizedCollection() {
    }
}
