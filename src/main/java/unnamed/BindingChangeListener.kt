package unnamed

/**
 * Told on the main thread when AppRepository.finishBinding has run; rolledBack is true when
 * the binding was revoked again.
 */
fun interface BindingChangeListener {
    fun onBindingChanged(rolledBack: Boolean)
}
