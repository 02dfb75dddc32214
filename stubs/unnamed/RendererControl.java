package unnamed;

/*
 * Stands in for CameraX's CameraControlInternal as a forwarding control (DelegatingRenderer)
 * hands each call on: interop options (set, read, clear), zoom ratio, flash mode, zero-shutter-lag
 * session additions, the screen-flash handler, the torch, resetting and focus/metering actions.
 * The calls that finish later answer a future (PendingResult).
 */
public interface RendererControl {
    void setOptions(ConfigInfo options);

    PendingResult setRatio(float ratio);

    void setMode(int flashMode);

    void addUpdate(ConfigUpdate update);

    void clearUpdates();

    void setHandler(StateHandler handler);

    PendingResult setEnabled(boolean torchOn);

    ConfigInfo getOptions();

    void reset();

    PendingResult startAction(mn1 action);
}
