package unnamed;

import java.util.regex.Pattern;

/**
 * Stand-in for kotlin.text.Regex under the callers' name: the compiled java.util.regex pattern it
 * wraps (TaskRunnable kind 25 matches it from the start of a text).
 */
public final class CompiledPattern {
    public final Pattern pattern;

    public CompiledPattern(String pattern) {
        this(Pattern.compile(pattern));
    }

    public CompiledPattern(Pattern pattern) {
        this.pattern = pattern;
    }
}
