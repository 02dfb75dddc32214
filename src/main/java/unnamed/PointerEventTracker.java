/*
 * Turns Android MotionEvents into PointerInputEvents for a Compose view and keeps state between
 * events. convertPointerEvent is the entry point: it clears everything on ACTION_CANCEL or
 * ACTION_OUTSIDE, and resets the id maps when a single pointer's tool type or source changes. It
 * then gives each platform pointer id a stable, increasing long id and builds one
 * PointerInputEventData per pointer, or a single entry for a whole touchpad gesture. pointerIds
 * and stylusPointers are shared by all the methods and are pruned after each event by
 * removeStalePointers. No locking guards the fields.
 */
package unnamed;

import android.os.Build;
import android.util.SparseBooleanArray;
import android.util.SparseLongArray;
import android.view.MotionEvent;

import androidx.compose.ui.platform.AndroidComposeView;

import java.util.ArrayList;

public final class PointerEventTracker {

	/**
	 * Maps a platform pointer id to a long id taken from nextPointerId. No path resets
	 * nextPointerId, so a platform id that is reused after its entry is removed gets a fresh,
	 * larger value.
	 */
	public final SparseLongArray pointerIds = new SparseLongArray();
	public long nextPointerId;
	/**
	 * Flagged pointers keep their id when lifted and are reported with the flag set; a tool type 3
	 * pointer going down and any hover event set the flag.
	 */
	public final SparseBooleanArray stylusPointers = new SparseBooleanArray();

	/**
	 * Cleared and refilled on each convertPointerEvent call and passed into the returned event.
	 */
	public final ArrayList pointerList = new ArrayList<>();

	public final PointerVelocityTracker velocityTracker = new PointerVelocityTracker(null);

	/**
	 * Set on a down that is a classified touchpad gesture or a buttonless mouse or touchpad press;
	 * cleared on ACTION_UP, on cancel and on outside events.
	 */
	public boolean stylusActive;

	public boolean touchpadActive;

	/**
	 * Screen position reported for a touchpad gesture's entry: the first pointer's raw position on
	 * down, or the midpoint when a pinch's second pointer goes down; null outside a gesture.
	 */
	public PackedPosition hoverOrigin;

	/**
	 * -1 matches no real tool type or source, so the first single-pointer event always records its
	 * values.
	 */
	public int lastToolType = -1;
	public int lastSource = -1;

	/**
	 * Assigns ids for ACTION_DOWN and ACTION_POINTER_DOWN, and for ACTION_HOVER_ENTER using
	 * pointer 0; an id already mapped keeps its value.
	 */
	public final void trackPointerIds(MotionEvent motionEvent) {
		int actionMasked = motionEvent.getActionMasked();
		SparseLongArray sparseLongArray = this.pointerIds;
		if (actionMasked == 0 || actionMasked == 5) {
			int actionIndex = motionEvent.getActionIndex();
			int pointerId = motionEvent.getPointerId(actionIndex);
			if (sparseLongArray.indexOfKey(pointerId) < 0) {
				sparseLongArray.put(pointerId, this.nextPointerId++);
				// Tool type 3 is flagged so that removeStalePointers keeps the id when the pointer
				// lifts.
				if (motionEvent.getToolType(actionIndex) == 3) {
					this.stylusPointers.put(pointerId, true);
					return;
				}
				return;
			}
			return;
		}
		if (actionMasked != 9) {
			return;
		}
		int hoverPointerId = motionEvent.getPointerId(0);
		if (sparseLongArray.indexOfKey(hoverPointerId) < 0) {
			sparseLongArray.put(hoverPointerId, this.nextPointerId++);
		}
	}

	/**
	 * Only single-pointer events are checked, so a second finger never triggers a reset.
	 * nextPointerId is left alone, so ids assigned after a reset still differ from earlier ones.
	 */
	public final void resetOnDeviceChange(MotionEvent motionEvent) {
		if (motionEvent.getPointerCount() != 1) {
			return;
		}
		int toolType = motionEvent.getToolType(0);
		int source = motionEvent.getSource();
		if (toolType == this.lastToolType && source == this.lastSource) {
			return;
		}
		this.lastToolType = toolType;
		this.lastSource = source;
		this.stylusPointers.clear();
		this.pointerIds.clear();
	}


