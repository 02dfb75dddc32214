package unnamed;

import android.content.Context;
import android.webkit.WebView;

/**
 * Makes the view of one operation guide page (ComposeLambda3 kind 1, shown by
 * MineGuideUtils.showGuideItem): a WebView showing the bundled guide page of entry index, named by
 * the entry's second value ("bind_device", ...), in the guide language langCode ("en-US", "zh-CN",
 * ...): https://device-guide.example/manual/<langCode>/<name>.html, which AssetWebViewClient mode 1
 * serves from the app's assets (manual/<langCode>/<name>.html) without navigating away. JavaScript,
 * file and content access are off.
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

    @Override
    public Object invoke(Object context) {
        WebView webView = new WebView((Context) context);
        webView.getSettings().setJavaScriptEnabled(false);
        webView.getSettings().setAllowFileAccess(false);
        webView.getSettings().setAllowContentAccess(false);
        webView.setWebViewClient(new AssetWebViewClient(context, (byte) 1));
        webView.loadUrl("https://device-guide.example/manual/" + langCode + "/" + entry.second + ".html");
        return webView;
    }
}
