package unnamed;

/**
 * Stand-in for Compose foundation's size modifiers (part of the Compose stand-in): sizes in dp and
 * fills of (a fraction of) the parent, shown as the view's layout size. uj4 is the same under its
 * obfuscated name (b, c, e, i).
 */
public final class SizeModifiers {
    /** Fills the parent's height. */
    public static final f83 fillHeight = new ModifierParts.Size(Float.NaN, Float.NaN, false, true);

    private SizeModifiers() {
    }

    private static f83 then(ComposeModifier modifier, ComposeModifier element) {
        return ModifierParts.chain(modifier, element);
    }

    public static f83 height(ComposeModifier modifier, float height) {
        return then(modifier, new ModifierParts.Size(Float.NaN, height, false, false));
    }

    public static f83 width(ComposeModifier modifier, float width) {
        return then(modifier, new ModifierParts.Size(width, Float.NaN, false, false));
    }

    public static f83 size(ComposeModifier modifier, float size) {
        return then(modifier, new ModifierParts.Size(size, size, false, false));
    }

    /** size(width, height). */
    public static f83 size(ComposeModifier modifier, float width, float height) {
        return then(modifier, new ModifierParts.Size(width, height, false, false));
    }

    /** size(size) under the name some callers use. */
    public static f83 squareSize(ComposeModifier modifier, float size) {
        return size(modifier, size);
    }

    public static f83 fillMaxWidth(ComposeModifier modifier, float fraction) {
        return then(modifier, new ModifierParts.Size(Float.NaN, Float.NaN, true, false, fraction));
    }

    public static f83 fillWidth(ComposeModifier modifier, float fraction) {
        return fillMaxWidth(modifier, fraction);
    }

    /** fillMaxWidth under the name PermissionListContent uses. */
    public static f83 fillFraction(ComposeModifier modifier, float fraction) {
        return fillMaxWidth(modifier, fraction);
    }

    /**
     * widthIn$default with one bound given: bit 1 of defaults set means no minimum, so value is the
     * maximum width; the stand-in lays its views out unconstrained, so a maximum alone leaves the
     * chain as it is. Otherwise value is the minimum width.
     */
    public static f83 widthIn(ComposeModifier modifier, float value, int defaults) {
        if ((defaults & 1) != 0 || Float.isNaN(value) || value <= 0f) {
            return then(modifier, EmptyModifier.INSTANCE);
        }
        return then(modifier, new ModifierParts.MinSize(value, Float.NaN));
    }

    public static f83 fillMaxSize(ComposeModifier modifier, float fraction) {
        return then(modifier, new ModifierParts.Size(Float.NaN, Float.NaN, true, true, fraction));
    }

    public static f83 fraction(ComposeModifier modifier, float fraction) {
        return fillMaxSize(modifier, fraction);
    }

    /** heightIn$default: at least min dp high (bit 1 of defaults: no minimum). */
    public static f83 heightIn(ComposeModifier modifier, float min, float max, int defaults) {
        if ((defaults & 1) != 0 || Float.isNaN(min) || min <= 0f) {
            return then(modifier, EmptyModifier.INSTANCE);
        }
        return then(modifier, new ModifierParts.MinSize(Float.NaN, min));
    }

    /**
     * sizeIn$default(minWidth, minHeight, maxWidth, maxHeight = unspecified): bounds on the size the
     * content takes. The stand-in does not measure, so the bounds are kept on the chain and the
     * view takes its content's size.
     */
    public static f83 sizeIn(ComposeModifier modifier, float minWidth, float minHeight, float maxWidth, int defaults) {
        return then(modifier, new ModifierParts.Kept("sizeIn", null, new float[] {minWidth, minHeight, maxWidth}));
    }

    /** heightIn$default under the name some callers use (sizeIn(min, max, defaults)). */
    public static f83 sizeIn(ComposeModifier modifier, float min, float max, int defaults) {
        return heightIn(modifier, min, max, defaults);
    }

    public static f83 heightInDefault(ComposeModifier modifier, float min, float max, int defaults) {
        return heightIn(modifier, min, max, defaults);
    }

    public static f83 b(ComposeModifier modifier, float fraction) {
        return fillMaxSize(modifier, fraction);
    }

    public static f83 c(ComposeModifier modifier, float fraction) {
        return fillMaxWidth(modifier, fraction);
    }

    public static f83 e(ComposeModifier modifier, float height) {
        return height(modifier, height);
    }

    public static f83 i(ComposeModifier modifier, float size) {
        return size(modifier, size);
    }

    /** widthIn$default with one bound given under the obfuscated callers' name o: as widthIn (bit 1 of defaults: size is the maximum). */
    public static f83 o(ComposeModifier modifier, float size, int defaults) {
        return widthIn(modifier, size, defaults);
    }

    /**
     * wrapContentSize(Alignment.Center) under the obfuscated callers' name q: the stand-in's
     * layouts already measure content at its own size, centred where a caller asks, so the
     * modifier adds no element.
     */
    public static f83 q(ComposeModifier modifier) {
        return ModifierParts.chain(modifier, null);
    }

    /** Modifier.fillMaxSize(fraction) under the name RouteScreen uses. */
    public static f83 fillMax(ComposeModifier modifier, float fraction) {
        return fillMaxSize(modifier, fraction);
    }

    /** Modifier.size(width, height) under the name BadgeCardContent uses. */
    public static f83 fixedSize(ComposeModifier modifier, float width, float height) {
        return size(modifier, width, height);
    }

    /** widthIn$default with only the maximum given (defaults bit 1), under the name BadgeCardContent uses. */
    public static f83 maxWidth(ComposeModifier modifier, float max, int defaults) {
        return widthIn(modifier, max, defaults);
    }

    /** Modifier.defaultMinSize(minWidth, minHeight): the smallest size the content takes. */
    public static f83 minSize(ComposeModifier modifier, float minWidth, float minHeight) {
        return then(modifier, new ModifierParts.MinSize(minWidth, minHeight));
    }
}
