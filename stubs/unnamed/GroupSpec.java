package unnamed;

/**
 * Part of the Compose stand-in: the key, data and data key of a composer group that is started
 * again later (DispatchingFunction kind 20 reopens it with Composer.startGroup(key, data,
 * dataKey, true)).
 */
public final class GroupSpec {
    public final int key;
    public final Object data;
    public final Object dataKey;

    public GroupSpec(int key, Object data, Object dataKey) {
        this.key = key;
        this.data = data;
        this.dataKey = dataKey;
    }
}
