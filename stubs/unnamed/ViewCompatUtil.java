package unnamed;

/** Name some decompiled callers use for {@link WindowInsetsHelper} (AndroidX ViewCompat). */
public final class ViewCompatUtil extends WindowInsetsHelper {
    private ViewCompatUtil() {
    }
}
