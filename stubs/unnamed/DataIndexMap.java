package unnamed;

/*
 * Compose animation's DurationBasedAnimationSpec under the name InfiniteRepeatableSpec gives it (part
 * of the Compose stand-in): the same type as RequestFactory (create(converter) is vectorize). The
 * tween, snap and keyframes specs (RiskyLong, TopMarginHolder, AppCompatRightIconListener) are ones.
 */
public interface DataIndexMap extends RequestFactory {
}
