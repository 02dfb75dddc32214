package unnamed;

import java.util.regex.Matcher;

import kotlin.text.MatchResult;
import kotlin.text.Regex;

/**
 * Stand-in for kotlin.text's findNext(matcher, from, input): the next match of the matcher's
 * pattern in input at or after from, as kotlin's MatchResult, or null when there is none.
 */
public final class MatchResults {
    private MatchResults() {
    }

    public static MatchResult toMatchResult(Matcher matcher, int from, CharSequence input) {
        if (!matcher.find(from)) {
            return null;
        }
        // kotlin's Regex gives the same match (same pattern, same start) as a kotlin MatchResult.
        return new Regex(matcher.pattern()).find(input, matcher.start());
    }
}
