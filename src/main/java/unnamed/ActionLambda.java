/*
 * Runs one of nine behaviours from a single callback object, choosing the branch in invoke by the
 * kind byte. Each constructor stores up to five values in the generic slots first to fifth, and
 * the matching branch casts them back to the types it expects. Kinds 0 to 7 have their own
 * branches, and any other kind draws a text cursor. The slot each value lands in therefore has to
 * agree between the constructor used and the branch that reads it.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Ref.ObjectRef;
import kotlinx.coroutines.CoroutineScope;
import android.content.Context;
import android.graphics.Paint;
import android.os.Build;

import androidx.compose.ui.window.PopupLayout;

import com.oblarel.badge.BadgeApp;

import java.util.List;
import java.util.Map;
import java.util.Set;

/** A single function object whose behaviour is selected by {@link #kind}. */
public final class ActionLambda implements ValueCallback {
    /**
     * Selects the branch in invoke; any value other than 0 to 7 takes the cursor-drawing default.
     */
    public final byte kind;
    /**
     * The five slots have no fixed type: their meaning and cast depend on kind, and constructors
     * do not fill them in parameter order.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    /**
     * Builds kind 2, whose branch attaches this popup layout and then configures it with the other
     * four values.
     */
    public ActionLambda(PopupLayout popupLayout, Action action, PopupOptions properties, String tag, PopupAlignment alignment) {
        this.kind = (byte) 2;
        this.first = popupLayout;
        this.second = action;
        this.third = properties;
        this.fourth = tag;
        this.fifth = alignment;
    }

    /**
     * Builds kind 5: the busy flag goes to fifth, the selected index to first, the scope to
     * second, the target state to fourth and the callback to third, as case 5 reads them.
     */
    public ActionLambda(StateHolder3 busyState, StateHolder3 selectedIndex, CoroutineScope scope, StateHolder3 targetState, ds1 callback) {
        this.kind = (byte) 5;
        this.fifth = busyState;
        this.first = selectedIndex;
        this.second = scope;
        this.fourth = targetState;
        this.third = callback;
    }

    /**
     * Generic constructor; the parameter order puts fourth before third, so callers must pass
     * values in that order.
     */
    public ActionLambda(Object first, StateHolder3 fifth, Object second, Object fourth, StateHolder3 third, byte kind) {
        this.kind = kind;
        this.first = first;
        this.fifth = fifth;
        this.second = second;
        this.fourth = fourth;
        this.third = third;
    }

    /**
     * Same slot mapping as the other generic constructor, but with every slot untyped.
     */
    public ActionLambda(Object first, Object second, Object fourth, Object third, Object fifth, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.fourth = fourth;
        this.third = third;
        this.fifth = fifth;
    }

