package unnamed;

import android.content.Context;
import android.webkit.WebView;

/**
 * Makes the view of a policy page (ByteTagged kind 7, the settings page of the privacy policy or
 * the user agreement): a WebView showing the bundled HTML asset pageName, with JavaScript, file and
 * content access and network loads off, as MainActivity's policy dialog shows it; an https link
 * tapped on it opens in the browser (AssetWebViewClient mode 0).
 */
public final class PolicyPageFactory implements ValueCallback {
    public final String pageName;

    public PolicyPageFactory(String pageName) {
        this.pageName = pageName;
    }

    @Override
    public Object invoke(Object context) {
        WebView webView = new WebView((Context) context);
        webView.getSettings().setJavaScriptEnabled(false);
        webView.getSettings().setAllowFileAccess(false);
        webView.getSettings().setAllowContentAccess(false);
        webView.getSettings().setBlockNetworkLoads(true);
        webView.setWebViewClient(new AssetWebViewClient(context, (byte) 0));
        // Assets stay readable through file:///android_asset/ with file access off.
        webView.loadUrl("file:///android_asset/" + pageName);
        return webView;
    }
}
