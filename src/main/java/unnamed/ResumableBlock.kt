/*
 * Runs eleven different suspend bodies from one resumable class, with the kind byte fixed at
 * construction choosing the body. The constructors store captured inputs in the spill fields.
 * createFrame copies those inputs into a fresh instance for each run, and invoke builds that frame
 * and starts it through invokeSuspendRaw, which dispatches on kind. Each body reads state to find
 * its resume point and saves the locals it still needs into the spill fields before any call that
 * may suspend. It then returns COROUTINE_SUSPENDED whenever that callee does. The bodies that take
 * a SuspendLock unlock it once their guarded work returns or throws.
 */
package unnamed

import android.view.textclassifier.TextClassifier

import com.oblarel.badge.BadgeApp

import java.util.Locale
import kotlinx.coroutines.flow.MutableSharedFlow
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicReference

// Suspend block whose body is chosen by [kind]; [state] records the suspension point to resume from.
class ResumableBlock : SuspendLambda2, BinaryFunction {
  /**
   * Resume point within the active body: 0 is a fresh start. Any value a body does not expect
   * makes it report an illegal state and return null.
   */
  var state: Byte = 0
  /**
   * Chooses the body. Values 0 to 9 each map to one method, and any other value runs drainQueue,
   * which is why createFrame's fallback branch always builds variant 10.
   */
  val kind: Byte
  /**
   * Scratch slot whose meaning depends on kind and state, for example the DeviceInfo in loadModels
   * or the TaskScope receiver in animateTo and runLatest.
   */
  var spillY: Any? = null
  var spillZ: Any? = null
  var spillA: Any? = null
  /**
   * The one slot set only by constructors, so it holds an input captured for the whole run, such
   * as the handler, the processor or the block to call.
   */
  val spillB: Any?

  constructor(policy: StartPolicy, flow: DataFlow, target: MutableSharedFlow<Any?>, value: Float?, completion: Continuation2?) : super(2, completion) {
    kind = 2
    spillY = policy
    spillZ = flow
    spillA = target
    spillB = value
  }

  /**
   * Captures one input in spillB. Kinds 0, 1 and 10 use this form.
   */
  constructor(captured: Any?, completion: Continuation2?, variant: Byte) : super(2, completion) {
    kind = variant
    spillB = captured
  }

  /**
   * Captures two inputs in spillA and spillB. Kinds 3, 7 and 8 use this form.
   */
  constructor(first: Any?, second: Any?, completion: Continuation2?, variant: Byte) : super(2, completion) {
    kind = variant
    spillA = first
    spillB = second
  }

  /**
   * Captures three inputs in spillZ, spillA and spillB. Kinds 4, 5, 6 and 9 use this form.
   */
  constructor(first: Any?, second: Any?, third: Any?, completion: Continuation2?, variant: Byte) : super(2, completion) {
    kind = variant
    spillZ = first
    spillA = second
    spillB = third
  }

  /**
   * Bridges the generic continuation API to createFrame. The casts only widen the type parameters.
   */
  @Suppress("UNCHECKED_CAST") override fun create(value: Any?, completion: kotlin.coroutines.Continuation<*>): kotlin.coroutines.Continuation<Unit> = createFrame(value, completion as kotlin.coroutines.Continuation<Any?>) as kotlin.coroutines.Continuation<Unit>
  /**
   * Builds a new frame with the same kind and the same captured inputs, starting at state 0. The
   * value argument, the receiver of the block, lands where that body reads it: spillA for kinds 1
   * and 10, spillZ for kind 3, and spillY for kinds 6 and 9. The other kinds drop it.
   */
  fun createFrame(value: Any?, completion: kotlin.coroutines.Continuation<Any?>): kotlin.coroutines.Continuation<Any?> = when (kind.toInt()) {
    0 -> ResumableBlock(spillB as DeviceSession, completion, 0)
    1 -> ResumableBlock(spillB as InputHandler, completion, 1).also { it.spillA = value }
    2 -> ResumableBlock(spillY as StartPolicy, spillZ as DataFlow, spillA as MutableSharedFlow<Any?>, spillB as Float?, completion)
    3 -> ResumableBlock(spillA as rc3, spillB as SelectionBar, completion, 3).also { it.spillZ = value }
    4 -> ResumableBlock(spillZ as ResourceOwner, spillA as ValueRef, spillB as PendingWork, completion, 4)
    5 -> ResumableBlock(spillZ as BadgeApp, spillA as LongState, spillB as LongState, completion, 5)
    6 -> ResumableBlock(
      spillZ as wd4,
      spillA as StateKey,
      spillB as z55,
      completion,
      6
    ).also { it.spillY = value }
    7 -> ResumableBlock(spillA as ClassifierHolder, spillB as BinaryFunction, completion, 7)
    8 -> ResumableBlock(spillA as SuspendLock, spillB as BinaryFunction, completion, 8)
    9 -> ResumableBlock(
      spillZ as ScopeFunction,
      spillA as AtomicReference<*>,
      spillB as BinaryFunction,
      completion,
      9
    ).also { it.spillY = value }
    else -> ResumableBlock(spillB as QueueProcessor, completion, 10).also { it.spillA = value }
  }

