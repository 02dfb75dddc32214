/*
 * Two callbacks share one class, and kind chooses between them. Kind 0 draws product media
 * content: a preview sized from the available space, then a scrolling column with a section title,
 * either a selectable surface or a text field for the item's text, and further controls. Kind 1
 * takes three floats, a range and a length, and writes the range back to the entry under tag once
 * the guard passes. The generic fields hold different types for each kind, so each branch casts
 * them back the way its constructor stored them.
 */
package unnamed;

import android.graphics.Typeface;

import com.idixee.badge.R;

public final class ProductMediaContent implements fs1 {
    /**
     * 0 from the first constructor and 1 from the second; a() switches on it.
     */
    public final byte kind;

    public final Object model;
    public final Object session;
    public final boolean isSelected;
    public final boolean isCompact;
    public final Object onClick;
    public final Object onChange;
    public final String tag;
    public final Object config;

    public ProductMediaContent(MediaItem model, aj0 session, boolean isSelected, boolean isCompact, ValueCallback onClick, Action onChange, String tag, StateHolder3 config) {
        this.kind = 0;
        this.model = model;
        this.session = session;
        this.isSelected = isSelected;
        this.isCompact = isCompact;
        this.onClick = onClick;
        this.onChange = onChange;
        this.tag = tag;
        this.config = config;
    }

    /**
     * The fields are reused here: model holds the listener, session the load state, onClick the
     * target, onChange the media kind and config the key.
     */
    public ProductMediaContent(MediaKind mediaKind, SessionController target, ImageLoadState loadState, BadgeAction listener, String tag, String key, boolean isSelected, boolean isCompact) {
        this.kind = 1;
        this.tag = tag;
        this.model = listener;
        this.session = loadState;
        this.isSelected = isSelected;
        this.isCompact = isCompact;
        this.onClick = target;
        this.onChange = mediaKind;
        this.config = key;
    }

