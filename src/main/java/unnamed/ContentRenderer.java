/*
 * Implements DelayedCollector with a single three-argument invoke whose body is chosen by the byte
 * given at construction: cases 0 to 28, plus a default branch. Cases 0 and 1 take a measure scope,
 * a measurable and constraints, measure the child with shifted constraints and return L's result.
 * All other cases take a composer and an int flag word, run their body only when composer.V
 * returns true, call Y otherwise, and return ha5.a. The first argument's expected type differs by
 * case, so a mismatched argument makes the casts throw ClassCastException.
 */
package unnamed;

import com.idixee.badge.R;

// One composable lambda per variant; $arity selects which body runs.
public final class ContentRenderer implements DelayedCollector {
    /**
     * Fixed per instance; values 0 to 28 select a case, and any other byte, including negatives,
     * runs the default branch.
     */
    public final byte $arity;

    public ContentRenderer(final byte $arity) {
        this.$arity = $arity;
    }

    @Override
    public final Object invoke(final Object o, final Object o2, final Object o3) {
        switch (this.$arity) {
            case 0:
                final fr2 measureScope = (fr2) o;
                final zq2 measurable = (zq2) o2;
                final km0 arrayEquals = (km0) o3;
                // The result of r0 for 10.0f is doubled with r0 << 1 and passed as offset's second
                // argument, then taken off W again. For example, r0 = 15 gives an offset of 30 and
                // a reported first size of W - 30, with X passed through unchanged.
                final int r0 = measureScope.r0(10.0f);
                final pq3 placeable = measurable.y(ConstraintsFactory.offset(arrayEquals.value, r0 << 1, 0));
                final int height = placeable.X;
                return measureScope.L(placeable.W - (r0 << 1), height, kotlin.collections.MapsKt.emptyMap(), new ItemPlacer(placeable, r0, (byte) 1));
            case 1:
                final fr2 measureScope2 = (fr2) o;
                final zq2 measurable2 = (zq2) o2;
                final km0 arrayEquals2 = (km0) o3;
                final int r2 = measureScope2.r0(10.0f);
                final pq3 placeable2 = measurable2.y(ConstraintsFactory.offset(arrayEquals2.value, 0, r2 << 1));
                // Mirrors case 0 on the other argument: 2 * r2 goes into offset's third argument
                // and is taken off X, while W passes through and ItemPlacer gets flag 0 instead of
                // 1.
                final int n2 = placeable2.X - (r2 << 1);
                return measureScope2.L(placeable2.W, n2, kotlin.collections.MapsKt.emptyMap(), new ItemPlacer(placeable2, r2, (byte) 0));
            case 2:
                final SuspendFunction2 content = (SuspendFunction2) o;
                final ot1 composer = (ot1) o2;
                int n3 = (Integer) o3;
                // When neither bit of 0x6 is set, the word gains 4 if composer.h(content) is true
                // and 2 otherwise; bits already inside 0x6 are kept as given. For example, n3 = 1
                // with h true becomes 5.
                if ((n3 & 0x6) == 0x0) {
                    n3 |= composer.h(content) ? 4 : 2;
                }
                // V receives bit 0 and whether bits 0x13 differ from 0x12. For example, n3 = 0x12
                // gives (0, false) and n3 = 5 gives (1, true). When V returns false, Y runs
                // instead of the body, and every composer case below repeats this pattern.
                if (composer.V(n3 & 0x1, (n3 & 0x13) != 0x12)) {
                    // Only bits 1 to 3 of the flag word, mask 0xE, are forwarded to the content
                    // function.
                    content.invoke(composer, n3 & 0xE);
                }
                else {
                    composer.Y();
                }
                // Every case except 0 and 1 returns ha5.a, whichever branch ran.
                return ha5.a;
            case 3:
                final ColorValue targeted = (ColorValue) o;
                final ot1 composer2 = (ot1) o2;
                int n4 = (Integer) o3;
                if ((n4 & 0x6) == 0x0) {
                    // Same fill-in of bits 0x6 as case 2, but the argument is tested with f rather
                    // than h.
                    n4 |= composer2.f(targeted) ? 4 : 2;
                }
                if (composer2.V(n4 & 0x1, (n4 & 0x13) != 0x12)) {
                    // Divider row: padded vertically (paddingDefault) by ThemeValues.dividerPadding,
                    // stretched to full width, ThemeValues.dividerHeight tall, and filled with
                    // targeted.color in the default shape.
                    AlignmentFactory.box(Boxing.background(SizeModifiers.height(SizeModifiers.fillMaxWidth(PaddingModifiers.paddingDefault(AllPassModifier.INSTANCE, 0.0f, ThemeValues.dividerPadding, 1), 1.0f), ThemeValues.dividerHeight), targeted.value, ComposeUtils.defaultShape), composer2, 0);
                }
                else {
                    composer2.Y();
                }
                return ha5.a;
            case 4:
                final ot1 composer3 = (ot1) o2;
                final int n5 = (Integer) o3;
                ((Host) o).getClass();
                // Cases taking a Host or HostBase never fold that argument into the flag word.
                // They test bits 0x11 against 0x10, so only a word with bit 4 set and bit 0 clear
                // makes V's second argument false. The cast-and-getClass statement above throws
                // ClassCastException for another type and NullPointerException for null.
                if (composer3.V(n5 & 0x1, (n5 & 0x11) != 0x10)) {
                    // Looks up device_binding_help through PointUtils.getString with this composer
                    // and hands it to o05.b, passing zero, null or false for every other value
                    // argument.
                    o05.b(PointUtils.getString(R.string.device_binding_help, composer3), null, 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer3, 0, 0, 262142);
                }
                else {
                    composer3.Y();
                }
                return ha5.a;
            case 5:
                final ot1 composer4 = (ot1) o2;
                final int n6 = (Integer) o3;
                ((Host) o).getClass();
                if (composer4.V(n6 & 0x1, (n6 & 0x11) != 0x10)) {
                    // Emits three pieces in order: the scan-QR drawable at size 20 through
                    // Icons.icon, an 8-wide spacer, and the device_scan_qr string at text size 16
                    // with FontWeightValues.BOLD.
                    Icons.icon(PainterResources.painterResource(R.drawable.device_ic_scan_qrcode, 0, composer4), null, SizeModifiers.size(AllPassModifier.INSTANCE, 20.0f), 0L, composer4, 440, 8);
                    TextReader.spacer(composer4, SizeModifiers.width(AllPassModifier.INSTANCE, 8.0f));
                    o05.b(PointUtils.getString(R.string.device_scan_qr, composer4), null, 0L, null, OpenCvLoader.textSize(16), FontWeightValues.BOLD, null, 0L, null, 0L, 0, false, 0, 0, null, composer4, 1597440, 0, 262062);
                }
                else {
                    composer4.Y();
                }
                return ha5.a;
            case 6:
                final ot1 composer5 = (ot1) o2;
                final int n7 = (Integer) o3;
                ((Host) o).getClass();
                if (composer5.V(n7 & 0x1, (n7 & 0x11) != 0x10)) {
                    o05.b(PointUtils.getString(R.string.device_close, composer5), null, 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer5, 0, 0, 262142);
                }
                else {
                    composer5.Y();
                }
                return ha5.a;
            case 7:
                final ot1 composer6 = (ot1) o2;
                final int n8 = (Integer) o3;
                ((Host) o).getClass();
                if (composer6.V(n8 & 0x1, (n8 & 0x11) != 0x10)) {
                    o05.b(PointUtils.getString(R.string.device_continue, composer6), null, 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer6, 0, 0, 262142);
                }
                else {
                    composer6.Y();
                }
                return ha5.a;
            case 8:
                final ot1 composer7 = (ot1) o2;
                final int n9 = (Integer) o3;
                ((Host) o).getClass();
                if (composer7.V(n9 & 0x1, (n9 & 0x11) != 0x10)) {
                    // device_cancel is also used by case 26 with the same arguments.
                    o05.b(PointUtils.getString(R.string.device_cancel, composer7), null, 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer7, 0, 0, 262142);
                }
                else {
                    composer7.Y();
                }
                return ha5.a;
            case 9:
                final ot1 composer8 = (ot1) o2;
                final int n10 = (Integer) o3;
                ((HostBase) o).getClass();
                if (composer8.V(n10 & 0x1, (n10 & 0x11) != 0x10)) {
                    // The device_found string gets padding of 4, 8, 0 and 10 through
                    // paddingEachDefault, the colour built by ModifierChain.color, and text size
                    // 13.
                    o05.b(PointUtils.getString(R.string.device_found, composer8), PaddingModifiers.paddingEachDefault(AllPassModifier.INSTANCE, 4.0f, 8.0f, 0.0f, 10.0f, 4), ModifierChain.color(4284900966L), null, OpenCvLoader.textSize(13), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer8, 24960, 0, 262120);
                }
                else {
                    composer8.Y();
                }
                return ha5.a;
            case 10:
                final ot1 composer9 = (ot1) o2;
                final int n11 = (Integer) o3;
                ((HostBase) o).getClass();
                if (composer9.V(n11 & 0x1, (n11 & 0x11) != 0x10)) {
                    // Emits nothing but a spacer 24 high.
                    TextReader.spacer(composer9, SizeModifiers.height(AllPassModifier.INSTANCE, 24.0f));
                }
                else {
                    composer9.Y();
                }
                return ha5.a;
            case 11:
                final ot1 composer10 = (ot1) o2;
                final int n12 = (Integer) o3;
                ((Host) o).getClass();
                if (composer10.V(n12 & 0x1, (n12 & 0x11) != 0x10)) {
                    // Same text size 15 and FontWeightValues.MEDIUM as case 16, here applied to
                    // device_connect.
                    o05.b(PointUtils.getString(R.string.device_connect, composer10), null, 0L, null, OpenCvLoader.textSize(15), FontWeightValues.MEDIUM, null, 0L, null, 0L, 0, false, 0, 0, null, composer10, 1597440, 0, 262062);
                }
                else {
                    composer10.Y();
                }
                return ha5.a;
            case 12:
                final ot1 composer11 = (ot1) o2;
                final int n13 = (Integer) o3;
                ((HostBase) o).getClass();
                if (composer11.V(n13 & 0x1, (n13 & 0x11) != 0x10)) {
                    // Unlike the other text cases, the last style argument is the headlineMedium
                    // entry of the Typography read through
                    // composer11.j(LocalValueResolver.valueProvider).
                    o05.b(PointUtils.getString(R.string.home_device, composer11), null, 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((Typography) composer11.j(LocalValueResolver.valueProvider)).headlineMedium, composer11, 0, 0, 131070);
                }
                else {
                    composer11.Y();
                }
                return ha5.a;
            case 13:
                final ot1 composer12 = (ot1) o2;
                final int n14 = (Integer) o3;
                ((Host) o).getClass();
                if (composer12.V(n14 & 0x1, (n14 & 0x11) != 0x10)) {
                    o05.b(PointUtils.getString(R.string.light_retry, composer12), null, 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer12, 0, 0, 262142);
                }
                else {
                    composer12.Y();
                }
                return ha5.a;
            case 14:
                final BoxWithConstraintsScope imageSize = (BoxWithConstraintsScope) o;
                final ot1 composer13 = (ot1) o2;
                int n15 = (Integer) o3;
                // Throws NullPointerException for a null scope before any flag bit is read.
                imageSize.getClass();
                if ((n15 & 0x6) == 0x0) {
                    n15 |= composer13.f(imageSize) ? 4 : 2;
                }
                if (composer13.V(n15 & 0x1, (n15 & 0x13) != 0x12)) {
                    // Uses ImageScales.crop when ZoomSpec.compare of the max width against three
                    // quarters of the max height is zero or below, and ImageScales.fit otherwise.
                    // For example, a max height of 800 puts the comparison against 600.
                    ComposeHelpers.asyncImage("file:///android_asset/ui/bg_splash.png", null, SizeModifiers.fillMaxSize(AllPassModifier.INSTANCE, 1.0f), ZoomSpec.compare(imageSize.getMaxWidth(), imageSize.getMaxHeight() * 0.75f) <= 0 ? ImageScales.crop : ImageScales.fit, composer13, 438, 4024);
                }
                else {
                    composer13.Y();
                }
                return ha5.a;
            case 15:
                final ot1 composer14 = (ot1) o2;
                final int n16 = (Integer) o3;
                ((Host) o).getClass();
                if (composer14.V(n16 & 0x1, (n16 & 0x11) != 0x10)) {
                    o05.b(PointUtils.getString(R.string.idixee_guide_start, composer14), null, 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer14, 0, 0, 262142);
                }
                else {
                    composer14.Y();
                }
                return ha5.a;
            case 16:
                final ot1 composer15 = (ot1) o2;
                final int n17 = (Integer) o3;
                ((Host) o).getClass();
                if (composer15.V(n17 & 0x1, (n17 & 0x11) != 0x10)) {
                    o05.b(PointUtils.getString(R.string.idixee_agree_and_continue, composer15), null, 0L, null, OpenCvLoader.textSize(15), FontWeightValues.MEDIUM, null, 0L, null, 0L, 0, false, 0, 0, null, composer15, 1597440, 0, 262062);
                }
                else {
                    composer15.Y();
                }
                return ha5.a;
            case 17:
                final ot1 composer16 = (ot1) o2;
                final int n18 = (Integer) o3;
                ((Host) o).getClass();
                if (composer16.V(n18 & 0x1, (n18 & 0x11) != 0x10)) {
                    o05.b(PointUtils.getString(R.string.mine_got_it, composer16), null, 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer16, 0, 0, 262142);
                }
                else {
                    composer16.Y();
                }
                return ha5.a;
            case 18:
                final ot1 composer17 = (ot1) o2;
                final int n19 = (Integer) o3;
                ((Host) o).getClass();
                if (composer17.V(n19 & 0x1, (n19 & 0x11) != 0x10)) {
                    // product_media_confirm appears in three cases: this one sets size 16 and
                    // bold, case 25 passes no style values, and case 27 sets bold without a size.
                    o05.b(PointUtils.getString(R.string.product_media_confirm, composer17), null, 0L, null, OpenCvLoader.textSize(16), FontWeightValues.BOLD, null, 0L, null, 0L, 0, false, 0, 0, null, composer17, 1597440, 0, 262062);
                }
                else {
                    composer17.Y();
                }
                return ha5.a;
            case 19:
                final ot1 composer18 = (ot1) o2;
                final int n20 = (Integer) o3;
                ((Host) o).getClass();
                if (composer18.V(n20 & 0x1, (n20 & 0x11) != 0x10)) {
                    o05.b(PointUtils.getString(R.string.media_download, composer18), null, 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer18, 0, 0, 262142);
                }
                else {
                    composer18.Y();
                }
                return ha5.a;
            case 20:
                final ot1 composer19 = (ot1) o2;
                final int n21 = (Integer) o3;
                ((Host) o).getClass();
                if (composer19.V(n21 & 0x1, (n21 & 0x11) != 0x10)) {
                    o05.b(PointUtils.getString(R.string.media_close, composer19), null, 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer19, 0, 0, 262142);
                }
                else {
                    composer19.Y();
                }
                return ha5.a;
            case 21:
                final ot1 composer20 = (ot1) o2;
                final int n22 = (Integer) o3;
                ((Host) o).getClass();
                if (composer20.V(n22 & 0x1, (n22 & 0x11) != 0x10)) {
                    // The retry string takes DefaultEasing.ACCENT in the colour position that the
                    // plainer text cases leave at 0L.
                    o05.b(PointUtils.getString(R.string.product_media_retry, composer20), null, DefaultEasing.ACCENT, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer20, 384, 0, 262138);
                }
                else {
                    composer20.Y();
                }
                return ha5.a;
            case 22:
                final ComposeModifier modifier = (ComposeModifier) o;
                final ot1 composer21 = (ot1) o2;
                int n23 = (Integer) o3;
                modifier.getClass();
                if ((n23 & 0x6) == 0x0) {
                    n23 |= composer21.f(modifier) ? 4 : 2;
                }
                if (composer21.V(n23 & 0x1, (n23 & 0x13) != 0x12)) {
                    // Draws a box over the caller's modifier with DefaultEasing.BACKGROUND in
                    // ComposeUtils.defaultShape. Because the modifier is the first argument, it
                    // goes through the same f-based flag fill-in as cases 3 and 14.
                    AlignmentFactory.box(Boxing.background(modifier, DefaultEasing.BACKGROUND, ComposeUtils.defaultShape), composer21, 0);
                }
                else {
                    composer21.Y();
                }
                return ha5.a;
            case 23:
                final ot1 composer22 = (ot1) o2;
                final int n24 = (Integer) o3;
                ((Host) o).getClass();
                if (composer22.V(n24 & 0x1, (n24 & 0x11) != 0x10)) {
                    // Same glyph as case 24, but with default colour and size. Case 24 sets
                    // MediaColors.iconColor and size 24.
                    o05.b("×", null, 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer22, 6, 0, 262142);
                }
                else {
                    composer22.Y();
                }
                return ha5.a;
            case 24:
                final ot1 composer23 = (ot1) o2;
                final int n25 = (Integer) o3;
                ((Host) o).getClass();
                if (composer23.V(n25 & 0x1, (n25 & 0x11) != 0x10)) {
                    o05.b("×", null, MediaColors.iconColor, null, OpenCvLoader.textSize(24), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer23, 24966, 0, 262122);
                }
                else {
                    composer23.Y();
                }
                return ha5.a;
            case 25:
                final ot1 composer24 = (ot1) o2;
                final int n26 = (Integer) o3;
                ((Host) o).getClass();
                if (composer24.V(n26 & 0x1, (n26 & 0x11) != 0x10)) {
                    o05.b(PointUtils.getString(R.string.product_media_confirm, composer24), null, 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer24, 0, 0, 262142);
                }
                else {
                    composer24.Y();
                }
                return ha5.a;
            case 26:
                final ot1 composer25 = (ot1) o2;
                final int n27 = (Integer) o3;
                ((Host) o).getClass();
                if (composer25.V(n27 & 0x1, (n27 & 0x11) != 0x10)) {
                    o05.b(PointUtils.getString(R.string.device_cancel, composer25), null, 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer25, 0, 0, 262142);
                }
                else {
                    composer25.Y();
                }
                return ha5.a;
            case 27:
                final ot1 composer26 = (ot1) o2;
                final int n28 = (Integer) o3;
                ((Host) o).getClass();
                if (composer26.V(n28 & 0x1, (n28 & 0x11) != 0x10)) {
                    o05.b(PointUtils.getString(R.string.product_media_confirm, composer26), null, 0L, null, 0L, FontWeightValues.BOLD, null, 0L, null, 0L, 0, false, 0, 0, null, composer26, 1572864, 0, 262078);
                }
                else {
                    composer26.Y();
                }
                return ha5.a;
            case 28:
                final ot1 composer27 = (ot1) o2;
                final int n29 = (Integer) o3;
                ((el4) o).getClass();
                if (composer27.V(n29 & 0x1, (n29 & 0x11) != 0x10)) {
                    // Size 20 box filled with DefaultEasing.ACCENT and outlined 2.0 wide in
                    // MediaColors.borderColor. Both layers take ColorConstants.INSTANCE as
                    // their shape.
                    AlignmentFactory.box(BorderModifiers.border(Boxing.background(SizeModifiers.size(AllPassModifier.INSTANCE, 20.0f), DefaultEasing.ACCENT, ColorConstants.INSTANCE), 2.0f, MediaColors.borderColor(composer27), ColorConstants.INSTANCE), composer27, 0);
                }
                else {
                    composer27.Y();
                }
                return ha5.a;
            // Catches every value outside 0 to 28 and passes media_ok to o05.b with zero, null or
            // false for the remaining value arguments.
            default:
                final ot1 composer28 = (ot1) o2;
                final int n30 = (Integer) o3;
                ((Host) o).getClass();
                if (composer28.V(n30 & 0x1, (n30 & 0x11) != 0x10)) {
                    o05.b(PointUtils.getString(R.string.media_ok, composer28), null, 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer28, 0, 0, 262142);
                }
                else {
                    composer28.Y();
                }
                return ha5.a;
        }
    }
}
