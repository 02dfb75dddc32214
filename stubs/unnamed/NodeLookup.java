package unnamed;

import android.content.res.Resources;

/**
 * Stand-in for Compose UI's DelegatableNode lookups (requireOwner / requireLayoutNode): the host a
 * modifier node is attached to, with the configuration (HostConfig) it lays out under. The
 * stand-in's nodes all show on the app's display, so the host reads that display.
 */
public final class NodeLookup {
    /** The owner of an attached node. */
    public static final class Host {
        public final HostConfig hostConfig;

        Host(HostConfig hostConfig) {
            this.hostConfig = hostConfig;
        }
    }

    private NodeLookup() {
    }

    public static Host requireHost(Object node) {
        if (node == null) {
            throw new IllegalStateException("This node is not attached");
        }
        return new Host(HostConfig.of(Resources.getSystem()));
    }
}
