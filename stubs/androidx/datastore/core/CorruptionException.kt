// Stands in for AndroidX DataStore's CorruptionException: a serializer could not read the stored
// data; DataStore then asks its corruption handler for a replacement and writes that.
package androidx.datastore.core

import java.io.IOException

class CorruptionException(message: String, cause: Throwable? = null) : IOException(message, cause)
