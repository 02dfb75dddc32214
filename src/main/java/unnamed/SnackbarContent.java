/*
 * Runs one of several three-argument lambda bodies through fs1.a, chosen by the variant byte. Most
 * cases draw a single text with o05.b from a string resource, and some also set a color, a font
 * size or rp1.Z. Cases 19 and 20 wrap a modifier or a content lambda. Cases 24 and 25 only check
 * their Float arguments, and case 26 emits a padded node with child elements. Any other variant
 * measures a child and returns a layout result. Every composable branch first asks composer.V
 * whether to run; if V returns false, composer.Y is called instead of the body.
 */
package unnamed;

import kotlin.Unit;
import com.idixee.badge.R;

import java.util.Collections;
import java.util.Map;

// Composable lambdas merged into one class; the variant selects which body runs.
public final class SnackbarContent implements fs1 {
    /**
     * Values 0 to 26 select a case in a; any other value runs the measuring default.
     */
    public final byte variant;

    public SnackbarContent(final byte b) {
        this.variant = b;
    }

    @Override
    public final Object a(final Object o, final Object o2, final Object o3) {
        // Every branch except the default returns this unit; the default returns the result of
        // measureScope.L.
        final Unit unit = ha5.a;
        switch (this.variant) {
            case 0: {
                y84 scope = (y84) o;
                ot1 composer = (ot1) o2;
                int changed = (Integer) o3;
                scope.getClass();
                // V receives bit 0 of changed and whether (changed & 0x11) differs from 16. For
                // example, changed 16 passes 0 and false, while changed 17 passes 1 and true.
                if (composer.V(changed & 1, (changed & 0x11) != 16)) {
                    // Only the text from R.string.media_ok and the composer are given; every other
                    // argument is zero, null or false.
                    o05.b(mh4.S(R.string.media_ok, composer), null, 0L, null, 0L, null, null, 0L, null, 0L, 0, false,
                            0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.Y();
                }
                return unit;
            }
            case 1: {
                y84 scope = (y84) o;
                ot1 composer = (ot1) o2;
                int changed = (Integer) o3;
                scope.getClass();
                if (composer.V(changed & 1, (changed & 0x11) != 16)) {
                    // Differs from case 0 only by the value from pq2.f(4278221567L) in the third
                    // slot and by the two int flags, 384 and 262138.
                    o05.b(mh4.S(R.string.product_media_save, composer), null, pq2.f(4278221567L), null, 0L, null,
                            null, 0L, null, 0L, 0, false, 0, 0, null, composer, 384, 0, 262138);
                } else {
                    composer.Y();
                }
                return unit;
            }
            case 2: {
                y84 scope = (y84) o;
                ot1 composer = (ot1) o2;
                int changed = (Integer) o3;
                scope.getClass();
                if (composer.V(changed & 1, (changed & 0x11) != 16)) {
                    // Passes jt1.P(14) in the fifth slot and rp1.Z in the sixth, with flags
                    // 1597440 and 262062. Cases 21 and 26 use the same pair of slots.
                    o05.b(mh4.S(R.string.media_complete, composer), null, 0L, null, jt1.P(14), rp1.Z, null, 0L, null,
                            0L, 0, false, 0, 0, null, composer, 1597440, 0, 262062);
                } else {
                    composer.Y();
                }
                return unit;
            }
            case 3: {
                y84 scope = (y84) o;
                ot1 composer = (ot1) o2;
                int changed = (Integer) o3;
                scope.getClass();
                if (composer.V(changed & 1, (changed & 0x11) != 16)) {
                    // Same call shape as case 0, with the text from product_media_retry.
                    o05.b(mh4.S(R.string.product_media_retry, composer), null, 0L, null, 0L, null, null, 0L, null, 0L,
                            0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.Y();
                }
                return unit;
            }
            case 4: {
                y84 scope = (y84) o;
                ot1 composer = (ot1) o2;
                int changed = (Integer) o3;
                scope.getClass();
                if (composer.V(changed & 1, (changed & 0x11) != 16)) {
                    // Same call shape as case 0, with the text from media_migration_retry.
                    o05.b(mh4.S(R.string.media_migration_retry, composer), null, 0L, null, 0L, null, null, 0L, null,
                            0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.Y();
                }
                return unit;
            }
            case 5: {
                y84 scope = (y84) o;
                ot1 composer = (ot1) o2;
                int changed = (Integer) o3;
                scope.getClass();
                if (composer.V(changed & 1, (changed & 0x11) != 16)) {
                    // Same shape as case 1 but with the value pq2.f(4294916912L) as the third
                    // argument.
                    o05.b(mh4.S(R.string.product_media_give_up, composer), null, pq2.f(4294916912L), null, 0L, null,
                            null, 0L, null, 0L, 0, false, 0, 0, null, composer, 384, 0, 262138);
                } else {
                    composer.Y();
                }
                return unit;
            }
            case 6: {
                y84 scope = (y84) o;
                ot1 composer = (ot1) o2;
                int changed = (Integer) o3;
                scope.getClass();
                if (composer.V(changed & 1, (changed & 0x11) != 16)) {
                    // Same call shape as case 0, with the text from product_media_continue_edit.
                    o05.b(mh4.S(R.string.product_media_continue_edit, composer), null, 0L, null, 0L, null, null, 0L,
                            null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.Y();
                }
                return unit;
            }
            case 7: {
                y84 scope = (y84) o;
                ot1 composer = (ot1) o2;
                int changed = (Integer) o3;
                scope.getClass();
                if (composer.V(changed & 1, (changed & 0x11) != 16)) {
                    // Cases 7 to 10 keep the plain shape of case 0 and differ only in the string
                    // resource.
                    o05.b(mh4.S(R.string.media_stop, composer), null, 0L, null, 0L, null, null, 0L, null, 0L, 0, false,
                            0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.Y();
                }
                return unit;
            }
            case 8: {
                y84 scope = (y84) o;
                ot1 composer = (ot1) o2;
                int changed = (Integer) o3;
                scope.getClass();
                if (composer.V(changed & 1, (changed & 0x11) != 16)) {
                    o05.b(mh4.S(R.string.media_continue, composer), null, 0L, null, 0L, null, null, 0L, null, 0L, 0,
                            false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.Y();
                }
                return unit;
            }
            case 9: {
                y84 scope = (y84) o;
                ot1 composer = (ot1) o2;
                int changed = (Integer) o3;
                scope.getClass();
                if (composer.V(changed & 1, (changed & 0x11) != 16)) {
                    o05.b(mh4.S(R.string.product_delete, composer), null, 0L, null, 0L, null, null, 0L, null, 0L, 0,
                            false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.Y();
                }
                return unit;
            }
            case 10: {
                y84 scope = (y84) o;
                ot1 composer = (ot1) o2;
                int changed = (Integer) o3;
                scope.getClass();
                if (composer.V(changed & 1, (changed & 0x11) != 16)) {
                    o05.b(mh4.S(R.string.media_close, composer), null, 0L, null, 0L, null, null, 0L, null, 0L, 0,
                            false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.Y();
                }
                return unit;
            }
            case 11: {
                y84 scope = (y84) o;
                ot1 composer = (ot1) o2;
                int changed = (Integer) o3;
                scope.getClass();
                if (composer.V(changed & 1, (changed & 0x11) != 16)) {
                    // Passes ig0.b as the third argument with flag 384, as cases 1 and 5 do with
                    // their own values.
                    o05.b(mh4.S(R.string.mine_cancel, composer), null, ig0.b, null, 0L, null, null, 0L, null, 0L, 0,
                            false, 0, 0, null, composer, 384, 0, 262138);
                } else {
                    composer.Y();
                }
                return unit;
            }
            case 12: {
                y84 scope = (y84) o;
                ot1 composer = (ot1) o2;
                int changed = (Integer) o3;
                scope.getClass();
                if (composer.V(changed & 1, (changed & 0x11) != 16)) {
                    // Same shape as case 11 but with ig0.g and the mine_delete text.
                    o05.b(mh4.S(R.string.mine_delete, composer), null, ig0.g, null, 0L, null, null, 0L, null, 0L, 0,
                            false, 0, 0, null, composer, 384, 0, 262138);
                } else {
                    composer.Y();
                }
                return unit;
            }
            case 13: {
                y84 scope = (y84) o;
                ot1 composer = (ot1) o2;
                int changed = (Integer) o3;
                scope.getClass();
                if (composer.V(changed & 1, (changed & 0x11) != 16)) {
                    // Uses the same string as case 11 but without the third-slot value, so the
                    // flags return to 0 and 262142.
                    o05.b(mh4.S(R.string.mine_cancel, composer), null, 0L, null, 0L, null, null, 0L, null, 0L, 0,
                            false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.Y();
                }
                return unit;
            }
            case 14: {
                y84 scope = (y84) o;
                ot1 composer = (ot1) o2;
                int changed = (Integer) o3;
                scope.getClass();
                if (composer.V(changed & 1, (changed & 0x11) != 16)) {
                    // Cases 14 to 18 keep the plain shape of case 0 and differ only in the string
                    // resource.
                    o05.b(mh4.S(R.string.mine_update_now, composer), null, 0L, null, 0L, null, null, 0L, null, 0L, 0,
                            false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.Y();
                }
                return unit;
            }
            case 15: {
                y84 scope = (y84) o;
                ot1 composer = (ot1) o2;
                int changed = (Integer) o3;
                scope.getClass();
                if (composer.V(changed & 1, (changed & 0x11) != 16)) {
                    o05.b(mh4.S(R.string.mine_update_later, composer), null, 0L, null, 0L, null, null, 0L, null, 0L,
                            0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.Y();
                }
                return unit;
            }
            case 16: {
                y84 scope = (y84) o;
                ot1 composer = (ot1) o2;
                int changed = (Integer) o3;
                scope.getClass();
                if (composer.V(changed & 1, (changed & 0x11) != 16)) {
                    o05.b(mh4.S(R.string.mine_got_it, composer), null, 0L, null, 0L, null, null, 0L, null, 0L, 0,
                            false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.Y();
                }
                return unit;
            }
            case 17: {
                y84 scope = (y84) o;
                ot1 composer = (ot1) o2;
                int changed = (Integer) o3;
                scope.getClass();
                if (composer.V(changed & 1, (changed & 0x11) != 16)) {
                    o05.b(mh4.S(R.string.appstore_retry, composer), null, 0L, null, 0L, null, null, 0L, null, 0L, 0,
                            false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.Y();
                }
                return unit;
            }
            case 18: {
                y84 scope = (y84) o;
                ot1 composer = (ot1) o2;
                int changed = (Integer) o3;
                scope.getClass();
                if (composer.V(changed & 1, (changed & 0x11) != 16)) {
                    o05.b(mh4.S(R.string.home_back, composer), null, 0L, null, 0L, null, null, 0L, null, 0L, 0, false,
                            0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.Y();
                }
                return unit;
            }
            case 19: {
                // Here the first argument is a modifier instead of a scope, so changed gets extra
                // bits before the check.
                f83 modifier = (f83) o;
                ot1 composer = (ot1) o2;
                int changed = (Integer) o3;
                modifier.getClass();
                // When bits 1 and 2 are both clear, composer.f(modifier) fills them in: 4 if f
                // returns true, 2 otherwise. So changed 0 becomes 4 or 2.
                if ((changed & 6) == 0) {
                    changed |= !composer.f(modifier) ? 2 : 4;
                }
                // The mask grows to 0x13 and the compared value to 18, so bit 1 now counts. For
                // example, changed 18 passes 0 and false, while changed 20 passes 0 and true.
                if (composer.V(changed & 1, (changed & 0x13) != 18)) {
                    // Calls py.a with the modifier joined through j5.d to ig0.b and q84.a.
                    py.a(j5.d(modifier, ig0.b, q84.a), composer, 0);
                } else {
                    composer.Y();
                }
                return unit;
            }
            case 20: {
                ds1 content = (ds1) o;
                ot1 composer = (ot1) o2;
                int changed = (Integer) o3;
                if ((changed & 6) == 0) {
                    // Uses composer.h on the content lambda where case 19 uses composer.f on the
                    // modifier.
                    changed |= !composer.h(content) ? 2 : 4;
                }
                if (composer.V(changed & 1, (changed & 0x13) != 18)) {
                    // Only bits 1 to 3 of changed (mask 0xe) are passed on to the content lambda.
                    content.invoke(composer, changed & 0xe);
                } else {
                    composer.Y();
                }
                return unit;
            }
            case 21: {
                y84 scope = (y84) o;
                ot1 composer = (ot1) o2;
                int changed = (Integer) o3;
                scope.getClass();
                if (composer.V(changed & 1, (changed & 0x11) != 16)) {
                    // Same slots as case 2, with jt1.P(15) as the fifth argument.
                    o05.b(mh4.S(R.string.tecno_prompt_agree_and_continue, composer), null, 0L, null, jt1.P(15),
                            rp1.Z, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 262062);
                } else {
                    composer.Y();
                }
                return unit;
            }
            case 22: {
                y84 scope = (y84) o;
                ot1 composer = (ot1) o2;
                int changed = (Integer) o3;
                scope.getClass();
                if (composer.V(changed & 1, (changed & 0x11) != 16)) {
                    // Sets only jt1.P(14) in the fifth slot, with no sixth-slot value, so the
                    // flags become 24576 and 262126.
                    o05.b(mh4.S(R.string.tecno_prompt_disagree, composer), null, 0L, null, jt1.P(14), null, null, 0L,
                            null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262126);
                } else {
                    composer.Y();
                }
                return unit;
            }
            case 23: {
                y84 scope = (y84) o;
                ot1 composer = (ot1) o2;
                int changed = (Integer) o3;
                scope.getClass();
                if (composer.V(changed & 1, (changed & 0x11) != 16)) {
                    // The text, font size jt1.P(18) and color ig0.f are set, with flags 24960 and
                    // 262122.
                    String text = mh4.S(R.string.tecno_prompt_start_btn, composer);
                    long fontSize = jt1.P(18);
                    o05.b(text, null, ig0.f, null, fontSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                            24960, 0, 262122);
                } else {
                    composer.Y();
                }
                return unit;
            }
            // Cases 24 and 25 only cast and unbox their three arguments; a null throws
            // NullPointerException and a non-Float throws ClassCastException. Nothing is drawn.
            case 24:
            case 25: {
                ((Float) o).getClass();
                ((Float) o2).getClass();
                ((Float) o3).getClass();
                return unit;
            }
            case 26: {
                dm3 padding = (dm3) o;
                ot1 composer = (ot1) o2;
                int changed = (Integer) o3;
                padding.getClass();
                // Fills bits 1 and 2 from composer.f(padding) in the same way as case 19.
                if ((changed & 6) == 0) {
                    changed |= !composer.f(padding) ? 2 : 4;
                }
                if (composer.V(changed & 1, (changed & 0x13) != 18)) {
                    c83 modifier = c83.a;
                    // Fills the width with uj4.b(modifier, 1.0F), applies the padding through
                    // tm.H, then applies tm.K with 24.0F, 0.0F and 2.
                    f83 paddedModifier = tm.K(tm.H(uj4.b(modifier, 1.0F), padding), 24.0F, 0.0F, 2);
                    iw alignment = x3.k0;
                    ah0 measurePolicy = zg0.a(rs0.i, alignment, composer, 48);
                    // The key hash comes from Long.hashCode of composer.T and is written to the
                    // node below.
                    int compositeKeyHash = Long.hashCode(composer.T);
                    qp3 localMap = composer.l();
                    f83 materialized = j5.H(composer, paddedModifier);
                    ak0.h.getClass();
                    // i0 begins the node. When composer.S is set, it is created with k(zc2.O0);
                    // otherwise r0 is called.
                    composer.i0();
                    if (composer.S) {
                        composer.k(zc2.O0);
                    } else {
                        composer.r0();
                    }
                    // Writes the measure policy, the local map and the key hash through ht1.J,
                    // calls ht1.F, and then writes the materialized modifier.
                    ht1.J(x3.y0, composer, measurePolicy);
                    ht1.J(x3.x0, composer, localMap);
                    Integer keyHash = compositeKeyHash;
                    ht1.J(x3.z0, composer, keyHash);
                    ht1.F(composer);
                    ht1.J(x3.w0, composer, materialized);
                    // qs1.f with uj4.e(modifier, 32.0F) is placed both before and after the xt4.a
                    // element.
                    qs1.f(composer, uj4.e(modifier, 32.0F));
                    // Draws xt4.a with the shape q84.a(24.0F), color ig0.f and 2.0F, and with
                    // variant 16 of ComposableSwitchLambda as its content.
                    xt4.a(o82.e(uj4.c(modifier, 1.0F), 1.0F), q84.a(24.0F), ig0.f, 0L, 0.0F, 2.0F, null, new ComposableSwitchLambda((byte) 16),
                            composer, 12779910, 88);
                    qs1.f(composer, uj4.e(modifier, 32.0F));
                    o05.b(mh4.S(R.string.idixee_scan_qr_to_contact_customer_service, composer), null, 0L, null,
                            jt1.P(18), rp1.Z, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 262062);
                    // e0 with key 2024593767 is followed at once by q(false), so nothing is
                    // emitted between them. The final q(true) comes after all the children.
                    composer.e0(2024593767);
                    composer.q(false);
                    composer.q(true);
                } else {
                    composer.Y();
                }
                return unit;
            }
            default: {
                fr2 measureScope = (fr2) o;
                // Measures child o2 with the constraints in ((km0) o3).a.
                pq3 placeable = ((zq2) o2).y(((km0) o3).a);
                int height = placeable.X;
                // Integer division rounds down, so a height of 25 gives 12.
                int halfHeight = height / 2;
                int width = placeable.W;
                // The single map entry under LineKeys.MID_LINE carries the half height; width and height pass
                // through unchanged.
                Map map = Collections.singletonMap(LineKeys.MID_LINE, halfHeight);
                map.getClass();
                // Reports the child's own width and height, and passes placement to variant 12 of
                // PlaceAction with the measured placeable.
                return measureScope.L(width, height, map, new PlaceAction(placeable, (byte) 12));
            }
        }
    }
}
