package unnamed;

import android.content.Context;
import android.media.AudioDeviceInfo;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for a media library's audio capabilities receiver: remembers the routed device and the
 * last capabilities, and tells its listener when the capabilities change.
 */
public final class CapabilitiesReceiver {
    public final Context context;
    public OutputAttributes attributes;
    public AudioDeviceInfo routedDevice;
    public AudioCapabilitySet capabilities;
    private final ValueCallback listener;
    private final List<Integer> extraEncodings = new ArrayList<>();

    public CapabilitiesReceiver(Context context, OutputAttributes attributes, ValueCallback listener) {
        this.context = context;
        this.attributes = attributes;
        this.listener = listener;
    }

    /** The encodings the app adds to those the device reports (direct playback profiles). */
    public List listProfiles() {
        return new ArrayList<>(extraEncodings);
    }

    public void addProfile(int encoding) {
        extraEncodings.add(encoding);
    }

    public void onCapabilitiesChanged(AudioCapabilitySet updated) {
        AudioCapabilitySet previous = capabilities;
        capabilities = updated;
        if (previous == null || !previous.encodings.equals(updated.encodings) || previous.maxChannelCount != updated.maxChannelCount) {
            listener.invoke(updated);
        }
    }
}
