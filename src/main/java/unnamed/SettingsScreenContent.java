/*
 * Implements a two-argument composable body whose behaviour is chosen by the screen byte. Every
 * branch passes bit 0 of the int argument, and whether its low two bits equal 2, to composer.V.
 * When V returns false, the branch calls Y instead of emitting anything. Most branches keep a
 * callback in the composer slot read by Q, creating it on first use and storing it with o0. Case 0
 * hands state's ds1 value to CloseHelper.show, and case 1 shows a title string chosen by state's
 * Boolean. Cases 2 to 7 and the default each pass a ConsentDialogAction with its own byte to ba.g,
 * along with a different constant.
 */
package unnamed;

import kotlin.Unit;
import com.idixee.badge.R;

public final class SettingsScreenContent implements ds1 {
   public final byte screen;
   public final rc3 state;

   public SettingsScreenContent(rc3 state, byte screen) {
      this.screen = screen;
      this.state = state;
   }

   @Override
   public final Object invoke(Object object, Object object2) {
      byte screen = this.screen;
      c83 allPass = c83.a;
      jb0 emptyMarker = fk0.a;
      Unit unit = ha5.a;
      rc3 state = this.state;
      switch (screen) {
         case 0: {
            ot1 composer = (ot1) object;
            int intValue = (Integer) object2;
            // For example, an intValue of 3 passes (1, true) and an intValue of 2 passes (0,
            // false).
            if (composer.V(intValue & 1, (intValue & 3) != 2)) {
               Object var6 = composer.Q();
               // Q returns fk0.a when the slot holds nothing yet, so the ViewPropertyLambda is
               // created once and reused on later recompositions.
               if (var6 == emptyMarker) {
                  var6 = new ViewPropertyLambda((byte) 8);
                  composer.o0(var6);
               }

               // state must hold a ds1 here, or the cast throws ClassCastException.
               CloseHelper.show(ff4.a(allPass, false, (ValueCallback) var6), (ds1) state.getValue(), composer, 0);
            } else {
               composer.Y();
            }

            return unit;
         }
         case 1: {
            ot1 composer = (ot1) object;
            int intValue = (Integer) object2;
            if (composer.V(intValue & 1, (intValue & 3) != 2)) {
               // state must hold a non-null Boolean here. true selects the privacy-reject title
               // and false selects the welcome title.
               int var9 = ((Boolean) state.getValue()).booleanValue() ? R.string.idixee_privacy_reject_title : R.string.idixee_welcome_title;
               o05.b(mh4.S(var9, composer), uj4.c(allPass, 1.0F), 0L, null, jt1.P(18), rp1.b0, null, 0L, new ax4(3), 0L, 0, false, 0, 0, null, composer, 1597488, 0, 261036);
            } else {
               composer.Y();
            }

            return unit;
         }
         case 2: {
            ot1 composer = (ot1) object;
            int intValue = (Integer) object2;
            if (composer.V(intValue & 1, (intValue & 3) != 2)) {
               Object var23 = composer.Q();
               if (var23 == emptyMarker) {
                  // The remembered action is bound to state with byte 2; later passes reuse it
                  // without checking state.
                  var23 = new ConsentDialogAction(state, (byte) 2);
                  composer.o0(var23);
               }

               ba.g((nr1) var23, null, false, null, null, null, p82.m, composer, 805306374, 510);
            } else {
               composer.Y();
            }

            return unit;
         }
         case 3: {
            ot1 composer = (ot1) object;
            int intValue = (Integer) object2;
            if (composer.V(intValue & 1, (intValue & 3) != 2)) {
               Object var21 = composer.Q();
               if (var21 == emptyMarker) {
                  var21 = new ConsentDialogAction(state, (byte) 1);
                  composer.o0(var21);
               }

               ba.g((nr1) var21, null, false, null, null, null, p82.q, composer, 805306374, 510);
            } else {
               composer.Y();
            }

            return unit;
         }
         case 4: {
            ot1 composer = (ot1) object;
            int intValue = (Integer) object2;
            if (composer.V(intValue & 1, (intValue & 3) != 2)) {
               Object var17 = composer.Q();
               if (var17 == emptyMarker) {
                  var17 = new ConsentDialogAction(state, (byte) 0);
                  composer.o0(var17);
               }

               ba.g((nr1) var17, null, false, null, null, null, p82.t, composer, 805306374, 510);
            } else {
               composer.Y();
            }

            return unit;
         }
         case 5: {
            ot1 composer = (ot1) object;
            int intValue = (Integer) object2;
            if (composer.V(intValue & 1, (intValue & 3) != 2)) {
               Object var25 = composer.Q();
               if (var25 == emptyMarker) {
                  var25 = new ConsentDialogAction(state, (byte) 27);
                  composer.o0(var25);
               }

               ba.g((nr1) var25, null, false, null, null, null, p82.v, composer, 805306374, 510);
            } else {
               composer.Y();
            }

            return unit;
         }
         case 6: {
            ot1 composer = (ot1) object;
            int intValue = (Integer) object2;
            if (composer.V(intValue & 1, (intValue & 3) != 2)) {
               // Unlike the other cases, composer.f(state) is consulted. When it returns true, the
               // action is rebuilt with the current state even if a remembered one exists.
               boolean var19 = composer.f(state);
               Object var20 = composer.Q();
               if (var19 || var20 == emptyMarker) {
                  var20 = new ConsentDialogAction(state, (byte) 3);
                  composer.o0(var20);
               }

               // This call passes 805306368 as the first int, while the other ba.g calls pass
               // 805306374.
               ba.g((nr1) var20, null, false, null, null, null, j5.l, composer, 805306368, 510);
            } else {
               composer.Y();
            }

            return unit;
         }
         case 7: {
            ot1 composer = (ot1) object;
            int intValue = (Integer) object2;
            if (composer.V(intValue & 1, (intValue & 3) != 2)) {
               Object var29 = composer.Q();
               if (var29 == emptyMarker) {
                  var29 = new ConsentDialogAction(state, (byte) 10);
                  composer.o0(var29);
               }

               ba.g((nr1) var29, null, false, null, null, null, ModifierChain.BACK, composer, 805306374, 510);
            } else {
               composer.Y();
            }

            return unit;
         }
         // Reached for every screen byte outside 0 to 7.
         default: {
            ot1 var26 = (ot1) object;
            int var27 = (Integer) object2;
            if (var26.V(var27 & 1, (var27 & 3) != 2)) {
               Object var28 = var26.Q();
               if (var28 == emptyMarker) {
                  var28 = new ConsentDialogAction(state, (byte) 9);
                  var26.o0(var28);
               }

               ba.g((nr1) var28, null, false, null, null, null, ModifierChain.NEXT, var26, 805306374, 510);
            } else {
               var26.Y();
            }

            return unit;
         }
      }
   }
}
