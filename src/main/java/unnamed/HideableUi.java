/*
 * Interface whose static helper hides a UI by casting it to FocusOwner and clearing its focus.
 */
package unnamed;

public interface HideableUi {
  public static void hideImmediately(HideableUi ui) {
    ((FocusOwner) ui).clearFocus(8, false, true);
  }
}
