package unnamed;

/* A feature resolution in progress: the callback told of the resolved feature group. */
public class ResolverState {
    public Object featureCallback;
}
