package unnamed;

/**
 * Stand-in for the Compose runtime's RecomposeScope (part of the Compose stand-in): the scope of
 * one restart group. block is what the function sets to run itself again (a lambda taking a
 * Composer and an int); RestartScope, RecomposeScopeImpl and u24 are the same scope under the
 * callers' other names, with updateBlock and d as that block's other field names.
 */
public class RecomposeScope {
    public Object block;
    Composer composer;

    /** Makes the composition run this scope again. */
    public void invalidate() {
        if (composer != null) {
            composer.invalidate((u24) this);
        }
    }

    /**
     * release(): the scope left the composition (its group was removed); it drops its composer and
     * block, so a later invalidate no longer schedules a pass.
     */
    public void release() {
        composer = null;
        block = null;
        if (this instanceof RestartScope) {
            ((RestartScope) this).updateBlock = null;
        }
        if (this instanceof u24) {
            ((u24) this).d = null;
        }
    }

    /** release(): the scope left the composition; it no longer restarts or invalidates anything. */
    public void c() {
        composer = null;
        block = null;
    }

    /** The block the function set under any of its field names, or null. */
    final Object restartBlock() {
        if (block != null) {
            return block;
        }
        if (this instanceof RestartScope && ((RestartScope) this).updateBlock != null) {
            return ((RestartScope) this).updateBlock;
        }
        return this instanceof u24 ? ((u24) this).d : null;
    }
}
