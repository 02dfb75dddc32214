/*
 * A firmware offer as an immutable value: the constructor refuses null strings, firmwareUrl always
 * repeats source, and equality and hashing use version, releaseNote and source.
 */
package unnamed;

import java.util.Objects;

/**
 * A newer firmware the update server offers: its version, the release note to show, and the
 * HTTPS address of the file (source).
 */
public final class FirmwareResult {
    public final String version;
    public final String releaseNote;
    public final String source;
    public final String firmwareUrl;

    public FirmwareResult(String version, String releaseNote, String source) {
        // Calling getClass on a null argument throws NullPointerException, so a missing field
        // fails here, before any field is set.
        version.getClass();
        releaseNote.getClass();
        source.getClass();
        this.version = version;
        this.releaseNote = releaseNote;
        this.source = source;
        this.firmwareUrl = source;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FirmwareResult)) {
            return false;
        }
        FirmwareResult that = (FirmwareResult) other;
        // firmwareUrl is left out, but since it always equals source, two results match exactly
        // when all three strings match.
        return version.equals(that.version) && releaseNote.equals(that.releaseNote) && source.equals(that.source);
    }

    @Override
    public int hashCode() {
        return Objects.hash(version, releaseNote, source);
    }

    @Override
    public String toString() {
        return "FirmwareResult(version=" + version + ", releaseNote=" + releaseNote + ", source=" + source + ")";
    }
}