  /**
   * Entry point when the block is called with a TaskScope receiver. A fresh frame is always
   * created, so this instance's own state is never advanced here.
   */
  override operator fun invoke(o: Any?, o1: Any?): Any? {
    val scope = o as TaskScope
    val completion = o1 as Continuation2
    val block = createFrame(scope, completion) as ResumableBlock
    if (kind.toInt() == 3) {
      // This body never completes, so the caller is always told it suspended.
      block.invokeSuspendRaw(UnitValue.INSTANCE)
      return SuspendState.COROUTINE_SUSPENDED
    }
    return block.invokeSuspendRaw(UnitValue.INSTANCE)
  }

  /**
   * Unwraps the raw value so that each body can check failures itself with throwOnFailure.
   */
  override fun invokeSuspend(result: Result<Any?>): Any? = invokeSuspendRaw(result.rawValue)
  fun invokeSuspendRaw(o: Any?): Any? = when (kind.toInt()) {
    0 -> loadModels(o)
    1 -> processEvents(o)
    2 -> launchSharing(o)
    3 -> runFrames(o)
    4 -> releaseResources(o)
    5 -> loadCounts(o)
    6 -> animateTo(o)
    7 -> classify(o)
    8 -> runLocked(o)
    9 -> runLatest(o)
    else -> drainQueue(o)
  }

  @Suppress("UNCHECKED_CAST")
  private fun loadModels(result: Any?): Any? {
    val suspended = SuspendState.COROUTINE_SUSPENDED
    val session: DeviceSession
    val lock: SuspendLock
    val device: DeviceInfo
    var response: Any? = null
    var sent = false
    when (state.toInt()) {
      0 -> {
        CoroutineSupport.throwOnFailure(result)
        session = spillB as DeviceSession
        val connected = session.device
        // Returning before the lock is taken means there is nothing to release on this path.
        if (connected == null) {
          UsErrorReporter.report("Device not ready")
          return null
        }
        device = connected
        lock = session.commandLock
        // The spills are written before lock() so that state 1 can restore device, lock and
        // session if the lock suspends.
        spillY = device
        spillZ = lock
        spillA = session
        state = 1
        if (lock.lock(this) === suspended) {
          return suspended
        }
      }
      1 -> {
        session = spillA as DeviceSession
        lock = spillZ as SuspendLock
        device = spillY as DeviceInfo
        CoroutineSupport.throwOnFailure(result)
      }
      // Resumed with the command reply. A failed reply still has to release the lock, because the
      // lock was taken in an earlier step.
      2 -> {
        session = spillA as DeviceSession
        lock = spillZ as SuspendLock
        device = spillY as DeviceInfo
        try {
          CoroutineSupport.throwOnFailure(result)
        } catch (e: Throwable) {
          lock.unlock(null)
          throw e
        }
        response = result
        sent = true
      }
      else -> {
        UsErrorReporter.reportIllegalState("call to 'resume' before 'invoke' with coroutine")
        return null
      }
    }
    // sent is set only when resuming at state 2, which keeps the command from being sent a second
    // time.
    if (!sent) {
      try {
        val commandBytes = ProtocolUtils.buildCommand(null, 86, 2)
        spillY = device
        spillZ = lock
        spillA = session
        state = 2
        // The reply either arrives directly or comes back later through state 2 as result.
        response = DeviceSession.sendCommand(session, device, commandBytes, null, this, 12)
        if (response === suspended) {
          return suspended
        }
      } catch (e: Throwable) {
        lock.unlock(null)
        throw e
      }
    }
    val models: Any? = try {
      val reply = response as CommandResponse?
      val parsed = if (reply != null) ProtocolUtils.parseList(reply) else null
      session.applyDevice(device)
      val registry = session.registry
      val uiState = session.uiState
      // The new DeviceUiState copy carries the parsed list, or null when there was no reply, into
      // the shared UI state.
      uiState.updateState(
        null,
        DeviceUiState.copy(uiState.getValue() as DeviceUiState, null, null, null, null, false, false, false, parsed, null, null, 14335)
      )
      // A model stored in preferences wins. Only when none is stored is the name resolved from
      // device.modelCode through the registry's modelNames after normalizing.
      var model = (session.preferences.state.getValue() as DeviceUiState).model
      if (model == null) {
        val code = device.modelCode
        model = if (code != null) registry.modelNames.resolve(DeviceRegistry.normalize(code)) else null
      }
      // Without a parsed list, the defaults map is keyed by the lowercased model name, for example
      // "AB-1" becomes "ab-1". An unknown model, or a missing one keyed as "", gets
      // defaults.fallback.
      if (parsed == null) {
        val defaults = registry.defaults.getValue() as ModelDefaults
        val key = (model ?: "").lowercase(Locale.ROOT)
        (defaults.byModel as Map<Any?, Any?>).getOrDefault(key, defaults.fallback) as List<*>?
      } else {
        parsed
      }
    } catch (e: Throwable) {
      lock.unlock(null)
      throw e
    }
    // The success path releases the lock only after the UI state has been updated and the model
    // list has been chosen.
    lock.unlock(null)
    return models
  }

