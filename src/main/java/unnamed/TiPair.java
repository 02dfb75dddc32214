/*
 * Holds an initial node and a current node that start equal; only current can later be reassigned.
 */
package unnamed;

public final class TiPair {
    public final Node initial;
    public Node current;

    public TiPair(Node node){
        this.initial = node;
        this.current = node;
    }
}
