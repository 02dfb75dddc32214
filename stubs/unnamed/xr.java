package unnamed;

/* Stand-in for Compose UI's Autofill interface under the obfuscated callers' name (part of the Compose stand-in): the view's link to the platform autofill service. */
public interface xr {
}