  /**
   * Loops while the scope is active. It receives an event, and for a StartEvent it calls onStart
   * and then runTracking with a block that shares ref. After tracking it calls onEnd or onCancel
   * according to whatever ref.value then holds. A CancellationException during tracking or the end
   * handlers leads to onCancel before the loop restarts.
   */
  private fun processEvents(result: Any?): Any? {
    val suspended = SuspendState.COROUTINE_SUSPENDED
    val handler = spillB as InputHandler
    val scope: TaskScope
    // Holds the latest event. The same ref is given to the tracking block, and step 3 reads it
    // again after tracking returns.
    lateinit var ref: ValueRef
    var received: Any? = null
    // 0: wait for an event, 1: event received, 2: start tracking, 3: tracking finished, 4: cancelled
    var step: Int
    when (state.toInt()) {
      0 -> {
        CoroutineSupport.throwOnFailure(result)
        scope = spillA as TaskScope
        step = 0
      }
      1 -> {
        ref = spillZ as ValueRef
        scope = spillA as TaskScope
        CoroutineSupport.throwOnFailure(result)
        received = result
        step = 1
      }
      2 -> {
        ref = spillY as ValueRef
        scope = spillA as TaskScope
        CoroutineSupport.throwOnFailure(result)
        step = 2
      }
      3 -> {
        ref = spillY as ValueRef
        scope = spillA as TaskScope
        step = try {
          CoroutineSupport.throwOnFailure(result)
          3
        } catch (e: CancellationException) {
          4
        }
      }
      // Resumed after onEnd (4) or onCancel (5). The step value 0 goes back to waiting, but a
      // cancellation here still goes to the cancel handler.
      4, 5 -> {
        scope = spillA as TaskScope
        step = try {
          CoroutineSupport.throwOnFailure(result)
          0
        } catch (e: CancellationException) {
          4
        }
      }
      // Resumed after the cancel handler from step 4, so the loop simply restarts.
      6 -> {
        scope = spillA as TaskScope
        CoroutineSupport.throwOnFailure(result)
        step = 0
      }
      else -> {
        UsErrorReporter.reportIllegalState("call to 'resume' before 'invoke' with coroutine")
        return null
      }
    }
    while (true) {
      when (step) {
        0 -> {
          if (!Coroutines.isActive(scope)) {
            return UnitValue.INSTANCE
          }
          val holder = ValueRef()
          ref = holder
          val events = handler.events
          // With no events channel, received is null. Step 1 then finds no StartEvent and goes
          // back to the activity check.
          if (events != null) {
            spillA = scope
            spillY = holder
            spillZ = holder
            state = 1
            received = events.receive(this)
            if (received === suspended) {
              return suspended
            }
          } else {
            received = null
          }
          step = 1
        }
        1 -> {
          // Storing the event in ref before onStart lets the tracking block see it and overwrite
          // it.
          ref.value = received as InputEvent?
          val event = ref.value
          if (event is StartEvent) {
            spillA = scope
            spillY = ref
            spillZ = null
            state = 2
            if (handler.onStart(event, this) === suspended) {
              return suspended
            }
            step = 2
          } else {
            step = 0
          }
        }
        2 -> {
          step = try {
            // The tracking block is built fresh for each start, around the current ref and
            // handler.
            val tracking = BlockLambda(ref, handler, null, 4)
            spillA = scope
            spillY = ref
            state = 3
            if (handler.runTracking(tracking, this) === suspended) {
              return suspended
            }
            3
          } catch (e: CancellationException) {
            4
          }
        }
        3 -> {
          step = try {
            val last = ref.value
            // An EndEvent left in ref goes to onEnd and a CancelledEvent goes to onCancel. Any
            // other value skips both and the loop waits for the next event.
            if (last is EndEvent) {
              spillA = scope
              spillY = null
              state = 4
              if (handler.onEnd(last, this) === suspended) {
                return suspended
              }
            } else if (last is CancelledEvent) {
              spillA = scope
              spillY = null
              state = 5
              if (handler.onCancel(this) === suspended) {
                return suspended
              }
            }
            0
          } catch (e: CancellationException) {
            4
          }
        }
        else -> {
          spillA = scope
          spillY = null
          state = 6
          if (handler.onCancel(this) === suspended) {
            return suspended
          }
          step = 0
        }
      }
    }
  }

