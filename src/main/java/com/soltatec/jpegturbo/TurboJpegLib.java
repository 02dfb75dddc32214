/*
 * Declares native JPEG encoders from the jni_jpeg library, which the static initializer loads when
 * the class is first initialized. Entries take RGBA or separate Y and UV planes, as arrays or
 * ByteBuffers, with a quality and an output region given by offset and length, and return an int.
 */
package com.soltatec.jpegturbo;

import java.nio.ByteBuffer;

public class TurboJpegLib {
    // 声明native方法
    public static native int rgba2jpeg(byte[] rgba, int width, int height, int quality, byte[] jpeg, int offset, int length);
    public static native int rgba2jpegFromBuffer(ByteBuffer rgba, int width, int height, int quality, ByteBuffer jpeg, int offset, int length);
    public static native int rgba2jpegNoRotateFromBuffer(ByteBuffer rgba, int width, int height, int quality, ByteBuffer jpeg, int offset, int length);
    public static native int yuv2jpeg(byte[] y, byte[] uv, int width, int height, int quality, byte[] to_jpeg, int to_jpeg_offset, int size);
    public static native int clipScaleRgba2jpeg(byte[] rgba, int width, int height, int quality, byte[] jpeg, int offset, int length,int inscale);
    public static native int rgba2jpegWithOblaRelHeaderFromBuffer(ByteBuffer rgba, int width, int height, int quality, ByteBuffer jpeg, int offset, int length);

    static {
        // 加载jni_jpeg动态库
        System.loadLibrary("jni_jpeg");
    }
}
