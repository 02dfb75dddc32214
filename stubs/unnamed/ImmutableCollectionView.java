package unnamed;

import java.util.Collection;

/**
 * Stand-in for kotlinx.collections.immutable's ImmutableSet/ImmutableCollection (the library is
 * not on the class path): a read-only collection whose contents never change.
 */
public interface ImmutableCollectionView extends Collection {
}
