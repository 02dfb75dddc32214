package unnamed;

/*
 * Stand-in for the media library's WebVTT cue with its times: the cue, its start and end (us) and
 * its order in the file (for sorting cues without a line).
 */
public final class TimedCue {
    /* Stand-in for the media library's Cue (only what subtitles here set). */
    public static final class Cue {
        public final CharSequence text;
        public final float line;
        public final int lineType;
        public final float position;
        public final float size;

        public Cue(CharSequence text, float line, int lineType, float position, float size) {
            this.text = text;
            this.line = line;
            this.lineType = lineType;
            this.position = position;
            this.size = size;
        }

        public CueBuilder buildUpon() {
            CueBuilder builder = new CueBuilder();
            builder.text = text;
            builder.line = line;
            builder.lineType = lineType;
            builder.position = position;
            builder.size = size;
            return builder;
        }
    }

    public final Cue cue;
    public final long startTimeUs;
    public final long endTimeUs;
    public final int order;

    public TimedCue(Cue cue, long startTimeUs, long endTimeUs, int order) {
        this.cue = cue;
        this.startTimeUs = startTimeUs;
        this.endTimeUs = endTimeUs;
        this.order = order;
    }
}
