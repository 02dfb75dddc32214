package unnamed

/** The camera streamer's name of a photo send request. */
typealias TransferRequest = SendRequest