	public final PointerInputEvent convertPointerEvent(MotionEvent motionEvent, AndroidComposeView androidComposeView) {
		int actionMasked = motionEvent.getActionMasked();
		// Cancel and outside end all tracking and produce no event.
		if (actionMasked == 3 || actionMasked == 4) {
			this.pointerIds.clear();
			this.stylusPointers.clear();
			this.stylusActive = false;
			this.touchpadActive = false;
			this.hoverOrigin = null;
			return null;
		}

		// Runs before trackPointerIds so that a reset cannot wipe an id that was just assigned.
		this.resetOnDeviceChange(motionEvent);

		this.trackPointerIds(motionEvent);

		boolean isHoverEvent = actionMasked == 9 || actionMasked == 7 || actionMasked == 10;
		boolean isScrollEvent = actionMasked == 8;

		// Hover pointers are flagged so that their ids survive between hover events.
		if (isHoverEvent) {

			int actionIndex = motionEvent.getActionIndex();
			int pointerId = motionEvent.getPointerId(actionIndex);
			this.stylusPointers.put(pointerId, true);
		}

		int currentActionIndex = motionEvent.getActionIndex();
		int releasedIndex = -1;
		// ACTION_UP releases index 0 and ACTION_POINTER_UP releases the action index; that pointer
		// is reported as not down.
		switch (actionMasked) {

			case 1:
				releasedIndex = 0;
				break;
			case 6:
				releasedIndex = currentActionIndex;
				break;

		}

		ArrayList arrayList = this.pointerList;
		arrayList.clear();
		if (motionEvent.getActionMasked() == 0) {
			boolean isClassifiedGesture = Build.VERSION.SDK_INT >= 34
					&& (motionEvent.getClassification() == 3 || motionEvent.getClassification() == 5);
			boolean isButtonlessMouse = motionEvent.getButtonState() == 0 && (motionEvent.isFromSource(8194) || motionEvent.isFromSource(1048584));

			if (isClassifiedGesture || isButtonlessMouse) {
				this.stylusActive = true;
			}
		}

		// On API 34 and later, a two-finger swipe or pinch classification is reported as one
		// synthetic pointer at index 0, not as separate fingers.
		if (Build.VERSION.SDK_INT >= 34
				&& (motionEvent.getClassification() == 3 || motionEvent.getClassification() == 5)) {
			// A single-pointer pinch produces no event; it only resets on up and prunes stale ids.
			if (motionEvent.getClassification() == 5
					&& motionEvent.getPointerCount() == 1) {
				if (motionEvent.getActionMasked() == 1) {
					this.stylusActive = false;
					this.touchpadActive = false;
					this.hoverOrigin = null;
				}
				this.removeStalePointers(motionEvent);
				return null;
			}
			this.touchpadActive = true;

			if (motionEvent.getActionMasked() == 0) {
				float rawX = OverscrollEffects.firstRawX(motionEvent);
				float rawY = OverscrollEffects.firstRawY(motionEvent);
				this.hoverOrigin = new PackedPosition((long) Float.floatToRawIntBits(rawX) << 32 | (long) Float.floatToRawIntBits(rawY) & 0xFFFFFFFFL);
			} else if (motionEvent.getActionMasked() == 5 && motionEvent.getClassification() == 5 && motionEvent.getPointerCount() == 2) {
				// Example: pointers at raw (100, 200) and (300, 400) give an origin of (200, 300).
				float cx = (OverscrollEffects.firstRawX(motionEvent) + OverscrollEffects.secondRawX(motionEvent)) / 2f;
				float cy = (OverscrollEffects.firstRawY(motionEvent) + OverscrollEffects.secondRawY(motionEvent)) / 2f;
				this.hoverOrigin = new PackedPosition((long) Float.floatToRawIntBits(cx) << 32 | (long) Float.floatToRawIntBits(cy) & 0xFFFFFFFFL);
			}
			// The gesture entry always has down false and uses hoverOrigin, when set, as its
			// screen position.
			arrayList.add(this.createPointerInputEventData(androidComposeView, motionEvent, this.hoverOrigin, 0, false));
		} else {
			this.touchpadActive = false;
			int pointerCount = motionEvent.getPointerCount();
			for (int i = 0; i < pointerCount; i++) {
				boolean shouldFlush = false;
				// A pointer counts as down unless the event is a hover, it is the released one, or
				// the event is a scroll with no buttons pressed.
				if (!isHoverEvent && i != releasedIndex && (!isScrollEvent || motionEvent.getButtonState() != 0)) {
					shouldFlush = true;
				}
				arrayList.add(this.createPointerInputEventData(androidComposeView, motionEvent, null, i, shouldFlush));
			}
		}

		if (motionEvent.getActionMasked() == 1) {
			this.stylusActive = false;
			this.touchpadActive = false;
			this.hoverOrigin = null;
		}
		// Pruning runs after the entries are built, so a lifted pointer is still reported with its
		// id on this event.
		this.removeStalePointers(motionEvent);

		motionEvent.getEventTime();

		return new PointerInputEvent(arrayList, motionEvent);
	}

