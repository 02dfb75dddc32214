package unnamed;

/*
 * Stand-in for the media library's Cue.Builder: a cue's text, line (Float -MAX_VALUE: unset), line
 * type (1: line number), position and size; build() makes the TimedCue.Cue.
 */
public final class CueBuilder {
    public CharSequence text;
    public float line = -3.4028235E38f;
    public int lineType = Integer.MIN_VALUE;
    public float position = -3.4028235E38f;
    public float size = -3.4028235E38f;

    public TimedCue.Cue build() {
        return new TimedCue.Cue(text, line, lineType, position, size);
    }
}
