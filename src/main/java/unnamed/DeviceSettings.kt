package unnamed

/**
 * The bound badge's settings that the app changes (AppRepository.deviceSettings): its language.
 * A setting is one command frame written to the linked badge.
 */
class DeviceSettings(private val repository: AppRepository) {
    /** Tells the linked badge to show [code] ("en", "tw", ...); true once it acknowledged the write. */
    suspend fun setLanguage(code: String): Boolean {
        val address = repository.boundAddress() ?: return false
        val frame = BadgeProtocol.buildFrame(code.toByteArray(Charsets.US_ASCII), SETTINGS_COMMAND, LANGUAGE)
        return repository.writeCommand(address, frame)
    }

    companion object {
        /** The badge's settings command, whose sub-command 6 unbinds (AppRepository.revokeBinding). */
        const val SETTINGS_COMMAND = 9

        /** The language's sub-command; its number is in no file, so the app and the tests agree on 7. */
        const val LANGUAGE = 7
    }
}
