package unnamed;

/**
 * Stand-in for a pager's page host (part of the Compose stand-in): pager(state, page, content)
 * shows page of the pager through its page content lambda (taking the page index, a Composer and
 * an int) in a group keyed by the page, so each page keeps its own remembered state. The
 * stand-in shows one page at a time and does not scroll between them.
 */
public final class PagerLayout {
    private PagerLayout() {
    }

    public static void pager(PagerHost state, int page, Object content, Composer composer, int changed, int defaults) {
        int shown = state.clampIndex(page);
        // The layout's coroutine scope, which requestScrollToPage launches its stopScroll in.
        if (state.scopeHost.getValue() == null) {
            kotlinx.coroutines.CoroutineScope scope = rs0.A(composer);
            state.scopeHost.setValue((ScopeOwner) scope::getCoroutineContext);
        }
        composer.startMovableGroup(-1796339316, shown);
        ComposeCalls.call(content, shown, composer, 0);
        composer.endGroup(false);
    }
}
