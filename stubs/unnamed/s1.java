package unnamed;

import kotlin.collections.AbstractMutableList;

/*
 * Stand-in for kotlin.collections.AbstractMutableList under the obfuscated name its subclasses
 * extend (ListWrapper, kotlin's reversed list view): a() is its size and b(index) its removeAt.
 * The int the subclasses pass is the constructor's unused default marker.
 */
public abstract class s1 extends AbstractMutableList {
    protected s1(int unusedMarker) {
        super();
    }

    public abstract int a();

    public abstract Object b(int index);

    @Override
    public final int getSize() {
        return a();
    }

    @Override
    public final Object removeAt(int index) {
        return b(index);
    }
}
