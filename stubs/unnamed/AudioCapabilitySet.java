/*
 * Gathers the playable encodings and largest channel count: 16-bit PCM and two channels as a base,
 * then the device's encodings and channel counts, then the HDMI extras when the plug state is 1,
 * then Integer entries of profiles, which alone skip the DEFAULT_TABLE filter.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.media.AudioDeviceInfo;
import android.media.AudioFormat;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for a media library's audio capabilities: the encodings the routed output plays and
 * its channel count, from the device itself and from the sticky HDMI plug broadcast.
 */
public final class AudioCapabilitySet {
    public static final CapabilitiesTable DEFAULT_TABLE;

    static {
        Map<Integer, Integer> table = new LinkedHashMap<>();
        table.put(AudioFormat.ENCODING_AC3, 6);
        table.put(AudioFormat.ENCODING_E_AC3, 8);
        table.put(AudioFormat.ENCODING_DTS, 6);
        table.put(AudioFormat.ENCODING_DTS_HD, 8);
        table.put(AudioFormat.ENCODING_E_AC3_JOC, 8);
        DEFAULT_TABLE = new CapabilitiesTable(table);
    }

    public final Set<Integer> encodings;
    public final int maxChannelCount;

    public AudioCapabilitySet(Set<Integer> encodings, int maxChannelCount) {
        this.encodings = Collections.unmodifiableSet(encodings);
        this.maxChannelCount = maxChannelCount;
    }

    public boolean supportsEncoding(int encoding) {
        return encodings.contains(encoding);
    }

    public static AudioCapabilitySet fromDevice(Context context, Intent hdmiPlug, OutputAttributes attributes, AudioDeviceInfo device, List profiles) {
        Set<Integer> encodings = new LinkedHashSet<>();
        encodings.add(AudioFormat.ENCODING_PCM_16BIT);
        int channels = 2;
        if (device != null) {
            for (int encoding : device.getEncodings()) {
                if (encoding == AudioFormat.ENCODING_PCM_16BIT || DEFAULT_TABLE.supports(encoding)) {
                    encodings.add(encoding);
                }
            }
            for (int count : device.getChannelCounts()) {
                channels = Math.max(channels, count);
            }
        }
        if (hdmiPlug != null && hdmiPlug.getIntExtra("android.media.extra.AUDIO_PLUG_STATE", 0) == 1) {
            int[] hdmiEncodings = hdmiPlug.getIntArrayExtra("android.media.extra.ENCODINGS");
            if (hdmiEncodings != null) {
                for (int encoding : hdmiEncodings) {
                    if (DEFAULT_TABLE.supports(encoding)) {
                        encodings.add(encoding);
                    }
                }
            }
            channels = Math.max(channels, hdmiPlug.getIntExtra("android.media.extra.MAX_CHANNEL_COUNT", 2));
        }
        if (profiles != null) {
            for (Object profile : profiles) {
                if (profile instanceof Integer) {
                    encodings.add((Integer) profile);
                }
            }
        }
        return new AudioCapabilitySet(encodings, channels);
    }
}
