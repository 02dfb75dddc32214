package unnamed;

import java.io.Serializable;

/**
 * Stand-in for AndroidX ProfileInstaller's DiagnosticsCallback: handleResult gets each install
 * result code (with its data, a Throwable for the failure codes), logDiagnostic each diagnostic.
 */
public interface ResultHandler {
    void handleResult(int resultCode, Serializable data);

    void logDiagnostic();
}
