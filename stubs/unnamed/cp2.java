package unnamed;

/*
 * Stand-in for activity-compose's ManagedActivityResultLauncher under its obfuscated name (part of
 * the Compose stand-in): what rememberLauncherForActivityResult returns. v is its launcher holder
 * (ResultHolder), whose launcher the registration fills in once the effect has run; contract is
 * the contract it was registered with.
 */
public final class cp2 {
    public final ResultHolder v;
    public final Object contract;

    public cp2(ResultHolder v, Object contract) {
        this.v = v;
        this.contract = contract;
    }
}
