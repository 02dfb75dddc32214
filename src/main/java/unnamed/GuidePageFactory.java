package unnamed;

/**
 * Makes the view of one operation guide page (ComposeLambda3 kind 1, shown by
 * MineGuideUtils.showGuideItem): a WebView showing the bundled guide page of entry index, named by
 * the entry's second value ("bind_device", ...), in the guide language langCode ("en-US", "zh-CN",
 * ...): file:///android_asset/guide/<langCode>/<name>.html, made as PolicyPageFactory makes a
 * policy page (JavaScript, file and content access and network loads off).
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
        return new PolicyPageFactory(pagePath()).invoke(context);
    }
}
