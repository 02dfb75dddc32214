package unnamed;

/*
 * Stands in for CameraX's Config as a camera2 request-options builder is made from one: its
 * values and the priority each was set at; addListener(matcher) is findOptions over the camera2
 * capture-request options (ids starting with Camera2Option.CAPTURE_REQUEST_ID_STEM).
 */
public interface CameraBinder extends ConfigInfo {
    kl0 getOptionPriority(Object option);

    void addListener(OptionMatcher matcher);
}
