/*
 * Builds one composable block: when the composer does not skip it, it starts a layout node that is
 * centered, size-limited and padded, then runs the wrapped content inside that node with two
 * locals provided. When the composer skips, it moves past the whole group instead. Every begin
 * step here is matched by an end step, so the composer's group stack stays balanced on both
 * branches.
 */
package unnamed;

public final class AnimatedContentLambda implements TwoArgFunction {
   /**
    * Passed to SizeModifiers.sizeIn on each composition, together with the fixed values 40 and 24.
    */
   public final float size;
   public final long timeMillis;
   public final ContentLambda content;

   public AnimatedContentLambda(float size, long timeMillis, ContentLambda content) {
      this.size = size;
      this.timeMillis = timeMillis;
      this.content = content;
   }

   @Override
   public final Object invoke(Object composerArg, Object flagsArg) {
      ComposeSession composer = (ComposeSession) composerArg;
      int flags = ((Number) flagsArg).intValue();
      // The second argument is false only when the low two bits of flags are exactly 2 (for
      // example flags 2 or 6). shouldExecute combines that with bit 0 to decide between composing
      // and skipping.
      if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
         EdgePadding padding = AnimationDefaults.padding;
         float maxWidth = this.size;
         // The padding comes from AnimationDefaults and is applied on top of the size limits, so
         // both end up in the single modifier that is materialized below.
         ComposeModifier sized = CommonUtils.withPaddingValues(SizeModifiers.sizeIn(AllPassModifier.INSTANCE, 40.0F, 24.0F, maxWidth, 8), AnimationDefaults.padding);
         LayoutPolicy policy = AlignmentFactory.center(MarqueeRenderer.ANCHOR_TOP_LEFT, false);
         // Reading compoundKey before the node starts gives the key of the surrounding group. Its
         // hash is written to the node below.
         int hashCode = Long.hashCode(composer.compoundKey);
         LocalsMap locals = composer.currentLocals();
         ComposeModifier materialized = Boxing.materialize(composer, sized);
         ComposeRuntimeHolder.INSTANCE.getClass();
         // On the first composition (inserting) a new node is created. On recomposition the node
         // already in the slot table is reused, so the setters below update it instead of
         // rebuilding it.
         composer.startNode();
         if (composer.inserting) {
            composer.createNode(LayoutNodeRef.DEFAULT_STATE);
         } else {
            composer.useNode();
         }

         ComposeNodeUpdater.set(MarqueeRenderer.LAYOUT_27, composer, policy);
         ComposeNodeUpdater.set(MarqueeRenderer.LAYOUT_26, composer, locals);
         LayoutSpec hashSetter = MarqueeRenderer.LAYOUT_28;
         // The hash is written only on insert or when it differs from the remembered value, which
         // avoids rewriting an unchanged key on every recomposition.
         if (composer.inserting || !ObjectUtils.equal(composer.rememberedValue(), hashCode)) {
            IllegalStateFactory.reportChange(hashCode, composer, hashCode, hashSetter);
         }

         ComposeNodeUpdater.set(MarqueeRenderer.LAYOUT_25, composer, materialized);
         ProvidedLocal[] values = new ProvidedLocal[2];
         k15 resolved = LocalValueResolver.resolveLocalValue(ComposeUtils.LOCAL, (ot1) composer);
         // Gives content its color (held in timeMillis) as LocalContentColor and the resolved style as LocalTextStyle.
         values[0] = DefaultEasing.local.provides(new ColorValue(this.timeMillis));
         values[1] = StyleLocals.local.provides(resolved);
         // The content lambda runs with both provided values in scope, so anything it reads from
         // those locals gets this block's color and style.
         ModifierChain.applyAll(values, this.content, composer, 8);
         // Closes the node started above. Leaving it out would unbalance every group that follows.
         composer.endGroup(true);
      } else {
         composer.skipToGroupEnd();
      }

      return UnitValue.INSTANCE;
   }
}
