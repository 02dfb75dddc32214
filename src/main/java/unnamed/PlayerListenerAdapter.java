/*
 * Forwards player callbacks to a MultiInputGraph. Position, volume, size and item changes are
 * handed to the owner's executor as small runnables, and a position change is first stored on the
 * owner. Stop and completion act on the owner's queue directly, on the calling thread. The kind
 * byte decides whether completion is handled inline or posted.
 */
package unnamed;

public final class PlayerListenerAdapter implements PlayerListener {
    public final byte kind;
    public final MultiInputGraph owner;

    public PlayerListenerAdapter(MultiInputGraph owner, byte kind) {
        this.kind = kind;
        this.owner = owner;
    }

    /**
     * A position of zero flags the owner as at its start, and this method only ever sets that
     * flag. The position is stored on the owner before the runnable is queued.
     */
    @Override
    public final void onPositionChanged(long position, boolean buffering) {
        if ((position | 0) == 0) {
            owner.atStart = true;
        }
        owner.position = position;
        owner.executor.execute(new PositionRunnable(this, position, buffering, (byte) 0));
    }

    @Override
    public final void onVolumeChanged(float volume) {
        owner.executor.execute(new VolumeRunnable(this, volume, (byte) 0));
    }

    @Override
    public final void onSizeChanged(int width, int height) {
        owner.executor.execute(new SizeRunnable(this, width, height, (byte) 0));
    }

    @Override
    public final void onItemChanged(TaskResult item) {
        owner.executor.execute(new DispatchRunnable(owner, item, (byte) 22));
    }

    @Override
    public final void onStop() {
        owner.advance();
    }

    /**
     * With a nonzero kind, completion marks the owner done and then either advances to the next
     * pending input or, when none is left, calls the finisher; the getClass call throws if no
     * finisher is set. A zero kind posts a tagged runnable instead.
     */
    @Override
    public final void onComplete() {
        if (kind != 0) {
            owner.completed = true;
            if (!owner.pending.isEmpty()) {
                owner.advance();
            } else {
                Finisher finisher = owner.finisher;
                finisher.getClass();
                finisher.finish();
            }
        } else {
            owner.executor.execute(new TaggedRunnable(this, (byte) 19));
        }
    }
}
