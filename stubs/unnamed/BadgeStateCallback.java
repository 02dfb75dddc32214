package unnamed;

/*
 * One small multi-kind helper the decompiled code shares under one name (library code: AndroidX
 * lifecycle, CameraX). Kind 23 is the process lifecycle's stop check on a ResumePauseObserver:
 * with no activity started after a pause was sent, ON_STOP is sent once. Kind 28 is a builder
 * slot that only carries a value (ConfigKey's versions). A use case's resolution info is held in
 * value as well, and a preview host in host.
 */
public final class BadgeStateCallback implements Runnable {
    public final byte kind;
    public final Object target;
    /** The value a builder kind carries (kind 28: a VersionSet; a resolution info elsewhere). */
    public Object value;
    /** The view that hosts a surface request (a PreviewView). */
    public Object host;

    public BadgeStateCallback(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    public BadgeStateCallback(byte kind, boolean unused) {
        this.kind = kind;
        this.target = null;
    }

    @Override
    public void run() {
        if (kind == 23) {
            ResumePauseObserver observer = (ResumePauseObserver) target;
            if (observer.startedCount == 0 && observer.pendingResume && !observer.pendingStop) {
                observer.registry.handleEvent(LifecycleEvent.ON_STOP);
                observer.pendingStop = true;
            }
        }
    }
}
