package unnamed;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.NotFoundException;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.multi.qrcode.QRCodeMultiReader;

import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the QR analyzer of the scan screen (a WeChat/OpenCV QR detector in the app's
 * camera-scan library), decoding with ZXing (com.google.zxing:core): finds every QR code in a
 * camera frame's luminance (Y) plane and returns their texts.
 */
public class FrameAnalyzer {
    private final QRCodeMultiReader reader = new QRCodeMultiReader();
    private final Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);

    public FrameAnalyzer() {
        hints.put(DecodeHintType.POSSIBLE_FORMATS, Collections.singletonList(BarcodeFormat.QR_CODE));
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
    }

    /**
     * The texts of the QR codes in a width x height luminance plane whose rows are rowStride bytes
     * apart, in the order found; empty when there is none.
     */
    public List<String> decode(byte[] luminance, int width, int height, int rowStride) {
        PlanarYUVLuminanceSource source =
                new PlanarYUVLuminanceSource(luminance, rowStride, height, 0, 0, width, height, false);
        BinaryBitmap bitmap = new BinaryBitmap(new HybridBinarizer(source));
        List<String> texts = new ArrayList<>();
        try {
            for (Result result : reader.decodeMultiple(bitmap, hints)) {
                texts.add(result.getText());
            }
        } catch (NotFoundException none) {
            // No QR code in this frame.
        }
        return texts;
    }
}
