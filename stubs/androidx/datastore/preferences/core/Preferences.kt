// Stands in for AndroidX DataStore Preferences (androidx.datastore.preferences.core): typed keys,
// an immutable snapshot, a mutable copy for edits, and edit on a DataStore<Preferences>.
package androidx.datastore.preferences.core

import androidx.datastore.core.DataStore

/**
 * Keys compare by name alone, so keys of different types with one name reach the same stored
 * value; edit applies its transform to a copy.
 */
abstract class Preferences internal constructor() {
    class Key<T> internal constructor(val name: String) {
        override fun equals(other: Any?): Boolean = other is Key<*> && other.name == name

        override fun hashCode(): Int = name.hashCode()

        override fun toString(): String = name
    }

    abstract operator fun <T> get(key: Key<T>): T?

    abstract fun asMap(): Map<Key<*>, Any>

    fun toMutablePreferences(): MutablePreferences = MutablePreferences(LinkedHashMap(asMap()))
}

class MutablePreferences internal constructor(
    private val values: MutableMap<Key<*>, Any> = LinkedHashMap(),
) : Preferences() {
    @Suppress("UNCHECKED_CAST")
    override operator fun <T> get(key: Key<T>): T? = values[key] as T?

    override fun asMap(): Map<Key<*>, Any> = LinkedHashMap(values)

    /**
     * DataStore freezes the MutablePreferences that edit hands back, and set, remove and clear
     * then throw; this stub never freezes or checks, so a kept copy stays writable.
     */
    operator fun <T> set(key: Key<T>, value: T) {
        // Sets are stored as unmodifiable copies, as DataStore does.
        values[key] = if (value is Set<*>) java.util.Collections.unmodifiableSet(LinkedHashSet(value)) else value as Any
    }

    fun remove(key: Key<*>) {
        values.remove(key)
    }

    fun clear() {
        values.clear()
    }

    override fun equals(other: Any?): Boolean = other is Preferences && other.asMap() == asMap()

    override fun hashCode(): Int = values.hashCode()

    override fun toString(): String = values.toString()
}

fun emptyPreferences(): Preferences = MutablePreferences()

fun stringPreferencesKey(name: String): Preferences.Key<String> = Preferences.Key(name)

fun stringSetPreferencesKey(name: String): Preferences.Key<Set<String>> = Preferences.Key(name)

fun intPreferencesKey(name: String): Preferences.Key<Int> = Preferences.Key(name)

fun longPreferencesKey(name: String): Preferences.Key<Long> = Preferences.Key(name)

fun booleanPreferencesKey(name: String): Preferences.Key<Boolean> = Preferences.Key(name)

/** Applies transform to a mutable copy in one transaction and stores the result. */
suspend fun DataStore<Preferences>.edit(transform: suspend (MutablePreferences) -> Unit): Preferences =
    updateData { current ->
        current.toMutablePreferences().also { transform(it) }
    }
