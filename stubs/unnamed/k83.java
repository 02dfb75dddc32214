package unnamed;

/*
 * Compose UI's ModifierNodeElement under the obfuscated callers' name (part of the Compose
 * stand-in): e() creates the node and h(node) updates it; the callers type the node as Node or as
 * e83 (the same type), so h takes either and hands on to the one the subclass overrides.
 */
public abstract class k83 extends ModifierNodeElement {
    public abstract Node e();

    public void h(Node node) {
        h((e83) node);
    }

    public void h(e83 node) {
        h((Node) node);
    }

    @Override
    public final Node createNode() {
        return e();
    }

    @Override
    public final void updateNode(Node node) {
        h(node);
    }
}
