package unnamed;

/**
 * What a video preview does when its PlaybackSession stops (PipelineFunction mode 0): its playing
 * flag goes down and the frame it showed is kept as the item's cover (BadgeAction.capture).
 */
public final class SessionStopTask implements Runnable {
    public final BooleanStateHolder playing;
    public final SizeCallback position;
    public final StateHolder3 fifth;
    public final PlaybackSession session;
    public final BadgeAction cover;
    public final StateHolder3 current;
    public final StateHolder3 fourth;

    public SessionStopTask(BooleanStateHolder playing, SizeCallback position, StateHolder3 fifth, PlaybackSession session,
            BadgeAction cover, StateHolder3 current, StateHolder3 fourth) {
        this.playing = playing;
        this.position = position;
        this.fifth = fifth;
        this.session = session;
        this.cover = cover;
        this.current = current;
        this.fourth = fourth;
    }

    @Override
    public void run() {
        playing.setFlag(false);
        cover.capture();
    }
}
