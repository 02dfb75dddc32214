/*
 * Runnable with a byte tag and two untyped slots, obj1 and obj2; run() casts the slots by tag to
 * do one job: report a finished future to a FutureCallback, store into a ValueRef, stop an
 * activity by reflection, run a media probe and notify its callback, pass a future's outcome to a
 * completer, start change animations, hand a packet to a handler, write bytes to an OTA
 * connection, or pass a scan payload to a sink. Callers must pair each tag with slot objects of
 * the types its branch casts to.
 */
package unnamed;

import android.util.Log;
import android.view.View;
import android.view.ViewPropertyAnimator;

import com.arthenica.ffmpegkit.FFmpegKitConfig;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.Uninterruptibles;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;

public final class TaskRunnable3 implements Runnable
{
	/**
	 * Tags 0 to 7 have their own cases; any other value falls to the payload-sink default.
	 */
	public final byte type;
	public final Object obj1;
	public final Object obj2;
	
	@Override
	public String toString()
	{
		// Only tag 0 names its callback in the string, so logs show which FutureCallback the task
		// serves.
		switch (this.type)
		{
			case 0:
				StringBuilder stringBuilder = new StringBuilder(TaskRunnable3.class.getSimpleName());
				stringBuilder.append(",");
				stringBuilder.append((FutureCallback)this.obj2);
				return stringBuilder.toString();
			default:
				return super.toString();
		}
	}
	
