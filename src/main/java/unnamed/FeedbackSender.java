package unnamed;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import javax.net.ssl.HttpsURLConnection;

import org.json.JSONObject;

/**
 * Sends the feedback form (UiHelpers.ShowFeedbackButton's form, n53): the text, how to reach the
 * user, the app version, the platform and the connected badge's serial number, software version
 * and model (empty when unknown) as one JSON POST. It is the request DispatchTask kind 11 makes,
 * as a class of its own while DispatchTask (a merged class of unrelated kinds) stays pending;
 * once DispatchTask lands, its kind 11 and this are one request.
 * send() blocks (call it off the main thread) and tells whether the server accepted it (HTTP
 * 2xx and a body whose "code" is 0); a failed connection throws.
 */
public final class FeedbackSender {
    static final String URL_TEXT = "https://feedback.example/api/feedback/publicSubmitFeedback";
    /** The system property that points the form at another server (runs and tests: this machine). */
    public static final String PROPERTY = "badge.feedback.url";

    private final String content;
    private final String contactMethod;
    private final String appVersion;
    private final SyncInformation deviceInfo;

    public FeedbackSender(String content, String contactMethod, String appVersion, SyncInformation deviceInfo) {
        this.content = content;
        this.contactMethod = contactMethod;
        this.appVersion = appVersion;
        this.deviceInfo = deviceInfo;
    }

    String body() throws Exception {
        JSONObject body = new JSONObject();
        body.put("content", content);
        body.put("contactMethod", contactMethod);
        body.put("appVersion", appVersion);
        body.put("platform", "Android");
        String serialNumber = deviceInfo != null ? deviceInfo.serialNumber : null;
        body.put("deviceSN", serialNumber != null ? serialNumber : "");
        String softwareVersion = deviceInfo != null ? deviceInfo.softwareVersion : null;
        body.put("deviceVersion", softwareVersion != null ? softwareVersion : "");
        String model = deviceInfo != null ? deviceInfo.model : null;
        body.put("deviceModel", model != null ? model : "");
        return body.toString();
    }

    public boolean send() throws Exception {
        byte[] payload = body().getBytes(StandardCharsets.UTF_8);
        HttpsURLConnection connection = (HttpsURLConnection) new URL(System.getProperty(PROPERTY, URL_TEXT)).openConnection();
        String responseText;
        try {
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            connection.setRequestMethod("POST");
            connection.setInstanceFollowRedirects(false);
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            connection.setRequestProperty("x-product-line-code", "DISPLAY");
            connection.setFixedLengthStreamingMode(payload.length);
            try (OutputStream out = connection.getOutputStream()) {
                out.write(payload);
            }
            int responseCode = connection.getResponseCode();
            if (responseCode < 200 || responseCode >= 300) {
                return false;
            }
            StringBuilder text = new StringBuilder();
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8), 8192)) {
                char[] buffer = new char[8192];
                int n;
                while ((n = reader.read(buffer)) >= 0) {
                    text.append(buffer, 0, n);
                }
            }
            responseText = text.toString();
        } finally {
            connection.disconnect();
        }
        return new JSONObject(responseText).optInt("code", -1) == 0;
    }
}
