package unnamed;

/* Tells each listener (a ValueCallback) of a loaded ResultEntry. */
public final class ResultEvent implements ListenerQueue.Event {
    public final ImageLoaderBuilder builder;
    public final ResultEntry entry;

    public ResultEvent(ImageLoaderBuilder builder, ResultEntry entry) {
        this.builder = builder;
        this.entry = entry;
    }

    @Override
    public void invoke(Object listener) {
        ((ValueCallback) listener).invoke(entry);
    }
}
