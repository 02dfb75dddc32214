package org.opencv.wechat_qrcode;

import java.util.List;

import unnamed.FrameAnalyzer;

/**
 * Stand-in for OpenCV's WeChat QR detector (org.opencv.wechat_qrcode.WeChatQRCode, a native
 * library not served here): decodes with the ZXing-backed FrameAnalyzer. b() is the warm-up the
 * scan screen runs once after creating the detector (one decode of a blank frame, so the first
 * camera frame does not pay for the reader's setup).
 */
public class WeChatQRCode extends FrameAnalyzer {
    private boolean warmedUp;

    public WeChatQRCode() {
        super();
    }

    public final void b() {
        if (!warmedUp) {
            int size = 64;
            decode(new byte[size * size], size, size, size);
            warmedUp = true;
        }
    }

    /** The texts of the QR codes in a grey (luminance) frame of width x height. */
    public final List<String> detectAndDecode(byte[] luminance, int width, int height) {
        return decode(luminance, width, height, width);
    }
}
