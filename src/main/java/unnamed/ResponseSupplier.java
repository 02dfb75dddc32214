/*
 * Computes a value from a response's headers on demand. Kind 0 parses the whole header set via
 * ToggleSourceHelper.parse. Any other kind parses the Content-Type header into a media type,
 * giving null when the header is absent or parseMediaType rejects it with
 * IllegalArgumentException.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import java.util.regex.Pattern;

public final class ResponseSupplier implements Function0 {
    public final byte kind;
    public final Response response;

    public ResponseSupplier(Response response, byte kind) {
        this.kind = kind;
        this.response = response;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                Sentinel sentinel = Sentinel.INSTANCE;
                return ToggleSourceHelper.parse(this.response.headers);
            default:
                String value = this.response.headers.get("Content-Type");
                if (value == null) {
                    return null;
                }
                Pattern pattern = ParsedMediaType.TYPE_PATTERN;
                try {
                    return PointUtils.parseMediaType(value);
                } catch (IllegalArgumentException e) {
                    return null;
                }
        }
    }
}
