package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/* Stand-in for Compose UI's AutofillTree under the obfuscated callers' name (part of the Compose stand-in): the autofill nodes of a composition by id. */
public final class cs {
    public final Map<Integer, Object> children = new LinkedHashMap<>();
}