  /**
   * Starts copying flow into target according to policy. EAGER collects at once. LAZY first waits
   * on target's subscriber counts until CountLambda accepts one. Any other policy turns the counts
   * into commands through PolicyCommandLambda, filters them and removes duplicates twice, then
   * handles them with collectLatest.
   */
  private fun launchSharing(result: Any?): Any? {
    val suspended = SuspendState.COROUTINE_SUSPENDED
    val unit = UnitValue.INSTANCE
    val flow = spillZ as DataFlow
    val target = spillA as MutableSharedFlow<Any?>
    when (state.toInt()) {
      0 -> {
        CoroutineSupport.throwOnFailure(result)
        val policy = spillY as StartPolicy
        // Policies are compared by identity, so only the exact EAGER and LAZY instances take those
        // branches.
        if (policy === StartPolicies.EAGER) {
          state = 1
          return if (suspendCall(this) { flow.collect(target) } === suspended) suspended else unit
        }
        if (policy !== StartPolicies.LAZY) {
          val counts = target.subscriberCount()
          val command = PolicyCommandLambda(policy, null)
          val commands = TransformingFlow(command, counts, EmptyContext.INSTANCE, -2, OverflowMode.SUSPEND)
          val filter = FilterLambda(2, null, 3)
          val distinctCommands = FlowOps.distinct(FlowOps.distinct(FilteredFlow(commands, filter)))
          // spillB, the captured Float?, is passed through to the action that handles each
          // command.
          val action = BlockLambda(flow, target, spillB as Float?, null, 9)
          state = 4
          return if (Flows.collectLatest(distinctCommands, action, this) === suspended) suspended else unit
        }
        val counts = target.subscriberCount()
        val predicate = CountLambda(2, null)
        state = 2
        if (FlowTerminal.first(counts, predicate, this) === suspended) {
          return suspended
        }
      }
      // States 1, 3 and 4 follow a finished collection, so the body just ends with Unit.
      1, 3, 4 -> {
        CoroutineSupport.throwOnFailure(result)
        return unit
      }
      // The LAZY wait has been satisfied. Control falls through to the collection below, now under
      // state 3.
      2 -> CoroutineSupport.throwOnFailure(result)
      else -> {
        UsErrorReporter.reportIllegalState("call to 'resume' before 'invoke' with coroutine")
        return null
      }
    }
    state = 3
    return if (suspendCall(this) { flow.collect(target) } === suspended) suspended else unit
  }

