/*
 * Emits a MediaPreview for a text and a modifier, using the config held at construction. Before
 * calling it, the method fills in the change bits for both arguments and decides whether to skip.
 * The variant byte picks the switch branch, and each branch returns Unit.
 */
package unnamed;

import kotlin.Unit;

public final class LabeledTextContent implements FirmwareListener {
    public final byte variant;
    public final AssetCacheLoader config;

    public LabeledTextContent(AssetCacheLoader config, byte variant) {
        this.variant = variant;
        this.config = config;
    }

    @Override
    public final Object invoke(Object textArg, Object modifierArg, Object composerArg, Object changedArg) {
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0: {
                String text = (String) textArg;
                ComposeModifier modifier = (ComposeModifier) modifierArg;
                Composer composer = (Composer) composerArg;
                int changedBits = (Integer) changedArg;
                // Throws NullPointerException on a null text or modifier before anything is
                // composed.
                text.getClass();
                modifier.getClass();

                // If the caller left the text bits under mask 6 unset, they are filled as 4 when
                // the text changed or 2 when not; the next line does the same for the modifier
                // with 32 or 16.
                if ((changedBits & 6) == 0) changedBits |= composer.changed(text) ? 4 : 2;
                if ((changedBits & 48) == 0) changedBits |= composer.changed(modifier) ? 32 : 16;
                // Trace: unchanged text (2), unchanged modifier (16), bit 128 set and bit 1 clear
                // give 146, so the second argument is false; a changed text (4) makes it true.
                if (composer.shouldSkip(changedBits & 1, (changedBits & 147) != 146)) {
                    // Shifting by three moves the text and modifier bits up, for example 4|32 = 36
                    // becomes 288, which stays within the 1008 mask.
                    MediaPreviewsKt.MediaPreview(this.config, text, modifier, null, false, null, composer, (changedBits << 3) & 1008, 56);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            // Every variant other than 0 takes this branch.
            default: {
                String text = (String) textArg;
                ComposeModifier modifier = (ComposeModifier) modifierArg;
                Composer composer = (Composer) composerArg;
                int changedBits = (Integer) changedArg;
                text.getClass();
                modifier.getClass();

                if ((changedBits & 6) == 0) changedBits |= composer.changed(text) ? 4 : 2;
                if ((changedBits & 48) == 0) changedBits |= composer.changed(modifier) ? 32 : 16;
                if (composer.shouldSkip(changedBits & 1, (changedBits & 147) != 146)) {
                    MediaPreviewsKt.MediaPreview(this.config, text, modifier, null, false, null, composer, (changedBits << 3) & 1008, 56);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
        }
        return unit;
    }
}
