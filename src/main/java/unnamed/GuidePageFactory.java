package unnamed;

import android.content.Context;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Makes the view of one operation guide page (ComposeLambda3 kind 1, shown by
 * MineGuideUtils.showGuideItem): a WebView showing the bundled guide page of entry index, named by
 * the entry's second value ("bind_device", ...), in the guide language langCode ("en-US", "zh-CN",
 * ...): file:///android_asset/guide/<langCode>/<name>.html. JavaScript, file and content access and
 * network loads are off, as for the policy pages.
 */
public final class GuidePageFactory implements ValueCallback {
    public final int index;
    public final Pair2 entry;
    public final String langCode;

    public GuidePageFactory(int index, Pair2 entry, String langCode) {
        this.index = index;
        this.entry = entry;
        this.langCode = langCode;
    }

    /** The asset path of the page. */
    public String pagePath() {
        return "guide/" + langCode + "/" + entry.second + ".html";
    }

    @Override
    public Object invoke(Object context) {
        WebView webView = new WebView((Context) context);
        webView.getSettings().setJavaScriptEnabled(false);
        webView.getSettings().setAllowFileAccess(false);
        webView.getSettings().setAllowContentAccess(false);
        webView.getSettings().setBlockNetworkLoads(true);
        webView.setWebViewClient(new WebViewClient());
        // Assets stay readable through file:///android_asset/ with file access off.
        webView.loadUrl("file:///android_asset/" + pagePath());
        return webView;
    }
}
