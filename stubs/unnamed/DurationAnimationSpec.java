package unnamed;

/*
 * Stand-in for Compose animation's FloatAnimationSpec (part of the Compose stand-in): the value
 * and velocity of a float animation from start to end at a play time (nanoseconds), and its
 * duration (nanoseconds).
 */
public interface DurationAnimationSpec {
    float getValue(long playTime, float start, float end, float startVelocity);

    float getVelocity(long playTime, float start, float end, float startVelocity);

    long getDuration(float start, float end, float startVelocity);
}
