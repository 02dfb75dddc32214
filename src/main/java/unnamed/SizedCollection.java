/*
 * Abstract collection whose size() always delegates to the subclass's count().
 */
package unnamed;

import java.util.AbstractCollection;
import java.util.Collection;

public abstract class SizedCollection extends AbstractCollection implements Collection, Sized {
    public abstract int count();

    @Override
    public final int size() {
        return count();
    }
}
