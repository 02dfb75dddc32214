package unnamed;

import static org.junit.Assert.*;

import android.content.Context;
import java.io.File;
import java.util.*;
import java.util.concurrent.CancellationException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NodekeysScratchTest {
    @Test
    public void encodesAndStops() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        File out = new File(context.getCacheDir(), "m.avi");
        List<MarqueeTextLayer> layers = Arrays.asList(
                new MarqueeTextLayer("Hello", 60f, 0xFFFFFFFF, 3f, 0xFF0000FF, null, 0.5f, 0f, 1f),
                new MarqueeTextLayer("Hi", 30f, 0xFFFFFFFF, 0f, 0, null, 0.1f, 0.3f, 0.5f));
        List<Float> progress = new ArrayList<>();
        CompletionSignal signal = new CompletionSignal();
        MarqueeEncoder encoder = new MarqueeEncoder(context, out.getPath(), layers, 1000, 10, 200f,
                new ProgressAdapter(p -> progress.add(p), 0), new SignalCallback(signal, 13));
        new EncoderRunnable(encoder, 17).run();
        assertTrue(signal.isDone());
        assertEquals(10, progress.size());
        assertEquals(1f, progress.get(9), 0f);
        assertTrue(out.length() > 224);
        assertFalse(encoder.running.get());
        assertEquals(0, encoder.frameLatch.getCount());

        CompletionSignal stopped = new CompletionSignal();
        MarqueeEncoder second = new MarqueeEncoder(context, out.getPath(), layers, 1000, 10, 200f,
                new ProgressAdapter(p -> {}, 0), new SignalCallback(stopped, 13));
        second.stopRequested.set(true);
        second.run();
        final Throwable[] cause = new Throwable[1];
        stopped.onComplete(t -> { cause[0] = t; return kotlin.Unit.INSTANCE; });
        assertTrue(cause[0] instanceof CancellationException);
        assertFalse(out.exists());
        assertEquals(10000L, ByteUtils.bytesToLong(new byte[]{0x10, 0x27, 0, 0}));
        assertEquals(0xFFFFFFFFL, ByteUtils.bytesToLong(new byte[]{-1, -1, -1, -1}));
    }
}
