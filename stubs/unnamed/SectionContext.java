package unnamed;

import java.util.ArrayList;
import java.util.List;

/*
 * Stands in for the media library's SeiReader: reads the closed captions (CEA-608/708 in
 * ATSC A/53 user data) of a video stream's SEI messages, which its sink hands on in presentation
 * order, and writes them to one text track per caption format (attachTrack makes them).
 */
public final class SectionContext implements SampleSink.Consumer {
    private final List<TrackFormat> closedCaptionFormats;
    private final List<TrackOutput> outputs = new ArrayList<>();
    public final SampleSink sink = new SampleSink(this);

    public SectionContext(List<TrackFormat> closedCaptionFormats) {
        this.closedCaptionFormats = closedCaptionFormats;
    }

    /** Makes one text track per caption format, with ids from the generator. */
    public void attachTrack(ExtractorOutput extractorOutput, TrackIdSource idGenerator) {
        for (TrackFormat captionFormat : closedCaptionFormats) {
            idGenerator.generateNewId();
            TrackOutput output = extractorOutput.createNode(idGenerator.trackId, 3);
            TrackFormatBuilder builder = captionFormat.buildUpon();
            builder.id = idGenerator.formatId;
            output.setFormat(new TrackFormat(builder));
            outputs.add(output);
        }
    }

    /** CeaUtil.consume: writes the caption data of each supported SEI payload to every output. */
    @Override
    public void consume(long timeUs, ParsableByteBuffer sei) {
        while (sei.bytesLeft() > 1) {
            int payloadType = readNon255Terminated(sei);
            int payloadSize = readNon255Terminated(sei);
            int next = sei.position + payloadSize;
            if (payloadSize == -1 || payloadSize > sei.bytesLeft()) {
                next = sei.limit;
            } else if (payloadType == 4 && payloadSize >= 8) {
                int countryCode = readByte(sei);
                int providerCode = (readByte(sei) << 8) | readByte(sei);
                int userIdentifier = 0;
                if (providerCode == 49) {
                    userIdentifier = (readByte(sei) << 24) | (readByte(sei) << 16) | (readByte(sei) << 8) | readByte(sei);
                }
                int userDataTypeCode = readByte(sei);
                if (providerCode == 47) {
                    sei.position++;
                }
                boolean supported = countryCode == 181 && (providerCode == 49 || providerCode == 47) && userDataTypeCode == 3;
                if (providerCode == 49) {
                    supported &= userIdentifier == 0x47413934;
                }
                if (supported) {
                    consumeCcData(timeUs, sei);
                }
            }
            sei.position = next;
        }
    }

    private void consumeCcData(long timeUs, ParsableByteBuffer data) {
        int firstByte = readByte(data);
        if ((firstByte & 0x40) == 0) {
            return;
        }
        int sampleLength = (firstByte & 0x1F) * 3;
        data.position++;
        int start = data.position;
        for (TrackOutput output : outputs) {
            data.position = start;
            output.writeData(sampleLength, data);
            if (timeUs != -9223372036854775807L) {
                output.writeMetadata(timeUs, 1, sampleLength, 0, null);
            }
        }
    }

    private static int readByte(ParsableByteBuffer data) {
        return data.data[data.position++] & 0xFF;
    }

    private static int readNon255Terminated(ParsableByteBuffer data) {
        int value = 0;
        int b;
        do {
            if (data.bytesLeft() == 0) {
                return -1;
            }
            b = readByte(data);
            value += b;
        } while (b == 0xFF);
        return value;
    }
}