    @Override
    public final Object a(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0: {
                ContentScope scope = (ContentScope) obj;
                ot1 composer = (ot1) obj2;
                int intValue = (Integer) obj3;
                scope.getClass();
                // When the bits under mask 6 are clear, the scope's change state is computed here:
                // 4 if composer.f reports it changed, 2 otherwise.
                if ((intValue & 6) == 0) {
                    intValue |= composer.f(scope) ? 4 : 2;
                }
                // The low bit and the (intValue & 19) != 18 test go to composer.V, which chooses
                // between drawing and composer.Y().
                if (composer.V(intValue & 1, (intValue & 19) != 18)) {
                    Typeface typeface = FontTypefaces.remember(((MediaItem) this.model).style.getFontName(), composer);
                    // When no typeface is loaded, the font family falls back to ro1.a.
                    ro1 fontFamily = typeface != null ? new bl2(new m3(typeface)) : ro1.a;
                    // Size is the smaller of 242, the width, and the height less 144 (at least 0).
                    float size = Math.min(242.0f, Math.min(scope.maxWidth(), Math.max(scope.maxSize() - 144.0f, 0.0f)));
                    // With maxWidth 400 and maxSize 500, the size above is min(242, min(400, 356))
                    // = 242. With maxSize 300 it is 156.
                    c83 modifier = c83.a;
                    LayoutHints fillWidth = SizeModifiers.b(modifier, 1.0f);
                    iw horizontalAlignment = x3.k0;
                    Object arrangement = rs0.i;
                    Object measurePolicy = zg0.a(rs0.i, horizontalAlignment, composer, 48);
                    int hashCode = Long.hashCode(composer.T);
                    Object localMap = composer.l();
                    LayoutHints materialized = Boxing.H(composer, fillWidth);
                    ComposeRuntimeHolder.h.getClass();
                    composer.i0();
                    if (composer.S) {
                        composer.k(zc2.O0);
                    } else {
                        composer.r0();
                    }
                    DefaultDispatchers.J(x3.y0, composer, measurePolicy);
                    DefaultDispatchers.J(x3.x0, composer, localMap);
                    DefaultDispatchers.J(x3.z0, composer, Integer.valueOf(hashCode));
                    DefaultDispatchers.F(composer);
                    DefaultDispatchers.J(x3.w0, composer, materialized);
                    qs1.f(composer, SizeModifiers.e(modifier, 20.0f));
                    MediaItem gt = (MediaItem) this.model;
                    // The preview is drawn only when ZoomSpec.a(size, 0) is positive. Each branch
                    // opens a group with its own e0 key, and the q(false) that follows pairs with
                    // whichever branch ran.
                    if (ZoomSpec.a(size, 0.0f) > 0) {
                        composer.e0(1516726414);
                        ((aj0) this.session).invoke(cy.e(SizeModifiers.i(modifier, size), q84.a), composer, 0);
                    } else {
                        composer.e0(-226070487);
                    }
                    composer.q(false);
                    qs1.f(composer, SizeModifiers.e(modifier, 12.0f));
                    LayoutHints scrollingColumn = tm.M(pq2.H(SizeModifiers.c(new LayoutWeight(1.0f, true), 1.0f), pq2.A(composer), true), 0.0f, 24.0f, 0.0f, 120.0f, 5);
                    Object columnPolicy = zg0.a(rs0.i, x3.j0, composer, 0);
                    int columnHashCode = Long.hashCode(composer.T);
                    Object columnLocalMap = composer.l();
                    LayoutHints columnMaterialized = Boxing.H(composer, scrollingColumn);
                    composer.i0();
                    if (composer.S) {
                        composer.k(zc2.O0);
                    } else {
                        composer.r0();
                    }
                    DefaultDispatchers.J(x3.y0, composer, columnPolicy);
                    DefaultDispatchers.J(x3.x0, composer, columnLocalMap);
                    g20.p(columnHashCode, composer, x3.z0, composer);
                    DefaultDispatchers.J(x3.w0, composer, columnMaterialized);
                    MediaSectionViews.c(mh4.S(R.string.product_media_section_content, composer), null, composer, 0);
                    // Declared before the branch and assigned in both, so the surface below always
                    // has a color.
                    long containerColor;
                    if (this.isSelected) {
                        composer.e0(-1686203439);
                        LayoutHints paddedWidth = tm.K(SizeModifiers.c(modifier, 1.0f), 24.0f, 0.0f, 2);
                        p84 shape = q84.a(12.0f);
                        containerColor = ColorConstants.f;
                        Object remembered = composer.Q();
                        // Made once and then reused, because no key is checked, only the
                        // empty-slot marker.
                        if (remembered == RememberKeys.a) {
                            remembered = new tf((StateHolder3) this.config, (byte) 15);
                            composer.o0(remembered);
                        }
                        xt4.b((Action) remembered, paddedWidth, this.isCompact, shape, containerColor, 0L, 0.0f, null, null, yc0.N(997516189, new ComposeLambda2(gt, fontFamily, (byte) 21), composer), composer, 24630, 992);
                        composer.q(false);
                    } else {
                        composer.e0(-1685450170);
                        String str = gt.style.getText();
                        LayoutHints paddedWidth = tm.K(SizeModifiers.c(modifier, 1.0f), 24.0f, 0.0f, 2);
                        containerColor = ColorConstants.f;
                        // The text callback is rebuilt when onClick or the item changes, so an
                        // edit always starts from the current item.
                        boolean changed = composer.f((ValueCallback) this.onClick) | composer.h(gt);
                        Object remembered = composer.Q();
                        if (changed || remembered == RememberKeys.a) {
                            // The typed text becomes the item's text; the rest of the item stays.
                            ValueCallback onClick = (ValueCallback) this.onClick;
                            remembered = (ValueCallback) value -> onClick.invoke(MediaItem.copy(gt, BadgeStyleEdits.INSTANCE.withText(gt.style,
                                    String.valueOf(value)), false, 0, 0.0f, 0, 30));
                            composer.o0(remembered);
                        }
                        // Its placeholder (ComposableSwitchLambda kind 2, "Enter text") is the field's hint.
                        TextFields.textField(str, remembered, paddedWidth, true, new ComposableLambda(0x6f80, false, new ComposableSwitchLambda((byte) 2)),
                                false, 3, composer);
                        composer.q(false);
                    }
                    qs1.f(composer, SizeModifiers.e(modifier, 24.0f));
                    xt4.a(tm.K(SizeModifiers.c(modifier, 1.0f), 24.0f, 0.0f, 2), q84.a(16.0f), containerColor, 0L, 0.0f, 0.0f, null, yc0.N(293019528, new ComposeContentLambda2(this.isCompact, (ValueCallback) this.onClick, gt, (byte) 4), composer), composer, 12583302, 120);
                    qs1.f(composer, SizeModifiers.e(modifier, 24.0f));
                    MediaSectionViews.j(gt, this.isCompact, (ValueCallback) this.onClick, (Action) this.onChange, this.tag, fontFamily, composer, 0);
                    // Two q(true) calls, one for each of the two layouts opened with i0 above.
                    composer.q(true);
                    composer.q(true);
                } else {
                    composer.Y();
                }
                return ha5.a;
            }
            default: {
                // These casts follow the second constructor's field mapping.
                BadgeAction listener = (BadgeAction) this.model;
                ImageLoadState loadState = (ImageLoadState) this.session;
                SessionController target = (SessionController) this.onClick;
                MediaKind mediaKind = (MediaKind) this.onChange;
                String key = (String) this.config;
                float first = (Float) obj;
                float second = (Float) obj2;
                float third = (Float) obj3;
                String tag = this.tag;
                // Kind 1 does nothing unless tag is non-null and the edit guard (MediaUiUtils.h)
                // accepts the current state.
                if (tag != null && MediaDestinationKt.isTransferReady(loadState, this.isSelected, this.isCompact, target, mediaKind, key)) {
                    // Any earlier listener is cancelled before the update, and a null listener is
                    // skipped.
                    if (listener != null) {
                        listener.cancel();
                    }
                    if (loadState.isVisible()) {
                        // The tag may have no entry, and the entry may lack a style; either case
                        // skips the update. The part sent becomes first..second; third, the video's
                        // length in seconds, is what resolveEntry scales the range by. A range that
                        // is what the stored one gives for that length keeps the stored one.
                        MediaItem item = (MediaItem) loadState.entries.get(tag);
                        if (item != null && item.style != null) {
                            boolean equals = EntryScaling.scaled(item.style, third).equals(new Pair2<>(first, second));
                            // The length is recorded in pendingEntries under the tag before
                            // updateEntry is called with the new range.
                            loadState.pendingEntries.put(tag, third);
                            loadState.updateEntry(tag, new TextStyleUpdater(equals, item.style, first, second));
                        }
                    }
                }
                return ha5.a;
            }
        }
    }
}
