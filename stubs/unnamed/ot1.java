package unnamed;

import android.view.View;

/**
 * Stand-in for the Compose runtime's Composer (part of the Compose stand-in), under the obfuscated
 * callers' name: the class of every composer the stand-in makes, so a composer is each of
 * Composer, UiComposer, ComposerImpl, GroupComposer, CompositionScope,
 * ComposeRecorder and ComposeSession too.
 */
public final class ot1 extends ComposeSession {
    public ot1(View host) {
        super(host);
    }
}
