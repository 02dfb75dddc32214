package unnamed;

/*
 * What a MarqueeGlEncoder tells when it ends: invoke(success, message) on the encoder's handler
 * (an ActivityContent, so DispatchTask2 kind 16 runs it).
 */
public interface EncodeCallback extends ActivityContent {
}