  /**
   * Never finishes normally. Each round requests a frame with a FrameLambda that shares holder. If
   * holder.value is then 0.0f, the round waits on a snapshot flow until ZeroCheckLambda accepts a
   * value, then repeats.
   */
  private fun runFrames(result: Any?): Any? {
    val suspended = SuspendState.COROUTINE_SUSPENDED
    val holder: SliderState
    val scope: TaskScope
    var step: Int
    when (state.toInt()) {
      0 -> {
        CoroutineSupport.throwOnFailure(result)
        scope = spillZ as TaskScope
        holder = SliderState()
        // holder starts at 1.0f, so the first round skips the wait unless the frame callback sets
        // it to 0.0f.
        holder.value = 1.0f
        step = 0
      }
      1 -> {
        holder = spillY as SliderState
        scope = spillZ as TaskScope
        CoroutineSupport.throwOnFailure(result)
        step = 1
      }
      2 -> {
        holder = spillY as SliderState
        scope = spillZ as TaskScope
        CoroutineSupport.throwOnFailure(result)
        step = 2
      }
      else -> {
        UsErrorReporter.reportIllegalState("call to 'resume' before 'invoke' with coroutine")
        return null
      }
    }
    while (true) {
      when (step) {
        0 -> {
          val frame = FrameLambda(spillA as rc3, spillB as SelectionBar, holder, scope, 3)
          spillZ = scope
          spillY = holder
          state = 1
          // A context that carries a FRAME_KEY element is rejected through
          // Preconditions.unsupported. The null return is reached only if that call returns.
          if (context.get(ContextKeys.FRAME_KEY) != null) {
            Preconditions.unsupported()
            return null
          }
          if (CoroutineSupport.frameClockOf(context).withFrame(frame, this) === suspended) {
            return suspended
          }
          step = 1
        }
        1 -> {
          if (holder.value == 0.0f) {
            val source = Snapshots.flowOf(ReadLambda(scope, 22))
            val check = ZeroCheckLambda(2, null)
            spillZ = scope
            spillY = holder
            state = 2
            if (FlowTerminal.first(source, check, this) === suspended) {
              return suspended
            }
          }
          step = 2
        }
        else -> step = 0
      }
    }
  }

  /**
   * Closes owner.resource and then awaits the pending work, keeping only the first error in
   * errors. It then runs a cleanup TaskLambda in a background, uncancellable context and rethrows
   * either the stored error or an outer failure.
   */
  private fun releaseResources(result: Any?): Any? {
    val suspended = SuspendState.COROUTINE_SUSPENDED
    val errors = spillA as ValueRef
    val owner = spillZ as ResourceOwner
    val resumedAt = state.toInt()
    var failure: Throwable? = null
    when (resumedAt) {
      0, 1, 2 -> {
        // Only a fresh start checks result here. States 1 and 2 check it inside the try blocks
        // below, so their failures are recorded instead of thrown.
        if (resumedAt == 0) {
          CoroutineSupport.throwOnFailure(result)
        }
        try {
          if (resumedAt != 2) {
            try {
              if (resumedAt == 0) {
                state = 1
                if (owner.resource.close(this) === suspended) {
                  return suspended
                }
              } else {
                CoroutineSupport.throwOnFailure(result)
              }
            } catch (e: Throwable) {
              // The first error wins. If close throws A and the await throws B, errors.value stays
              // A and B is dropped.
              if (errors.value == null) {
                errors.value = e
              }
            }
          }
          try {
            if (resumedAt == 2) {
              CoroutineSupport.throwOnFailure(result)
            } else {
              val work: Joinable = spillB as PendingWork
              state = 2
              if (work.await(this) === suspended) {
                return suspended
              }
            }
          } catch (e: Throwable) {
            if (errors.value == null) {
              errors.value = e
            }
          }
        } catch (e: Throwable) {
          // Reached only if recording an error throws. That failure takes priority and is rethrown
          // after cleanup.
          failure = e
        }
        // Cleanup runs outside cancellation, also when recording an error failed.
        val context = BackgroundDispatcher.INSTANCE.plus(UncancellableContext.INSTANCE)
        val cleanup = TaskLambda(owner, null, 4)
        if (failure != null) {
          // The failure is saved so that state 4 can rethrow it after a suspended cleanup resumes.
          spillY = failure
          state = 4
          if (Coroutines.runIn(context, cleanup, this) !== suspended) {
            throw failure
          }
          return suspended
        }
        state = 3
        if (Coroutines.runIn(context, cleanup, this) === suspended) {
          return suspended
        }
      }
      // Cleanup finished after suspending. Control falls through to the errors check.
      3 -> CoroutineSupport.throwOnFailure(result)
      4 -> {
        val pending = spillY as Throwable
        CoroutineSupport.throwOnFailure(result)
        throw pending
      }
      else -> {
        UsErrorReporter.reportIllegalState("call to 'resume' before 'invoke' with coroutine")
        return null
      }
    }
    val error = errors.value as Throwable?
    if (error != null) {
      throw error
    }
    return null
  }

