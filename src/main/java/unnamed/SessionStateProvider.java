package unnamed;

/**
 * Told the local camera backend a camera session built (AppLaunchFunction variant 1, through
 * ProviderAdapter): invoke(created) with the backend.
 */
public interface SessionStateProvider extends ValueCallback, SuspendFunctionBase {
}
