/*
 * Resolves the app language from saved preferences or the device locale and maps it to one of the
 * supported options. From that option it builds HTML file names and localized contexts.
 * getCurrentLanguage and createLocalizedContext read the same two preference files in the same
 * order, and both rewrite a stored "in" to "id". A one-time import copies cached values from a
 * legacy DataStore into the user preferences store, guarded by a SharedPreferences flag.
 */
package unnamed

import android.content.Context
import android.content.res.Configuration
import android.os.LocaleList
import android.util.Log
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import java.io.IOException
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

object LocaleHelper {
    /**
     * Backed by the DataStore file user_preferences. Only importLegacyTecnoPreferences reads it.
     */
    private val Context.legacyTecnoPreferences by preferencesDataStore(name = "user_preferences")

    /**
     * Every lookup in this object matches on tag alone, so a saved value must equal a tag exactly,
     * e.g. "zh-CN", not "zh_cn".
     */
    @JvmField
    val supportedLanguages = listOf(
        LanguageOption("zh-CN", "中文简体", "zh"),
        LanguageOption("zh-TW", "繁體中文", "tw"),
        LanguageOption("en", "English", "en"),
        LanguageOption("fil", "Filipino", "tl"),
        LanguageOption("bn", "বাংলা", "bn"),
        LanguageOption("ar", "العربية", "ar"),
        LanguageOption("ru", "Русский", "ru"),
        LanguageOption("id", "Bahasa Indonesia", "in"),
        LanguageOption("th", "ภาษาไทย", "th"),
        LanguageOption("tr", "Türkçe", "tr"),
        LanguageOption("ja", "日本語", "ja"),
        LanguageOption("ko", "한국어", "ko"),
        LanguageOption("fr", "Français", "fr"),
        LanguageOption("de", "Deutsch", "de"),
        LanguageOption("es", "Español", "es"),
        LanguageOption("it", "Italiano", "it"),
        LanguageOption("vi", "Tiếng Việt", "vi")
    )

    private val preferredLanguageTags = listOf(
        "zh-CN",
        "zh-TW",
        "en",
        "fr",
        "fil",
        "bn",
        "ar",
        "ru",
        "id",
        "th",
        "tr"
    )

    /**
     * Built when the object initializes. first throws NoSuchElementException if a preferred tag is
     * missing from supportedLanguages.
     */
    val preferredLanguages =
        preferredLanguageTags.map { tag ->
            supportedLanguages.first { it.tag == tag }
        }

    // Copies the legacy TECNO preferences once; the flag in "badge_product_migration" marks it done.
    suspend fun importLegacyTecnoPreferences(context: Context) {
        val migrationPreferences = context.getSharedPreferences(
            "badge_product_migration",
            Context.MODE_PRIVATE
        )
        // The flag is written only after a successful edit, so an import that throws is tried
        // again on the next call.
        if (migrationPreferences.getBoolean("tecno_preferences_imported", false)) {
            return
        }

        try {
            // Takes a single snapshot. Missing keys are written as empty strings or an empty set,
            // not skipped.
            val legacyPreferences = context.legacyTecnoPreferences.data.first()
            withContext(Dispatchers.IO) {
                context.userPreferencesDataStore.edit { localPreferences ->
                    localPreferences[stringPreferencesKey("firmware_cache")] =
                        legacyPreferences[stringPreferencesKey("firmware_cache")].orEmpty()
                    localPreferences[stringPreferencesKey("product_list_cache")] =
                        legacyPreferences[stringPreferencesKey("product_list_cache")].orEmpty()
                    localPreferences[idListPreferencesKey("downloaded_file_ids")] =
                        legacyPreferences[idListPreferencesKey("downloaded_file_ids")]
                            .orEmpty()
                            .toSortedSet(compareBy<String?> { it == null }.thenBy { it })
                }
                migrationPreferences.edit()
                    .putBoolean("tecno_preferences_imported", true)
                    .apply()
            }
        } catch (exception: IOException) {
            Log.w("BadgePreferences", "Could not read legacy TECNO preferences", exception)
        } catch (exception: IllegalStateException) {
            Log.w("BadgePreferences", "Could not save imported TECNO preferences", exception)
        }
    }

