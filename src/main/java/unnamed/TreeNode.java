/*
 * A node with an id and a stamp that keeps two child lists, nested TreeNode containers and
 * SizedNode leaves, which are searched by id and printed together.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;

public final class TreeNode extends NodeBase {
    public final ArrayList containers;
    public final ArrayList leaves;
    public final long stamp;

    public TreeNode(int id, long stamp) {
        super(id);
        this.stamp = stamp;
        this.leaves = new ArrayList();
        this.containers = new ArrayList();
    }

    /**
     * Linear scan that returns the first container whose id matches, or null if none does; a later
     * container with the same id is never returned.
     */
    public final TreeNode findContainer(int i) {
        ArrayList arrayList = this.containers;
        int size = arrayList.size();
        for (int i2 = 0; i2 < size; i2++) {
            Object obj = arrayList.get(i2);
            if (((TreeNode) obj).id == i) {
                return (TreeNode) obj;
            }
        }
        return null;
    }

    /**
     * Same first-match search over leaves, returning null when nothing matches.
     */
    public final SizedNode findLeaf(int i) {
        ArrayList arrayList = this.leaves;
        int size = arrayList.size();
        for (int i2 = 0; i2 < size; i2++) {
            Object obj = arrayList.get(i2);
            if (((SizedNode) obj).id == i) {
                return (SizedNode) obj;
            }
        }
        return null;
    }

    @Override
    public final String toString() {
        // Prints the described id followed by both lists, with each element rendered by its own
        // toString.
        StringBuilder builder = new StringBuilder(NodeBase.describeId(this.id));
        builder.append(" leaves: ");
        builder.append(Arrays.toString(this.leaves.toArray()));
        builder.append(" containers: ");
        builder.append(Arrays.toString(this.containers.toArray()));
        return builder.toString();
    }
}
