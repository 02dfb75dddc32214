package unnamed;

/*
 * Small library objects by kind, merged under one decompiled name. Kind 3 is the image loader's
 * (Coil's) EmptyNetworkObserver: used when the network can't be watched, it always reports a
 * network and has nothing to shut down. Other kinds (CommonUtils' composable-lambda key 17, the
 * emoji span factory MultiHolder casts) carry only their kind.
 */
public final class ByteArg implements ConnectivityObserver {
    public final byte kind;

    public ByteArg(byte kind) {
        this.kind = kind;
    }

    @Override
    public boolean hasInternetNetwork() {
        return true;
    }

    @Override
    public void shutdown() {
    }
}