    @Override
    public final Object invoke(Object obj) {
        // Returned by the branches that only cause side effects.
        Unit unit = ha5.a;
        switch (this.kind) {
            // Registers under the tag in fourth with the value in third. The result callback reads
            // the handler from the state in fifth each time a result arrives, so a handler swapped
            // in later is still the one invoked. The returned launcher is stored on the holder
            // before the wrapper is built.
            case 0:
                ResultHolder resultHolder = (ResultHolder) this.first;
                KeyedRegistry repository = (KeyedRegistry) this.second;
                byte variant = 0;
                resultHolder.launcher = repository.register((String) this.fourth, (Boxing) this.third, result -> ((ContentEventHandler) ((StateHolder3) this.fifth).getValue()).invoke(result));
                return new ResultWrapper2(resultHolder, variant);
            // Copies the captured values onto the lh2 passed in. Density, layout direction and
            // shape come from the node, and all three are set to null when the holder has no node
            // yet.
            case 1:
                lh2 layoutState = (lh2) obj;
                TextNodeHolder layoutInfo = (TextNodeHolder) this.second;
                TextNodeInfo nodeInfo = layoutInfo.node;
                layoutState.h = (PositionValue) this.first;
                layoutState.i = this.fourth;
                layoutState.c = this.third;
                layoutState.d = (TextLayoutHelper) this.fifth;
                layoutState.e = nodeInfo != null ? nodeInfo.density : null;
                layoutState.f = nodeInfo != null ? nodeInfo.layoutDirection : null;
                layoutState.g = nodeInfo != null ? (ShapeValue) ap2.t(nodeInfo, SessionKeys.shape) : null;
                return unit;
            case 2:
                // The popup view is added to p0 with q0 before p is called with the captured
                // action, options, tag and alignment.
                PopupLayout popupLayout = (PopupLayout) this.first;
                popupLayout.p0.addView(popupLayout, popupLayout.q0);
                popupLayout.p((Action) this.second, (PopupOptions) this.third, (String) this.fourth, (PopupAlignment) this.fifth);
                return new ResultWrapper2(popupLayout, (byte) 2);
            // The task is set as the callback only when a badge action exists, but the binding is
            // returned even for a null action.
            case 3:
                DispatchTask dispatchTask = new DispatchTask((StateHolder3) this.fifth, (StateHolder3) this.second, (SizeCallback) this.fourth, (StateHolder3) this.third, (byte) 3);
                BadgeAction badgeAction = (BadgeAction) this.first;
                if (badgeAction != null) {
                    badgeAction.setCallback(dispatchTask);
                }
                return new BadgeCallbackBinding(badgeAction, dispatchTask);
            // Ignores the argument and builds the state from the five slots.
            case 4:
                return new LazyState(this.first, (Set) this.second, (Set) this.fourth, (StateHolder3) this.fifth, (StateHolder3) this.third);
            // The argument is a selection index. Selection runs only when the busy flag in fifth
            // is false and the index differs from the current one in first, or none is set. For
            // example, with current 2, index 2 does nothing and index 3 calls select.
            case 5:
                int intValue = ((Integer) obj).intValue();
                if (!((Boolean) ((StateHolder3) this.fifth).getValue()).booleanValue()) {
                    Integer current = (Integer) ((StateHolder3) this.first).getValue();
                    if (current == null || intValue != current.intValue()) {
                        PermissionRequester.select((CoroutineScope) this.second, (StateHolder3) this.fourth, (StateHolder3) this.fifth, (ds1) this.third, (StateHolder3) this.first, (Integer) obj);
                    }
                }
                return unit;
            // Handles a map of permission results. It clears the requesting flag and recomputes
            // the permission state for the list before looking at individual results.
            case 6:
                Map map = (Map) obj;
                BadgeApp badgeApp = (BadgeApp) this.first;
                StateHolder3 requestingState = (StateHolder3) this.fifth;
                List list = (List) this.second;
                Context context = (Context) this.fourth;
                StateHolder3 permissionState = (StateHolder3) this.third;
                requestingState.setValue(Boolean.FALSE);
                permissionState.setValue(AnimationRunner.checkPermissions(context, list));
                Object bluetoothResult = map.get("android.permission.BLUETOOTH_CONNECT");
                Boolean granted = Boolean.TRUE;
                // Before Android 12 the fine location permission stands in for Bluetooth access.
                if (p82.i(bluetoothResult, granted) || Build.VERSION.SDK_INT < 31
                        && p82.i(map.get("android.permission.ACCESS_FINE_LOCATION"), granted)) {
                    // A consented connection is notified, and a StateRunner is posted on its
                    // handler, only when the Bluetooth check above passes.
                    AppRepository connection = badgeApp.getConnectionIfConsented();
                    if (connection != null) {
                        connection.onPermissionsGranted();
                        connection.handler.post(new StateRunner(connection, (byte) 0));
                    }
                }
                // The connection is looked up again, and a refresh is posted whether or not the
                // permissions were granted.
                AppRepository refreshConnection = badgeApp.getConnectionIfConsented();
                if (refreshConnection != null) {
                    refreshConnection.handler.post(new BadgeRefresh(refreshConnection, false, (byte) 1));
                }
                return unit;
            // The argument is a float value. With no latest pointer change nothing is updated and
            // false is returned.
            case 7:
                float floatValue = ((Float) obj).floatValue();
                PointerChangeTracker touchTracker = (PointerChangeTracker) this.first;
                p93 change = PointerChangeTracker.latestChange(touchTracker.pointerInput);
                boolean handled = false;
                if (change != null) {
                    ObjectRef objectRef = (ObjectRef) this.second;
                    ScrollHandler velocityTracker = (ScrollHandler) this.third;
                    SliderState animationState = (SliderState) this.fourth;
                    DragResult dragResult = (DragResult) this.fifth;
                    MultiHolder multiHolder = touchTracker.tracker;
                    long time = change.b;
                    long position = change.a;
                    ((FloatSink) multiHolder.primary).add(Float.intBitsToFloat((int) (position >> 32)), time);
                    ((FloatSink) multiHolder.secondary).add(Float.intBitsToFloat((int) (position & 4294967295L)), time);
                    // The change is merged into the accumulated one held in the ObjectRef, and the
                    // result replaces it so the next call builds on it.
                    p93 merged = ((p93) objectRef.element).a(change);
                    objectRef.element = merged;
                    animationState.value = velocityTracker.j(velocityTracker.f(merged.a));
                    // The drag flag is the negation of np1.A applied to the new value minus the
                    // float argument.
                    dragResult.value = !np1.A(animationState.value - floatValue);
                    handled = true;
                }
                return Boolean.valueOf(handled);
            default:
                // Draws the content and then a vertical cursor line over it.
                DrawContentScope contentScope = (DrawContentScope) obj;
                // Content is drawn first so the cursor line lies on top of it. Nothing more is
                // drawn while the cursor alpha is zero.
                contentScope.drawContent();
                CanvasDrawer drawScope = ((DrawingContext) contentScope).canvasDrawer;
                float alpha = ((CursorState) this.first).cursorAlpha.getValue();
                if (alpha != 0.0f) {
                    long packedValue = ((PositionValue) this.fourth).range;
                    // The text offset comes from the high 32 bits of the packed range, passed
                    // through the offset mapper. Without a layout the cursor rect is all zeros.
                    int offset = ((OffsetMapper) this.second).map((int) (packedValue >> 32));
                    DragMetrics layout = ((CanvasHolder) this.third).layoutResult();
                    RectF2 cursorRect = layout != null ? layout.layout.getCursorRect(offset) : new RectF2(0.0f, 0.0f, 0.0f, 0.0f);
                    // The stroke is 2 dp floored to whole pixels, with at least 1. For example, a
                    // density of 2.625 gives 5.25, floored to 5.
                    float strokeWidth = (float) Math.floor(((DrawingContext) contentScope).dpToPx(2.0f));
                    if (strokeWidth < 1.0f) {
                        strokeWidth = 1.0f;
                    }
                    float halfWidth = strokeWidth / 2.0f;
                    float cursorX = cursorRect.left + halfWidth;
                    // The right bound keeps the whole stroke inside the draw width, read from the
                    // high 32 bits of the packed size.
                    float maxX = Float.intBitsToFloat((int) (drawScope.getSize() >> 32)) - halfWidth;
                    if (cursorX > maxX) {
                        cursorX = maxX;
                    }
                    // The upper clamp is applied before the lower one, so the lower one wins when
                    // the area is narrower than the stroke. For example, a width of 3 with half
                    // 2.5 gives maxX 0.5, and the line is centred at 2.5.
                    float centerX = cursorX < halfWidth ? halfWidth : cursorX;
                    // Odd widths are centred on a half pixel to keep the line sharp.
                    float lineX = ((int) strokeWidth) % 2 == 1 ? ((float) Math.floor(centerX)) + 0.5f : (float) Math.rint(centerX);
                    // Both endpoints pack x into the high 32 bits and y into the low 32 bits, with
                    // top and bottom giving a vertical line.
                    long start = ((long) Float.floatToRawIntBits(lineX) << 32) | (Float.floatToRawIntBits(cursorRect.top) & 4294967295L);
                    long end = ((long) Float.floatToRawIntBits(lineX) << 32) | (Float.floatToRawIntBits(cursorRect.bottom) & 4294967295L);
                    CanvasRenderer pathRenderer = drawScope.drawContext.renderer();
                    // The paint holder is cached on the draw scope and created with style 1 on
                    // first use. Each property below is compared before it is set, so repeated
                    // frames change only what differs.
                    PaintHolder paintHolder = drawScope.Z;
                    if (paintHolder == null) {
                        paintHolder = new PaintHolder();
                        paintHolder.setStyle(1);
                        drawScope.Z = paintHolder;
                    }
                    Paint paint = (Paint) paintHolder.paint;
                    FrameCallback brush = (FrameCallback) this.fifth;
                    // A brush configures the paint itself. Without one, the alpha is set only when
                    // the paint's alpha divided by 255 differs from the cursor alpha.
                    if (brush != null) {
                        brush.draw(alpha, drawScope.getSize(), paintHolder);
                    } else if (paint.getAlpha() / 255.0f != alpha) {
                        paintHolder.setAlpha(alpha);
                    }
                    if (!p82.i(paintHolder.colorFilter, null)) {
                        paintHolder.setColorFilter(null);
                    }
                    if (paintHolder.blendMode != 3) {
                        paintHolder.setBlendMode(3);
                    }
                    if (paint.getStrokeWidth() != strokeWidth) {
                        paintHolder.setStrokeWidth(strokeWidth);
                    }
                    if (paint.getStrokeMiter() != 4.0f) {
                        paint.setStrokeMiter(4.0f);
                    }
                    if (paintHolder.getStrokeCap() != 0) {
                        paintHolder.setStrokeCap(0);
                    }
                    if (paintHolder.getStrokeJoin() != 0) {
                        paintHolder.setStrokeJoin(0);
                    }
                    if (!paint.isFilterBitmap()) {
                        paintHolder.setFilterQuality(1);
                    }
                    pathRenderer.drawLine(start, end, paintHolder);
                }
                return unit;
        }
    }

    /**
     * Builds kind 4, whose branch passes these values to LazyState.
     */
    public ActionLambda(Object first, Set set, Set otherSet, StateHolder3 fifth, StateHolder3 third) {
        this.kind = (byte) 4;
        this.fifth = fifth;
        this.first = first;
        this.second = set;
        this.fourth = otherSet;
        this.third = third;
    }
}
