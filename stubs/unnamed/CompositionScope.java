package unnamed;

import android.view.View;

/**
 * Stand-in for the Compose runtime's Composer (part of the Compose stand-in): Composer under the
 * name some callers use.
 */
public class CompositionScope extends GroupComposer {
    public CompositionScope(View host) {
        super(host);
    }
}
