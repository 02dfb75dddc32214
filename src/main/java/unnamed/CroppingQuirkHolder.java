/*
 * Looks up the ExtraCroppingQuirk entry from QuirkRegistry once and keeps it in a final field.
 */
package unnamed;

import androidx.camera.camera2.internal.compat.quirk.ExtraCroppingQuirk;

public final class CroppingQuirkHolder {

    public final ExtraCroppingQuirk quirk;

    /**
     * Variant 1 and every other value run the same lookup, so the byte does not change the result.
     */
    public CroppingQuirkHolder(byte variant) {
        switch (variant) {
            case 1:
                quirk = (ExtraCroppingQuirk) QuirkRegistry.quirks.get(ExtraCroppingQuirk.class);
                return;
            default:
                quirk = (ExtraCroppingQuirk) QuirkRegistry.quirks.get(ExtraCroppingQuirk.class);
                return;
        }
    }
}
