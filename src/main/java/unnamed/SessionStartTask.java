package unnamed;

import java.io.File;

/**
 * What a video preview does when its PlaybackSession starts playing (PipelineFunction mode 0):
 * its playing flag goes up, and the file it shows becomes the session's current one (context).
 */
public final class SessionStartTask implements Runnable {
    public final PlaybackSession session;
    public final BooleanStateHolder playing;
    public final File file;
    public final StateHolder3 current;
    public final StateHolder3 fourth;
    public final StateHolder3 fifth;
    public final StateHolder3 sixth;
    public final StateHolder3 seventh;

    public SessionStartTask(PlaybackSession session, BooleanStateHolder playing, File file, StateHolder3 current,
            StateHolder3 fourth, StateHolder3 fifth, StateHolder3 sixth, StateHolder3 seventh) {
        this.session = session;
        this.playing = playing;
        this.file = file;
        this.current = current;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
    }

    @Override
    public void run() {
        current.setValue(file);
        playing.setFlag(true);
    }
}
