package unnamed;

/** The states of a service that CoroutineKindCheck (kind 2) waits on until it is ShutDown. */
public enum ServiceState {
    Running,
    ShutDown
}
