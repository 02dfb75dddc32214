package unnamed

/**
 * A language the app can be shown in: its BCP 47 tag ("zh-TW"), its name in that language, and
 * the short code the badge and the legacy settings use ("tw").
 */
data class LanguageOption(
    @JvmField val tag: String,
    @JvmField val displayName: String,
    @JvmField val code: String,
)
