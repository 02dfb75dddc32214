package unnamed;

/*
 * Stands in for CameraX's Camera2CaptureOptionUnpacker: turns a use case's configuration into the
 * options of a capture request. The base hands the builder the use case's own camera2 request
 * options (those stored under Camera2Option.fromKey ids); subclasses add their own rules.
 */
public abstract class CaptureOptionBase {
    public void applyOptions(CaptureOptionsBuilder config, CaptureRequestBuilder builder) {
        MutableOptions camera2Options = MutableOptions.create();
        ConfigInfo source = config.getCameraInfo();
        if (source instanceof CameraInfoImpl) {
            for (java.util.Map.Entry<Object, Object> entry : ((CameraInfoImpl) source).listOptions().entrySet()) {
                Object key = entry.getKey();
                if (key instanceof ConfigOption && ((ConfigOption) key).getId().startsWith(Camera2Option.CAPTURE_REQUEST_ID_STEM)) {
                    camera2Options.insertOption(key, entry.getValue());
                }
            }
        }
        builder.setOption(new Camera2Option(OptionsFactory.create(camera2Options)));
    }
}
