package unnamed;

/**
 * A one-argument callback (a kotlin Function1 through ValueCallback) under the name the camera
 * sink and the content callers use.
 */
public interface ContentEventHandler extends ValueCallback {
}
