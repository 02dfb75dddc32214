package unnamed;

import android.util.DisplayMetrics;

/**
 * The content of UiHelpers.ShowCoverImage (inside its BoxWithConstraints): the gallery item's
 * cover picture (image, null until loaded or when there is none) cropped to fill the box, as the
 * export's cover scale does (ComposeNodeKeys.buildMarqueeBackgroundBitmap), with the style's zoom
 * and offset (imageOffsetX/Y in half-widths of the box); with no picture once the load finished
 * (result not null), the fallback content, if one was given; over it, the style's text as the text layer (DrawTextLayer), which shows its edit handles when editing and takes
 * gestures when the cover has a change callback (editable; callback holds the current one).
 */
public final class mt2 {
    private final boolean editing;
    private final gd image;
    private final String id;
    private final StateHolder3 callback;
    private final BadgeStyle style;
    private final boolean editable;
    private final aj0 fallback;
    private final Object result;
    private final ValueCallback onChange;

    public mt2(boolean editing, gd image, String id, StateHolder3 callback, BadgeStyle style, boolean editable, aj0 fallback, Object result,
            ValueCallback onChange) {
        this.editing = editing;
        this.image = image;
        this.id = id;
        this.callback = callback;
        this.style = style;
        this.editable = editable;
        this.fallback = fallback;
        this.result = result;
        this.onChange = onChange;
    }

    public Object invoke(Object scope, Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        float density = ((nz0) composer.j(SessionKeys.h)).a();
        DisplayMetrics metrics = composer.host.getResources().getDisplayMetrics();
        float sizeDp = Math.min(((ContentScope) scope).maxSize(), metrics.widthPixels / metrics.density);
        float sizePx = sizeDp * density;
        ComposeModifier fill = SizeModifiers.fillMaxSize(AllPassModifier.INSTANCE, 1.0F);
        if (image != null) {
            ComposeModifier placed = ObjectUtils.F(fill, new CoverLayer(style, sizePx));
            xp1.c(image, placed, mn0.b, composer, 0);
        } else if (result != null && fallback != null) {
            fallback.invoke(composer, 0);
        }
        if (style.getText() != null && !style.getText().isEmpty()) {
            ValueCallback current = (ValueCallback) callback.getValue();
            UiHelpers.DrawTextLayer(style, sizePx, editing, editable, current, (ot1) composer, 0);
        }
        return UnitValue.INSTANCE;
    }

    /** The cover picture's graphics layer: the style's zoom, and its offset in half-widths of the box. */
    static final class CoverLayer implements ValueCallback {
        private final BadgeStyle style;
        private final float sizePx;

        CoverLayer(BadgeStyle style, float sizePx) {
            this.style = style;
            this.sizePx = sizePx;
        }

        @Override
        public Object invoke(Object value) {
            LayerProperties layer = (LayerProperties) value;
            layer.scaleX = style.getImageScale();
            layer.scaleY = style.getImageScale();
            layer.translationX = style.getImageOffsetX() * sizePx / 2.0F;
            layer.translationY = style.getImageOffsetY() * sizePx / 2.0F;
            return UnitValue.INSTANCE;
        }
    }
}
