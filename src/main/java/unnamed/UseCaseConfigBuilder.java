/*
 * Builds a camera use-case configuration in a MutableOptions store, with type choosing what the
 * constructors set and what build returns. Types 3 to 5 and the wrapping constructor go through
 * applyUseCase; type 1 sets a generic target, and other types start from empty options.
 * applyUseCase rejects an existing target class of another kind, then sets capture type and target
 * class. It adds a unique default name when none is set. build and buildReadOnly turn the options
 * into a read-only copy, and build wraps it in a type-specific config.
 */
package unnamed;

import android.hardware.camera2.CaptureRequest;

import java.util.UUID;

public final class UseCaseConfigBuilder implements OptionsSource {
    /**
     * Read by the constructors, applyUseCase, options() and build to pick their branch.
     */
    public byte type;
    public final MutableOptions options;

    public UseCaseConfigBuilder(MutableOptions options, byte type) {
        this.type = type;
        this.options = options;
        // The given options are filled in place, so a target class or name already present is
        // checked or kept.
        applyUseCase(options, type);
    }

    public UseCaseConfigBuilder(byte type) {
        this.type = type;
        switch (type) {
            case 1: {
                MutableOptions options = MutableOptions.create();
                this.options = options;
                ConfigOption classOption = TargetConfig.TARGET_CLASS;
                Class cls = (Class) options.retrieveOption(classOption, null);
                // A target class set to another class is rejected; the same class is simply set
                // again.
                if (cls != null && !cls.equals(GenericTarget.class)) {
                    ErrorReporter.report("Invalid target class configuration for ", this, ": ", cls);
                    throw null;
                }
                options.insertOption(classOption, GenericTarget.class);
                ConfigOption nameOption = TargetConfig.TARGET_NAME;
                if (options.retrieveOption(nameOption, null) == null) {
                    // A name is generated only when none is set: the canonical class name, a dash
                    // and a random UUID, so each builder gets a distinct default.
                    options.insertOption(nameOption, GenericTarget.class.getCanonicalName() + "-" + UUID.randomUUID());
                }
                return;
            }
            case 2:
                // Type 2 starts empty; create uses this type and attaches a listener built with
                // this builder.
                this.options = MutableOptions.create();
                return;
            case 3:
            case 4:
            case 5: {
                MutableOptions options = MutableOptions.create();
                this.options = options;
                applyUseCase(options, type);
                return;
            }
            default:
                this.options = MutableOptions.create();
                return;
        }
    }

