/*
 * Drives a tree of transitions from a current state toward a target state. Each node keeps its
 * animations and child nodes in two queues, and every operation walks its own animations first and
 * then recurses into the children. The target object holds the target value and a Boolean state
 * flag that seek sets and finish and animateTo clear. Only the root (parent null) stores playTime,
 * so getRootPlayTime climbs the parent chain and setRootPlayTime does nothing on children.
 * startTime uses Long.MIN_VALUE to mean that no start has been recorded; seek and updatePlayTime
 * set it on first use, and finish and animateTo restore the sentinel.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

public final class TransitionState {
    /**
     * Source of the target value; its state field is a MutableFlag holding a Boolean that seek
     * sets true and finish and animateTo set false.
     */
    public final CoroutineScopeRef target;
    public final TransitionState parent;
    public final String label;
    /**
     * The value this node is currently in; it is compared against the target to decide which
     * children still need to move.
     */
    public final MutableFlag currentState;
    public final MutableFlag seekTarget;
    /**
     * Pair of from and to values, rebuilt by animateTo and setCurrentState.
     */
    public final MutableFlag transitionSegment;
    /**
     * Read by every node through getRootPlayTime but written only on the root.
     */
    public final CompletionSink playTime;
    /**
     * Long.MIN_VALUE means no start time yet, and hasStartTime tests exactly that.
     */
    public final CompletionSink startTime;
    public final MutableFlag isSeeking;
    public final RequestQueue animations;
    public final RequestQueue children;
    /**
     * Set true by animateTo; updateComposition runs its state handling only while this is false.
     */
    public final MutableFlag isActive;
    public final ObservableState lazyDuration;

    public TransitionState(CoroutineScopeRef target, TransitionState parent, String label) {
        this.target = target;
        this.parent = parent;
        this.label = label;
        // Starts at the target's value, with a segment from that value to itself, so a fresh node
        // has nothing to animate.
        this.currentState = FloatMath.mutableStateOf(target.getValue());
        this.seekTarget = FloatMath.mutableStateOf(null);
        this.transitionSegment = FloatMath.mutableStateOf(new TransitionSegment(target.getValue(), target.getValue()));
        this.playTime = new CompletionSink(0L);
        this.startTime = new CompletionSink(Long.MIN_VALUE);
        Boolean bool = Boolean.FALSE;
        this.isSeeking = FloatMath.mutableStateOf(bool);
        this.animations = new RequestQueue();
        this.children = new RequestQueue();
        this.isActive = FloatMath.mutableStateOf(bool);
        this.lazyDuration = StateFactory.derivedStateOf(new DerivedLambda(this, (byte) 2));
        // Registration runs after every field is assigned, so the target receives a fully built
        // node.
        target.register(this);
    }

    /**
     * Searches depth-first and returns true as soon as any animation in this node or a descendant
     * has a non-null pendingStart, which start sets and advance, seekToFraction and reset clear;
     * with no animations and no children it returns false.
     */
    public final boolean hasRunningAnimation() {
        for (int i = 0; i < this.animations.size(); i++) {
            if (((TransitionAnimation) this.animations.get(i)).pendingStart != null) {
                return true;
            }
        }
        for (int i2 = 0; i2 < this.children.size(); i2++) {
            if (((TransitionState) this.children.get(i2)).hasRunningAnimation()) {
                return true;
            }
        }
        return false;
    }

    public final long getRootPlayTime() {
        TransitionState transitionState = this.parent;
        // Recurses up to the root; a child's own playTime is never written, so reading it directly
        // would give its initial 0.
        return transitionState != null ? transitionState.getRootPlayTime() : this.playTime.getLongValue();
    }

    public final StateSegment getTransitionSegment() {
        return (StateSegment) this.transitionSegment.getValue();
    }

    public final boolean hasStartTime() {
        return this.startTime.getLongValue() != Long.MIN_VALUE;
    }

    public final boolean isActive() {
        return (Boolean) this.isActive.getValue();
    }

    /**
     * Moves every unfinished animation to time j, or to its own end when z is true, then finishes
     * the tree once everything has arrived.
     */
    public final void seek(long j, boolean z) {
        // The first seek records j as the start time, and either way the target flag ends up true.
        if (this.startTime.getLongValue() == Long.MIN_VALUE) {
            this.startTime.setLongValue(j);
            ((MutableFlag) this.target.state).setValue(Boolean.TRUE);
        } else if (!(Boolean) ((MutableFlag) this.target.state).getValue()) {
            ((MutableFlag) this.target.state).setValue(Boolean.TRUE);
        }
        setSeeking(false);
        // z2 tracks whether every animation is finished and every child has reached its target;
        // with no animations and no children it stays true and finish runs at once.
        boolean z2 = true;
        for (int i = 0; i < this.animations.size(); i++) {
            TransitionAnimation transitionAnimation = (TransitionAnimation) this.animations.get(i);
            MutableFlag mutableFlag = transitionAnimation.finished;
            if (!((Boolean) mutableFlag.getValue()).booleanValue()) {
                long time;
                // When z is true each animation is evaluated at its own full duration; for
                // example, animations lasting 200 and 500 are sampled at 200 and 500 rather than
                // at a shared j.
                if (z) {
                    time = transitionAnimation.source().getDurationNanos();
                } else {
                    time = j;
                }
                transitionAnimation.setCurrentValue(transitionAnimation.source().getValueAt(time));
                transitionAnimation.easingValue = transitionAnimation.source().getVelocityAt(time);
                // Finished animations are skipped on later seeks; this method sets the flag but
                // never clears it.
                if (transitionAnimation.source().isFinishedAt(time)) {
                    transitionAnimation.finished.setValue(Boolean.TRUE);
                }
            }
            z2 &= ((Boolean) transitionAnimation.finished.getValue()).booleanValue();
        }
        for (int i2 = 0; i2 < this.children.size(); i2++) {
            TransitionState transitionState = (TransitionState) this.children.get(i2);
            // Only children not yet at their target are seeked, and each child then counts toward
            // z2 by whether it has reached the target.
            if (!ObjectUtils.equal(transitionState.currentState.getValue(), transitionState.target.getValue())) {
                transitionState.seek(j, z);
            }
            z2 &= ObjectUtils.equal(transitionState.currentState.getValue(), transitionState.target.getValue());
        }
        if (z2) {
            finish();
        }
    }

    /**
     * Clears the start time, hands a seekable target the reached current state, zeroes the root
     * play time, drops the target flag and repeats on every child.
     */
    public final void finish() {
        this.startTime.setLongValue(Long.MIN_VALUE);
        CoroutineScopeRef coroutineScopeRef = this.target;
        if (coroutineScopeRef instanceof SeekableTarget) {
            // Only SeekableTarget targets are updated to the current state here.
            coroutineScopeRef.updateTarget(this.currentState.getValue());
        }
        setRootPlayTime(0L);
        ((MutableFlag) coroutineScopeRef.state).setValue(Boolean.FALSE);
        for (int i = 0; i < this.children.size(); i++) {
            ((TransitionState) this.children.get(i)).finish();
        }
    }

    /**
     * The values -4 and -5 snap each animation, -4 to its source's target value and -5 to its
     * initial value; any other value is stored as the animation's progress.
     */
    public final void seekToFraction(float f2) {
        for (int i = 0; i < this.animations.size(); i++) {
            TransitionAnimation transitionAnimation = (TransitionAnimation) this.animations.get(i);
            transitionAnimation.getClass();
            if (f2 == -4.0f || f2 == -5.0f) {
                AnimationSegmentInfo animationSegmentInfo = transitionAnimation.segment;
                // A pending segment is dropped first, restoring its initial value to the source;
                // clearing pendingStart and segment keeps advance from moving the animation
                // afterwards.
                if (animationSegmentInfo != null) {
                    transitionAnimation.source().updateInitialValue(animationSegmentInfo.initialValue);
                    transitionAnimation.pendingStart = null;
                    transitionAnimation.segment = null;
                }
                Object obj = f2 == -4.0f
                        ? transitionAnimation.source().targetValue
                        : transitionAnimation.source().initialValue;
                // Initial and target are both set to the chosen value, so the source spans no
                // change, and elapsedTime is set to its duration.
                transitionAnimation.source().updateInitialValue(obj);
                transitionAnimation.source().updateTargetValue(obj);
                transitionAnimation.setCurrentValue(obj);
                long b = transitionAnimation.source().getDurationNanos();
                transitionAnimation.elapsedTime.setLongValue(b);
            } else {
                transitionAnimation.progress.setFloatValue(f2);
            }
        }
        for (int i2 = 0; i2 < this.children.size(); i2++) {
            ((TransitionState) this.children.get(i2)).seekToFraction(f2);
        }
    }

    /**
     * obj is compared with the target value and obj2 with currentState; when the node is active
     * and both already match, its own state is left alone, but the children and animations are
     * still reset.
     */
    public final void animateTo(Object obj, Object obj2) {
        // Clears the start time and the target flag first, so the next seek or updatePlayTime
        // records a fresh start.
        this.startTime.setLongValue(Long.MIN_VALUE);
        ((MutableFlag) this.target.state).setValue(Boolean.FALSE);
        if (!isActive() || !ObjectUtils.equal(this.target.getValue(), obj) || !ObjectUtils.equal(this.currentState.getValue(), obj2)) {
            if (!ObjectUtils.equal(this.target.getValue(), obj)) {
                CoroutineScopeRef coroutineScopeRef = this.target;
                if (coroutineScopeRef instanceof SeekableTarget) {
                    coroutineScopeRef.updateTarget(obj);
                }
            }
            this.currentState.setValue(obj2);
            this.isActive.setValue(Boolean.TRUE);
            // The segment runs from obj to obj2, in that order.
            this.transitionSegment.setValue(new TransitionSegment(obj, obj2));
        }
        // Each active child is re-run with its own target and current values.
        for (int i = 0; i < this.children.size(); i++) {
            TransitionState transitionState = (TransitionState) this.children.get(i);
            transitionState.getClass();
            if (transitionState.isActive()) {
                transitionState.animateTo(transitionState.target.getValue(), transitionState.currentState.getValue());
            }
        }
        // Every animation is restarted at play time 0.
        for (int i2 = 0; i2 < this.animations.size(); i2++) {
            ((TransitionAnimation) this.animations.get(i2)).updatePlayTime(0L);
        }
    }

    /**
     * Only the first call after startTime was cleared records j; later calls keep the earlier
     * start.
     */
    public final void updatePlayTime(long j) {
        if (this.startTime.getLongValue() == Long.MIN_VALUE) {
            this.startTime.setLongValue(j);
        }
        // Has no effect on children; on the root, playTime becomes j.
        setRootPlayTime(j);
        setSeeking(false);
        for (int i = 0; i < this.animations.size(); i++) {
            ((TransitionAnimation) this.animations.get(i)).updatePlayTime(j);
        }
        // Children already at their target are not advanced.
        for (int i2 = 0; i2 < this.children.size(); i2++) {
            TransitionState transitionState = (TransitionState) this.children.get(i2);
            if (!ObjectUtils.equal(transitionState.currentState.getValue(), transitionState.target.getValue())) {
                transitionState.updatePlayTime(j);
            }
        }
    }

    /**
     * Arms every animation whose source still has a gap between its initial and target values with
     * the same playParams object, so a later advance on any of them can clear playParams.done.
     */
    public final void start(PlayParams playParams) {
        for (int i = 0; i < this.animations.size(); i++) {
            TransitionAnimation transitionAnimation = (TransitionAnimation) this.animations.get(i);
            MutableFlag mutableFlag = transitionAnimation.targetState;
            if (!ObjectUtils.equal(transitionAnimation.source().initialValue, transitionAnimation.source().targetValue)) {
                transitionAnimation.segment = transitionAnimation.source();
                transitionAnimation.pendingStart = playParams;
            }
            // The recorded segment info uses the target state for both value slots and a copy of
            // easingValue.
            transitionAnimation.segmentState.setValue(
                    new AnimationSegmentInfo(
                            transitionAnimation.startValue,
                            transitionAnimation.previousValue,
                            mutableFlag.getValue(),
                            mutableFlag.getValue(),
                            transitionAnimation.easingValue.copy()));
            long b = transitionAnimation.source().getDurationNanos();
            transitionAnimation.elapsedTime.setLongValue(b);
            // hasStarted makes advance write the sampled value into the source's target value as
            // well as its initial value.
            transitionAnimation.hasStarted = true;
        }
        for (int i2 = 0; i2 < this.children.size(); i2++) {
            ((TransitionState) this.children.get(i2)).start(playParams);
        }
    }

    public final void setRootPlayTime(long l) {
        if (this.parent == null) {
            this.playTime.setLongValue(l);
        }
    }

    public final void setSeeking(boolean z) {
        this.isSeeking.setValue(z);
    }

    /**
     * For each armed animation, samples its segment at durationNanos times progressFraction,
     * rounded; for example durationNanos 300000000 and progressFraction 0.5 give 150000000.
     */
    public final void advance() {
        for (int i = 0; i < this.animations.size(); i++) {
            TransitionAnimation transitionAnimation = (TransitionAnimation) this.animations.get(i);
            PlayParams playParams = transitionAnimation.pendingStart;
            if (playParams != null) {
                AnimationSegmentInfo segment = transitionAnimation.segment;
                if (segment != null) {
                    long roundToLong = ModifierChain.roundToLong((double) playParams.durationNanos * playParams.progressFraction);
                    Object obj = segment.getValueAt(roundToLong);
                    if (transitionAnimation.hasStarted) {
                        transitionAnimation.source().updateTargetValue(obj);
                    }
                    transitionAnimation.source().updateInitialValue(obj);
                    long b = transitionAnimation.source().getDurationNanos();
                    transitionAnimation.elapsedTime.setLongValue(b);
                    // Progress -2 (set by setCurrentState) or an animation that has already
                    // started takes the sampled value directly; otherwise the animation is played
                    // to the root play time.
                    if (transitionAnimation.progress.getFloatValue() != -2.0f && !transitionAnimation.hasStarted) {
                        transitionAnimation.updatePlayTime(transitionAnimation.timeSource.getRootPlayTime());
                    } else {
                        transitionAnimation.setCurrentValue(obj);
                    }
                    // Reaching the full duration disarms the animation; otherwise the shared
                    // playParams is marked not done, so a single unfinished animation is enough to
                    // keep it false.
                    if (roundToLong >= playParams.durationNanos) {
                        transitionAnimation.pendingStart = null;
                        transitionAnimation.segment = null;
                    } else {
                        playParams.done = false;
                    }
                }
            }
        }
        for (int i2 = 0; i2 < this.children.size(); i2++) {
            ((TransitionState) this.children.get(i2)).advance();
        }
    }

    /**
     * Does nothing when obj equals the current state.
     */
    public final void setCurrentState(Object obj) {
        if (!ObjectUtils.equal(this.currentState.getValue(), obj)) {
            // The segment and the target update both read the old current value, so they must
            // happen before currentState is overwritten.
            this.transitionSegment.setValue(new TransitionSegment(this.currentState.getValue(), obj));
            if (!ObjectUtils.equal(this.target.getValue(), this.currentState.getValue())) {
                this.target.updateTarget(this.currentState.getValue());
            }
            this.currentState.setValue(obj);
            // Without a recorded start time, the node is flagged as seeking.
            if (!hasStartTime()) {
                setSeeking(true);
            }
            // Marks every animation with progress -2, which advance checks.
            for (int i = 0; i < this.animations.size(); i++) {
                ((TransitionAnimation) this.animations.get(i)).progress.setFloatValue(-2.0f);
            }
        }
    }

    @Override
    public final String toString() {
        // Each animation is followed by ", ", so a non-empty list ends with that separator and an
        // empty list prints only the prefix.
        String str = "Transition animation values: ";
        for (int i = 0; i < this.animations.size(); i++) {
            str = new StringBuilder(str).append((TransitionAnimation) this.animations.get(i)).append(", ").toString();
        }
        return str;
    }

    /**
     * Composable entry: while the node is not active, it moves currentState to obj and may launch
     * a listener in a remembered coroutine scope.
     */
    public final void updateComposition(Object obj, Composer composer, int i) {
        composer.startRestartGroup(-1493585151);
        int i3;
        // The bits in mask 6 describe obj: when they are empty the composer is asked, using
        // changedInstance if bit 8 is set and changed otherwise, giving 4 for changed and 2 for
        // unchanged.
        if ((i & 6) == 0) {
            i3 = (((i & 8) == 0 ? composer.changed(obj) : composer.changedInstance(obj)) ? 4 : 2) | i;
        } else {
            i3 = i;
        }
        // The bits in mask 48 describe this: 32 when changed and 16 when not.
        if ((i & 48) == 0) {
            i3 |= composer.changed(this) ? 32 : 16;
        }
        if (composer.shouldExecute(i3 & 1, (i3 & 19) != 18)) {
            if (!isActive()) {
                composer.startReplaceableGroup(466062241);
                setCurrentState(obj);
                // z is true only when this was reported changed, that is when i3 & 112 equals 32;
                // it forces the remembered derived state and the listener to be rebuilt.
                boolean z = (i3 & 112) == 32;
                Object rememberedValue = composer.rememberedValue();
                EmptyMarker empty = ComposerUtils.EMPTY;
                // The derived state is created on first composition, while the remembered slot is
                // still EMPTY, or when this changed; its Boolean value decides whether the scope
                // and listener are set up.
                if (z || rememberedValue == empty) {
                    rememberedValue = StateFactory.derivedStateOf(new DerivedLambda(this, (byte) 1));
                    composer.updateRememberedValue(rememberedValue);
                }
                if (((Boolean) ((ObservableState) rememberedValue).getValue()).booleanValue()) {
                    composer.startReplaceableGroup(466470356);
                    Object rememberedValue2 = composer.rememberedValue();
                    if (rememberedValue2 == empty) {
                        // The coroutine scope is remembered once and kept for later passes.
                        rememberedValue2 = BaseHandler2.rememberCoroutineScope(composer);
                        composer.updateRememberedValue(rememberedValue2);
                    }
                    CoroutineScope coroutineScope = (CoroutineScope) rememberedValue2;
                    // The listener is rebuilt when the scope instance changed or when this
                    // changed.
                    boolean z2 = composer.changedInstance(coroutineScope) | z;
                    Object rememberedValue3 = composer.rememberedValue();
                    if (z2 || rememberedValue3 == empty) {
                        rememberedValue3 = new StateListener(coroutineScope, this, (byte) 24);
                        composer.updateRememberedValue(rememberedValue3);
                    }
                    BaseHandler2.e(coroutineScope, this, (ValueCallback) rememberedValue3, composer);
                    composer.endGroup(false);
                } else {
                    // The empty groups keep the slot structure stable when the branches switch.
                    composer.startReplaceableGroup(467712929);
                    composer.endGroup(false);
                }
                composer.endGroup(false);
            } else {
                composer.startReplaceableGroup(467722849);
                composer.endGroup(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        // When a restart scope exists, its block is set to a ScopeUpdate holding this, obj and the
        // original flags i rather than the computed i3.
        RecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ScopeUpdate(this, obj, i, (byte) 9);
        }
    }

    /**
     * Returns the longest elapsedTime among this node's animations and all descendants, or 0 when
     * there are none; animations at 200 and 350 with a child returning 500 give 500.
     */
    public final long calculateDuration() {
        long j = 0;
        for (int i2 = 0; i2 < this.animations.size(); i2++) {
            j = Math.max(j, ((TransitionAnimation) this.animations.get(i2)).elapsedTime.getLongValue());
        }
        for (int i3 = 0; i3 < this.children.size(); i3++) {
            j = Math.max(j, ((TransitionState) this.children.get(i3)).calculateDuration());
        }
        return j;
    }

    /**
     * Disarms every animation in the subtree and clears hasStarted, so hasRunningAnimation then
     * returns false for this node.
     */
    public final void reset() {
        for (int i = 0; i < this.animations.size(); i++) {
            TransitionAnimation transitionAnimation = (TransitionAnimation) this.animations.get(i);
            transitionAnimation.segment = null;
            transitionAnimation.pendingStart = null;
            transitionAnimation.hasStarted = false;
        }
        for (int i2 = 0; i2 < this.children.size(); i2++) {
            ((TransitionState) this.children.get(i2)).reset();
        }
    }

}
