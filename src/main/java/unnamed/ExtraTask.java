/*
 * A final subclass of ToggleSourceHelper that declares no members of its own.
 */
package unnamed;

public final class ExtraTask extends ToggleSourceHelper {
}
