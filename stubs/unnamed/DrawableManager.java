package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;

/*
 * Stand-in for AppCompat's AppCompatDrawableManager: one shared instance whose resource manager
 * loads drawables by id (failIfNotKnown: throw for an unknown id rather than return null).
 */
public final class DrawableManager {
    /* The resource manager (ResourceManagerInternal). */
    public static final class ResourceManager {
        public Drawable getDrawable(Context context, int id, boolean failIfNotKnown) {
            try {
                return context.getDrawable(id);
            } catch (android.content.res.Resources.NotFoundException e) {
                if (failIfNotKnown) {
                    throw e;
                }
                return null;
            }
        }
    }

    private static DrawableManager instance;
    public final ResourceManager resourceManager = new ResourceManager();

    public static synchronized DrawableManager get() {
        if (instance == null) {
            instance = new DrawableManager();
        }
        return instance;
    }
}
