package unnamed;

import kotlin.jvm.KotlinReflectionNotSupportedError;

/**
 * kotlin.jvm.KotlinReflectionNotSupportedError under the name its thrower uses (a subclass): thrown
 * when a reflective call needs kotlin-reflect and it is not on the classpath.
 */
public class ReflectionUnavailableError extends KotlinReflectionNotSupportedError {
    public ReflectionUnavailableError(String message) {
        super(message);
    }
}
