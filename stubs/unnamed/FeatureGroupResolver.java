package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

/**
 * Stand-in for CameraX's DefaultFeatureGroupResolver: validate checks that a feature's use case is
 * in the session; resolveInternal picks, in priority order, the most preferred features the camera
 * supports together with the required ones (ResolvedResult) or gives NotSupportedResult.
 */
public final class FeatureGroupResolver {
    public final CameraDetails camera;

    public FeatureGroupResolver(CameraDetails camera, byte kind) {
        this.camera = camera;
    }

    public static MissingFeature validate(FeatureRequest request, List features) {
        if (request.requiredType == null) {
            return null;
        }
        for (Object item : features) {
            if (StatusLookup.statusOf((FeatureItem) item) == request.requiredType) {
                return null;
            }
        }
        return new MissingFeature(request.requiredType.displayName, request);
    }

    /** Features preferred[index..] are each tried in before being left out; chosen holds those already taken. */
    public Object resolveInternal(SessionSetup config, List preferred, int index, List chosen) {
        if (index >= preferred.size()) {
            LinkedHashSet group = new LinkedHashSet(config.finalRequiredFeatures);
            group.addAll(chosen);
            return camera.isFeatureGroupSupported(group) ? new ResolvedResult(new ResolvedFeatureGroup(group)) : NotSupportedResult.INSTANCE;
        }
        List with = new ArrayList(chosen);
        with.add(preferred.get(index));
        Object result = resolveInternal(config, preferred, index + 1, with);
        if (result instanceof ResolvedResult) {
            return result;
        }
        return resolveInternal(config, preferred, index + 1, chosen);
    }
}
