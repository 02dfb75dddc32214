/*
 * Implements a three-argument callback whose branch is picked by the kind byte set at
 * construction, with first and second holding the two captured values that each case casts to its
 * own types. Most cases emit UI through the ot1 passed as value2 and return Unit. Case 9 and the
 * default case return an f83 built from cached objects, case 7 returns a Float bound for a pager
 * fling, and case 10 attaches a typeface span to a Spannable. Cached objects follow one pattern: Q
 * is read, and a new object is built and handed to o0 only when Q returned emptyMarker or a change
 * check returned true.
 */
package unnamed;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableSharedFlow;
import android.graphics.Typeface;
import android.text.Spannable;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import com.oblarel.badge.BadgeApp;
import com.idixee.badge.R;

public final class ComposeContentLambda implements fs1 {
    /**
     * Selects the branch in a. The two-argument constructor always sets 9, and the other
     * constructor takes it from the caller.
     */
    public final byte kind;
    /**
     * first and second have types that depend on kind. In case 9 first is the modifier factory and
     * second the target source, while case 6 reads first as an AssetCacheLoader and second as a
     * path String.
     */
    public final Object first;
    public final Object second;

    /**
     * Builds the kind-9 callback with modifierFactory in first and targetSource in second, the
     * order in which case 9 casts them.
     */
    public ComposeContentLambda(nr1 targetSource, ValueCallback modifierFactory) {
        this.kind = 9;
        this.second = targetSource;
        this.first = modifierFactory;
    }

