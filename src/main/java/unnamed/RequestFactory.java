package unnamed;

/**
 * Builds a ScheduleBase from a StylePair converter. It is also an AnimationSource.
 */
public interface RequestFactory extends AnimationSource {
    ScheduleBase create(StylePair requestSpec);
}
