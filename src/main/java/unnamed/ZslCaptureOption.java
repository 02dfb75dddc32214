/*
 * Capture option that applies the base options, may force the ZSL request key, and then always
 * hands the resulting option set to the request builder.
 */
package unnamed;

import android.hardware.camera2.CaptureRequest;

import androidx.camera.camera2.internal.compat.quirk.ImageCapturePixelHDRPlusQuirk;

public final class ZslCaptureOption extends CaptureOptionBase {
    public static final ZslCaptureOption INSTANCE;

    static {
        new TaggedLambda((byte) 20);
        INSTANCE = new ZslCaptureOption();
    }

    @Override
    public void applyOptions(CaptureOptionsBuilder builder, CaptureRequestBuilder callback) {
        super.applyOptions(builder, callback);
        MutableOptions mutableOptions = MutableOptions.create();
        // Without the option or without the quirk, mutableOptions stays empty, and an empty option
        // set is still passed on.
        if (builder.hasOption(CaptureOptionsBuilder.OPTION)) {
            int mode = (Integer) builder.getOption(CaptureOptionsBuilder.OPTION);
            // ZSL is only forced on or off for devices with the HDR+ quirk
            if (QuirkRegistry.INSTANCE.getQuirk(ImageCapturePixelHDRPlusQuirk.class) != null) {
                // Mode 0 sets CONTROL_ENABLE_ZSL to true and mode 1 to false; any other mode
                // leaves the key unset.
                if (mode == 0) {
                    mutableOptions.insertOption(Camera2Option.fromKey(CaptureRequest.CONTROL_ENABLE_ZSL), true);
                } else if (mode == 1) {
                    mutableOptions.insertOption(Camera2Option.fromKey(CaptureRequest.CONTROL_ENABLE_ZSL), false);
                }
            }
        }
        callback.setOption(new Camera2Option(OptionsFactory.create(mutableOptions)));
    }
}
