package unnamed;

import java.lang.reflect.Method;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

/**
 * Stand-in for the Compose runtime's effects (part of the Compose stand-in). LaunchedEffect runs
 * its suspend block (a lambda taking a CoroutineScope and a Continuation) in a coroutine on the
 * main thread once the views of the pass are in place, and again (cancelling the old one) when its
 * key changes; DisposableEffect runs its block (a lambda taking a scope) and disposes the result
 * when the key changes; both end when their place leaves the composition. SideEffect runs its
 * action after every pass.
 */
final class ComposeEffects {
    private ComposeEffects() {
    }

    /** What an effect keeps at its place of the composition. */
    abstract static class Holder {
        /** The place left the composition (or the key changed). */
        abstract void forget();
    }

    static final class Launched extends Holder {
        private Job job;
        private boolean forgotten;

        void launch(Composer composer, Object block) {
            if (forgotten) {
                return;
            }
            CoroutineScope scope = composer.effectScope();
            Function2<CoroutineScope, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object> body = (s, c) -> ComposeCalls.call(block, s, c);
            job = BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, body);
        }

        @Override
        void forget() {
            forgotten = true;
            if (job != null) {
                job.cancel(null);
            }
        }
    }

    static final class Disposable extends Holder {
        private Object result;

        void run(Object effect) {
            // The block's receiver is the DisposableEffectScope (CollectorHolder), which the
            // decompiled blocks null-check.
            result = ComposeCalls.call(effect, new CollectorHolder());
        }

        @Override
        void forget() {
            Object r = result;
            result = null;
            if (r == null) {
                return;
            }
            for (Method m : r.getClass().getMethods()) {
                if (m.getParameterCount() == 0 && (m.getName().equals("dispose") || m.getName().equals("close") || m.getName().equals("invoke"))) {
                    try {
                        m.setAccessible(true);
                        m.invoke(r);
                    } catch (ReflectiveOperationException e) {
                        throw new IllegalStateException(e);
                    }
                    return;
                }
            }
        }
    }

    /** LaunchedEffect(key) { block }. */
    static void launched(Composer composer, Object key, Object block) {
        composer.startGroup(0x1ae);
        boolean keyChanged = composer.changed(key);
        Object held = composer.rememberedValue();
        if (keyChanged || !(held instanceof Launched)) {
            if (held instanceof Launched) {
                ((Launched) held).forget();
            }
            Launched launched = new Launched();
            composer.updateRememberedValue(launched);
            composer.afterApply(() -> launched.launch(composer, block));
        }
        composer.endGroup(false);
    }

    /** DisposableEffect(key) { effect }. */
    static void disposable(Composer composer, Object key, Object effect) {
        composer.startGroup(0x1d5);
        boolean keyChanged = composer.changed(key);
        Object held = composer.rememberedValue();
        if (keyChanged || !(held instanceof Disposable)) {
            if (held instanceof Disposable) {
                ((Disposable) held).forget();
            }
            Disposable disposable = new Disposable();
            composer.updateRememberedValue(disposable);
            composer.afterApply(() -> disposable.run(effect));
        }
        composer.endGroup(false);
    }

    /** SideEffect { action }. */
    static void side(Composer composer, Object action) {
        composer.afterApply(() -> ComposeCalls.call(action));
    }

    /** A scope whose coroutines run on the main thread until cancelled. */
    static CoroutineScope mainScope() {
        return CoroutineScopeKt.CoroutineScope(Dispatchers.getMain().plus(kotlinx.coroutines.SupervisorKt.SupervisorJob(null)));
    }
}