  /**
   * Runs two queries one after the other on BackgroundDispatcher. The store count goes into the
   * first LongState and the AppQueryLambda count into the second.
   */
  private fun loadCounts(result: Any?): Any? {
    val suspended = SuspendState.COROUTINE_SUSPENDED
    val app = spillZ as BadgeApp
    when (state.toInt()) {
      0 -> {
        CoroutineSupport.throwOnFailure(result)
        val first = spillA as LongState
        val store = app.store()
        spillY = first
        state = 1
        val count = Coroutines.runIn(BackgroundDispatcher.INSTANCE, StoreQueryLambda(store, null, 0), this)
        if (count === suspended) {
          return suspended
        }
        // The query result is taken as any Number and widened to Long.
        first.set((count as Number).toLong())
      }
      1 -> {
        // Resumed with the first count. Control falls through to start the second query.
        val first = spillY as LongState
        CoroutineSupport.throwOnFailure(result)
        first.set((result as Number).toLong())
      }
      2 -> {
        val second = spillY as LongState
        CoroutineSupport.throwOnFailure(result)
        second.set((result as Number).toLong())
        return UnitValue.INSTANCE
      }
      else -> {
        UsErrorReporter.reportIllegalState("call to 'resume' before 'invoke' with coroutine")
        return null
      }
    }
    val second = spillB as LongState
    spillY = second
    state = 2
    val count = Coroutines.runIn(BackgroundDispatcher.INSTANCE, AppQueryLambda(app, null, 11), this)
    if (count === suspended) {
      return suspended
    }
    second.set((count as Number).toLong())
    return UnitValue.INSTANCE
  }

  /**
   * If owner.currentState differs from key, it snaps through the owner's mutatorLock when a
   * transition is active and otherwise ends at once. If the state matches, it animates progress
   * toward 1.0f or 0.0f over the remaining share of the transition duration.
   */
  private fun animateTo(result: Any?): Any? {
    val suspended = SuspendState.COROUTINE_SUSPENDED
    val unit = UnitValue.INSTANCE
    val transition = spillB as z55
    val key = spillA as StateKey
    val owner = spillZ as wd4
    when (state.toInt()) {
      0 -> CoroutineSupport.throwOnFailure(result)
      // Both the snap (1) and the animation (2) end the body when they resume.
      1, 2 -> {
        CoroutineSupport.throwOnFailure(result)
        return unit
      }
      else -> {
        UsErrorReporter.reportIllegalState("call to 'resume' before 'invoke' with coroutine")
        return null
      }
    }
    val scope = spillY as TaskScope
    val current = owner.currentState
    val progress = owner.progress
    if (!Equality.areEqual(current.getValue(), key)) {
      state = 1
      val active = owner.transition
      if (active != null &&
        Mutations.mutate(owner.mutatorLock, SnapLambda(owner, key, active, null, 0), this) === suspended
      ) {
        return suspended
      }
      // When no transition is active there is nothing to snap, so the body ends without
      // suspending.
      return unit
    }
    // Nanoseconds are converted to whole milliseconds, so 300000000 becomes 300.
    val durationMs = (transition.durationNanos.getValue() as Number).toLong() / 1000000L
    // When transition.d equals key, with progress 0.25 and 300 ms, the target is 1.0f over (0.75 ×
    // 300) = 225 ms. Otherwise the target is 0.0f over 75 ms. Both values are truncated to Int.
    val pair = if (Equality.areEqual(transition.d.getValue(), key)) {
      PairValue(1.0f, ((1.0f - progress.current()) * durationMs).toInt())
    } else {
      PairValue(0.0f, (progress.current() * durationMs).toInt())
    }
    val targetValue = (pair.first as Number).toFloat()
    val duration = (pair.second as Number).toInt()
    val initialValue = progress.current()
    val spec = Specs.tween(duration, 6, null)
    val onFrame = ProgressLambda(scope, targetValue, owner, key)
    state = 2
    if (Animations.animate(initialValue, targetValue, spec, onFrame, this, 4) !== suspended) {
      return unit
    }
    return suspended
  }

