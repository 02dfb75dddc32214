package unnamed;

/*
 * A small holder of two texts and a source under one decompiled name: a list item's primary and
 * secondary text (DispatchTask2 kind 24), or an action's LiveValue source (DispatchRunnable 16).
 */
public class Drawable2d {
    public Object primaryText;
    public Object secondaryText;
    public Object source;

    public Drawable2d(Object primaryText, Object secondaryText, Object source) {
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.source = source;
    }
}