    // Registers the use case target class, name and capture type for the given builder type
    private void applyUseCase(MutableOptions options, byte type) {
        switch (type) {
            case 4: {
                ConfigOption classOption = TargetConfig.TARGET_CLASS;
                Class cls = (Class) options.retrieveOption(classOption, null);
                // Same check, then capture type and class are written before the default name,
                // which is based on that class.
                if (cls != null && !cls.equals(ImageCaptureUseCase.class)) {
                    ErrorReporter.report("Invalid target class configuration for ", this, ": ", cls);
                    throw null;
                }
                options.insertOption(UseCaseConfig.CAPTURE_TYPE, CaptureType.IMAGE_CAPTURE);
                options.insertOption(classOption, ImageCaptureUseCase.class);
                ConfigOption nameOption = TargetConfig.TARGET_NAME;
                if (options.retrieveOption(nameOption, null) == null) {
                    options.insertOption(nameOption, ImageCaptureUseCase.class.getCanonicalName() + "-" + UUID.randomUUID());
                }
                return;
            }
            case 5: {
                ConfigOption classOption = TargetConfig.TARGET_CLASS;
                Class cls = (Class) options.retrieveOption(classOption, null);
                if (cls != null && !cls.equals(PreviewUseCase.class)) {
                    ErrorReporter.report("Invalid target class configuration for ", this, ": ", cls);
                    throw null;
                }
                options.insertOption(UseCaseConfig.CAPTURE_TYPE, CaptureType.PREVIEW);
                options.insertOption(classOption, PreviewUseCase.class);
                ConfigOption nameOption = TargetConfig.TARGET_NAME;
                if (options.retrieveOption(nameOption, null) == null) {
                    options.insertOption(nameOption, PreviewUseCase.class.getCanonicalName() + "-" + UUID.randomUUID());
                }
                ConfigOption modeOption = OutputConfig.MODE_OPTION;
                // An unset mode reads as the -1 fallback and becomes 2; any mode already set
                // stays.
                if (((Integer) options.retrieveOption(modeOption, Integer.valueOf(-1))).intValue() == -1) {
                    options.insertOption(modeOption, 2);
                }
                return;
            }
            case 6: {
                ConfigOption classOption = TargetConfig.TARGET_CLASS;
                Class cls = (Class) options.retrieveOption(classOption, null);
                if (cls != null && !cls.equals(StreamSharingUseCase.class)) {
                    ErrorReporter.report("Invalid target class configuration for ", this, ": ", cls);
                    throw null;
                }
                options.insertOption(UseCaseConfig.CAPTURE_TYPE, CaptureType.STREAM_SHARING);
                options.insertOption(classOption, StreamSharingUseCase.class);
                ConfigOption nameOption = TargetConfig.TARGET_NAME;
                if (options.retrieveOption(nameOption, null) == null) {
                    options.insertOption(nameOption, StreamSharingUseCase.class.getCanonicalName() + "-" + UUID.randomUUID());
                }
                return;
            }
            default: {
                ConfigOption classOption = TargetConfig.TARGET_CLASS;
                Class cls = (Class) options.retrieveOption(classOption, null);
                if (cls != null && !cls.equals(ImageAnalysisUseCase.class)) {
                    ErrorReporter.report("Invalid target class configuration for ", this, ": ", cls);
                    throw null;
                }
                options.insertOption(UseCaseConfig.CAPTURE_TYPE, CaptureType.IMAGE_ANALYSIS);
                options.insertOption(classOption, ImageAnalysisUseCase.class);
                ConfigOption nameOption = TargetConfig.TARGET_NAME;
                if (options.retrieveOption(nameOption, null) == null) {
                    options.insertOption(nameOption, ImageAnalysisUseCase.class.getCanonicalName() + "-" + UUID.randomUUID());
                }
                return;
            }
        }
    }

    public static UseCaseConfigBuilder create(CameraBinder cameraBinder) {
        UseCaseConfigBuilder useCaseConfigBuilder = new UseCaseConfigBuilder((byte) 2);
        // The listener is registered on the binder before the builder is returned.
        cameraBinder.addListener(new VideoSizeListener(useCaseConfigBuilder, cameraBinder, (byte) 3));
        return useCaseConfigBuilder;
    }

    @Override
    public final MutableOptions options() {
        byte type = this.type;
        MutableOptions mutableOptions = this.options;
        switch (type) {
            case 0:
                throw null;
            case 2:
                throw null;
            default:
                return mutableOptions;
        }
    }

    public final ReadOnlyConfig buildReadOnly() {
        // Gives the read-only options in a plain ReadOnlyConfig, without the per-type wrapper that
        // build chooses.
        return new ReadOnlyConfig(OptionsConverter.toReadOnly(this.options));
    }

    public final UseCaseConfig build() {
        // Types 3, 4 and 5 each get their own config class; every other type, including 1 and 2,
        // becomes an analysis config.
        switch (this.type) {
            case 3:
                return new VideoCaptureConfig(OptionsConverter.toReadOnly(this.options));
            case 4:
                return new CaptureOptionsBuilder(OptionsConverter.toReadOnly(this.options));
            case 5:
                return new ConfigWrapper(OptionsConverter.toReadOnly(this.options));
            default:
                return new AnalysisConfig(OptionsConverter.toReadOnly(this.options));
        }
    }

    public final void setOption(CaptureRequest.Key key, Object value) {
        // The Camera2 request key is turned into an option key and stored at the required level.
        this.options.insert(Camera2Option.fromKey(key), kl0.REQUIRED, value);
    }
}
