/*
 * Bundles up to three captured objects and a kind byte into one ContentEventHandler, so that a
 * single class can serve as many unrelated one-argument callbacks. A constructor fills first,
 * second and third, and invoke switches on kind, casts those fields to the types that branch
 * expects, and applies them to the incoming argument. The branches cover Compose drawing and
 * layout, scroll and animation frames, text field and selection drawing, context menu building,
 * device pairing, firmware download, media navigation, focus search and preference updates. The
 * fields are final, so each instance always runs the same branch on the same captured objects. The
 * order of the objects passed to a constructor must match what the chosen kind reads, or invoke
 * fails with ClassCastException.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;
import kotlin.jvm.internal.Ref.ObjectRef;
import android.app.RemoteAction;
import android.content.Context;
import android.content.IntentSender;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.TextureView;
import android.view.View;
import android.view.textclassifier.TextClassification;

import androidx.compose.ui.platform.AndroidComposeView;
import androidx.compose.ui.viewinterop.AndroidViewHolder;
import androidx.compose.ui.viewinterop.ViewFactoryHolder;

import com.oblarel.badge.MainActivity;
import com.idixee.badge.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;

import javax.net.ssl.HttpsURLConnection;

/**
 * Each instance is immutable after construction. Slots are typed Object because what first, second
 * and third hold depends on kind, and a slot may be left null when a branch does not read it.
 */
public final class LambdaDispatcher implements ContentEventHandler {
    /**
     * Picks the branch of invoke. Cases 0 to 28 are explicit, and every other value falls through
     * to the default branch, which expects a preference holder and two state holders.
     */
    public final byte kind;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Kind 7 forwards scroll deltas. The scroller goes into first, the job that is cancelled on an
     * unconsumed delta goes into second, and the slider whose scroll logic consumes the delta goes
     * into third.
     */
    public LambdaDispatcher(ContentScroller scrollHandler, Object callback, Job job, SliderHolder sliderHolder) {
        this.kind = 7;
        this.second = job;
        this.third = sliderHolder;
        this.first = scrollHandler;
    }

    /**
     * Kind 17 handles the result of a pairing operation. The repository is stored in first and the
     * flow holder in second, matching the casts in case 17.
     */
    public LambdaDispatcher(FlowHolder flowHolder, MainActivity activity, AppRepository repository) {
        this.kind = 17;
        this.second = flowHolder;
        this.third = activity;
        this.first = repository;
    }

    /**
     * Kind 9 tracks a running scroll animation. The two SliderState objects keep the last seen
     * value and velocity, and they are mutated in place on every frame.
     */
    public LambdaDispatcher(SliderState lastValue, FloatAnimation animation, SliderState lastVelocity, Object function) {
        this.kind = 9;
        this.first = lastValue;
        this.second = animation;
        this.third = lastVelocity;
    }

    /**
     * Kind 18 reads the repository from first, the activity from second and the binding snapshot
     * from third.
     */
    public LambdaDispatcher(MainActivity activity, AppRepository repository, BindingSnapshot snapshot) {
        this.kind = 18;
        this.second = activity;
        this.first = repository;
        this.third = snapshot;
    }

