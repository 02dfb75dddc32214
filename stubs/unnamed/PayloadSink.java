package unnamed;

/** Stand-in for the camera-scan library's result listener: takes the payload one analyzed frame yielded. */
public interface PayloadSink {
    void accept(ScanResult.Payload payload);
}
