package unnamed

/** The addresses one background presence scan watches, and the token stored for it. */
data class PresenceRegistration(val token: String, val addresses: Set<String>)
