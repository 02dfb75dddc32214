package unnamed;

import java.util.List;

/* Something that gives the cues shown at a time (a subtitle). */
public interface TimedCueSource {
    List getCues(long timeUs);
}
