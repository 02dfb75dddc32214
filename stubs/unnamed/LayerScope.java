package unnamed;

/**
 * Stand-in for Compose UI's ChildLayerDependenciesTracker (part of the Compose stand-in): the
 * layers a graphics layer's last draw used (dependency: the one child layer, dependencies: an
 * ObjectSet when there are more), the ones of the draw before (oldDependency, oldDependencies)
 * while a new draw records, and whether a draw is recording now (tracking).
 */
public final class LayerScope {
    public Object dependency;
    public Object dependencies;
    public Object oldDependency;
    public Object oldDependencies;
    public boolean tracking;
}
