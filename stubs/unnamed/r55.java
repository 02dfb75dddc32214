package unnamed;

/* The owner of a list popup under its obfuscated name: the popup task (e, its target an xu0) and the texts (d). */
public class r55 {
    public final CloseTask e;
    public final Drawable2d d;

    public r55(CloseTask popupTask, Drawable2d texts) {
        this.e = popupTask;
        this.d = texts;
    }
}
