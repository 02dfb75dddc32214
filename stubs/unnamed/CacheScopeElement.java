package unnamed;

/**
 * The modifier element ComposeLocalsKt.withCacheScope adds (part of the Compose stand-in): it
 * carries no values, so every instance is equal, and its node keeps nothing; the stand-in's
 * views show no overscroll.
 */
public final class CacheScopeElement extends ModifierNodeElement {
    @Override
    public Node create() {
        return new NodeLink() {
        };
    }

    @Override
    public void update(Node node) {
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof CacheScopeElement;
    }

    @Override
    public int hashCode() {
        return CacheScopeElement.class.hashCode();
    }
}
