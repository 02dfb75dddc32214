package unnamed;

/**
 * Stand-in for CameraX's per-output stream specification as the stream use case check reads it:
 * config.value is the output's stream use case (CameraCharacteristics SCALER_AVAILABLE_STREAM_USE_CASES).
 */
public final class StreamSpec {
    /** The output's stream use case option value. */
    public static final class UseCase {
        public final Long value;

        public UseCase(Long value) {
            this.value = value;
        }
    }

    public final UseCase config;

    public StreamSpec(long streamUseCase) {
        this.config = new UseCase(Long.valueOf(streamUseCase));
    }
}
