package unnamed;

import android.view.View;

/**
 * Stand-in for the Compose runtime's Composer (part of the Compose stand-in): Composer under the
 * name some callers use.
 */
public class ComposeRecorder extends CompositionScope {
    public ComposeRecorder(View host) {
        super(host);
    }
}
