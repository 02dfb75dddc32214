package unnamed;

/** Name some decompiled callers use for {@link WindowInsetsHelper} (AndroidX ViewCompat). */
public final class ViewCompatHelper extends WindowInsetsHelper {
    private ViewCompatHelper() {
    }
}
