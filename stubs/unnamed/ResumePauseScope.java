package unnamed;

/**
 * Stand-in for AndroidX lifecycle-runtime-compose's LifecycleResumePauseEffectScope (part of the
 * Compose stand-in): the receiver of a LifecycleResumeEffect block, naming the lifecycle it follows.
 */
public final class ResumePauseScope {
    public final Lifecycle lifecycle;

    public ResumePauseScope(Lifecycle lifecycle) {
        this.lifecycle = lifecycle;
    }
}
