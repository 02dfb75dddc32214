/*
 * Continuation for a suspending method on AndroidComposeView: invokeSuspend stores the result,
 * sets label's sign bit, and calls view.I with itself so that execution resumes there.
 */
package unnamed;

import androidx.compose.ui.platform.AndroidComposeView;

public final class ViewSuspendContinuation extends ao0 {
	public Object result;
	public int label;
	public final AndroidComposeView view;

	public ViewSuspendContinuation(AndroidComposeView view, ao0 completion) {
		super(completion);
		this.view = view;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		this.label |= Integer.MIN_VALUE;
		return this.view.I(null, this);
	}
}
