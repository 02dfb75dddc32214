package unnamed;

/* The media library's MediaPeriodId under its obfuscated name (a PeriodKey). */
public class sz2 {
    public final PeriodKey key;

    public sz2(PeriodKey key) {
        this.key = key;
    }
}
