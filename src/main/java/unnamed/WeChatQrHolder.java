package unnamed;

import android.content.Context;

import org.opencv.wechat_qrcode.WeChatQRCode;

/**
 * Holds the scan screen's one QR detector. initialize creates it once (later calls keep the
 * existing one); detector stays null until then.
 */
public final class WeChatQrHolder {
    public static volatile WeChatQRCode detector;

    private WeChatQrHolder() {
    }

    public static synchronized void initialize(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("context");
        }
        if (detector == null) {
            detector = new WeChatQRCode();
        }
    }
}
