package unnamed;

import android.graphics.Typeface;

import com.idixee.badge.R;

/**
 * Kind 0 renders the media content column. Kind 1 handles three floats. Each constructor stores
 * different types in the shared fields, and kind decides the casts.
 */
public final class ProductMediaContent implements SuspendFunction3 {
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

    public ProductMediaContent(MediaKind mediaKind, d13 target, ImageLoadState loadState, md5 listener, String tag, String key, boolean isSelected, boolean isCompact) {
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
                ez scope = (ez) obj;
                ot1 composer = (ot1) obj2;
                int intValue = (Integer) obj3;
                scope.getClass();
                // When neither bit of mask 6 is set, record whether scope changed: 4 if it
                // changed, 2 if not.
                if ((intValue & 6) == 0) {
                    intValue |= composer.f(scope) ? 4 : 2;
                }
                // V decides whether the body runs; otherwise Y() is called and nothing is emitted.
                if (composer.V(intValue & 1, (intValue & 19) != 18)) {
                    Typeface typeface = jv1.k0(((MediaItem) this.model).a.o, composer);
                    ro1 fontFamily = typeface != null ? new bl2(new m3(typeface)) : ro1.a;
                    // Size is the smaller of 242, scope.c(), and jv1.x of scope.b() minus 144 with
                    // 0.
                    ZoomSpec clamped = (ZoomSpec) CommonUtils.minValue(new ZoomSpec(242.0f), CommonUtils.minValue(new ZoomSpec(scope.c()), jv1.x(new ZoomSpec(scope.b() - 144.0f), new ZoomSpec(0.0f))));
                    float size = clamped.W;
                    c83 modifier = c83.a;
                    LayoutHints fillWidth = SizeModifiers.b(modifier, 1.0f);
                    HorizontalBias horizontalAlignment = ComposeNodeKeys.k0;
                    Object arrangement = ComposeUtils.i;
                    Object measurePolicy = ComposableLambdas.a(arrangement, horizontalAlignment, composer, 48);
                    int hashCode = Long.hashCode(composer.T);
                    Object localMap = composer.l();
                    LayoutHints materialized = Boxing.H(composer, fillWidth);
                    ComposeRuntimeHolder.h.getClass();
                    composer.i0();
                    if (composer.S) {
                        composer.k(CompositionLocals.O0);
                    } else {
                        composer.r0();
                    }
                    DefaultDispatchers.J(ComposeNodeKeys.y0, composer, measurePolicy);
                    DefaultDispatchers.J(ComposeNodeKeys.x0, composer, localMap);
                    DefaultDispatchers.J(ComposeNodeKeys.z0, composer, Integer.valueOf(hashCode));
                    DefaultDispatchers.F(composer);
                    DefaultDispatchers.J(ComposeNodeKeys.w0, composer, materialized);
                    TextReader.f(composer, SizeModifiers.e(modifier, 20.0f));
                    MediaItem gt = (MediaItem) this.model;
                    // Session content is emitted only for a positive size. Each branch opens its
                    // own keyed group, and the q(false) below closes either one.
                    if (ZoomSpec.a(size, 0.0f) > 0) {
                        composer.e0(1516726414);
                        ((aj0) this.session).a(ExceptionUtils.e(SizeModifiers.i(modifier, size), q84.a), composer, 0);
                    } else {
                        composer.e0(-226070487);
                    }
                    composer.q(false);
                    TextReader.f(composer, SizeModifiers.e(modifier, 12.0f));
                    LayoutHints scrollingColumn = CommonUtils.M(ModifierChain.H(SizeModifiers.c(new SizeConfig(1.0f, true), 1.0f), ModifierChain.A(composer), true), 0.0f, 24.0f, 0.0f, 120.0f, 5);
                    Object columnPolicy = ComposableLambdas.a(arrangement, ComposeNodeKeys.j0, composer, 0);
                    int columnHashCode = Long.hashCode(composer.T);
                    Object columnLocalMap = composer.l();
                    LayoutHints columnMaterialized = Boxing.H(composer, scrollingColumn);
                    composer.i0();
                    if (composer.S) {
                        composer.k(CompositionLocals.O0);
                    } else {
                        composer.r0();
                    }
                    DefaultDispatchers.J(ComposeNodeKeys.y0, composer, columnPolicy);
                    DefaultDispatchers.J(ComposeNodeKeys.x0, composer, columnLocalMap);
                    IllegalStateFactory.p(columnHashCode, composer, ComposeNodeKeys.z0, composer);
                    DefaultDispatchers.J(ComposeNodeKeys.w0, composer, columnMaterialized);
                    MediaSectionViews.c(PointUtils.S(R.string.product_media_section_content, composer), null, composer, 0);
                    long containerColor;
                    // containerColor is assigned on both branches because the card below reuses
                    // it.
                    if (this.isSelected) {
                        composer.e0(-1686203439);
                        LayoutHints paddedWidth = CommonUtils.K(SizeModifiers.c(modifier, 1.0f), 24.0f, 0.0f, 2);
                        p84 shape = q84.a(12.0f);
                        containerColor = ColorConstants.f;
                        Object remembered = composer.Q();
                        // Created only on first composition. Later changes to config do not
                        // replace it.
                        if (remembered == RememberKeys.a) {
                            remembered = new tf((StateHolder3) this.config, (byte) 15);
                            composer.o0(remembered);
                        }
                        xt4.b((Action) remembered, paddedWidth, this.isCompact, shape, containerColor, 0L, 0.0f, null, null, yc0.N(997516189, new ComposeLambda2(gt, fontFamily, (byte) 21), composer), composer, 24630, 992);
                        composer.q(false);
                    } else {
                        composer.e0(-1685450170);
                        String str = gt.a.h;
                        LayoutHints paddedWidth = CommonUtils.K(SizeModifiers.c(modifier, 1.0f), 24.0f, 0.0f, 2);
                        p84 shape = q84.a(12.0f);
                        TextStyleSource textStyle = new TextStyleSource(ColorConstants.b, OpenCvLoader.P(14), null, fontFamily, 0L, 0, 0L, 16777180);
                        containerColor = ColorConstants.f;
                        long outlineColor = ColorConstants.m;
                        ScaleConfig colors = AnimationRunner.i(containerColor, containerColor, outlineColor, outlineColor, composer);
                        boolean changed = composer.f((ValueCallback) this.onClick) | composer.h(gt);
                        Object remembered = composer.Q();
                        // Rebuilt when onClick or gt changes; otherwise the remembered instance is
                        // reused.
                        if (changed || remembered == RememberKeys.a) {
                            remembered = new px2((ValueCallback) this.onClick, gt, (byte) 0);
                            composer.o0(remembered);
                        }
                        ContextUtils.k(str, (ValueCallback) remembered, paddedWidth, this.isCompact, textStyle, o82.c, null, null, null, true, 0, 0, shape, colors, composer, 12583296, 12582912, 1965904);
                        composer.q(false);
                    }
                    TextReader.f(composer, SizeModifiers.e(modifier, 24.0f));
                    xt4.a(CommonUtils.K(SizeModifiers.c(modifier, 1.0f), 24.0f, 0.0f, 2), q84.a(16.0f), containerColor, 0L, 0.0f, 0.0f, null, yc0.N(293019528, new ComposeContentLambda2(this.isCompact, (ValueCallback) this.onClick, gt, (byte) 4), composer), composer, 12583302, 120);
                    TextReader.f(composer, SizeModifiers.e(modifier, 24.0f));
                    MediaSectionViews.j(gt, this.isCompact, (ValueCallback) this.onClick, (Action) this.onChange, this.tag, fontFamily, composer, 0);
                    // Closes the column, then the outer layout, in the reverse of the order they
                    // were opened.
                    composer.q(true);
                    composer.q(true);
                } else {
                    composer.Y();
                }
                return ha5.a;
            }
            default: {
                md5 listener = (md5) this.model;
                ImageLoadState loadState = (ImageLoadState) this.session;
                d13 target = (d13) this.onClick;
                MediaKind mediaKind = (MediaKind) this.onChange;
                String key = (String) this.config;
                float first = (Float) obj;
                float second = (Float) obj2;
                float third = (Float) obj3;
                String tag = this.tag;
                // Kind 1 does nothing unless tag is non-null and MediaUiUtils.h accepts the
                // current state.
                if (tag != null && MediaUiUtils.h(loadState, this.isSelected, this.isCompact, target, mediaKind, key)) {
                    // The listener is optional; null skips the notification.
                    if (listener != null) {
                        listener.a();
                    }
                    if (loadState.f()) {
                        // The tag may have no entry in loadState.l, and the entry may lack info;
                        // either case skips the update.
                        MediaItem item = (MediaItem) loadState.l.get(tag);
                        if (item != null) {
                            MediaInfo info = item.a;
                            if (info != null) {
                                // The stored flag records whether i33.b for the third value equals
                                // the first and second.
                                boolean equals = i33.b(info, third).equals(new mf0(first, second));
                                loadState.i(tag, new k33(equals, info, first, second));
                            }
                        }
                    }
                }
                return ha5.a;
            }
        }
    }
}