	/**
	 * Builds one pointer's data: its long id, pressure, local and screen positions, a pointer
	 * type, historical samples, scroll delta, pinch scale and pan. Positions are packed as x float
	 * bits in the high 32 bits and y in the low 32; for example, x 1.0f and y 2.0f give
	 * 0x3F80000040000000.
	 */
	public final PointerInputEventData createPointerInputEventData(AndroidComposeView androidComposeView, MotionEvent motionEvent, PackedPosition packedPosition, int index, boolean down) {
		long composeId;
		float scrollFactor;
		long to;
		long pcFromPx;
		long to2;

		int pointerId = motionEvent.getPointerId(index);
		SparseLongArray sparseLongArray = this.pointerIds;
		int indexOfKey = sparseLongArray.indexOfKey(pointerId);
		// A pointer never seen by trackPointerIds, such as a moving pointer after a reset, gets
		// its id here.
		if (indexOfKey >= 0) {
			composeId = sparseLongArray.valueAt(indexOfKey);
		} else {
			composeId = this.nextPointerId;
			this.nextPointerId = composeId + 1;
			sparseLongArray.put(pointerId, composeId);
		}
		long uptimeToNanos = composeId;
		float pressure = motionEvent.getPressure(index);

		float x = motionEvent.getX(index);
		float y = motionEvent.getY(index);
		long from = (long) Float.floatToRawIntBits(x) << 32 | (long) Float.floatToRawIntBits(y) & 0xFFFFFFFFL;
		// For index 0, and for any index on API 29 and later, the raw screen position (or
		// packedPosition) is the third argument and its F result the fourth. Before API 29 the raw
		// coordinates of other pointers are unavailable, so the local position is the fourth
		// argument and its p result the third.
		if (index == 0) {

			long positionOnScreen = packedPosition != null ? packedPosition.packedValue : ((long) Float.floatToRawIntBits(motionEvent.getRawX()) << 32 | (long) Float.floatToRawIntBits(motionEvent.getRawY()) & 0xFFFFFFFFL);
			to2 = androidComposeView.F(positionOnScreen);
			to = to2;
			pcFromPx = positionOnScreen;
		} else if (Build.VERSION.SDK_INT >= 29) {
			long positionOnScreen = packedPosition != null ? packedPosition.packedValue : ((long) Float.floatToRawIntBits(motionEvent.getRawX(index)) << 32 | (long) Float.floatToRawIntBits(motionEvent.getRawY(index)) & 0xFFFFFFFFL);
			to2 = androidComposeView.F(positionOnScreen);
			to = to2;
			pcFromPx = positionOnScreen;
		} else {
			pcFromPx = androidComposeView.p(from);
			to = from;
		}

		int toolType = motionEvent.getToolType(index);
		// Tool type 0 maps to 0, 2 to 3, 3 to 2 and 4 to 4, and unknown values to 0. A finger (1)
		// maps to 1 unless it comes from a mouse or touchpad source, which gives 2, except while
		// stylusActive is set without touchpadActive.
		int pointerType = 0;
		if (toolType != 0) {
			pointerType = 2;
			if (toolType != 1) {
				if (toolType == 2) {
					pointerType = 3;
				} else if (toolType != 3) {
					pointerType = 4;
					if (toolType != 4) {
						pointerType = 0;
					}
				}
			} else if (!motionEvent.isFromSource(8194) && !motionEvent.isFromSource(1048584) || (this.stylusActive && !this.touchpadActive)) {
				pointerType = 1;
			}
		}

		int pointerType2 = pointerType;

		int historySize = motionEvent.getHistorySize();
		ArrayList history = new ArrayList<>(historySize);
		for (int i = 0; i < historySize; i++) {


			float historicalX = motionEvent.getHistoricalX(index, i);
			float historicalY = motionEvent.getHistoricalY(index, i);
			// Only finite historical coordinates are recorded.
			if ((Float.floatToRawIntBits(historicalX) & Integer.MAX_VALUE) < 2139095040) {
				if ((Float.floatToRawIntBits(historicalY) & Integer.MAX_VALUE) < 2139095040) {
					long historicalOffset = (long) Float.floatToRawIntBits(historicalX) << 32
							| (long) Float.floatToRawIntBits(historicalY) & 0xFFFFFFFFL;
					long uptimeToNanos2 = motionEvent.getHistoricalEventTime(i);
					Float axisValue = motionEvent.getHistoricalAxisValue(52, index, i);
					// A pinch scale that is not positive, NaN included, is replaced by 1.
					if (!(axisValue > 0.0f)) {
						axisValue = null;
					}
					float axisScale = axisValue != null ? axisValue : 1f;
					long scroll = 0L;
					if (Build.VERSION.SDK_INT >= 29 && motionEvent.getClassification() == 3) {
						float historicalPanX = motionEvent.getHistoricalAxisValue(50, index, i);
						float historicalPanY = motionEvent.getHistoricalAxisValue(51, index, i);
						scroll = (long) Float.floatToRawIntBits(historicalPanX) << 32 | (long) Float.floatToRawIntBits(historicalPanY) & 0xFFFFFFFFL;
					}
					history.add(new HistoricalPointerChange(uptimeToNanos2, historicalOffset, axisScale, scroll, historicalOffset));
				}
			}
		}


		long scroll = 0L;
		long pan = 0L;
		scrollFactor = 1f;
		if (motionEvent.getActionMasked() == 8) {

			float yaw = motionEvent.getAxisValue(10);
			float pitch = motionEvent.getAxisValue(9);
			// The vertical axis is negated, so a vertical scroll of 1.0 is stored as -1.0 in the
			// low 32 bits, with the horizontal value in the high 32.
			scroll = (long) Float.floatToRawIntBits(yaw) << 32 | (long) Float.floatToRawIntBits(0f + -pitch) & 0xFFFFFFFFL;
		}

		if (Build.VERSION.SDK_INT >= 29 && motionEvent.getClassification() == 5) {
			float currentScale = motionEvent.getAxisValue(52, index);
			Float positiveScale = currentScale;
			if (!(currentScale > 0.0f)) {
				positiveScale = null;
			}
			scrollFactor = positiveScale != null ? positiveScale : 1f;
		}

		if (Build.VERSION.SDK_INT >= 29 && motionEvent.getClassification() == 3) {
			float panX = motionEvent.getAxisValue(50, index);
			float panY = motionEvent.getAxisValue(51, index);
			pan = (long) Float.floatToRawIntBits(panX) << 32 | (long) Float.floatToRawIntBits(panY) & 0xFFFFFFFFL;
		}

		boolean pointerAnalogButtons = this.stylusPointers.get(motionEvent.getPointerId(index), false);

		return new PointerInputEventData(
				uptimeToNanos, motionEvent.getEventTime(), pcFromPx, to, down, pressure, pointerType2, pointerAnalogButtons,
				history, scroll, scrollFactor,
				pan, from);
	}

