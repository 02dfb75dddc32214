package unnamed;

import java.util.LinkedHashMap;

/** Stand-in for a camera library's use case attach state: each use case id with its state, in attach order. */
public final class UseCaseRegistry {
    public final Object useCaseStates = new LinkedHashMap<String, UseCaseState>();

    @SuppressWarnings("unchecked")
    public UseCaseState stateOf(String useCaseId) {
        LinkedHashMap<String, UseCaseState> states = (LinkedHashMap<String, UseCaseState>) useCaseStates;
        UseCaseState state = states.get(useCaseId);
        if (state == null) {
            state = new UseCaseState();
            states.put(useCaseId, state);
        }
        return state;
    }
}
