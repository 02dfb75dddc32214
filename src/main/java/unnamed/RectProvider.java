/*
 * Contract for getting a Rect for an Activity; it may fail with any of the listed reflection
 * exceptions. The constants expose LogHelper's instance and tag.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Rect;

import java.lang.reflect.InvocationTargetException;

public interface RectProvider {
   LogHelper DEFAULT_IMPL = LogHelper.INSTANCE;
   String TAG = LogHelper.TAG;

   Rect provideRect(Activity activity) throws ClassNotFoundException, IllegalAccessException, InstantiationException, NoSuchFieldException, NoSuchMethodException, InvocationTargetException;
}
