package unnamed;

/*
 * Stand-in for Compose UI's FocusTargetNode under the obfuscated callers' name, a FocusTargetNode (part of the
 * Compose stand-in): a node that can take focus; a1(direction) asks it to take focus moving in a
 * focus direction and says whether it did. The stand-in has no focus system of its own (its
 * views take focus as Android views), so it makes no such nodes; the type is what callers check.
 */
public abstract class go1 extends FocusTargetNode {
    public abstract boolean a1(int focusDirection);
}