    /**
     * General constructor for kinds that have no dedicated overload. The caller must put the
     * objects in the slots that its case casts.
     */
    public LambdaDispatcher(Object first, Object second, Object third, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * The text always lands in third, which is where cases 0, 5 and 22 read their String (an
     * address, a label and the current text).
     */
    public LambdaDispatcher(String text, Object first, Object second, byte kind) {
        this.kind = kind;
        this.third = text;
        this.first = first;
        this.second = second;
    }

    /**
     * Side-effect branches return UnitValue.INSTANCE. Case 3 returns the new TextureView, case 16
     * an ObjectHolder and case 27 a HandlerRegistration. Cases 14 and 23 return a Boolean, and
     * cases 13 and 14 return null after reporting a failed check.
     */
    @Override // unnamed.ValueCallback
    public final Object invoke(Object obj) {
        switch (this.kind) {
            // Runs when the association chooser yields an IntentSender. The sender is kept on the
            // repository for later launch, the chooser is marked inactive, and an ASSOCIATING
            // snapshot is published for the address and the target's id.
            case 0:
                AppRepository pairingRepository = (AppRepository) this.first;
                ConnectionRequest pairingTarget = (ConnectionRequest) this.second;
                String address = (String) this.third;
                IntentSender intentSender = (IntentSender) obj;
                // getClass acts as a null check, so a null sender throws NullPointerException
                // before any repository state changes.
                intentSender.getClass();
                pairingRepository.chooserRequest = intentSender;
                pairingRepository.chooserActive = false;
                pairingRepository.setBinding(new BindingSnapshot(address, BindingState.ASSOCIATING, pairingTarget.id, null, 8));
                return UnitValue.INSTANCE;
            // Draws an interop Android view into the Compose canvas of the current draw pass.
            case 1:
                AndroidViewHolder holder = (ViewFactoryHolder) this.first;
                LayoutNodeRef layoutNode = (LayoutNodeRef) this.second;
                View holderView = (ViewFactoryHolder) this.third;
                DrawingScope drawScope = (DrawingScope) obj;
                AndroidViewHolder.Companion companion = AndroidViewHolder.z0;
                CanvasRenderer canvasRenderer = drawScope.drawContext().renderer();
                // 8 is View.GONE, so a gone view is not drawn at all and x0 is left untouched.
                if (holder.a0.getVisibility() != 8) {
                    // x0 is raised only for the duration of the draw call and lowered right after.
                    holder.x0 = true;
                    AndroidComposeView androidComposeView = layoutNode.owner;
                    if (androidComposeView == null) {
                        androidComposeView = null;
                    }
                    // Drawing needs an attached owner. A node with no owner skips the draw but
                    // still toggles x0.
                    if (androidComposeView != null) {
                        Canvas canvas = CanvasConversions.toCanvas(canvasRenderer);
                        androidComposeView.getAndroidViewsHandler$ui().getClass();
                        holderView.draw(canvas);
                    }
                    holder.x0 = false;
                }
                return UnitValue.INSTANCE;
            // Runs once per animation frame. If the frame's value falls outside what clampValue
            // allows, the clamped value is written to both the target and the easing state, the
            // animation is cancelled, and the shared changed flag tells the caller that clamping
            // happened.
            case 2:
                Animator2 animator = (Animator2) this.first;
                AnimationState easing = (AnimationState) this.second;
                DragResult changed = (DragResult) this.third;
                FlowState animationState = (FlowState) obj;
                // The frame state is attached to the target before the value is read, so the
                // target reflects this frame even when no clamping occurs.
                AnimationRunner.attach(animationState, animator.target);
                MutableFlag mutableFlag = animationState.state;
                Object clamped = animator.clampValue(mutableFlag.getValue());
                if (!ObjectUtils.areEqual(clamped, mutableFlag.getValue())) {
                    animator.target.value.setValue(clamped);
                    easing.value.setValue(clamped);
                    animationState.cancel();
                    changed.value = true;
                }
                return UnitValue.INSTANCE;
            // Factory that builds the TextureView for a given Context. It keeps the view in
            // textureState and wires a listener that reports the surface and its size into the
            // other two states.
            case 3:
                StateHolder3 textureState = (StateHolder3) this.first;
                StateHolder3 surfaceState = (StateHolder3) this.second;
                StateHolder3 surfaceSizeState = (StateHolder3) this.third;
                Context context = (Context) obj;
                context.getClass();
                TextureView textureView = new TextureView(context);
                textureState.setValue(textureView);
                textureView.setSurfaceTextureListener(new SurfaceListener(surfaceState, surfaceSizeState));
                return textureView;
            // Handles a new field value. The whole value, including selection, is always stored,
            // but onTextChange fires only when the text itself differs.
            case 4:
                ValueCallback onTextChange = (ValueCallback) this.first;
                StateHolder3 valueState = (StateHolder3) this.second;
                StateHolder3 textState = (StateHolder3) this.third;
                PositionValue newValue = (PositionValue) obj;
                valueState.setValue(newValue);
                // The comparison must run before textState is overwritten on the next line.
                // Otherwise it would always see equal texts and never notify.
                boolean areEqual = ObjectUtils.areEqual((String) textState.getValue(), newValue.content.text);
                StyledText content = newValue.content;
                textState.setValue(content.text);
                // A change that only moves the cursor or selection (same text, new range) updates
                // both states and calls nothing.
                if (!areEqual) {
                    onTextChange.invoke(content.text);
                }
                return UnitValue.INSTANCE;
            // Adds a labelled action to the property scope. Its handler is a kind-8
            // DispatchingFunction that captures the coroutine scope and the loading controller.
            case 5:
                String str = (String) this.third;
                CoroutineScope taskScope = (CoroutineScope) this.first;
                LoadingController loadingController = (LoadingController) this.second;
                PropertyScope propertyScope = (PropertyScope) obj;
                DispatchingFunction action = new DispatchingFunction(taskScope, loadingController, (byte) 8);
                propertyScope.set(PropertyKeys.key, new NamedDelegate(str, action));
                return UnitValue.INSTANCE;
            // Posts to the controller's main handler, so finishRelease runs later on that
            // handler's thread rather than on the thread that delivered the result.
            case 6:
                CameraController2 cameraController = (CameraController2) this.first;
                StreamSink streamSink = (StreamSink) this.second;
                CompletableResult pendingResult = (CompletableResult) this.third;
                // Copies the argument into a local so the posted lambda captures it.
                Object result = obj;
                cameraController.mainHandler.post(() -> cameraController.finishRelease(streamSink, result, pendingResult));
                return UnitValue.INSTANCE;
            // Forwards one scroll delta from an animation to the slider's scroll logic and cancels
            // the animation job when the slider consumes less than it was given.
            case 7:
                ContentScroller scrollHandler = (ContentScroller) this.first;
                Job job = (Job) this.second;
                SliderHolder slider = (SliderHolder) this.third;
                float floatValue = ((Float) obj).floatValue();
                // Not reversed gives a sign of -1. For example, a delta of 10 becomes -10 before
                // dispatch, and the consumed amount is multiplied by -1 again, so both values are
                // compared in the caller's direction.
                float sign = scrollHandler.reverseDirection ? 1.0f : -1.0f;
                float scaledDelta = floatValue * sign;
                ScrollLogic logic = scrollHandler.logic;
                long offset = logic.reverseIfNeeded(logic.toOffset(scaledDelta));
                ScrollLogic sliderLogic = slider.logic;
                float consumed = logic.toFloat(logic.reverseIfNeeded(sliderLogic.dispatchScroll(sliderLogic.scrollScope, offset, 1))) * sign;
                // For example, 10 requested and 4 consumed means the slider hit a bound, so the
                // job is cancelled with a message that carries both numbers. Full consumption lets
                // the animation continue.
                if (Math.abs(consumed) < Math.abs(floatValue)) {
                    CancellationException cancellation = new CancellationException("Scroll animation cancelled because scroll was not consumed (" + consumed + " < " + floatValue + ')');
                    cancellation.initCause(null);
                    job.cancel(cancellation);
                }
                return UnitValue.INSTANCE;
            // Draws a text field's content. It paints at most one highlight under the text, then
            // clips if needed, and then paints the paragraphs with the span style's brush or
            // color.
            case 8:
                CanvasHolder selectionState = (CanvasHolder) this.first;
                long range = ((PositionValue) this.second).range;
                OffsetMapper offsetMapper = (OffsetMapper) this.third;
                DrawingScope textDrawScope = (DrawingScope) obj;
                DragMetrics layoutProxy = selectionState.layoutResult();
                // With no layout result yet there is nothing to measure against, so the whole
                // branch draws nothing.
                if (layoutProxy != null) {
                    CanvasRenderer renderer = textDrawScope.drawContext().renderer();
                    long highlight = ((DrawConstants) selectionState.highlightRange.getValue()).packed;
                    long secondary = ((DrawConstants) selectionState.secondaryRange.getValue()).packed;
                    TextLayoutData layoutData = layoutProxy.layout;
                    ParagraphSet paragraphs = layoutData.paragraphs;
                    LayoutInput input = layoutData.input;
                    PaintValue paint = selectionState.highlightPaint;
                    long highlightColor = selectionState.highlightColor;
                    // Priority order: the highlight range wins, then the secondary range, then the
                    // field's own selection range. A collapsed range (start equal to end) is
                    // skipped, and only the first non-collapsed range is painted.
                    if (!DrawConstants.isCollapsed(highlight)) {
                        paint.setColor(highlightColor);
                        // Ranges are in the field's value coordinates. offsetMapper maps them to
                        // layout offsets, and a mapped range whose ends coincide draws no path.
                        int start = offsetMapper.map(DrawConstants.start(highlight));
                        int end = offsetMapper.map(DrawConstants.end(highlight));
                        if (start != end) {
                            renderer.drawPath(layoutData.pathForRange(start, end), paint);
                        }
                    } else if (!DrawConstants.isCollapsed(secondary)) {
                        long textColor = input.style.getColor();
                        ColorValue color = new ColorValue(textColor);
                        // A text color equal to 16 is treated as absent, so the secondary
                        // highlight falls back to ColorValue.DEFAULT.
                        if (textColor == 16L) {
                            color = null;
                        }
                        long baseColor;
                        if (color != null) {
                            baseColor = color.value;
                        } else {
                            baseColor = ColorValue.DEFAULT;
                        }
                        // The secondary highlight uses the base color at one fifth of its alpha.
                        // For example, a fully opaque color gives alpha 0.2 and an alpha of 0.5
                        // gives 0.1.
                        paint.setColor(ColorValue.withAlpha(ColorValue.alpha(baseColor) * 0.2f, baseColor));
                        int start = offsetMapper.map(DrawConstants.start(secondary));
                        int end = offsetMapper.map(DrawConstants.end(secondary));
                        if (start != end) {
                            renderer.drawPath(layoutData.pathForRange(start, end), paint);
                        }
                    } else if (!DrawConstants.isCollapsed(range)) {
                        paint.setColor(highlightColor);
                        int start = offsetMapper.map(DrawConstants.start(range));
                        int end = offsetMapper.map(DrawConstants.end(range));
                        if (start != end) {
                            renderer.drawPath(layoutData.pathForRange(start, end), paint);
                        }
                    }
                    // Clipping applies only when the layout overflows its size and the input's
                    // overflow mode is not 3.
                    boolean clip = layoutData.hasVisualOverflow() && input.overflow != 3;
                    if (clip) {
                        long layoutSize = layoutData.size;
                        // The layout size packs width in its high 32 bits and height in its low 32
                        // bits. Each half is read as an int, widened to float and repacked, so the
                        // clip rect runs from the origin to that width and height.
                        RectValue bounds = PointUtils.createRect(0L,
                                (long) Float.floatToRawIntBits((int) (layoutSize >> 32)) << 32
                                | Float.floatToRawIntBits((int) (layoutSize & 0xffffffffL)) & 0xffffffffL);
                        // The save pairs with the restore in the finally block. Both depend on the
                        // same clip flag, so the renderer stack stays balanced even if painting
                        // throws.
                        renderer.save();
                        CanvasRenderer.clip(renderer, bounds);
                    }
                    Settings2 spanStyle = input.style.spanStyle;
                    TextDecorationValue decoration = spanStyle.decoration;
                    TextForeground foreground = spanStyle.foreground;
                    // Null decoration, shadow and draw style are replaced by NONE, NONE and fill,
                    // so the paragraph painters never receive null.
                    TextDecorationValue decorationOrNone = decoration == null ? TextDecorationValue.NONE : decoration;
                    ShadowValue shadow = spanStyle.shadow;
                    ShadowValue shadowOrNone = shadow == null ? ShadowValue.NONE : shadow;
                    DrawStyleValue drawStyle = spanStyle.drawStyle;
                    DrawStyleValue drawStyleOrFill = drawStyle == null ? FillStyle.INSTANCE : drawStyle;
                    try {
                        FrameCallback brush = foreground.getBrush();
                        UnspecifiedForeground unspecified = UnspecifiedForeground.INSTANCE;
                        // A brush takes precedence over a solid color. The unspecified foreground
                        // paints the brush at alpha 1 and, on the color path, uses
                        // ColorValue.DEFAULT.
                        if (brush != null) {
                            ParagraphSet.paintWithBrush(paragraphs, renderer, brush, foreground != unspecified ? foreground.getAlpha() : 1.0f, shadowOrNone, decorationOrNone, drawStyleOrFill);
                        } else {
                            long foregroundColor;
                            if (foreground != unspecified) {
                                foregroundColor = foreground.getColor();
                            } else {
                                foregroundColor = ColorValue.DEFAULT;
                            }
                            ParagraphSet.paintWithColor(paragraphs, renderer, foregroundColor, shadowOrNone, decorationOrNone, drawStyleOrFill);
                        }
                    } finally {
                        if (clip) {
                            renderer.restore();
                        }
                    }
                }
                return UnitValue.INSTANCE;
            // Handles one frame of a scroll animation. It computes the value change since the last
            // frame, lets the animation consume it, and records the new value and velocity for the
            // caller.
            case 9:
                SliderState lastValue = (SliderState) this.first;
                FloatAnimation animation = (FloatAnimation) this.second;
                SliderState lastVelocity = (SliderState) this.third;
                FlowState scrollAnimation = (FlowState) obj;
                // lastValue still holds the previous frame's value at this point, so it must be
                // read before the update two lines below.
                float valueDelta = ((Number) scrollAnimation.state.getValue()).floatValue() - lastValue.value;
                float consumedDelta = animation.consume(valueDelta);
                lastValue.value = ((Number) scrollAnimation.state.getValue()).floatValue();
                lastVelocity.value = ((Number) scrollAnimation.converter.toValue.invoke(scrollAnimation.velocity)).floatValue();
                // For example, going from 10 to 15 gives a delta of 5. If only 4 is consumed, the
                // 1-pixel remainder exceeds 0.5 and the animation stops. A remainder up to 0.5
                // counts as rounding and is tolerated.
                if (Math.abs(valueDelta - consumedDelta) > 0.5f) {
                    scrollAnimation.cancel();
                }
                return UnitValue.INSTANCE;
            // Fills the text context menu from menuData's components, in order. Components of
            // other types add nothing.
            case 10:
                TextContextMenuData menuData = (TextContextMenuData) this.first;
                Context menuContext = (Context) this.second;
                ActionHandler actionHandler = (ActionHandler) this.third;
                ActionHost actionHost = (ActionHost) obj;
                List list = menuData.components;
                int size = list.size();
                for (int i = 0; i < size; i++) {
                    ValueHolder component = (ValueHolder) list.get(i);
                    // A plain item gets a label, an icon only when its icon id is non-zero, and a
                    // click handler that routes to actionHandler.
                    if (component instanceof TintHolder) {
                        TintHolder tintHolder = (TintHolder) component;
                        SwitchLambda itemLabel = new SwitchLambda(tintHolder, (byte) 8);
                        ComposableBlock load = null;
                        if (tintHolder.icon != 0) {
                            load = new ComposableBlock(-1930700965, true, new ComposableFactory(tintHolder, (byte) 0));
                        }
                        ActionHost.addItem(actionHost, itemLabel, load, new DispatchingFunction(tintHolder, actionHandler, (byte) 15), 6);
                    } else if (component instanceof ActionTintHolder) {
                        // Classifier items need API 28 or higher and a non-null context. Otherwise
                        // they are silently dropped and the loop continues.
                        if (Build.VERSION.SDK_INT >= 28 && (menuContext != null)) {
                            ActionTintHolder actionTintHolder = (ActionTintHolder) component;
                            int actionIndex = actionTintHolder.actionIndex;
                            TextClassification actionItem = actionTintHolder.classification;
                            Drawable drawable = actionTintHolder.iconDrawable;
                            // A negative index means the item stands for the classification
                            // itself, so its label and click come from the TextClassification. A
                            // non-negative index selects one RemoteAction from its actions list.
                            if (actionIndex < 0) {
                                LabelProvider classificationLabel = new LabelProvider(actionItem, (byte) 4);
                                ComposableBlock load2 = null;
                                if (drawable != null)
                                    load2 = new ComposableBlock(-1123224187, true, new DrawableFactory(drawable, (byte) 0));
                                ActionHost.addItem(actionHost, classificationLabel, load2, new TaskRunnable(menuContext, actionItem, (byte) 28), 6);
                            } else {
                                RemoteAction remoteAction = actionItem.getActions().get(actionIndex);
                                LabelProvider remoteActionLabel = new LabelProvider(remoteAction, (byte) 5);
                                ComposableBlock load3 = null;
                                if (drawable != null)
                                    load3 = new ComposableBlock(1106162332, true, new DrawableFactory(drawable, (byte) 1));
                                ActionHost.addItem(actionHost, remoteActionLabel, load3, new RemoteActionRunner(remoteAction, (byte) 29), 6);
                            }
                        }
                    } else if (component instanceof PlaceholderHolder) {
                        actionHost.items.add(ActionHost.SEPARATOR);
                    }
                }
                return UnitValue.INSTANCE;
            // Places a child at an offset along the measured orientation. The position comes from
            // the anchors of the resolved value when the e0 check passes, and otherwise from the
            // current offset snapshot.
            case 11:
                Unit unit = UnitValue.INSTANCE;
                h82 lookaheadNode = (h82) this.first;
                MeasureState measureState = (MeasureState) this.second;
                pq3 popupHolder = (pq3) this.third;
                oq3 scrollDelta = (oq3) obj;
                float targetOffset = lookaheadNode.e0() ? measureState.offsetController.getAnchorsSnapshot().positionOf(measureState.offsetController.getResolvedValue().getValue()) : measureState.offsetController.getOffsetSnapshot();
                // Only the axis matching the orientation moves. For example, a horizontal offset
                // of 12.6 places the child at x 13 and y 0 after roundToInt.
                float horizontalOffset = measureState.orientation == ScrollAxis.Horizontal ? targetOffset : 0.0f;
                float verticalOffset = measureState.orientation == ScrollAxis.Vertical ? targetOffset : 0.0f;
                // placing is true only around the place call.
                scrollDelta.placing = true;
                oq3.place(scrollDelta, popupHolder, ModifierChain.roundToInt(horizontalOffset), ModifierChain.roundToInt(verticalOffset));
                scrollDelta.placing = false;
                return unit;
            // Turns a packed two-axis drag delta into a single float along the orientation and
            // sends it to one of two kinds of drag target.
            case 12:
                DragTarget deltaTarget = (DragTarget) this.first;
                DragDirection offsetNode = (DragDirection) this.second;
                ScrollAxis orientation = (ScrollAxis) this.third;
                long packedDelta = ((OffsetValue) obj).packed;
                // A reversed node negates both components before the axis is picked.
                long scaled = offsetNode.reversed ? Angle.scale(-1.0f, packedDelta) : Angle.scale(1.0f, packedDelta);
                // The packed offset stores x in the high 32 bits and y in the low 32 bits. A
                // vertical orientation reads the low half, and any other orientation reads the
                // high half.
                float intBitsToFloat = Float.intBitsToFloat((int) (orientation == ScrollAxis.Vertical ? scaled & 4294967295L : scaled >> 32));
                // A type other than 0 means the target is a DraggableState that takes the raw
                // delta. Type 0 means an anchored controller that turns the delta into a target
                // offset first.
                if (deltaTarget.type != 0) {
                    ((DraggableState) deltaTarget.target).dispatchRawDelta(intBitsToFloat);
                } else {
                    AnchoredOffsetController anchoredController = (AnchoredOffsetController) deltaTarget.target;
                    OffsetDispatcher.dispatch(anchoredController.getAnchorListener(), anchoredController.computeTargetOffset(intBitsToFloat));
                }
                return UnitValue.INSTANCE;
            // Streams a firmware image from an open HTTPS connection into a file. It enforces a
            // 33,554,432-byte cap, reports whole-percent progress, and stops as soon as the job is
            // cancelled.
            case 13:
                File file = (File) this.first;
                Job downloadJob = (Job) this.second;
                FirmwareProgressCallback progressCallback = (FirmwareProgressCallback) this.third;
                URLConnection connection = (HttpsURLConnection) obj;
                connection.getClass();
                long contentLengthLong = connection.getContentLengthLong();
                // Content length -1 means unknown and is accepted. Any known length up to the cap
                // also passes, while other values skip the download, report "Check failed." and
                // return null.
                if (-1 <= contentLengthLong && contentLengthLong < 33554433L) {
                    try {
                        InputStream inputStream = connection.getInputStream();
                        try {
                            FileOutputStream fileOutputStream = new FileOutputStream(file);
                            try {
                                // Reads go through a 16 KiB buffer.
                                byte[] buffer = new byte[16384];
                                long total = 0;
                                // Starting at -2 makes sure the first chunk always reports, even
                                // when the progress is -1 for an unknown length.
                                int lastProgress = -2;
                                while (true) {
                                    // Checked before each read, so cancelling the job stops the
                                    // loop with a CancellationException between chunks.
                                    JobKt.ensureActive(downloadJob);
                                    int read = inputStream.read(buffer);
                                    if (read < 0) {
                                        break;
                                    }
                                    total += read;
                                    // The cap is checked on bytes actually received, so a server
                                    // that under-reports or omits the length still cannot exceed
                                    // it.
                                    if (total > 33554432) {
                                        throw new IllegalStateException("Firmware file exceeds size limit");
                                    }
                                    fileOutputStream.write(buffer, 0, read);
                                    // For example, a length of 2000 with 1500 bytes received gives
                                    // 75. Progress is capped at 99, so this loop never reports
                                    // 100, and an unknown length reports -1 once.
                                    int progress = contentLengthLong > 0 ? (int) ((total * 100) / contentLengthLong) : -1;
                                    if (progress > 99) {
                                        progress = 99;
                                    }
                                    if (progress != lastProgress) {
                                        progressCallback.onProgress(progress);
                                        lastProgress = progress;
                                    }
                                }
                                // The stream must deliver at least 96 bytes. When the length was
                                // known, the total must match it exactly. An unknown length is
                                // checked only against the minimum.
                                if (total < 96 || (contentLengthLong >= 0 && total != contentLengthLong)) {
                                    throw new IllegalStateException("Firmware download incomplete");
                                }
                            } catch (Throwable th) {
                                try {
                                    throw th;
                                } catch (Throwable th2) {
                                    CloseHelper.closeSuppressed(fileOutputStream, th);
                                    throw th2;
                                }
                            }
                            // Normal path: the output is closed before the input, in the reverse
                            // order of opening.
                            fileOutputStream.close();
                        } catch (Throwable th3) {
                            try {
                                throw th3;
                            } finally {
                                CloseHelper.closeSuppressed(inputStream, th3);
                            }
                        }
                        inputStream.close();
                        return UnitValue.INSTANCE;
                    } catch (Throwable thrown) {
                        throw rethrow(thrown);
                    }
                }
                ErrorReporter.report("Check failed.");
                return null;
            // Visitor for a focus search. Returning false for the start node skips it, landing on
            // the owner's root target reports an error and yields null, and any other candidate is
            // decided by onFound.
            case 14:
                FocusTargetNode startNode = (FocusTargetNode) this.first;
                FocusOwner focusRoot = (FocusOwner) this.second;
                ValueCallback onFound = (ValueCallback) this.third;
                FocusTargetNode candidate = (FocusTargetNode) obj;
                if (ObjectUtils.areEqual(candidate, startNode)) {
                    return false;
                }
                if (ObjectUtils.areEqual(candidate, focusRoot.rootTarget)) {
                    ErrorReporter.report("Focus search landed at the root.");
                    return null;
                }
                return (Boolean) onFound.invoke(candidate);
            // Draws into a layer. For the duration of drawBlock it temporarily swaps the drawing
            // context's current node and every property of the drawer's draw context to those of
            // the layer scope.
            case 15:
                DrawingContext drawingContext = (DrawingContext) this.first;
                CanvasDrawer canvasDrawer = drawingContext.canvasDrawer;
                StateCallback nextNode = (StateCallback) this.second;
                SwitchFunction2 drawBlock = (SwitchFunction2) this.third;
                DrawingScope layerScope = (DrawingScope) obj;
                // The previous node is restored in the outer finally, so it comes back even when
                // the inner handler rethrows.
                StateCallback previousNode = drawingContext.drawNode;
                drawingContext.drawNode = nextNode;
                try {
                    ContentProvider layerContentProvider = layerScope.drawContext().contentProvider();
                    PopupAlignment layerDirection = layerScope.drawContext().direction();
                    CanvasRenderer layerRenderer = layerScope.drawContext().renderer();
                    long layerSize = layerScope.drawContext().packedSize();
                    LayerOutlineController layerOutline = (LayerOutlineController) layerScope.drawContext().layer;
                    // All five current values are captured before any is overwritten, because both
                    // exit paths restore them from these locals.
                    ContentProvider savedContentProvider = canvasDrawer.drawContext.contentProvider();
                    PopupAlignment savedDirection = canvasDrawer.drawContext.direction();
                    CanvasRenderer savedRenderer = canvasDrawer.drawContext.renderer();
                    long savedPackedSize = canvasDrawer.drawContext.packedSize();
                    LayerOutlineController savedOutline = (LayerOutlineController) canvasDrawer.drawContext.layer;
                    canvasDrawer.drawContext.setContentProvider(layerContentProvider);
                    canvasDrawer.drawContext.setDirection(layerDirection);
                    canvasDrawer.drawContext.setRenderer(layerRenderer);
                    canvasDrawer.drawContext.setPackedSize(layerSize);
                    canvasDrawer.drawContext.layer = layerOutline;
                    // The renderer save pairs with a restore on both the success path and the
                    // failure path, and it runs before the context is switched back.
                    layerRenderer.save();
                    try {
                        drawBlock.invoke(drawingContext);
                        layerRenderer.restore();
                        canvasDrawer.drawContext.setContentProvider(savedContentProvider);
                        canvasDrawer.drawContext.setDirection(savedDirection);
                        canvasDrawer.drawContext.setRenderer(savedRenderer);
                        canvasDrawer.drawContext.setPackedSize(savedPackedSize);
                        canvasDrawer.drawContext.layer = savedOutline;
                        return UnitValue.INSTANCE;
                    } catch (Throwable failure) {
                        layerRenderer.restore();
                        canvasDrawer.drawContext.setContentProvider(savedContentProvider);
                        canvasDrawer.drawContext.setDirection(savedDirection);
                        canvasDrawer.drawContext.setRenderer(savedRenderer);
                        canvasDrawer.drawContext.setPackedSize(savedPackedSize);
                        canvasDrawer.drawContext.layer = savedOutline;
                        throw failure;
                    }
                } finally {
                    drawingContext.drawNode = previousNode;
                }
            // Observes the lifecycle of the given owner. The observer and the returned
            // ObjectHolder share one ValueRef, and the holder also keeps the owner and the
            // observer.
            case 16:
                LifecycleOwner viewHolder = (LifecycleOwner) this.first;
                FlowHolder2 flowHolder2 = (FlowHolder2) this.second;
                ValueCallback onEvent = (ValueCallback) this.third;
                CollectorHolder collectorHolder = (CollectorHolder) obj;
                ValueRef ref = new ValueRef();
                LifecycleStartObserver observer = new LifecycleStartObserver(flowHolder2, ref, onEvent, (byte) 0);
                viewHolder.getLifecycle().addObserver(observer);
                return new ObjectHolder(viewHolder, observer, ref, (byte) 1);
            // Receives the id of a started pairing operation, or null when pairing could not
            // start.
            case 17:
                FlowHolder flowHolder = (FlowHolder) this.second;
                final MainActivity activity = (MainActivity) this.third;
                final AppRepository repository = (AppRepository) this.first;
                Long operationId = (Long) obj;
                int DEFAULT_FLAGS = MainActivity.DEFAULT_FLAGS;
                Unit unitResult = UnitValue.INSTANCE;
                // If the flow has completed or the activity is finishing, the operation is no
                // longer wanted. A non-null id is cancelled in the repository, and the busy flag
                // is cleared.
                if (flowHolder.completed || (activity.finishing || activity.isFinishing())) {
                    if (operationId != null) {
                        repository.cancelOperation(operationId.longValue());
                    }
                    // compareAndSet from null only writes when no result has been recorded yet, so
                    // a later callback cannot overwrite an earlier one.
                    flowHolder.busyFlag.compareAndSet(null, false);
                } else {
                    flowHolder.busyFlag.compareAndSet(null, false);
                    // A destroyed activity keeps the operation running but skips all UI work.
                    if (activity.isDestroyed()) {
                        return unitResult;
                    }
                    activity.pairingOperationId = operationId;
                    // A null id clears the pending address and tells the user that pairing is
                    // unavailable. refreshUi and maybeStartBinding still run in both cases.
                    if (operationId == null) {
                        activity.pairingAddress = null;
                        activity.toast(R.string.device_pair_unavailable);
                    }
                    activity.refreshUi();
                    activity.maybeStartBinding();
                }
                return unitResult;
            // A false result launches the kind-7 SuspendTask in the activity's scope with the
            // stored snapshot. A true result launches nothing.
            case 18:
                MainActivity bindingActivity = (MainActivity) this.second;
                final AppRepository bindingRepository = (AppRepository) this.first;
                BindingSnapshot snapshot = (BindingSnapshot) this.third;
                if (!((Boolean) obj).booleanValue()) {
                    CoroutineScopes2.launch(bindingActivity.scope, null, null, new SuspendTask(bindingActivity, bindingRepository, snapshot, null, (byte) 7), 3);
                } else {
                    int DEFAULT_FLAGS2 = MainActivity.DEFAULT_FLAGS;
                }
                return UnitValue.INSTANCE;
            // Pushes the current value of the flow holder into the scroll controller and marks the
            // change as applied. The angle argument is not read.
            case 19:
                ValueState flowValueHolder = (ValueState) this.first;
                ScrollValueTarget scrollController = (ScrollValueTarget) this.second;
                StateHolder3 appliedState = (StateHolder3) this.third;
                Angle angle = (Angle) obj;
                scrollController.updateValue(((Number) flowValueHolder.getValue()).floatValue());
                appliedState.setValue(true);
                return UnitValue.INSTANCE;
            // Reacts to a media selection result, but only when routeId is still the top, meaning
            // the last, entry of mediaList. A result for any other route is ignored.
            case 20:
                RequestQueue mediaList = (RequestQueue) this.first;
                MediaRouteId routeId = (MediaRouteId) this.second;
                ImageLoadState imageLoadState = (ImageLoadState) this.third;
                String selectedMedia = (String) obj;
                if (!ObjectUtils.areEqual(ArrayUtils.last(mediaList), routeId)) {
                    return UnitValue.INSTANCE;
                }
                // A null result means going back. If the route's business is valid, the pending
                // requests and entries of the image load state are cleared first.
                if (selectedMedia == null) {
                    if (routeId.business.isValid()) {
                        imageLoadState.requestQueue.clear();
                        imageLoadState.entries.clear();
                        imageLoadState.clearEntries();
                    }
                    // The root entry is never popped. For example, [home, gallery] becomes [home],
                    // while a list of one entry stays as it is.
                    if (mediaList.size() <= 1) {
                        return UnitValue.INSTANCE;
                    }
                    mediaList.remove(mediaList.size() - 1);
                    return UnitValue.INSTANCE;
                }
                // A non-null id replaces or appends a media entry through MediaRoutes.
                MediaRoutes.replaceOrAddMedia(mediaList, selectedMedia);
                return UnitValue.INSTANCE;
            // Stores the new action in slot 0 only while actionRouteId is the top of the list, so
            // a route that is no longer on top cannot replace it.
            case 21:
                RequestQueue actionMediaList = (RequestQueue) this.first;
                MediaRouteId actionRouteId = (MediaRouteId) this.second;
                Action[] actionSlots = (Action[]) this.third;
                Action newAction = (Action) obj;
                newAction.getClass();
                if (ObjectUtils.areEqual(ArrayUtils.last(actionMediaList), actionRouteId)) {
                    actionSlots[0] = newAction;
                }
                return UnitValue.INSTANCE;
            // Forwards edited text only when it differs from currentText. A pending badge action
            // is cancelled before onChange sees the new text.
            case 22:
                String currentText = (String) this.third;
                BadgeAction badgeAction = (BadgeAction) this.first;
                ValueCallback onChange = (ValueCallback) this.second;
                String newText = (String) obj;
                newText.getClass();
                if (!newText.equals(currentText)) {
                    if (badgeAction != null) {
                        badgeAction.cancel();
                    }
                    onChange.invoke(newText);
                }
                return UnitValue.INSTANCE;
            // Predicate over config item ids that tests whether an item belongs to mediaKind's
            // type.
            case 23:
                Map map = (Map) this.first;
                AssetCacheLoader assetCacheLoader = (AssetCacheLoader) this.second;
                MediaKind mediaKind = (MediaKind) this.third;
                String configItemId = (String) obj;
                // getClass rejects a null id with NullPointerException before the map lookup.
                configItemId.getClass();
                List tags = null;
                List layout = null;
                SavedMedia download = (SavedMedia) map.get(configItemId);
                // The stored categories of a gallery item take precedence over the config entry's category ids.
                // If neither exists, the id matches nothing and the result is false.
                if (download != null && (tags = download.metadata.categories) != null) {
                    layout = tags;
                } else {
                    ResourceItem mediaEntry = (ResourceItem) assetCacheLoader.config.items.get(configItemId);
                    if (mediaEntry != null) {
                        layout = mediaEntry.categoryIds;
                    }
                }
                if (layout == null) {
                    layout = java.util.Collections.emptyList();
                }
                // Membership uses equals against the type's id. For example, categories [a, b]
                // match a type id of b.
                return layout.contains(mediaKind.type.id);
            // Tap handler for a media item. In selection mode it toggles the id in the selection,
            // and otherwise it opens the item.
            case 24:
                RequestQueue selection = (RequestQueue) this.first;
                ValueCallback onOpen = (ValueCallback) this.second;
                StateHolder3 selectionMode = (StateHolder3) this.third;
                String mediaId = (String) obj;
                mediaId.getClass();
                if (((Boolean) selectionMode.getValue()).booleanValue()) {
                    // remove returns false when the id was absent, so an id is added on its first
                    // tap and removed on its second.
                    if (!selection.remove(mediaId)) {
                        selection.add(mediaId);
                    }
                } else {
                    onOpen.invoke(mediaId);
                }
                return UnitValue.INSTANCE;
            // Launches a SliderUpdateTask for the new value. The completion listener runs once the
            // job ends for any reason, including cancellation or failure.
            case 25:
                CoroutineScope sliderScope = (CoroutineScope) this.first;
                SliderController sliderController = (SliderController) this.second;
                Action onFinished = (Action) this.third;
                float sliderValue = ((Float) obj).floatValue();
                CoroutineScopes2.launch(sliderScope, null, null, new SliderUpdateTask(sliderController, sliderValue, null), 3).invokeOnCompletion(new SliderFinishListener(sliderController, onFinished));
                return UnitValue.INSTANCE;
            case 26:
                Set set = (Set) this.first;
                SetHolder setHolder = (SetHolder) this.second;
                // Collects the ScreenItems stored for obj into a list that itemsRef creates
                // lazily. The list stays null when nothing matches, and obj must be in set before
                // the table is consulted.
                ObjectRef itemsRef = (ObjectRef) this.third;
                if (set.contains(obj)) {
                    Object stored = setHolder.table.get(obj);
                    if (stored != null) {
                        // The table holds either one item or a HashedObjectSet of items. The set
                        // is scanned as groups of eight control bytes in control, each byte paired
                        // with a slot in keys.
                        if (stored instanceof HashedObjectSet) {
                            HashedObjectSet hashedSet = (HashedObjectSet) stored;
                            Object[] keys = hashedSet.keys;
                            long[] control = hashedSet.control;
                            int lastGroup = control.length - 2;
                            if (lastGroup >= 0) {
                                int group = 0;
                                while (true) {
                                    long word = control[group];
                                    // A group whose word fails this mask comparison is skipped
                                    // whole.
                                    if (((((~word) << 7) & word) & (-9187201950435737472L)) != -9187201950435737472L) {
                                        // The shift is 0 for groups before lastGroup and 1 at
                                        // lastGroup. So every earlier group scans 8 slots and the
                                        // last group scans 7.
                                        int slotCount = 8 - ((~(group - lastGroup)) >>> 31);
                                        for (int slot = 0; slot < slotCount; slot++) {
                                            // A slot is taken when the low byte of the shifted
                                            // word is below 128. Its key is at group times 8 plus
                                            // slot, so group 2, slot 5 reads keys[21].
                                            if ((word & 255) < 128) {
                                                ScreenItem forceRelayoutElement = (ScreenItem) keys[(group << 3) + slot];
                                                if (itemsRef.element == null) {
                                                    itemsRef.element = new ArrayList();
                                                }
                                                ((List) itemsRef.element).add(forceRelayoutElement);
                                            }
                                            word >>= 8;
                                        }
                                        // A count below 8 only occurs on the last group, so the
                                        // loop ends after it.
                                        if (slotCount != 8) {
                                            break;
                                        }
                                    }
                                    if (group == lastGroup) {
                                        break;
                                    }
                                    group++;
                                }
                            }
                        } else {
                            ScreenItem forceRelayoutElement2 = (ScreenItem) stored;
                            if (itemsRef.element == null) {
                                itemsRef.element = new ArrayList();
                            }
                            ((List) itemsRef.element).add(forceRelayoutElement2);
                        }
                    }
                }
                return UnitValue.INSTANCE;
            // Binds a back-event handler to a navigation state and registers it with the
            // dispatcher. The returned kind-7 registration holds the handler and the state.
            case 27:
                NavigationState state = (NavigationState) this.first;
                BackEventHandler eventHandler = (BackEventHandler) this.second;
                NavigationDispatcher dispatcher = (NavigationDispatcher) this.third;
                CollectorHolder navCollector = (CollectorHolder) obj;
                // A state can hold only one handler. A second registration throws
                // IllegalArgumentException before anything changes.
                if (state.handler != null) {
                    throw new IllegalArgumentException(("NavigationEventState '" + state + "' is already registered with a NavigationEventHandler '" + eventHandler + "'.").toString());
                }
                state.handler = eventHandler;
                NavigationDispatcher.addHandler(dispatcher, eventHandler);
                HandlerRegistration appConfigItem = new HandlerRegistration(eventHandler, state, (byte) 7);
                return appConfigItem;
            // Draws content clipped to a band around an indicator of the given size, aligned
            // within the padded width. A zero or negative width skips clipping.
            case 28:
                StatePropertyReference sizeReference = (StatePropertyReference) this.first;
                PaddingValues padding = (PaddingValues) this.second;
                HorizontalBias alignment = (HorizontalBias) this.third;
                DrawingContext indicatorScope = (DrawingContext) obj;
                long indicatorSize = ((SizeValue) sizeReference.get()).packedSize;
                float indicatorWidth = Float.intBitsToFloat((int) (indicatorSize >> 32));
                if (indicatorWidth > 0.0f) {
                    float margin = indicatorScope.dpToPx(4.0f);
                    CanvasDrawer indicatorDrawer = indicatorScope.canvasDrawer;
                    float startPadding = indicatorScope.dpToPx(padding.start(indicatorScope.getLayoutDirection()));
                    float endPadding = indicatorScope.dpToPx(padding.end(indicatorScope.getLayoutDirection()));
                    // The indicator's start is its aligned offset inside the width left after both
                    // paddings, shifted right by the start padding.
                    float calculateAlignment = alignment.calculateAlignment(ModifierChain.roundToInt(indicatorWidth), ModifierChain.roundToInt(Float.intBitsToFloat((int) (indicatorDrawer.getSize() >> 32)) - startPadding - endPadding), indicatorScope.getLayoutDirection()) + startPadding;
                    float halfWidth = indicatorWidth / 2.0f;
                    float center = calculateAlignment + halfWidth;
                    // The band extends 4 dp beyond each edge and is clamped to [0, drawer width].
                    // For example, a 40 px indicator centred at 100 with a 10 px margin clips 70
                    // to 130.
                    float clipStart = center - halfWidth - margin;
                    float clipLeft = clipStart < 0.0f ? 0.0f : clipStart;
                    float clipEnd = center + halfWidth + margin;
                    float drawerWidth = Float.intBitsToFloat((int) (indicatorDrawer.getSize() >> 32));
                    float clipRight = clipEnd > drawerWidth ? drawerWidth : clipEnd;
                    float indicatorHeight = Float.intBitsToFloat((int) (4294967295L & indicatorSize));
                    // Vertically the clip spans half the indicator height on each side of y 0, not
                    // the full canvas.
                    float clipTop = -indicatorHeight / 2.0f;
                    float clipBottom = indicatorHeight / 2.0f;
                    CanvasContext clipContext = indicatorDrawer.drawContext;
                    long savedSize = clipContext.packedSize();
                    clipContext.renderer().save();
                    try {
                        ((CanvasContext) ((CanvasHolder2) clipContext.canvasOwner).drawContext).renderer().clipRect(clipLeft, clipTop, clipRight, clipBottom, 0);
                        indicatorScope.drawContent();
                    } finally {
                        // Restores the saved canvas state and size even when drawContent throws.
                        IllegalStateFactory.restore(clipContext, savedSize);
                    }
                } else {
                    indicatorScope.drawContent();
                }
                return UnitValue.INSTANCE;
            // Handles any kind without its own case. It records whether an update is available in
            // state and in SharedPreferences under update_available, then marks the check as done.
            default:
                PreferenceHolder preferenceHolder = (PreferenceHolder) this.first;
                StateHolder3 updateState = (StateHolder3) this.second;
                StateHolder3 checkedState = (StateHolder3) this.third;
                boolean booleanValue = ((Boolean) obj).booleanValue();
                updateState.setValue(obj);
                // apply commits the edit to memory right away and writes it to disk in the
                // background, without blocking the caller.
                preferenceHolder.prefs.edit().putBoolean("update_available", booleanValue).apply();
                checkedState.setValue(true);
                return UnitValue.INSTANCE;
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable propagates unchanged.
        // The RuntimeException return type only lets callers write throw rethrow(...), and the
        // method never returns normally.
        throw (T) thrown;
    }
}
