package unnamed;

/* The media library's Player as the analytics tracker reads it, under its obfuscated name: X() = the current timeline. */
public class wf1 {
    public Object timeline = new MediaTimeline();

    public Object X() {
        return timeline;
    }
}