  /**
   * Under holder.lock, it reuses holder.classifier unless that is null or destroyed, and otherwise
   * creates one within a 300 ms timeout. It then releases the lock and runs the captured block
   * with that classifier, which may be null, within a 200 ms timeout.
   */
  private fun classify(result: Any?): Any? {
    val suspended = SuspendState.COROUTINE_SUSPENDED
    val millis = TimeScale.MILLISECONDS
    val resumedAt = state.toInt()
    val lock: SuspendLock
    var classifier: TextClassifier? = null
    when (resumedAt) {
      0, 1 -> {
        val holder: ClassifierHolder
        if (resumedAt == 0) {
          CoroutineSupport.throwOnFailure(result)
          holder = spillA as ClassifierHolder
          lock = holder.lock
          spillZ = lock
          spillY = holder
          state = 1
          if (lock.lock(this) === suspended) {
            return suspended
          }
        } else {
          holder = spillY as ClassifierHolder
          lock = spillZ as SuspendLock
          CoroutineSupport.throwOnFailure(result)
        }
        try {
          classifier = holder.classifier
          if (classifier == null || classifier.isDestroyed) {
            // The round trip through a duration gives back 300 milliseconds for the timeout call.
            val timeout = Flows.toDuration(300L, millis)
            val create = TaskLambda(holder, null, 7)
            spillZ = lock
            spillY = null
            state = 2
            val created = Timeouts.withTimeoutOrNull(Durations.toMillis(timeout), create, this)
            if (created === suspended) {
              return suspended
            }
            // A null result is kept as is and passed on to the work step.
            classifier = created as TextClassifier?
          }
        } catch (e: Throwable) {
          lock.unlock(null)
          throw e
        }
      }
      // Resumed after creation, still holding the lock, so a failure must unlock before
      // rethrowing.
      2 -> {
        lock = spillZ as SuspendLock
        try {
          CoroutineSupport.throwOnFailure(result)
          classifier = result as TextClassifier?
        } catch (e: Throwable) {
          lock.unlock(null)
          throw e
        }
      }
      // The work step resumed, and its value is the body's result.
      3 -> {
        CoroutineSupport.throwOnFailure(result)
        return result
      }
      else -> {
        UsErrorReporter.reportIllegalState("call to 'resume' before 'invoke' with coroutine")
        return null
      }
    }
    // The lock guards only obtaining the classifier, and the block runs after the lock is
    // released.
    lock.unlock(null)
    val timeout = Flows.toDuration(200L, millis)
    val work = WorkLambda(classifier, spillB as BinaryFunction, null, 9)
    // The slots are cleared so that the suspended frame no longer refers to the lock or the
    // holder.
    spillZ = null
    spillY = null
    state = 3
    // Whatever the timeout call returns, including the suspended marker, is returned directly.
    return Timeouts.withTimeoutOrNull(Durations.toMillis(timeout), work, this)
  }

  /**
   * Takes the captured SuspendLock, runs the block inside Coroutines.scoped, and releases the
   * lock. The block's own result is discarded in favor of Unit.
   */
  private fun runLocked(result: Any?): Any? {
    val suspended = SuspendState.COROUTINE_SUSPENDED
    val lock: SuspendLock
    val block: BinaryFunction
    when (state.toInt()) {
      0 -> {
        CoroutineSupport.throwOnFailure(result)
        lock = spillA as SuspendLock
        block = spillB as BinaryFunction
        spillZ = lock
        spillY = block
        state = 1
        if (lock.lock(this) === suspended) {
          return suspended
        }
      }
      1 -> {
        block = spillY as BinaryFunction
        lock = spillZ as SuspendLock
        CoroutineSupport.throwOnFailure(result)
      }
      // Resumed after the scoped block, still holding the lock. It unlocks whether the block
      // failed or succeeded.
      2 -> {
        lock = spillZ as SuspendLock
        try {
          CoroutineSupport.throwOnFailure(result)
        } catch (e: Throwable) {
          lock.unlock(null)
          throw e
        }
        lock.unlock(null)
        return UnitValue.INSTANCE
      }
      else -> {
        UsErrorReporter.reportIllegalState("call to 'resume' before 'invoke' with coroutine")
        return null
      }
    }
    try {
      val work = WorkLambda(block, null, 13)
      spillZ = lock
      spillY = null
      state = 2
      if (Coroutines.scoped(work, this) === suspended) {
        return suspended
      }
    } catch (e: Throwable) {
      lock.unlock(null)
      throw e
    }
    lock.unlock(null)
    return UnitValue.INSTANCE
  }

