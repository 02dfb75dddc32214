/*
 * Holds one process-wide focus flag that must be written before it is read.
 */
package unnamed;

public final class FocusFlag implements CanFocusProperty {
    /**
     * Static, so every instance, not only INSTANCE, shares the value; null means unset and makes
     * getCanFocus throw.
     */
    public static Boolean canFocus;
    public static final FocusFlag INSTANCE = new FocusFlag();

    @Override // unnamed.CanFocusProperty
    public final boolean getCanFocus() {
        Boolean bool = this.canFocus;
        if (bool != null) {
            return bool.booleanValue();
        }
        throw IllegalStateFactory.create("canFocus is read before it is written");
    }

    @Override // unnamed.CanFocusProperty
    public final void setCanFocus(boolean z) {
        this.canFocus = Boolean.valueOf(z);
    }
}
