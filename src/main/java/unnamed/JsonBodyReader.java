package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads a connection's whole body (UTF-8, at most 1 MiB) as one JSON object; the firmware
 * catalog request hands it the open connection.
 */
public final class JsonBodyReader implements ValueCallback {
    private static final int MAX_BODY = 1024 * 1024;

    @Override
    public Object invoke(Object value) {
        URLConnection connection = (URLConnection) value;
        try (InputStream input = connection.getInputStream()) {
            byte[] body = input.readNBytes(MAX_BODY + 1);
            if (body.length > MAX_BODY) {
                throw new IOException("Response body too large");
            }
            return new JSONObject(new String(body, StandardCharsets.UTF_8));
        } catch (IOException e) {
            // The IOException leaves unwrapped, as the request's callers expect.
            throw JsonBodyReader.<RuntimeException>sneaky(e);
        } catch (JSONException e) {
            throw new IllegalStateException("Response is not a JSON object", e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T sneaky(Throwable e) throws T {
        throw (T) e;
    }
}