  @Suppress("UNCHECKED_CAST")
  private fun runLatest(result: Any?): Any? {
    val suspended = SuspendState.COROUTINE_SUSPENDED
    val slot = spillA as AtomicReference<Any?>
    val entry: ActiveEntry
    when (state.toInt()) {
      0 -> {
        CoroutineSupport.throwOnFailure(result)
        val scope = spillY as TaskScope
        entry = ActiveEntry(Jobs.jobOf(scope.scopeContext()), (spillZ as ScopeFunction).invoke(scope))
        // getAndSet makes each replaced entry visible to exactly one caller, which is the one that
        // cancels it.
        val previous = slot.getAndSet(entry) as ActiveEntry?
        if (previous != null) {
          spillY = entry
          state = 1
          // This block starts only after the previous entry's job has been cancelled and has
          // completed.
          if (Jobs.cancelAndJoin(previous.job, this) === suspended) {
            return suspended
          }
        }
      }
      1 -> {
        entry = spillY as ActiveEntry
        CoroutineSupport.throwOnFailure(result)
      }
      2 -> {
        entry = spillY as ActiveEntry
        try {
          CoroutineSupport.throwOnFailure(result)
        } catch (e: Throwable) {
          // The CAS is retried only while the slot still holds this entry. If a newer entry B has
          // already been swapped in, get() returns B and the loop exits, leaving B in place.
          while (!slot.compareAndSet(entry, null) && slot.get() === entry) {}
          throw e
        }
        while (!slot.compareAndSet(entry, null) && slot.get() === entry) {}
        // Returns the block's result after the slot is released.
        return result
      }
      else -> {
        UsErrorReporter.reportIllegalState("call to 'resume' before 'invoke' with coroutine")
        return null
      }
    }
    val value: Any? = try {
      val block = spillB as BinaryFunction
      spillY = entry
      state = 2
      // The block gets this entry's value, computed by the ScopeFunction from the scope.
      val outcome = block.invoke(entry.value, this)
      if (outcome === suspended) {
        return suspended
      }
      outcome
    } catch (e: Throwable) {
      // Clear the slot unless a newer entry already replaced this one.
      while (!slot.compareAndSet(entry, null) && slot.get() === entry) {}
      throw e
    }
    while (!slot.compareAndSet(entry, null) && slot.get() === entry) {}
    return value
  }

  /**
   * Runs while the scope's job is active. Each round reads processor.target, receives one item
   * from processor.queue, and hands both to process. processor.runner is reset to null when the
   * loop ends or any step throws.
   */
  private fun drainQueue(result: Any?): Any? {
    val suspended = SuspendState.COROUTINE_SUSPENDED
    val processor = spillB as QueueProcessor
    val scope: TaskScope
    var target: QueueTarget? = null
    lateinit var owner: QueueProcessor
    var received: Any? = null
    var step: Int
    when (state.toInt()) {
      0 -> {
        CoroutineSupport.throwOnFailure(result)
        scope = spillA as TaskScope
        step = 0
      }
      // Resumed with a received item. The target and owner saved before the receive are restored,
      // so the item is processed with that earlier target.
      1 -> {
        target = spillZ as QueueTarget?
        owner = spillY as QueueProcessor
        scope = spillA as TaskScope
        try {
          CoroutineSupport.throwOnFailure(result)
        } catch (e: Throwable) {
          processor.runner = null
          throw e
        }
        received = result
        step = 1
      }
      // Resumed after process. A failure clears runner before rethrowing, otherwise the next item
      // is fetched.
      2 -> {
        scope = spillA as TaskScope
        try {
          CoroutineSupport.throwOnFailure(result)
        } catch (e: Throwable) {
          processor.runner = null
          throw e
        }
        step = 0
      }
      else -> {
        UsErrorReporter.reportIllegalState("call to 'resume' before 'invoke' with coroutine")
        return null
      }
    }
    try {
      while (true) {
        if (step != 0) {
          val item = received as QueueItem?
          spillA = scope
          spillY = null
          spillZ = null
          state = 2
          if (owner.process(target, item, this) === suspended) {
            return suspended
          }
          step = 0
        } else {
          if (!Jobs.isActive(scope.scopeContext())) {
            break
          }
          // The target is read before the receive, so a change made while waiting applies only to
          // the next item.
          target = processor.target
          val queue = processor.queue
          spillA = scope
          spillY = processor
          spillZ = target
          state = 1
          received = queue.receive(this)
          if (received === suspended) {
            return suspended
          }
          owner = processor
          step = 1
        }
      }
    } catch (e: Throwable) {
      processor.runner = null
      throw e
    }
    // Normal exit, reached once the scope's job is no longer active.
    processor.runner = null
    return UnitValue.INSTANCE
  }
}
