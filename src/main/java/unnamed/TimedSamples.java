/*
 * Holds a list of items together with start and end times, both starting at 0.
 */
package unnamed;

import java.util.ArrayList;

public final class TimedSamples {
   public final ArrayList items = new ArrayList<>();
   public long startTime = 0L;
   public long endTime = 0L;
}
