package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Stand-in for a camera library's use case attach state: each use case id with its state, in attach order. */
public final class UseCaseRegistry {
    public final Object useCaseStates = new LinkedHashMap<String, UseCaseState>();
    /* The same map under the name the camera's detach step reads (UseCaseAttachState's map). */
    public final Object Y = useCaseStates;

    /** Whether the use case is attached (isUseCaseAttached). */
    @SuppressWarnings("unchecked")
    public boolean R(String useCaseId) {
        UseCaseState state = ((LinkedHashMap<String, UseCaseState>) useCaseStates).get(useCaseId);
        return state != null && state.attached;
    }

    /** The attached use cases (getAttachedUseCaseConfigs), in attach order. */
    public List<String> O() {
        return attached(false);
    }

    /** The attached use cases whose session configurations the camera holds (getAttachedSessionConfigs). */
    public List<String> N() {
        return attached(false);
    }

    @SuppressWarnings("unchecked")
    private List<String> attached(boolean activeOnly) {
        List<String> ids = new ArrayList<>();
        for (Map.Entry<String, UseCaseState> entry : ((LinkedHashMap<String, UseCaseState>) useCaseStates).entrySet()) {
            if (entry.getValue().attached && (!activeOnly || entry.getValue().active)) {
                ids.add(entry.getKey());
            }
        }
        return ids;
    }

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
