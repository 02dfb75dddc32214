/*
 * Runs MarqueeAviGenerator as a suspend block on AppDispatchers. The first test waits for a short
 * render, then checks the file's RIFF header, the last progress value and the thread that reported
 * progress. The second test launches a long render, waits for its first progress call and then
 * expects the job to end cancelled before many frames were reported.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Typeface;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

// The marquee (scrolling text) video is made by a first-commit suspend lambda on kotlinx-coroutines dispatchers.
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MarqueeAviGeneratorTest {
  @Test
  public void generatesOnIoDispatcher() throws Exception {
    File out = File.createTempFile("marquee", ".avi");
    List<Object> progress = new ArrayList<>();
    List<String> threads = new ArrayList<>();
    // Records each progress value together with the name of the thread that reported it.
    ValueCallback onProgress = value -> { progress.add(value); threads.add(Thread.currentThread().getName()); return Unit.INSTANCE; };
    MarqueeAviGenerator generator = new MarqueeAviGenerator("HELLO", 48f, 0xFFFFFFFF, 0f, 0,
        Typeface.DEFAULT, 500, 10, 0, out, 0xFF000000, onProgress, null);
    Object result = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
        (scope, cont) -> Coroutines.runIn(AppDispatchers.INSTANCE, generator, (Continuation) cont));
    assertEquals(Boolean.TRUE, result);
    byte[] head = new byte[4];
    try (java.io.FileInputStream in = new java.io.FileInputStream(out)) {
      assertEquals(4, in.read(head));
    }
    assertEquals("RIFF", new String(head, java.nio.charset.StandardCharsets.US_ASCII));
    // The last progress value reported must be 1.0, within 0.0001.
    assertEquals(1.0f, (Float) progress.get(progress.size() - 1), 0.0001f);
    assertTrue(threads.get(0).startsWith("DefaultDispatcher"));
  }

  @Test
  public void cancellationStopsBetweenFrames() throws Exception {
    File out = File.createTempFile("marquee", ".avi");
    java.util.concurrent.atomic.AtomicInteger frames = new java.util.concurrent.atomic.AtomicInteger();
    kotlinx.coroutines.Job[] job = new kotlinx.coroutines.Job[1];
    // Released by the first progress call, so the job is stopped only after rendering has begun.
    java.util.concurrent.CountDownLatch started = new java.util.concurrent.CountDownLatch(1);
    ValueCallback onProgress = value -> { frames.incrementAndGet(); started.countDown(); return Unit.INSTANCE; };
    MarqueeAviGenerator generator = new MarqueeAviGenerator("HELLO WORLD", 48f, 0xFFFFFFFF, 0f, 0,
        Typeface.DEFAULT, 60000, 30, 0, out, 0xFF000000, onProgress, null);
    CoroutineScopeHolder2 scope = Coroutines.create(AppDispatchers.INSTANCE);
    job[0] = Coroutines.launch(scope, null, null, generator, 3);
    assertTrue(started.await(10, java.util.concurrent.TimeUnit.SECONDS));
    Coroutines.j(job[0], null);
    // Joining waits until the job has fully ended before its state is read.
    BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, cont) -> job[0].join((Continuation) cont));
    assertTrue(job[0].isCancelled());
    // Fewer than 1800 progress calls shows that the render ended early rather than running to its
    // last frame.
    assertTrue(frames.get() < 1800);
  }
}
