/*
 * Measuring node that sizes a child as a square and positions it along a track, animating both
 * values. measure picks a target size and offset from useAlignment, reversed and whether the child
 * has content. It launches AnimateValueBlock coroutines when the animations' targets differ, then
 * lays out with a PlacementBlock. onAttached starts a separate MediaBlock coroutine.
 */
package unnamed;

public final class PaddedAlignmentNode extends NodeLink implements MeasuringNode
{
	public Transformer scope;
	public float lastHeight;
	public float lastPosition;
	public Animator2 heightAnimation;
	public Animator2 positionAnimation;
	public NodeState lastState;
	public boolean useAlignment;
	public boolean reversed;

	@Override
	public final boolean autoInvalidates()
	{
		return false;
	}

	@Override
	public final void onAttached()
	{
		CoroutineLauncher.launch(launchScope(), null, null, new MediaBlock(this, null, (byte)28), 3);
	}

	@Override
	public final MeasureOutcome measure(MeasureContext context, MeasurableChild child, long constraints)
	{
		float f = ComposableLambdas.edgeOffset;
		int i;
		float targetSize;
		// Content counts as present only when the child reports nonzero intrinsic width and height
		// for the constraints.
		if(child.widthFor(ArrayEquals.heightOf(constraints)) != 0 && child.heightFor(ArrayEquals.widthOf(constraints)) != 0)
		{
			i = 1;
		} else
		{
			i = 0;
		}
		// useAlignment takes the pressed size; otherwise the small size is used only for an empty,
		// non-reversed child.
		if(useAlignment)
		{
			targetSize = ComposableLambdas.pressedSize;
		} else
		if(i == 0 && !reversed)
		{
			targetSize = ThumbDimensions.smallSize;
		} else
		{
			targetSize = ThumbDimensions.largeSize;
		}
		float size = context.toPx(targetSize);
		Animator2 animation = heightAnimation;
		int i1;
		if(animation != null)
		{
			// While an animation exists its current value wins over the target size, truncated to
			// int, so 23.9 becomes 23.
			i1 = (int)((Number)animation.value()).floatValue();
		} else
		{
			i1 = (int)size;
		}
		int i2;
		if(i1 >= 0)
		{
			i2 = 1;
		} else
		{
			i2 = 0;
		}
		// Rejects only a negative size, which can come from an animation value below zero.
		if((i2 & i2) == 0)
		{
			ArgumentChecks.fail("width and height must be >= 0");
		}
		// The child is measured with min and max both fixed at i1, forcing an i1 by i1 square.
		PlacedChild placed = child.measure(ConstraintsFactory.of(i1, i1, i1, i1));
		// Centres the child across the track height: a height of 32 and size of 20 give (32 - 20)
		// / 2 = 6, converted to px.
		float offset = context.toPx((ThumbDimensions.trackHeight - context.toDp(size)) / 2.0F);
		float maxOffset = context.toPx(ThumbDimensions.trackWidth - ThumbDimensions.largeSize - ThumbDimensions.padding);
		// Aligned mode places the child edgeOffset in from the start, or edgeOffset back from
		// maxOffset when reversed; unaligned reversed sits at maxOffset.
		if(useAlignment)
		{
			if(reversed)
			{
				offset = maxOffset - context.toPx(f);
			} else
			if(!reversed)
			{
				offset = context.toPx(f);
			}
		} else
		if(reversed)
		{
			offset = maxOffset;
		}
		Float value;
		Float value1;
		if(heightAnimation != null)
		{
			value = (Float)heightAnimation.target.getValue();
		} else
		{
			value = null;
		}
		// A new animation is launched only when the target changed or no animation exists, so a
		// repeat measure with the same size starts nothing.
		if(value == null || value.floatValue() != size)
		{
			CoroutineLauncher.launch(launchScope(), null, null, new AnimateValueBlock(this, size, null, (byte)0), 3);
		}
		if(positionAnimation != null)
		{
			value1 = (Float)positionAnimation.target.getValue();
		} else
		{
			value1 = null;
		}
		if(value1 == null || value1.floatValue() != offset)
		{
			CoroutineLauncher.launch(launchScope(), null, null, new AnimateValueBlock(this, offset, null, (byte)1), 3);
		}
		// Seeds both last values together, and only while both are still NaN.
		if(Float.isNaN(lastHeight) && Float.isNaN(lastPosition))
		{
			lastHeight = size;
			lastPosition = offset;
		}
		PlacementBlock placement = new PlacementBlock(placed, this, offset);

		// Layout size matches the i1 square used to measure the child.
		return context.layout(i1, i1, EmptyLines.INSTANCE, placement);
	}
}
