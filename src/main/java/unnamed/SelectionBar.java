/*
 * Holds nodes that follow an infinite transition's play time, along with the running and enabled
 * flags. render remembers a state holder. While either flag is true, it passes a ResumableBlock
 * built from that holder to rs0.h; when both are false it does not. onFrame moves each
 * PlayTimeTarget node to the new play time and sets running to whether any node is unfinished.
 * render registers a SwitchLambda with the same changed value on the scope so that it can run
 * again.
 */
package unnamed;

public final class SelectionBar {
    public final NodeList nodes = new NodeList(new Object[16]);
    public final bo3 running = np1.I(Boolean.FALSE);
    public long lastKey = Long.MIN_VALUE;
    public final bo3 enabled = np1.I(Boolean.TRUE);

    public final void render(int changed, ot1 composer) {
        composer.g0(-318043801);
        // For example, changed 0 with h(this) true gives 4, so V receives (0, true).
        int flags = (composer.h(this) ? 4 : 2) | changed;
        if (composer.V(flags & 1, (flags & 3) != 2)) {
            Object remembered = composer.Q();
            jb0 empty = fk0.a;
            if (remembered == empty) {
                // Created only when the slot holds fk0.a, then stored through o0, so later passes
                // reuse the same holder.
                remembered = np1.I(null);
                composer.o0(remembered);
            }
            rc3 state = (rc3) remembered;
            if (!(Boolean) this.enabled.getValue() && !(Boolean) this.running.getValue()) {
                composer.e0(-143455237);
                composer.q(false);
            } else {
                composer.e0(-144841960);
                boolean thisChanged = composer.h(this);
                Object effect = composer.Q();
                // The effect is rebuilt only when h(this) is true or its slot is still empty.
                if (thisChanged || effect == empty) {
                    effect = new ResumableBlock(state, this, null, (byte) 3);
                    composer.o0(effect);
                }
                // effect is keyed on this instance
                rs0.h((SuspendFunction2) effect, composer, this);
                composer.q(false);
            }
        } else {
            composer.Y();
        }
        u24 scope = composer.u();
        if (scope != null) {
            // re-runs this function when the scope is recomposed
            scope.d = new SwitchLambda(this, changed, (byte) 14);
        }
    }

    /**
     * onFrame of the infinite transition: each animation that follows the play time moves to
     * playTimeNanos; the transition runs while any of them has not finished.
     */
    public final void onFrame(long playTimeNanos) {
        // Starts true, so an empty node list counts as finished and leaves running false.
        boolean allFinished = true;
        for (int i = 0; i < nodes.size; i++) {
            Object node = nodes.content[i];
            // Nodes that are not PlayTimeTarget are skipped and do not affect the result.
            if (node instanceof PlayTimeTarget && !((PlayTimeTarget) node).onPlayTimeChanged(playTimeNanos)) {
                allFinished = false;
            }
        }
        // Writes only on a change. If running is false and one node is unfinished, allFinished is
        // false, which equals running, so running becomes true; if running is already true,
        // nothing is written.
        if ((Boolean) running.getValue() == allFinished) {
            running.setValue(!allFinished);
        }
    }
}
