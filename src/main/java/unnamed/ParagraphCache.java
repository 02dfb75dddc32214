/*
 * Caches a MultiParagraphIntrinsics built from the style, font resolver, density and soft-wrap
 * flag. It rebuilds only when the value passed to update changes.
 */
package unnamed;

import kotlin.collections.EmptyList;

public final class ParagraphCache {

    public final Tint context;
        public final Snapshot textStyle;
        public final boolean softWrap;
        public final ContentProvider density;
        public final so1 fontResolver;
        public LayoutDirection constraints;
        public MultiParagraphIntrinsics paragraph;

        public ParagraphCache(Tint context, Snapshot textStyle, boolean softWrap, ContentProvider density, so1 fontResolver) {
            this.context = context;
            this.textStyle = textStyle;
            this.softWrap = softWrap;
            this.density = density;
            this.fontResolver = fontResolver;
        }

        /**
         * Afterwards paragraph is never null. The old instance is kept unless there is none, the
         * direction differs by reference, or it reports itself stale.
         */
        public final void update(LayoutDirection constraints) {
            MultiParagraphIntrinsics componentsBuilder = this.paragraph;
            if (componentsBuilder == null || constraints != this.constraints || componentsBuilder.isStale()) {
                this.constraints = constraints;
                // Defaults are resolved against the new direction before building, and the
                // paragraph is built with an empty list.
                Snapshot resolvedStyle = DefaultDispatchers.resolveDefaults(textStyle, constraints);
                componentsBuilder = new MultiParagraphIntrinsics(context, resolvedStyle, EmptyList.INSTANCE, density, fontResolver, softWrap);
            }
            paragraph = componentsBuilder;
        }
}
