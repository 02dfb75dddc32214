package unnamed;

/**
 * The tag SliderAnimationAction kind 0 hands its step callback with each fraction (ScaleMode.CROP
 * there; the project's ScaleMode is Coil's Scale, which has no CROP). Its class is in no file; the
 * one value its caller names is CROP.
 */
public enum StepScale {
    CROP
}
