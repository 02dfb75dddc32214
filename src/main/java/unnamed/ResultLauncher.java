package unnamed;

/**
 * Starts what its contract describes for an input (a permission request or an activity) from the
 * activity that registered it; the answer goes to the callback given at registration.
 */
public final class ResultLauncher {
    public final BaseActivity activity;
    public final int requestCode;
    public final ResultContract contract;
    public final ActivityResultCallback callback;
    /** The permissions of the request in flight, to read the answer against. */
    public String[] pendingPermissions;

    ResultLauncher(BaseActivity activity, int requestCode, ResultContract contract, ActivityResultCallback callback) {
        this.activity = activity;
        this.requestCode = requestCode;
        this.contract = contract;
        this.callback = callback;
    }

    public void launch(Object input) {
        activity.launchForResult(this, input);
    }
}
