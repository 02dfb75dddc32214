/*
 * Gathers small behaviours chosen by the kind byte: listener callbacks, an event bundler, a
 * value-to-label mapper, reflective extractor lookup and extractor factories. Alongside them are
 * static helpers that only throw. Of the constructors, only the first takes kind from its caller;
 * the origin and player constructors fix kinds 7 and 22 and keep no other argument.
 */
package unnamed;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

public final class Helpers implements ListenerSetEvent, FloatCurve, ValueMapper, ListenerFlushEvent, ExtractorsFactory {
    /**
     * Selects the branch in invoke, apply_2, getExtractorConstructor and createExtractors; scale
     * and handleEvents ignore it.
     */
    public final byte kind;

    public Helpers(byte kind) {
        this.kind = kind;
    }

    public Helpers(EventContext origin, int i) {
        this.kind = (byte) 7;
    }

    public Helpers(PlayerImpl player) {
        this.kind = (byte) 22;
    }

    @Override
    public final float scale(float a) {
        return a;
    }

    @Override
    public final void invoke(Object listener) {
        // Kinds 0 to 8 only check the listener: the cast fails for a non-EventSink, and getClass
        // fails on null. Kind 21 reports an error, and every other kind, 22 included, calls
        // onStateReset.
        switch (this.kind) {
            case 0:
                ((EventSink) listener).getClass();
                break;
            case 1:
                ((EventSink) listener).getClass();
                break;
            case 2:
                ((EventSink) listener).getClass();
                break;
            case 3:
                ((EventSink) listener).getClass();
                break;
            case 4:
                ((EventSink) listener).getClass();
                break;
            case 5:
                ((EventSink) listener).getClass();
                break;
            case 6:
                ((EventSink) listener).getClass();
                break;
            case 7:
                ((EventSink) listener).getClass();
                break;
            case 8:
                ((EventSink) listener).getClass();
                break;
            case 21:
                ((PlayerEventListener) listener).onError(new PlaybackError(2, new ErrorDetail(1), 1003));
                break;
            default:
                ((PlayerEventListener) listener).onStateReset();
                break;
        }
    }

    @Override
    public final void handleEvents(Object p, FlagSet events) {
        // Wraps the raw flag set in PlayerEvents and hands it to the listener.
        PlayerEventListener eventListener = (PlayerEventListener) p;
        eventListener.onEvents(new PlayerEvents(events));
    }

    @Override
    public final Object apply_2(Object value) {
        switch (this.kind) {
            case 20:
                return new SourceItemView((SourceItem) value);
            default:
                // Formats as "name: value"; for example, name "fps" with value 30 gives "fps: 30".
                LabeledPair p = (LabeledPair) value;
                String label = p.name + ": " + p.value;
                return label;
        }
    }

    /**
     * Each static helper from here on ends by throwing, so a call to one never returns normally.
     */
    public static void fail() {
        throw new ProcessingAbort();
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    /** Kotlin's Intrinsics.areEqual: null-safe equals. */
    public static boolean areEqual(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    public static void throwViewError(Object requiredId, Object containerId) {
        throw new IllegalArgumentException("View " + requiredId + containerId);
    }

    public static void throwIllegalState(Object name, String id) {
        throw new IllegalStateException((id + name).toString());
    }

    public static void throwIo(String message) {
        // The checked IOException leaves through sneakyThrow, so this method needs no throws
        // clause; throwIoError below declares it instead.
        try {
            throw new IOException(message);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static void throwIllegalArgument(String p1, Object p2, int p3) {
        // p3 is appended as a character, so ("bad ", "x", 41) gives "bad x)".
        String message = p1 + p2 + (char) p3;
        throw new IllegalArgumentException(message.toString());
    }

    public static void throwRuntime(Throwable p1) {
        throw new RuntimeException(p1);
    }

    public static void throwIoError(Object p1, String p2) throws IOException {
        String message = p2 + p1;
        throw new IOException(message);
    }

    public static void throwFileNotFound(Object p1, String p2) {
        try {
            throw new FileNotFoundException(p2 + p1);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public final Constructor getExtractorConstructor() throws ClassNotFoundException, IllegalAccessException,
            NoSuchMethodException, InvocationTargetException {
        // Kind 10 returns the FLAC constructor taking an int only when FlacLibrary.isAvailable
        // returns TRUE, and returns null otherwise; any other kind returns the MIDI no-argument
        // constructor. A missing class raises ClassNotFoundException.
        switch (this.kind) {
            case 10:
                // Comparing through Boolean.TRUE.equals treats a null or non-Boolean result as
                // unavailable.
                if (Boolean.TRUE.equals(Class.forName("androidx.media3.decoder.flac.FlacLibrary").getMethod("isAvailable").invoke(null)))
                    return Class.forName("androidx.media3.decoder.flac.FlacExtractor").asSubclass(StreamExtractor.class).getConstructor(int.class);
                break;
            default:
                return Class.forName("androidx.media3.decoder.midi.MidiExtractor").asSubclass(StreamExtractor.class).getConstructor();
        }
        return null;
    }

    @Override
    public final StreamExtractor[] createExtractors() {
        // Each call builds a fresh one-element array: kind 25 gives a ContainerExtractor, and any
        // other kind a RawStreamExtractor.
        switch (this.kind) {
            case 25:
                StreamExtractor[] objects = new StreamExtractor[1];
                objects[0] = new ContainerExtractor();
                return objects;
            default:
                StreamExtractor[] objects2 = new StreamExtractor[1];
                objects2[0] = new RawStreamExtractor();
                return objects2;
        }
    }

    // rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is thrown unchanged.
        throw (T) thrown;
    }
}
