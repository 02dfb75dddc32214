package unnamed;

import android.app.Service;

/*
 * Stands in for media3's media session service class, as a supplier hands out the class itself
 * (PlaybackService.class) for a caller to look up or start: a bound service.
 */
public abstract class PlaybackService extends Service {
}