    public ComposeContentLambda(Object first, Object second, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object a(Object value1, Object value2, Object value3) {
        byte b = this.kind;
        float f = 0.0f;
        int intValue = 0;
        // allPassModifier, emptyMarker and unit are read once here and shared by every branch;
        // unit is the result of the branches that only emit UI.
        c83 allPassModifier = c83.a;
        jb0 emptyMarker = fk0.a;
        Unit unit = ha5.a;
        Object obj = this.second;
        Object obj2 = this.first;

        switch (b) {
            case 0:
                final ValueCallback callback0 = (ValueCallback) obj2;
                final ContextMenuColors item0 = (ContextMenuColors) obj;
                ColumnScope receiver0 = (ColumnScope) value1;
                ot1 composer0 = (ot1) value2;
                // The second argument to V is false only when value3 & 17 equals 16. For example,
                // value3 = 16 gives false, while 0 or 17 give true. Cases 1 to 4 use the same
                // test.
                if (composer0.V(((Integer) value3).intValue() & 1, (((Integer) value3).intValue() & 17) != 16)) {
                    // The ContextMenuScope is created only when Q yields the empty marker. Any other result is
                    // reused as is, so its list is cleared before callback0 fills it again.
                    Object remembered0 = composer0.Q();
                    if (remembered0 == emptyMarker) {
                        remembered0 = new ContextMenuScope();
                        composer0.o0(remembered0);
                    }
                    ContextMenuScope scope0 = (ContextMenuScope) remembered0;
                    scope0.composables.clear();
                    callback0.invoke(scope0);
                    // content runs after callback0, so it sees the entries that were just added.
                    scope0.content(item0, composer0, 0);
                } else {
                    composer0.Y();
                }
                return unit;
            case 1:
                final je3 holder1 = (je3) obj2;
                final RegionField item1 = (RegionField) obj;
                ot1 composer1 = (ot1) value2;
                if (composer1.V(((Integer) value3).intValue() & 1, (((Integer) value3).intValue() & 17) != 16)) {
                    // Case 1 only forwards item1 and composer1 to holder1's b callback, with 0 as
                    // the last argument.
                    holder1.b.invoke(item1, composer1, 0);
                } else {
                    composer1.Y();
                }
                return unit;
            case 2:
                Object optional2 = obj2;
                final rc3 state2 = (rc3) obj;
                y84 rowScope2 = (y84) value1;
                ot1 composer2 = (ot1) value2;
                rowScope2.getClass();
                if (composer2.V(((Integer) value3).intValue() & 1, (((Integer) value3).intValue() & 17) != 16)) {
                    // Each branch opens an e0 group with its own key, and both branches close with
                    // q(false), so the groups stay balanced whichever branch ran.
                    if (optional2 != null) {
                        composer2.e0(352688774);
                        boolean changed2 = composer2.f(state2);
                        Object remembered2 = composer2.Q();
                        // tf is rebuilt whenever f(state2) returns true, so the button's action
                        // stays bound to the current state2.
                        if (changed2 || remembered2 == emptyMarker) {
                            remembered2 = new tf(state2, (byte) 6);
                            composer2.o0(remembered2);
                        }
                        ba.g((nr1) remembered2, null, false, null, null, null, StaticContents.buttonContent, composer2, 805306368, 510);
                    } else {
                        composer2.e0(-1951461480);
                    }
                    composer2.q(false);
                } else {
                    composer2.Y();
                }
                return unit;
            case 3:
                DeviceBindingState deviceBindingState = (DeviceBindingState) obj2;
                final nr1 action = (nr1) obj;
                ye2 columnScope3 = (ye2) value1;
                ot1 composer3 = (ot1) value2;
                columnScope3.getClass();
                if (composer3.V(((Integer) value3).intValue() & 1, (((Integer) value3).intValue() & 17) != 16)) {
                    f83 columnModifier = tm.M(uj4.c(allPassModifier, 1.0f), 0.0f, 32.0f, 0.0f, 12.0f, 5);
                    iw alignment3 = x3.k0;
                    ah0 measurePolicy = zg0.a(rs0.i, alignment3, composer3, 48);
                    int hash = Long.hashCode(composer3.T);
                    qp3 localMap = composer3.l();
                    f83 materialized = j5.H(composer3, columnModifier);
                    ak0.h.getClass();
                    composer3.i0();
                    // S chooses between k(zc2.O0) and r0(). Either way, the ht1 calls that follow
                    // write the measure policy, local map, hash and materialized modifier, with
                    // ht1.F between the hash and the modifier.
                    if (composer3.S) {
                        composer3.k(zc2.O0);
                    } else {
                        composer3.r0();
                    }
                    ht1.J(x3.y0, composer3, measurePolicy);
                    ht1.J(x3.x0, composer3, localMap);
                    ht1.J(x3.z0, composer3, hash);
                    ht1.F(composer3);
                    ht1.J(x3.w0, composer3, materialized);
                    boolean enabled3 = deviceBindingState.enabled;
                    f83 buttonModifier = o82.e(uj4.c(uj4.l(allPassModifier, 0.0f, 0.0f, 300.0f, 11), 1.0f), 1.0f);
                    // The main button uses enabled3, read at this call, and its label is a
                    // SwitchLambda of kind 9 over the same deviceBindingState.
                    uo1.a(action, buttonModifier, enabled3, null, null, yc0.N(1559630341, new SwitchLambda(deviceBindingState, (byte) 9), composer3), composer3, 1572912, 56);
                    qs1.f(composer3, uj4.e(allPassModifier, 24.0f));
                    String message = mh4.S(deviceBindingState.messageRes, composer3);
                    boolean emphasized = deviceBindingState.emphasized;
                    // Example: emphasized true passes 20 to jt1.P, and false passes 14.
                    long fontSize = jt1.P(emphasized ? 20 : 14);
                    o05.b(message, null, ig0.b, null, fontSize, null, null, 0L, new ax4(3), 0L, 0, false, 0, 0, null, composer3, 384, 0, 261098);
                    Number number = deviceBindingState.count;
                    // A null count still opens and closes a group, but with a different key from
                    // the non-null path. With a count, a second button runs the same action and
                    // shows number.intValue().
                    if (number == null) {
                        composer3.e0(814360250);
                        composer3.q(false);
                    } else {
                        composer3.e0(814360251);
                        ba.g(action, null, deviceBindingState.enabled, null, null, null, yc0.N(253666606, new BindingButtonLabel(number.intValue(), (byte) 0), composer3), composer3, 805306368, 506);
                        composer3.q(false);
                    }
                    // q(true) closes the layout started above; the inner q(false) calls only close
                    // the e0 groups.
                    composer3.q(true);
                } else {
                    composer3.Y();
                }
                return unit;
            case 4:
                final nr1 onAgreement = (nr1) obj2;
                final nr1 onPrivacy = (nr1) obj;
                sm1 flowScope4 = (sm1) value1;
                ot1 composer4 = (ot1) value2;
                flowScope4.getClass();
                if (composer4.V(((Integer) value3).intValue() & 1, (((Integer) value3).intValue() & 17) != 16)) {
                    // Three texts are emitted in order: the agreement link, the joining word and
                    // the privacy link. Only the first and third get a gp.l click modifier, and
                    // each calls its own callback.
                    String agreementText = mh4.S(R.string.idixee_user_agreement_bracket, composer4);
                    f83 agreementModifier = gp.l(allPassModifier, false, null, null, onAgreement, 15);
                    o05.b(agreementText, agreementModifier, MetricsKey.colorFor((Metrics) composer4.j(MetricsKey.localMetrics), ColorRoles.Primary), null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                            composer4, 0, 0, 262136);
                    o05.b(mh4.S(R.string.idixee_and, composer4), tm.K(allPassModifier, 4.0f, 0.0f, 2),
                            0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                            composer4, 48, 0, 262140);
                    String privacyText = mh4.S(R.string.idixee_privacy_policy_bracket, composer4);
                    f83 privacyModifier = gp.l(allPassModifier, false, null, null, onPrivacy, 15);
                    o05.b(privacyText, privacyModifier, MetricsKey.colorFor((Metrics) composer4.j(MetricsKey.localMetrics), ColorRoles.Primary),
                            null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                            composer4, 0, 0, 262136);
                } else {
                    composer4.Y();
                }
                return unit;
            case 5:
                rc3 firstState = (rc3) obj2;
                final rc3 secondState = (rc3) obj;
                dm3 padding5 = (dm3) value1;
                ot1 composer5 = (ot1) value2;
                padding5.getClass();
                int flags5 = ((Integer) value3).intValue();
                // When bits 2 and 4 are both clear, one of them is set from f(padding5). For
                // example, value3 = 0 with f true gives 4, and 4 & 19 = 0 is not 18, so V gets
                // true. value3 = 18 is left unchanged, and 18 & 19 = 18 gives false.
                if ((flags5 & 6) == 0) {
                    flags5 |= composer5.f(padding5) ? 4 : 2;
                }
                if (composer5.V(flags5 & 1, (flags5 & 19) != 18)) {
                    f83 contentModifier = tm.H(uj4.b(allPassModifier, 1.0f), padding5);
                    Object remembered5 = composer5.Q();
                    if (remembered5 == emptyMarker) {
                        // o12 and vf are built only when Q returns emptyMarker, with no change
                        // check, so they keep the firstState and secondState of the first call.
                        remembered5 = new o12(firstState, secondState, (byte) 0);
                        composer5.o0(remembered5);
                    }
                    ValueCallback onValue = (ValueCallback) remembered5;
                    Object rememberedCallback5 = composer5.Q();
                    if (rememberedCallback5 == emptyMarker) {
                        rememberedCallback5 = new vf(secondState, (byte) 6);
                        composer5.o0(rememberedCallback5);
                    }
                    ViewInterop.hostView(onValue, contentModifier, (ValueCallback) rememberedCallback5, null, composer5, 3078, 20);
                } else {
                    composer5.Y();
                }
                return unit;
            case 6:
                final AssetCacheLoader repository = (AssetCacheLoader) obj2;
                final String path = (String) obj;
                f83 modifier6 = (f83) value1;
                ot1 composer6 = (ot1) value2;
                modifier6.getClass();
                int flags6 = ((Integer) value3).intValue();
                if ((flags6 & 6) == 0) {
                    flags6 |= composer6.f(modifier6) ? 4 : 2;
                }
                if (composer6.V(flags6 & 1, (flags6 & 19) == 18 ? false : true)) {
                    // (flags6 << 6) & 896 moves bits 2, 4 and 8 of flags6 up to 128, 256 and 512.
                    // For example, flags6 = 4 gives 256.
                    MediaPreviewsKt.MediaPreview(repository, path, modifier6, null, false, null, composer6, (flags6 << 6) & 896, 56);
                } else {
                    composer6.Y();
                }
                return unit;
            case 7:
                PagerHost pagerState = (PagerHost) obj2;
                final PopupAlignment layoutDirection = (PopupAlignment) obj;
                float velocity = (Float) value1;
                float lowerBound = ((Float) value2).floatValue();
                float upperBound = ((Float) value3).floatValue();
                // forward starts from jt1.R and is inverted only for a non-vertical layout whose
                // direction is anything but Ltr.
                boolean forward = jt1.R(pagerState, velocity);
                if (pagerState.m().e != ScrollOrientation.Vertical && layoutDirection != PopupAlignment.Ltr) {
                    forward = !forward;
                }
                int pageSize = pagerState.m().b;
                // A pageSize of 0 yields offset 0 instead of a division by zero. fraction is the
                // part after the integer: offset 2.7 gives 0.7, and offset -1.3 gives about -0.3,
                // because the int cast truncates toward zero.
                float offset = pageSize == 0 ? 0.0f : jt1.B(pagerState) / pageSize;
                float fraction = offset - ((float) ((int) offset));
                nz0 density = pagerState.n;
                // 0: slow fling, 1: fast positive fling, 2: fast negative fling
                if (!(Math.abs(velocity) < density.h0(400.0f))) {
                    intValue = velocity > 0.0f ? 1 : 2;
                }
                if (intValue == 0) {
                    // Example: fraction 0.7 returns upperBound when forward is true and lowerBound
                    // otherwise.
                    if (Math.abs(fraction) > 0.5f) {
                        f = !forward ? lowerBound : upperBound;
                    } else {
                        float absOffset = Math.abs(offset);
                        nz0 density2 = pagerState.n;
                        SnapPosition snapSpec = SnapPosition.START;
                        // snapThreshold is the smaller of density.h0(56.0f) and half of o(), and
                        // pastThreshold compares |offset| with snapThreshold / o(). When past the
                        // threshold, forward picks lowerBound. Otherwise the bound with the
                        // smaller absolute value wins, and a tie picks upperBound.
                        float snapThreshold = Math.min(density2.h0(56.0f), pagerState.o() / 2.0f);
                        boolean pastThreshold = absOffset >= Math.abs(snapThreshold / pagerState.o());
                        if (pastThreshold ? forward : Math.abs(lowerBound) < Math.abs(upperBound)) {
                            f = lowerBound;
                        } else {
                            f = upperBound;
                        }
                    }
                } else if (intValue != 1) {
                    if (intValue == 2) {
                        f = lowerBound;
                    }
                } else {
                    // A fast positive fling returns upperBound, and a fast negative one returns
                    // lowerBound.
                    f = upperBound;
                }
                return Float.valueOf(f);
            case 8:
                kp4 uiState = (rc3) obj2;
                BadgeApp app = (BadgeApp) obj;
                f83 modifier8 = (f83) value1;
                ot1 composer7 = (ot1) value2;
                modifier8.getClass();
                int flags8 = ((Integer) value3).intValue();
                if ((flags8 & 6) == 0) {
                    flags8 |= composer7.f(modifier8) ? 4 : 2;
                }
                if (composer7.V(flags8 & 1, (flags8 & 19) == 18 ? false : true)) {
                    // The state is read from uiState on every call, so the card gets the current
                    // name, status summary, address and refresh attempt.
                    DeviceUiState state = (DeviceUiState) uiState.getValue();
                    String title = state.name;
                    String status = state.summary;
                    String detail = state.address;
                    int attempt = state.attempt;
                    int noFlags = BadgeApp.NO_FLAGS;
                    // Example: flags8 = 4 gives 4 << 15 = 131072, which survives the 458752 mask,
                    // so 8 | 131072 = 131080 is passed.
                    DeviceCards.deviceCard(app, title, status, detail, attempt, modifier8, composer7, 8 | ((flags8 << 15) & 458752));
                } else {
                    composer7.Y();
                }
                return unit;
            case 9:
                final ValueCallback modifierFactory = (ValueCallback) obj2;
                final nr1 targetSource = (nr1) obj;
                f83 modifier9 = (f83) value1;
                ot1 composer8 = (ot1) value2;
                ((Integer) value3).intValue();
                // This e0 is matched by the q(false) just before the return.
                composer8.e0(759876635);
                // The derived state and the AnimatedValue are each created only once, and the
                // AnimatedValue starts from the target value read at that moment.
                Object rememberedState9 = composer8.Q();
                if (rememberedState9 == emptyMarker) {
                    rememberedState9 = StateFactory.derivedStateOf(targetSource);
                    composer8.o0(rememberedState9);
                }
                kp4 targetState = (kp4) rememberedState9;
                Object rememberedAnimatable = composer8.Q();
                if (rememberedAnimatable == emptyMarker) {
                    OffsetValue initialValue = (OffsetValue) targetState.getValue();
                    long packed = initialValue.packed;
                    OffsetConverter converter = OffsetConverter.INSTANCE;
                    OffsetValue visibilityThreshold = new OffsetValue(4333543705419175690L);
                    rememberedAnimatable = new AnimatedValue(initialValue);
                    composer8.o0(rememberedAnimatable);
                }
                AnimatedValue animatable = (AnimatedValue) rememberedAnimatable;
                // FollowTargetTask is rebuilt only when h(animatable) returns true, and rs0.h is
                // always given unit as its key.
                boolean animatableChanged = composer8.h(animatable);
                Object rememberedEffect9 = composer8.Q();
                if (animatableChanged || rememberedEffect9 == emptyMarker) {
                    rememberedEffect9 = new FollowTargetTask(targetState, animatable, null);
                    composer8.o0(rememberedEffect9);
                }
                rs0.h((ds1) rememberedEffect9, composer8, unit);
                AnimatedValue animatedValue = animatable;
                boolean valueChanged = composer8.f(animatedValue);
                Object rememberedReader = composer8.Q();
                // AnimatedValueReader wraps the same animatable and reaches modifierFactory as an
                // nr1, so the returned f83 is whatever modifierFactory builds around that reader.
                if (valueChanged || rememberedReader == emptyMarker) {
                    rememberedReader = new AnimatedValueReader(animatedValue);
                    composer8.o0(rememberedReader);
                }
                f83 result9 = (f83) modifierFactory.invoke((nr1) rememberedReader);
                composer8.q(false);
                return result9;
            case 10:
                final Spannable spannable = (Spannable) obj2;
                final be fontHolder = (be) obj;
                Settings2 spanStyle = (Settings2) value1;
                int start = (Integer) value2;
                int end = (Integer) value3;
                // Missing style parts fall back to defaults: a null weight to rp1.Y, a null style
                // to 0, and a null synthesis to 65535.
                ro1 fontFamily = (ro1) spanStyle.fontFamily;
                FontWeight fontWeight = (FontWeight) spanStyle.fontWeight;
                if (fontWeight == null) {
                    fontWeight = rp1.Y;
                }
                pp1 fontStyle = (pp1) spanStyle.fontStyle;
                int styleValue = fontStyle != null ? fontStyle.a : 0;
                qp1 fontSynthesis = (qp1) spanStyle.fontSynthesis;
                int synthesisValue = fontSynthesis != null ? fontSynthesis.a : 65535;
                ce resolver = (ce) fontHolder.X;
                // The family, weight, style and synthesis go to b on resolver.a0. The typeface
                // comes from W on the result, or else from a new sf3 entry pushed onto resolver.f0
                // ahead of the previous entry.
                b95 result = ((so1) resolver.a0).b(fontFamily, fontWeight, styleValue, synthesisValue);
                Typeface typeface;
                if (result instanceof b95) {
                    Object resolved = result.W;
                    resolved.getClass();
                    typeface = (Typeface) resolved;
                } else {
                    sf3 previous = resolver.f0;
                    sf3 entry = new sf3(result, previous);
                    resolver.f0 = entry;
                    Object resolved = entry.Z;
                    resolved.getClass();
                    typeface = (Typeface) resolved;
                }
                // 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at start or end does
                // not pick up the typeface span.
                spannable.setSpan(new vo1(typeface, (byte) 1), start, end, 33);
                return unit;
            default:
                ValueCallback handler = (ValueCallback) obj2;
                final MutableSharedFlow<Object> key = (MutableSharedFlow<Object>) obj;
                f83 modifier11 = (f83) value1;
                ot1 composer9 = (ot1) value2;
                ((Integer) value3).intValue();
                composer9.e0(-102778667);
                Object rememberedScope = composer9.Q();
                if (rememberedScope == emptyMarker) {
                    // rememberedScope is filled from rs0.A only on the first call and reused after
                    // that.
                    rememberedScope = rs0.A(composer9);
                    composer9.o0(rememberedScope);
                }
                CoroutineScope scope = (CoroutineScope) rememberedScope;
                Object rememberedHolder = composer9.Q();
                // holderState is created once with a null value and shared by the wa3 effect and
                // the PressGestureHandler.
                if (rememberedHolder == emptyMarker) {
                    rememberedHolder = np1.I(null);
                    composer9.o0(rememberedHolder);
                }
                rc3 holderState = (rc3) rememberedHolder;
                // handler reaches the PressGestureHandler only through latestHandler. It is rebuilt when h on
                // scope, or f on key or latestHandler, reports a change.
                rc3 latestHandler = np1.M(handler, composer9);
                boolean keyChanged = composer9.f(key);
                Object rememberedEffect = composer9.Q();
                if (keyChanged || rememberedEffect == emptyMarker) {
                    // wa3 captures holderState and key and is rebuilt only when f(key) returns
                    // true; rs0.d also receives key.
                    rememberedEffect = new wa3(holderState, key, (byte) 19);
                    composer9.o0(rememberedEffect);
                }
                rs0.d(key, (ValueCallback) rememberedEffect, composer9);
                // The single | keeps all three checks running on every call instead of stopping at
                // the first true result.
                boolean inputsChanged = ((composer9.h(scope) | composer9.f(key)) | composer9.f(latestHandler));
                Object rememberedHandler = composer9.Q();
                if (inputsChanged || rememberedHandler == emptyMarker) {
                    rememberedHandler = new PressGestureHandler(scope, holderState, key, latestHandler);
                    composer9.o0(rememberedHandler);
                }
                // The pointer input is attached to allPassModifier, not to modifier11, with key as
                // its key; q(false) then closes the e0 group opened above.
                f83 result11 = PointerInputs.pointerInput(allPassModifier, key, (PointerInputEventHandler) rememberedHandler);
                composer9.q(false);
                return result11;
        }
    }
}