	@Override
	public void run()
	{
		int i2 = 0;
		int len;
		byte[] arr;
		// The work done depends on the kind given at construction.
		switch (this.type)
		{
			case 0:
				Object result;
				// The try covers only retrieval, so an exception thrown by onSuccess is not turned
				// into onFailure.
				try
				{
					ListenableFuture asserted = (ListenableFuture)this.obj1;
					// getDone expects a completed future; an unfinished one throws
					// IllegalStateException, which the RuntimeException catch sends to onFailure.
					result = Futures.getDone(asserted);
				}
				catch (ExecutionException executionException)
				{
					// The callback gets the underlying cause, or the wrapper itself when no cause
					// is set.
					Throwable cause = executionException.getCause();
					if (cause != null) ((FutureCallback)this.obj2).onFailure(cause);
					else ((FutureCallback)this.obj2).onFailure(executionException);
					return;
				}
				catch (Error | RuntimeException exception)
				{
					((FutureCallback)this.obj2).onFailure(exception);
					return;
				}
				((FutureCallback)this.obj2).onSuccess(result);
				return;
			case 1:
				((ValueRef)this.obj1).value = this.obj2;
				return;
			case 2:
				Object eImpl2 = this.obj2;
				Object eImpl = this.obj1;
				try
				{
					// The three-argument performStopActivity is preferred when it was found;
					// otherwise the two-argument form is used, with obj1 as receiver and obj2 as
					// first argument.
					Method cmethod = ActivityRecreator.performStopActivity3Params;
					if (cmethod != null)
					{
						cmethod.invoke(eImpl, eImpl2, false, "AppCompat recreation");
						return;
					}
					ActivityRecreator.performStopActivity2Params.invoke(eImpl, eImpl2, false);
				}
				catch (RuntimeException ex)
				{
					// Only a plain RuntimeException whose message starts with "Unable to stop" is
					// rethrown; other runtime exceptions are dropped, and other throwables, such
					// as reflection errors, are logged.
					if (ex.getClass() == RuntimeException.class && ex.getMessage() != null && ex.getMessage().startsWith("Unable to stop")) throw ex;
				}
				catch (Throwable exception)
				{
					Log.e("ActivityRecreator", "Exception while invoking performStopActivity", exception);
				}
				return;
			case 3:
				// The session runs to completion before the global complete callback, if one is
				// registered, receives it.
				FFmpegKitConfig.getMediaInformationExecute((MediaProbeSession)this.obj1, (Integer)this.obj2);
				ValueCallback completeCallback = FFmpegKitConfig.getMediaInformationSessionCompleteCallback();
				if (completeCallback != null) completeCallback.invoke(this.obj1);
				return;
			case 4:
				// A value goes to the completer, cancellation cancels the task without
				// interrupting, and a failure forwards its cause; the finally clears the task's
				// future on every path.
				CompletionTask zDispatchedTask = (CompletionTask)this.obj2;
				try
				{
					Object get = Uninterruptibles.getUninterruptibly((ListenableFuture)this.obj1);
					CompleterHandle handle = zDispatchedTask.completer;
					if (handle != null) handle.set(get);
				}
				catch (CancellationException cancellationException)
				{
					((CompletionTask)this.obj2).cancel(false);
				}
				catch (ExecutionException executionException2)
				{
					Throwable cause2 = executionException2.getCause();
					CompleterHandle handle = zDispatchedTask.completer;
					if (handle != null) handle.setException(cause2);
				}
				finally
				{
					((CompletionTask)this.obj2).future = null;
				}
				return;
			case 5:
				// Each old view moves by (to minus from) and fades out, while each new view
				// returns to zero translation and fades in, both over changeDuration. For example,
				// fromX 10 and toX 40 shift the old view 30 px right.
				RecyclerAnimator dRecyclerAnimator = (RecyclerAnimator)this.obj2;
				ArrayList<Object> pendingMoves = (ArrayList<Object>)this.obj1;
				int size = pendingMoves.size();
				while (i2 < size)
				{
					final ChangeInfo animChangeInformation = (ChangeInfo)pendingMoves.get(i2);
					i2++;
					final ArrayList<ViewHolderRef> moveAnimations = dRecyclerAnimator.changeAnimations;
					final long duration = dRecyclerAnimator.changeDuration;
					final View oldView = animChangeInformation.oldHolder == null ? null : animChangeInformation.oldHolder.itemView;
					final View newView = animChangeInformation.newHolder == null ? null : animChangeInformation.newHolder.itemView;
					if (oldView != null)
					{
						final ViewPropertyAnimator oldAnimation = oldView.animate().setDuration(duration);
						moveAnimations.add(animChangeInformation.oldHolder);
						oldAnimation.translationX(animChangeInformation.toX - animChangeInformation.fromX);
						oldAnimation.translationY(animChangeInformation.toY - animChangeInformation.fromY);
						oldAnimation.alpha(0.0f).setListener(new AnimationListener(dRecyclerAnimator, animChangeInformation, oldAnimation, oldView, (byte)0)).start();
					}
					if (newView != null)
					{
						final ViewPropertyAnimator newAnimation = newView.animate();
						moveAnimations.add(animChangeInformation.newHolder);
						newAnimation.translationX(0.0f).translationY(0.0f).setDuration(duration).alpha(1.0f).setListener(new AnimationListener(dRecyclerAnimator, animChangeInformation, newAnimation, newView, (byte)1)).start();
					}
				}
				// Once every animation has started, the batch is emptied and removed from
				// changesList.
				pendingMoves.clear();
				dRecyclerAnimator.changesList.remove(pendingMoves);
				return;
			case 6:
				((ProtocolHandler)this.obj1).handlePacket((Packet)this.obj2);
				return;
			case 7:
				try
				{
					// The stream is flushed before and after writing the whole buffer; any
					// exception marks the connection not connected instead of propagating.
					arr = (byte[])this.obj1;
					len = arr.length;
					Log.i("OTAManager", "writeBuffer len:" + len);
					((OtaConnection)this.obj2).outputStream.flush();
					((OtaConnection)this.obj2).outputStream.write((byte[])this.obj1);
					((OtaConnection)this.obj2).outputStream.flush();
					return;
				}
				catch (Exception exception2)
				{
					Log.e("OTAManager", "writeBuffer:" + exception2);
					((OtaConnection)this.obj2).connected = false;
					exception2.printStackTrace();
					return;
				}
			default:
				((PayloadSink)this.obj1).accept((ScanResult.Payload)this.obj2);
				return;
		}
	}
	
	/**
	 * The flag is ignored and the slots are swapped: the first argument goes to obj2 and the
	 * second to obj1.
	 */
	public TaskRunnable3(Object obj1, Object obj2, boolean flag, byte type)
	{
		this.type = type;
		this.obj1 = obj2;
		this.obj2 = obj1;
	}
	
	public TaskRunnable3(Object obj1, Object obj2, byte type)
	{
		this.type = type;
		this.obj1 = obj1;
		this.obj2 = obj2;
	}
	
	/**
	 * Fixes tag 3, the media probe branch of run().
	 */
	public TaskRunnable3(MediaProbeSession mediaProbeSession, Integer integer)
	{
		this.type = 3;
		this.obj1 = mediaProbeSession;
		this.obj2 = integer;
	}
}
