package unnamed;

/**
 * The companion SwitchedDefaultProvider kind 2 reads (through DefaultHolders.instance) before it
 * gives DefaultValues.instance; a marker with no members, as nobody calls any.
 */
public final class ProviderHolder {
    ProviderHolder() {
    }
}
