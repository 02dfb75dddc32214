package unnamed;

/**
 * Stand-in for the Compose runtime's RecomposeScope (part of the Compose stand-in): RecomposeScope
 * under another caller's name; updateBlock is its block under that caller's field name.
 */
public class RestartScope extends RecomposeScope {
    public Object updateBlock;
}
