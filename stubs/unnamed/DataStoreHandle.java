package unnamed;

/**
 * Stand-in for AndroidX DataStore's preferencesDataStore(name) delegate: the store's name, from
 * which its file filesDir/datastore/<name>.preferences_pb is made (TaskRunnable kind 22).
 */
public final class DataStoreHandle {
    public final String name;

    public DataStoreHandle(String name) {
        this.name = name;
    }
}
