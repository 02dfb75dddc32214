package unnamed;

/**
 * The transition spec of the navigation display's scene change (part of the Compose stand-in's
 * navigation display): during a back gesture the predictive-pop spec (given the swipe edge), on a
 * pop the pop spec, else the forward spec; each answers a ContentTransform for the
 * AnimatedContent scope it is given. scene is the scene shown after the change.
 */
public final class zd3 implements ValueCallback {
    private final boolean inPredictiveBack;
    private final dj4 scene;
    private final int swipeEdge;
    private final SuspendFunction2 predictivePopSpec;
    private final boolean isPop;
    private final ValueCallback popSpec;
    private final ValueCallback spec;

    public zd3(boolean inPredictiveBack, dj4 scene, int swipeEdge, SuspendFunction2 predictivePopSpec, boolean isPop, ValueCallback popSpec,
            ValueCallback spec) {
        this.inPredictiveBack = inPredictiveBack;
        this.scene = scene;
        this.swipeEdge = swipeEdge;
        this.predictivePopSpec = predictivePopSpec;
        this.isPop = isPop;
        this.popSpec = popSpec;
        this.spec = spec;
    }

    @Override
    public Object invoke(Object scope) {
        if (inPredictiveBack && predictivePopSpec != null) {
            return predictivePopSpec.invoke(scope, swipeEdge);
        }
        if (isPop && popSpec != null) {
            return popSpec.invoke(scope);
        }
        return spec == null ? null : spec.invoke(scope);
    }
}
