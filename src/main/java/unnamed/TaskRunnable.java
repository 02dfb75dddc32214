/*
 * Packs a kind code, a target and an argument into one Action so that many small callbacks can
 * share one class. invoke switches on the kind, casts target and argument to the types that branch
 * expects, and runs that branch's work. Most branches return Unit.INSTANCE, but some return a
 * Boolean, a File, a match result or a modifier chain. A caller must pair each kind with objects
 * of the matching types, because a mismatch only shows up as a ClassCastException when invoke
 * runs.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Ref.ObjectRef;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.MutableStateFlow;
import android.app.PendingIntent;
import android.content.Context;
import android.hardware.camera2.CameraCharacteristics;
import android.os.Build;
import android.view.textclassifier.TextClassification;
import android.widget.Toast;

import com.oblarel.badge.MainActivity;
import com.oblarel.badge.ui.media.MediaActivity;
import com.idixee.badge.R;

import java.io.File;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.concurrent.atomic.AtomicInteger;
import kotlin.collections.MapsKt;

// Runs one of several small callbacks, selected by kind, on the stored target and argument.
public final class TaskRunnable implements Action {
   /**
    * kind picks the branch in invoke. target and argument are stored untyped and are cast again in
    * each branch.
    */
   public final byte kind;
   public final Object target;
   public final Object argument;

   /**
    * Shortcut for kind 5: the holder goes into argument and the counter into target, which is the
    * order case 5 reads them in.
    */
   public TaskRunnable(StateHolder3 holder, IntValueHolder counter) {
      this.kind = (byte)5;
      this.argument = holder;
      this.target = counter;
   }

   public TaskRunnable(Object target, Object argument, byte kind) {
      this.kind = kind;
      this.target = target;
      this.argument = argument;
   }

   @Override
   public final Object invoke() {
      byte kind = this.kind;
      // progress is raised to 1 only in case 4. result stays null unless case 12 finishes its
      // loop. matched is set to 1 only in cases 16 and 27.
      float progress = 0.0F;
      Unit result = null;
      int matched = 0;
      switch (kind) {
         case 0:
            MainActivity activity = (MainActivity)this.target;
            StateHolder3 holder = (StateHolder3)this.argument;
            StateSetter updater = new StateSetter(holder, Boolean.FALSE);
            NoopCallback noop = new NoopCallback((byte)22);
            // wasShown guards the launch, so the preview task starts only on a run that finds the
            // flag false. Later runs just return.
            if (!activity.wasShown) {
               activity.wasShown = true;
               CoroutineScopes2.launch(activity.scope, null, null, new MediaPreviewTask(activity, updater, noop, null, (byte)20), 3);
            }

            return Unit.INSTANCE;
         case 1:
            MainActivity clientActivity = (MainActivity)this.target;
            String messageText = ((DetailState)this.argument).address;
            // The UI is refreshed in every case. A connection request follows only when the
            // activity is resumed, its detail state is non-null and ready, and its stored detail
            // address equals this state's address.
            clientActivity.refreshUi();
            if (clientActivity.resumed) {
               DetailState currentDetail = (DetailState)clientActivity.detailState.getValue();
               if (currentDetail != null
                  && currentDetail.ready
                  && ObjectUtils.equals(clientActivity.detailAddress, messageText)) {
                  AppRepository viewModel = clientActivity.viewModel;
                  if (viewModel != null) {
                     viewModel.requestConnection(messageText, "detail", true);
                  }
               }
            }

            return Unit.INSTANCE;
         case 2:
            SizeProvider sizeProvider = (SizeProvider)this.target;
            Countdown countdown = (Countdown)this.argument;
            HostConfig hostConfig = NodeLookup.requireHost(countdown).hostConfig;
            countdown.primaryState.get();
            int frame = countdown.secondaryState.get();
            sizeProvider.getClass();
            // Scales the frame by one third, so frame 3 gives about 1.0 and frame 6 about 2.0.
            return ModifierChain.create(frame * 0.33333334F);
         case 3:
            MediaActivity mediaActivity = (MediaActivity)this.target;
            DevicePrompt connectionEvent = (DevicePrompt)this.argument;
            mediaActivity.handleConnectionState(connectionEvent);
            return Unit.INSTANCE;
         case 4:
            SizeCallback changeListener = (SizeCallback)this.target;
            StateHolder3 visibilityState = (StateHolder3)this.argument;
            float value = changeListener.get();
            // Snaps the value to the nearer end: 0.4 gives 0, and 0.5 or more gives 1. NaN also
            // gives 1, because the less-than test is false.
            if (!(value < 0.5F)) {
               progress = 1.0F;
            }

            changeListener.set(progress);
            visibilityState.setValue(false);
            return Unit.INSTANCE;
         case 5:
            StateHolder3 flag = (StateHolder3)this.argument;
            IntValueHolder counter = (IntValueHolder)this.target;
            flag.setValue(false);
            // Clears the flag, then raises the counter by one by reading and writing it, so 4
            // becomes 5.
            counter.set(counter.get() + 1);
            return Unit.INSTANCE;
         case 6:
            File source = (File)this.target;
            // The destination is read out of the ObjectRef when this runs, not when the task was
            // built, so later changes to the reference take effect.
            File dest = (File)((ObjectRef)this.argument).element;
            FileOperations.INSTANCE.copy(source, dest);
            return Unit.INSTANCE;
         case 7:
            ValueCallback output = (ValueCallback)this.target;
            MediaItem input = (MediaItem)this.argument;
            // Passes on a copy with scrolling flipped, leaving the input unchanged.
            output.invoke(MediaItem.copy(input, null, !input.scrolling, 0, 0.0F, 0, 29));
            return Unit.INSTANCE;
         case 8:
            MediaItem mediaInfo = (MediaItem)this.target;
            Context context = (Context)this.argument;
            // Only an outline width of exactly zero shows the toast. Any other width, however
            // small, passes silently.
            if (mediaInfo.style.getStrokeWidth() == 0.0F) {
               Toast.makeText(context, R.string.product_media_outline_width_zero, 0).show();
            }

            return Unit.INSTANCE;
         case 9:
            SessionController metadataRef = (SessionController)this.target;
            long metadataVersion = ((MediaTaskStatus)this.argument).operationId;
            MutableStateFlow stateFlowRef = metadataRef.state;
            Object current;
            UploadState newState;

            // Compare-and-set loop: it reads the current state, builds a replacement and retries
            // if another writer changed the flow in between, so no concurrent update is lost. Only
            // a state whose operationId equals this task's id is replaced by a copy. Any other
            // state is written back unchanged.
            do {
               current = stateFlowRef.getValue();
               UploadState state = (UploadState)current;
               newState = state.operationId == metadataVersion
                  ? UploadState.copy(state, 0.0F, null, null, 1023)
                  : state;
            } while (!stateFlowRef.compareAndSet(current, newState));

            return Unit.INSTANCE;
         case 10:
            HideableUi ui = (HideableUi)this.target;
            StateHolder3 decoration = (StateHolder3)this.argument;
            HideableUi.hideImmediately(ui);
            decoration.setValue(true);
            return Unit.INSTANCE;
         case 11:
            SessionController migrationController = (SessionController)this.target;
            AssetCacheLoader loader = (AssetCacheLoader)this.argument;
            migrationController.startWith("migration", new TaskSuspendLambda(loader, null, (byte)2));
            return Unit.INSTANCE;
         case 12:
            SessionController controller = (SessionController)this.target;
            ImageLoadState settings = (ImageLoadState)this.argument;
            Set keys = settings.entries.keySet();
            // Capacity is derived from the key count and kept at 16 or more. The LinkedHashMap
            // keeps the styles in the order the keys are iterated.
            Map styles = new LinkedHashMap(Math.max(MapsKt.mapCapacity(CollectionSizes.sizeOrDefault(keys, 10)), 16));

            for (Object key : keys) {
               BadgeStyle style = settings.resolveEntry((String)key);
               // Any key that cannot be resolved aborts the whole save. The error is reported and
               // null is returned, so no task starts and no partial map is saved.
               if (style == null) {
                  ErrorReporter2.report("Required value was null.");
                  return result;
               }

               styles.put(key, style);
            }

            // The save_edits task is reached only after every key resolved, and it receives the
            // full map.
            controller.startWith("save_edits", new TaskSuspendLambda(styles, controller, null, (byte)3));
            result = Unit.INSTANCE;
            return result;
         case 13:
            ImageLoadState uiState = (ImageLoadState)this.target;
            StateHolder3 editModeState = (StateHolder3)this.argument;
            editModeState.setValue(false);
            FrameFlow target = uiState.entries;
            // When visible, the entries are replaced wholesale by the cached ones before the cache
            // is cleared. Clearing first would lose the values being restored. The edit-mode flag
            // is cleared either way.
            if (uiState.isVisible()) {
               target.clear();
               target.putAll(uiState.cachedEntries);
               uiState.clearEntries();
            }

            return Unit.INSTANCE;
         case 14:
            MediaStore2 registry = (MediaStore2)this.target;
            String mediaUri = (String)this.argument;
            // Holding the registry lock makes the decrement, the removal and the deletion check
            // one step, so two releases of the same URI cannot both read the same count.
            // MapsKt.getValue throws if the URI has no entry. A count of 1 drops to 0 and the key
            // is removed rather than storing 0.
            synchronized (registry) {
               int refCount = ((Number)MapsKt.getValue(registry.activeRefs, mediaUri)).intValue();
               int updated = refCount - 1;
               Map activeRefs = registry.activeRefs;
               if (updated == 0) {
                  activeRefs.remove(mediaUri);
               } else {
                  activeRefs.put(mediaUri, updated);
               }

               registry.deleteIfUnreferenced(mediaUri);
            }

            return Unit.INSTANCE;
         case 15:
            BadgeFileExporter fileExporter = (BadgeFileExporter)this.target;
            MediaTransaction transaction = (MediaTransaction)this.argument;
            // This is an identity comparison: the exporter moves to DISCONNECTED only when its
            // current session is this exact transaction. A callback from any other transaction
            // changes nothing.
            if (fileExporter.badgeSession == transaction) {
               fileExporter.stateMachine.transition(ConnectionState.DISCONNECTED);
            }

            return Unit.INSTANCE;
         case 16:
            Job session = (Job)this.target;
            MediaTransaction mediaTransaction = (MediaTransaction)this.argument;
            // Gives true only when the job has completed and the transaction is still active.
            if (session.isCompleted() && mediaTransaction.isActive()) {
               matched = 1;
            }

            return matched != 0;
         case 17:
            Object bitmapRef = this.target;
            ((StateHolder3)this.argument).setValue(bitmapRef);
            return Unit.INSTANCE;
         case 18:
            ValueCallback errorCallback = (ValueCallback)this.target;
            Throwable throwable = (Throwable)this.argument;
            errorCallback.invoke(throwable);
            return Unit.INSTANCE;
         case 19:
            ComposeViewHolder viewHolder = (ComposeViewHolder)this.target;
            CoroutineScope scope = (CoroutineScope)this.argument;
            // The coroutine is launched only if the sheet check accepts PartiallyExpanded. TRUE is
            // returned either way.
            if ((Boolean)viewHolder.stateHolder.expandedCheck.invoke(SheetValue.PartiallyExpanded)) {
               CoroutineScopes2.launch(scope, null, null, new SuspendCallTask(viewHolder, null, (byte)7), 3);
            }

            return Boolean.TRUE;
         case 20:
            ChildListState parentScope = (ChildListState)this.target;
            Action lambda = (Action)this.argument;
            // Runs the action once for each item beyond the current child count: 5 items and 3
            // children run it twice. A zero or negative difference runs it zero times.
            int remaining = parentScope.items.size() - parentScope.holder.children.size();
            int i = 0;

            while (i < remaining) {
               lambda.invoke();
               i++;
            }

            return Unit.INSTANCE;
         case 21:
            MultiStateHolder flow = (MultiStateHolder)this.target;
            Action callback = (Action)this.argument;
            // The callback runs only when the counter held in first is exactly zero.
            if (((AtomicInteger)flow.first).get() == 0) {
               callback.invoke();
            }

            return Unit.INSTANCE;
         case 22:
            Context appContext = (Context)this.target;
            DataStoreHandle handle = (DataStoreHandle)this.argument;
            // Builds filesDir/datastore/NAME.preferences_pb under the application context, so the
            // name settings gives datastore/settings.preferences_pb. Only the path is built here
            // and no file is created.
            String fileName = handle.name.concat(".preferences_pb");
            return new File(appContext.getApplicationContext().getFilesDir(), "datastore/".concat(fileName));
         case 23:
            ValueCallback intCallback = (ValueCallback)this.target;
            intCallback.invoke((int)((DisplayCategory)this.argument).mode.value);
            return Unit.INSTANCE;
         case 24:
            ObjectSet objectSet = (ObjectSet)this.target;
            ValueConsumer consumer = (ValueConsumer)this.argument;
            Object[] elements = objectSet.keys;
            long[] controls = objectSet.controls;
            // Groups 0 through controls.length − 2 are scanned, each control word covering eight
            // slots. A controls array shorter than 2 skips the scan.
            int lastGroup = controls.length - 2;
            // Each control word covers 8 slots; a byte below 0x80 marks a filled slot.
            if (lastGroup >= 0) {
               int groupIndex = 0;

               while (true) {
                  long word = controls[groupIndex];
                  // A group is skipped without visiting its slots when every byte has its top bit
                  // set and its lowest bit clear, which means no slot in it is filled.
                  if ((~word << 7 & word & -9187201950435737472L) != -9187201950435737472L) {
                     // For earlier groups the difference is negative and its complement is
                     // non-negative, giving 8. On the last group the difference is 0, and ~0 >>>
                     // 31 is 1, giving 7.
                     int groupSize = 8 - (~(groupIndex - lastGroup) >>> 31);

                     for (int slot = 0; slot < groupSize; slot++) {
                        if ((word & 255L) < 128L) {
                           // The element index is group × 8 + slot, so group 2, slot 3 reads
                           // elements[19].
                           consumer.accept(elements[(groupIndex << 3) + slot]);
                        }

                        word >>= 8;
                     }

                     // A short group can only be the last one, so the scan ends there.
                     if (groupSize != 8) {
                        break;
                     }
                  }

                  if (groupIndex == lastGroup) {
                     break;
                  }

                  ++groupIndex;
               }
            }

            return Unit.INSTANCE;
         case 25:
            CompiledPattern matcher = (CompiledPattern)this.target;
            String subject = (String)this.argument;
            Matcher javaMatcher = matcher.pattern.matcher(subject);
            // getClass throws if the matcher is null, before any match result is built.
            javaMatcher.getClass();
            return MatchResults.toMatchResult(javaMatcher, 0, subject);
         case 26:
            CameraStreamController streamController = (CameraStreamController)this.target;
            ObjectRef subscriptionRef = (ObjectRef)this.argument;
            CoroutineScopes2.launch(streamController.getScope(), null, null, new SuspendTask2(streamController, subscriptionRef, null, (byte)16), 3);
            return Unit.INSTANCE;
         case 27:
            CameraInfoSource cameraSession = (CameraInfoSource)this.target;
            List outputs = (List)this.argument;
            Option supportedStreamUseCases = CameraOptions.KEY;
            cameraSession.cache.getClass();
            // Below API 33 this characteristic is not queried, so the result stays false.
            if (Build.VERSION.SDK_INT >= 33) {
               long[] useCases = (long[])cameraSession.cache
                  .getCharacteristic(CameraCharacteristics.SCALER_AVAILABLE_STREAM_USE_CASES);
               // A null or empty use-case array also gives false. Otherwise the result is true
               // only if every output's config value is in the set, and the first miss stops with
               // matched still 0. An empty outputs list gives true.
               if (useCases != null && useCases.length != 0) {
                  HashSet supportedFormats = new HashSet();

                  for (long useCase : useCases) {
                     supportedFormats.add(useCase);
                  }

                  Iterator iterator = outputs.iterator();

                  while (true) {
                     if (!iterator.hasNext()) {
                        matched = 1;
                        break;
                     }

                     Object element = iterator.next();
                     if (!supportedFormats.contains(((StreamSpec)element).config.value)) {
                        break;
                     }
                  }
               }
            }

            return matched != 0;
         case 28:
            Context activityContext = (Context)this.target;
            TextClassification classification = (TextClassification)this.argument;
            String text = classification.getText();
            // The request code is the text's hash, or 0 when the text is null, so equal texts
            // share a request code.
            PendingIntents.dispatch(PendingIntent.getActivity(activityContext, text != null ? text.hashCode() : 0,
               classification.getIntent(), 201326592));
            return Unit.INSTANCE;
         default:
            CoroutineScope coroutineScope = (CoroutineScope)this.target;
            ValueCallback resultCallback = (ValueCallback)this.argument;
            // Handles every kind not matched above, including negative bytes, and launches the
            // result callback's block in the given scope.
            CoroutineScopes2.launch(coroutineScope, null, StartMode.UNDISPATCHED, new LaunchedSuspendBlock(resultCallback), 1);
            return Unit.INSTANCE;
      }
   }
}