	/**
	 * On ACTION_UP or ACTION_POINTER_UP, drops the lifted pointer's id unless it is flagged. If
	 * more ids remain than pointers in the event, it removes every id not present in the event.
	 * For example, tracked ids 0, 1 and 2 with an event holding pointers 0 and 2 lose 1.
	 */
	public final void removeStalePointers(MotionEvent motionEvent) {
		int actionMasked = motionEvent.getActionMasked();
		SparseBooleanArray sparseBooleanArray = this.stylusPointers;
		SparseLongArray sparseLongArray = this.pointerIds;
		if (actionMasked == 1 || actionMasked == 6) {
			int actionIndex = motionEvent.getActionIndex();
			int pointerId = motionEvent.getPointerId(actionIndex);
			if (!sparseBooleanArray.get(pointerId, false)) {
				sparseLongArray.delete(pointerId);
				sparseBooleanArray.delete(pointerId);
			}
		}
		if (sparseLongArray.size() > motionEvent.getPointerCount()) {
			// Iterates from the end, so removeAt does not shift entries that are still to be
			// visited.
			for (int i = (sparseLongArray.size() - 1); -1 < i; i--) {
				int keyAt = sparseLongArray.keyAt(i);
				int pointerCount = motionEvent.getPointerCount();
				int j = 0;
				while (true) {
					if (j >= pointerCount) {
						sparseLongArray.removeAt(i);
						sparseBooleanArray.delete(keyAt);
						break;
					}
					if (motionEvent.getPointerId(j) == keyAt) {
						break;
					}
					j++;
				}
			}
		}
	}
}
