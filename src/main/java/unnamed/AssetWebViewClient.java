/*
 * WebViewClient whose behaviour is picked by a mode byte fixed at construction. The host object is
 * cast to a different type depending on the mode. Mode 2 records, after each page finishes,
 * whether the view can go back. Mode 1 serves a small set of bundled assets for one https host and
 * blocks all navigation. Mode 0 hands main-frame https links to an external activity. Any other
 * mode keeps the default WebViewClient behaviour.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.MimeTypeMap;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import kotlin.collections.MapsKt;
import kotlin.text.StringsKt;

public final class AssetWebViewClient extends WebViewClient {
    public final byte mode;
    /**
     * Cast to StateHolder3 in mode 2 and to Context in modes 0 and 1, so its type must match the
     * mode or a ClassCastException follows.
     */
    public final Object host;

    public AssetWebViewClient(Object host, byte mode) {
        super();
        this.mode = mode;
        this.host = host;
    }

    @Override
    public final void onPageFinished(WebView view, String s) {
        switch (mode) {
            case 2:
                // Throws NullPointerException early if view is null, before any work is done.
                view.getClass();
                // Publishes canGoBack to the host holder after every finished page, so the stored
                // flag follows each navigation.
                super.onPageFinished(view, s);
                ((StateHolder3) host).setValue(Boolean.valueOf(view.canGoBack()));
                return;
            default:
                super.onPageFinished(view, s);
                return;
        }
    }

    @Override
    public final WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        switch (mode) {
            case 1:
                view.getClass();
                request.getClass();
                Uri url = request.getUrl();
                String path = url.getPath();
                // A null path becomes empty, which matches neither prefix and so ends in the 404
                // response.
                String relativePath = StringsKt.removePrefix(path == null ? "" : path, "/");
                String assetPath;
                if (StringExtensions.startsWith(relativePath, "manual/", false)) {
                    assetPath = relativePath;
                } else if (StringExtensions.startsWith(relativePath, "emoji/", false) && StringExtensions.endsWith(relativePath, ".jpg", false)) {
                    assetPath = "media/daily-mood/tecno/".concat(StringsKt.removePrefix(relativePath, "emoji/"));
                } else {
                    assetPath = null;
                }
                l1: {
                    // Serving needs the https scheme check, the expected host and a mapped path;
                    // if any of them fails, the request goes to the 404.
                    if (p82.i(url.getScheme(), "https") && p82.i(url.getHost(), "device-guide.example") && assetPath != null) {
                        List list = StringsKt.split(relativePath, new char[]{'/'}, false, 0);
                        if (!list.isEmpty()) {
                            Iterator it = list.iterator();
                            while (it.hasNext()) {
                                String segment = (String) it.next();
                                // Empty, dot and dot-dot segments reject the request, so
                                // manual//a.html or manual/../x get 404 and never reach the asset
                                // manager; a trailing slash also gives an empty last segment.
                                if (segment.length() == 0 || segment.equals(".") || segment.equals("..")) {
                                    break l1;
                                }
                            }
                        }
                        // The extension is taken after the last dot, or is empty if there is none,
                        // and is lower-cased with Locale.ROOT so JPG and jpg match on any device
                        // locale.
                        String extension = StringsKt.substringAfterLast(relativePath, '.', "");
                        Locale locale = Locale.ROOT;
                        locale.getClass();
                        String lowerExtension = extension.toLowerCase(locale);
                        lowerExtension.getClass();
                        String mimeType;
                        // js is mapped by hand; other extensions go through MimeTypeMap, and an
                        // unknown extension gives null and so a 404.
                        if (lowerExtension.equals("js")) {
                            mimeType = "text/javascript";
                        } else {
                            mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(lowerExtension);
                        }
                        if (mimeType != null) {
                            try {
                                // A missing asset raises IOException, which is swallowed, so that
                                // request also ends as 404.
                                InputStream stream = ((Context) host).getAssets().open(assetPath);
                                return new WebResourceResponse(mimeType, "UTF-8", stream);
                            } catch (IOException e) {
                                // continue below
                            }
                        }
                    }
                }
                // Every mode 1 request that is not served is answered locally with an empty 404
                // and never reaches the network.
                byte[] emptyBody = new byte[0];
                ByteArrayInputStream stream = new ByteArrayInputStream(emptyBody);
                Map headers = MapsKt.emptyMap();
                return new WebResourceResponse("text/plain", "UTF-8", 404, "Not Found", headers, stream);
            default:
                return super.shouldInterceptRequest(view, request);
        }
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        switch (mode) {
            case 1:
                view.getClass();
                request.getClass();
                // Mode 1 cancels every navigation, so the view stays on its current page.
                return true;
            case 0:
                view.getClass();
                request.getClass();
                // Only main-frame https links go to an external viewer; other links are dropped,
                // and true is returned either way so the WebView itself never loads them.
                if (request.isForMainFrame() && p82.i(request.getUrl().getScheme(), "https")) {
                    Context context = (Context) host;
                    // A failure to start the activity, such as no app that can handle the link, is
                    // ignored.
                    try {
                        context.startActivity(new Intent("android.intent.action.VIEW", request.getUrl()));
                    } catch (Throwable th) {
                    }
                }
                return true;
            default:
                return super.shouldOverrideUrlLoading(view, request);
        }
    }
}
