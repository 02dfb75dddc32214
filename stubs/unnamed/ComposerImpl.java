package unnamed;

import android.view.View;

/**
 * Stand-in for the Compose runtime's ComposerImpl (part of the Compose stand-in): Composer under the
 * name some callers use.
 */
public class ComposerImpl extends UiComposer {
    public ComposerImpl(View host) {
        super(host);
    }
}
