package unnamed

/**
 * A language the app can be shown in: its BCP 47 tag ("zh-TW"), its name in that language, and
 * the short code the badge is told ("tw"). The app's own settings keep the tag, which some
 * callers read as [code].
 */
data class LanguageOption(
    @JvmField val tag: String,
    @JvmField val displayName: String,
    @JvmField val deviceCode: String,
) {
    @JvmField
    val code: String = tag
}
