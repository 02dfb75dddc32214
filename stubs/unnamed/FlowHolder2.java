package unnamed;

/**
 * Stand-in for AndroidX lifecycle-runtime-compose's LifecycleStartStopEffectScope (part of the
 * Compose stand-in): the receiver of a LifecycleStartEffect block, naming the lifecycle it follows.
 */
public final class FlowHolder2 {
    public final Lifecycle lifecycle;

    public FlowHolder2(Lifecycle lifecycle) {
        this.lifecycle = lifecycle;
    }
}
