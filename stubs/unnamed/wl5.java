package unnamed;

/**
 * Stand-in for Compose animation's rememberTransition(transitionState, label) (part of the Compose
 * stand-in), under the obfuscated callers' name: Q remembers one Transition (z55) per state.
 */
public final class wl5 {
    private wl5() {
    }

    public static z55 Q(wd4 transitionState, String label, Composer composer, int changed) {
        boolean changedState = composer.f(transitionState);
        Object remembered = composer.Q();
        if (changedState || !(remembered instanceof z55)) {
            remembered = new z55(transitionState, transitionState.targetState, label);
            composer.o0(remembered);
        }
        return (z55) remembered;
    }
}
