package unnamed;

/** Stand-in for a Compose composition-local shape provider a node reads (SwitchFunction2 kind 4). */
public interface OutlineProvider {
    ShapeData shape();
}
