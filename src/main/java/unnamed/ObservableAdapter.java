package unnamed;

import android.database.Observable;

/**
 * Adds nothing to android.database.Observable beyond giving a concrete final type.
 */
public final class ObservableAdapter extends Observable
{
}
