package unnamed;

/**
 * The end of TextLayoutBuilder kind 2's effect (the first commit's kind 5 of this name): the
 * binding's listener is cleared if it is still the one the effect set.
 */
public final class ListenerDisposer {
    private final TextureBinding binding;
    private final TextureListener listener;

    public ListenerDisposer(TextureBinding binding, TextureListener listener, byte kind) {
        this.binding = binding;
        this.listener = listener;
    }

    public void dispose() {
        if (binding != null && binding.listener == listener) {
            binding.listener = null;
        }
    }
}
