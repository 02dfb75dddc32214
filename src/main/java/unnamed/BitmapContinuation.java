/*
 * Continuation object for ImageLoader.execute: invokeSuspend stores the resumed value and calls
 * execute again, passing only itself with null and zero arguments.
 */
package unnamed;

import android.graphics.Bitmap;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.Job;

public final class BitmapContinuation extends ao0
{
	public ImageLoader loader;
	public Job target;
	public ImageRequestSpec sink;
	public Listener2 source;
	public Bitmap bitmap;
	public Object result;
	public int stateBits;
	public final ImageLoader owner;

	public BitmapContinuation(ImageLoader owner, Continuation completion)
	{
		super(completion);
		this.owner = owner;
	}

	@Override
	public final Object invokeSuspend(Object obj)
	{
		this.result = obj;
		// The top bit is set on each resume before control returns to execute.
		stateBits |= 0x80000000;
		return owner.execute(null, 0, this);
	}
}
