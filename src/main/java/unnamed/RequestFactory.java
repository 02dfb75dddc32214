package unnamed;

/**
 * Builds a ScheduleBase from a RequestSpec. It is also a FrameClock.
 */
public interface RequestFactory extends FrameClock {
    ScheduleBase create(RequestSpec requestSpec);
}
