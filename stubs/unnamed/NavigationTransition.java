package unnamed;

/**
 * Stand-in for AndroidX navigationevent's NavigationEventTransitionState: Idle, or InProgress
 * with the latest event of a back gesture.
 */
public abstract class NavigationTransition {
    private NavigationTransition() {
    }

    public static final class Idle extends NavigationTransition {
        public static final Idle INSTANCE = new Idle();

        private Idle() {
        }
    }

    public static final class InProgress extends NavigationTransition {
        public final NavigationEvent event;

        public InProgress(NavigationEvent event) {
            this.event = event;
        }
    }
}
