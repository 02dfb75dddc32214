/*
 * Stand-in for the native library jni_jpeg that com.soltatec.jpegturbo.TurboJpegLib loads
 * (System.loadLibrary("jni_jpeg")). Built against Debian's libturbojpeg (libturbojpeg0-dev):
 *
 *   gcc -shared -fPIC -O2 -I$JAVA_HOME/include -I$JAVA_HOME/include/linux \
 *       -o libjni_jpeg.so stubs/com/soltatec/jpegturbo/jni_jpeg.c -lturbojpeg
 *
 * Only the native the app calls is here: rgba2jpegNoRotateFromBuffer (FrameEncoder.kt). Its
 * callers pass (rgba, width, height, 2, jpeg, quality, 0), so the arguments are taken as:
 *   rgba     direct ByteBuffer of width*height RGBA pixels, top row first, read from its start;
 *   subsamp  TurboJPEG chroma subsampling (TJSAMP_*, 2 = 4:2:0);
 *   jpeg     direct ByteBuffer receiving the JPEG at byte offset `offset`;
 *   quality  JPEG quality 1..100.
 * The image is encoded as it is (no rotation). Returns the JPEG size in bytes, or a negative
 * value: -1 bad arguments, -2 no TurboJPEG handle, -3 compression failed, -4 the JPEG does not
 * fit in the output buffer after `offset`.
 */
#include <jni.h>
#include <string.h>
#include <turbojpeg.h>

JNIEXPORT jint JNICALL
Java_com_soltatec_jpegturbo_TurboJpegLib_rgba2jpegNoRotateFromBuffer(
        JNIEnv *env, jclass clazz, jobject rgba, jint width, jint height, jint subsamp,
        jobject jpeg, jint quality, jint offset)
{
    (void) clazz;
    if (rgba == NULL || jpeg == NULL || width <= 0 || height <= 0 || offset < 0
            || subsamp < 0 || subsamp >= TJ_NUMSAMP) {
        return -1;
    }
    unsigned char *src = (unsigned char *) (*env)->GetDirectBufferAddress(env, rgba);
    unsigned char *dst = (unsigned char *) (*env)->GetDirectBufferAddress(env, jpeg);
    jlong srcCapacity = (*env)->GetDirectBufferCapacity(env, rgba);
    jlong dstCapacity = (*env)->GetDirectBufferCapacity(env, jpeg);
    if (src == NULL || dst == NULL || srcCapacity < (jlong) width * height * 4
            || dstCapacity <= offset) {
        return -1;
    }
    if (quality < 1) {
        quality = 1;
    } else if (quality > 100) {
        quality = 100;
    }

    tjhandle handle = tjInitCompress();
    if (handle == NULL) {
        return -2;
    }
    /* TurboJPEG allocates the output; it is copied into the Java buffer only when it fits. */
    unsigned char *out = NULL;
    unsigned long outSize = 0;
    int rc = tjCompress2(handle, src, width, width * 4, height, TJPF_RGBA, &out, &outSize,
                         subsamp, quality, TJFLAG_FASTDCT);
    jint result;
    if (rc != 0 || out == NULL) {
        result = -3;
    } else if ((jlong) outSize > dstCapacity - offset) {
        result = -4;
    } else {
        memcpy(dst + offset, out, outSize);
        result = (jint) outSize;
    }
    if (out != NULL) {
        tjFree(out);
    }
    tjDestroy(handle);
    return result;
}
