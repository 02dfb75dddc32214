package unnamed;

/**
 * Stand-in for Compose foundation's LazyLayoutMeasurePolicy (part of the Compose stand-in): how a
 * lazy layout measures (ComposeLambda2 kind 14 calls it with the lazy measure scope and the packed
 * constraints) and returns its MeasureResult.
 */
public interface LazyLayoutPolicy {
    er2 measure(LazyLayoutScope scope, long constraints);
}
