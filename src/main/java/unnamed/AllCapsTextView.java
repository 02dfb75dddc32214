/*
 * Holds only fields: a TextHelper plus the allCaps and hasInputFilter flags.
 */
package unnamed;

public final class AllCapsTextView extends CommonUtils {
    public TextHelper helper;
    public boolean allCaps;
    public boolean hasInputFilter;
}
