package unnamed;

/**
 * The (obfuscated) name ColorProvider gives its dark-mode test, AndroidX SystemBarStyle's
 * detectDarkMode: a one-argument function (Resources to Boolean), so a ValueCallback
 * (kotlin.jvm.functions.Function1), as pr1 is.
 */
public interface je4 extends ValueCallback {
}
