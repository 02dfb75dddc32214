package unnamed;

import kotlin.collections.EmptyList;

public final class ParagraphCache {

    public final Tint context;
        public final Snapshot textStyle;
        public final boolean softWrap;
        public final ContentProvider density;
        public final FontResolver fontResolver;
        public LayoutDirection constraints;
        public ComponentsBuilder paragraph;

        public ParagraphCache(Tint context, Snapshot textStyle, boolean softWrap, ContentProvider density, FontResolver fontResolver) {
            this.context = context;
            this.textStyle = textStyle;
            this.softWrap = softWrap;
            this.density = density;
            this.fontResolver = fontResolver;
        }

        /**
         * Keeps the existing paragraph unless there is none, a different value is passed (compared
         * by reference), or it reports itself stale. A rebuild resolves style defaults against the
         * value passed.
         */
        public final void update(LayoutDirection constraints) {
            ComponentsBuilder componentsBuilder = this.paragraph;
            if (componentsBuilder == null || constraints != this.constraints || componentsBuilder.isStale()) {
                this.constraints = constraints;
                Snapshot resolvedStyle = DefaultDispatchers.resolveDefaults(textStyle, constraints);
                componentsBuilder = new ComponentsBuilder(context, resolvedStyle, EmptyList.INSTANCE, density, fontResolver, softWrap);
            }
            paragraph = componentsBuilder;
        }
}
