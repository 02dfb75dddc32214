// Stands in for AndroidX DataStore (androidx.datastore.core.DataStore): a stored value read as a
// Flow and changed by transactional updates.
package androidx.datastore.core

import kotlinx.coroutines.flow.Flow

interface DataStore<T> {
    val data: Flow<T>

    suspend fun updateData(transform: suspend (t: T) -> T): T
}
