package unnamed;

import kotlinx.coroutines.Dispatchers;

/**
 * Stands in for kotlinx-coroutines' Dispatchers object under an obfuscated name: a is the object
 * itself, which compiled code touches before reading one of its dispatchers (iv0.X is IO).
 */
public final class m41 {
    public static final Dispatchers a = Dispatchers.INSTANCE;

    private m41() {
    }
}
