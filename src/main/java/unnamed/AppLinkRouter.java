package unnamed;

/**
 * The app-link binder DispatchTask kind 0 drives: binds an identity hash and account for the
 * "connect" action, then checks a connection request against that binding. No file builds one.
 */
public interface AppLinkRouter {
    void bind(String identityHash, String account, String action);

    void verify(ConnectionRequest request);
}