    fun getCurrentLanguage(context: Context): LanguageOption {
        val masterPrefs = context.getSharedPreferences("lewear_mine", Context.MODE_PRIVATE)
        val appPrefs = context.getSharedPreferences("app_locale_settings", Context.MODE_PRIVATE)
        // lewear_mine takes precedence over app_locale_settings. A stored "in" becomes "id" so it
        // matches that entry.
        val rawLanguageTag = (
            masterPrefs.getString("language", null)
                ?: appPrefs.getString("selected_language", null)
            )?.let { if (it == "in") "id" else it }
        // An unsupported saved tag is dropped, so the device locale decides instead.
        val savedLanguageTag = rawLanguageTag?.takeIf { tag ->
            supportedLanguages.any { it.tag == tag }
        }

        if (savedLanguageTag != null) {
            val savedLanguage = supportedLanguages.find { it.tag == savedLanguageTag }
            if (savedLanguage != null) return savedLanguage
        }

        val locale = context.resources.configuration.locales[0]
        // Maps the first device locale's language code onto this list's tags. For example, zh with
        // script Hant or country HK gives zh-TW, plain zh gives zh-CN, and tl gives fil.
        val languageCode = when (locale.language) {
            "zh" -> if (locale.script == "Hant" || locale.country in listOf("TW", "HK", "MO")) {
                "zh-TW"
            } else {
                "zh-CN"
            }
            "in" -> "id"
            "tl" -> "fil"
            else -> locale.language
        }

        // Falls back to English when the language has no entry, e.g. pt.
        return supportedLanguages.find { it.tag == languageCode }
            ?: supportedLanguages.first { it.tag == "en" }
    }

    fun getLocalizedHtmlName(context: Context, baseName: String): String {
        // Any other package gets the unsuffixed name, e.g. help.html.
        if (context.packageName != "com.oblarel.tecno.magbadge") {
            return "$baseName.html"
        }

        // Only these codes have localized HTML. For example, zh-TW becomes zh_tw, while ja, though
        // supported for the UI, falls back to en.
        val localizedCodes = listOf("ar", "bn", "en", "fil", "fr", "id", "ru", "th", "tr", "zh_cn", "zh_tw")
        val languageCode = getCurrentLanguage(context).tag
            .lowercase()
            .replace('-', '_')
            .takeIf { it in localizedCodes } ?: "en"
        return "${baseName}_$languageCode.html"
    }

    /** The context to attach to an activity: localized to the saved language. */
    @JvmStatic
    fun wrap(context: Context): Context = createLocalizedContext(context)

    @JvmStatic
    fun createLocalizedContext(context: Context): Context {
        val masterPrefs = context.getSharedPreferences("lewear_mine", Context.MODE_PRIVATE)
        val appPrefs = context.getSharedPreferences("app_locale_settings", Context.MODE_PRIVATE)
        val rawLanguageTag = (
            masterPrefs.getString("language", null)
                ?: appPrefs.getString("selected_language", null)
            )?.let { if (it == "in") "id" else it }

        // Keeps the tag only if some option has it. Otherwise the context is returned unchanged.
        val savedLanguageTag = rawLanguageTag?.takeUnless { tag ->
            supportedLanguages.none { it.tag == tag }
        } ?: return context

        val appLocale = Locale.forLanguageTag(savedLanguageTag)
        // Works on a copy, so only the locale list differs from the source context's
        // configuration.
        val configuration = Configuration(context.resources.configuration)
        configuration.setLocales(LocaleList(appLocale))
        return context.createConfigurationContext(configuration)
    }
}
