package unnamed

/**
 * Stands in for kotlin's Function3 under the name some callers give it: a three-argument lambda
 * (the composable lambda classes such as ContentRenderer implement it; SessionController hands one
 * on to CachedPreviewLoader as a (Any?, Any?, Any?) -> Any?).
 */
interface DelayedCollector : (Any?, Any?, Any?) -> Any?
