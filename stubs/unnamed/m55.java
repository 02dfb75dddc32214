package unnamed;

import android.content.Context;
import android.os.Looper;

/**
 * Stand-in for the media library's Transformer.Builder (see Media3Transformer.kt): a the context,
 * b the video MIME type, c the transformation request, g the listeners, j the encoder factory,
 * k the muxer factory, m the looper the Transformer's listeners are told on.
 */
public final class m55 {
    public final Context a;
    public String b;
    public TransformationRequest c;
    public Object d;
    public Object e;
    public Object f;
    public final TransformerListeners g = new TransformerListeners();
    public Object h;
    public Object i;
    public su0 j;
    public MuxerFactory k = new MuxerFactory();
    public Object l;
    public Looper m;

    public m55(Context context) {
        this.a = context.getApplicationContext();
        Looper looper = Looper.myLooper();
        this.m = looper != null ? looper : Looper.getMainLooper();
    }
}
