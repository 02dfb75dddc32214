package unnamed

/**
 * Completes when the vendor SDK reports the badge's OTA GATT service connected (or fails when it
 * reports it missing); the OTA connector waits on it with a time limit.
 */
class ConnectSignal : CompletableResult<Any?>()
