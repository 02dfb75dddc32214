package unnamed;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/*
 * Stands in for OkHttp's MediaType: a Content-Type value's type, subtype and parameters.
 * parse fails with IllegalArgumentException when the value is no media type.
 */
public final class ParsedMediaType {
    private static final String TOKEN = "([a-zA-Z0-9-!#$%&'*+.^_`{|}~]+)";
    private static final String QUOTED = "\"([^\"]*)\"";
    public static final Pattern TYPE_PATTERN = Pattern.compile(TOKEN + "/" + TOKEN);
    private static final Pattern PARAMETER = Pattern.compile(";\\s*(?:" + TOKEN + "=(?:" + TOKEN + "|" + QUOTED + "))?");

    public final String mediaType;
    public final String type;
    public final String subtype;
    public final Map<String, String> parameters;

    private ParsedMediaType(String mediaType, String type, String subtype, Map<String, String> parameters) {
        this.mediaType = mediaType;
        this.type = type;
        this.subtype = subtype;
        this.parameters = Collections.unmodifiableMap(parameters);
    }

    public static ParsedMediaType parse(String value) {
        Matcher typeMatcher = TYPE_PATTERN.matcher(value);
        if (!typeMatcher.lookingAt()) {
            throw new IllegalArgumentException("No subtype found for: \"" + value + '"');
        }
        String type = typeMatcher.group(1).toLowerCase(Locale.ROOT);
        String subtype = typeMatcher.group(2).toLowerCase(Locale.ROOT);
        Map<String, String> parameters = new LinkedHashMap<>();
        Matcher parameter = PARAMETER.matcher(value);
        int pos = typeMatcher.end();
        while (pos < value.length()) {
            parameter.region(pos, value.length());
            if (!parameter.lookingAt()) {
                throw new IllegalArgumentException("Parameter is not formatted correctly: \""
                        + value.substring(pos) + "\" for: \"" + value + '"');
            }
            String name = parameter.group(1);
            if (name != null) {
                String token = parameter.group(2);
                // A repeated parameter name keeps its last value here, while OkHttp's
                // MediaType.parameter returns the first match; a single-quoted token also keeps
                // its quotes here, where OkHttp strips them.
                parameters.put(name.toLowerCase(Locale.ROOT), token != null ? token : parameter.group(3));
            }
            pos = parameter.end();
        }
        return new ParsedMediaType(value, type, subtype, parameters);
    }

    @Override
    public String toString() {
        return mediaType;
    }
}
