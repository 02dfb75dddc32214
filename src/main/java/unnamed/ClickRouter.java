/*
 * Handles clicks for four kinds of target with one listener class, picking the behaviour by the
 * kind byte given at construction and casting target to the matching type. Kind 0 calls perform on
 * an ActionHolder. Kind 1 sends the clicked button's stored Message and then a fixed message to a
 * handler. Kind 2 collapses a Toolbar's expanded action view. Any other value edits the track
 * overrides held by a TrackSelectionView.
 */
package unnamed;

import android.os.Message;
import android.view.View;
import android.widget.CheckedTextView;

import androidx.appcompat.widget.Toolbar;
import androidx.media3.ui.TrackSelectionView;

import java.util.ArrayList;
import java.util.HashMap;

public final class ClickRouter implements View.OnClickListener {
    /**
     * Selects the branch in onClick; target must be of the type that branch casts to, or the click
     * throws ClassCastException.
     */
    public final byte kind;
    public final Object target;

    public ClickRouter(Object obj, byte b) {
        this.kind = b;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        MenuItemImpl actionItem = null;
        Message message = null;
        // Starts at 1, meaning removal is allowed, and only the test in the override-editing
        // branch lowers it to 0.
        int canRemove = 1;
        switch (this.kind) {
            case 0:
                ((ActionHolder) this.target).perform();
                return;
            case 1:
                MessageHolder messageHolder = (MessageHolder) this.target;
                if (view == messageHolder.firstButton && messageHolder.firstMessage != null) {
                    // Message.obtain copies the stored message, because a sent Message is recycled
                    // and the original must stay usable for later clicks.
                    message = Message.obtain(messageHolder.firstMessage);
                } else if (view == messageHolder.secondButton && messageHolder.secondMessage != null) {
                    message = Message.obtain(messageHolder.secondMessage);
                } else if (view == messageHolder.thirdButton && messageHolder.thirdMessage != null) {
                    message = Message.obtain(messageHolder.thirdMessage);
                }
                if (message != null) {
                    message.sendToTarget();
                }
                // Sent on every kind-1 click, even when no button matched or its message was null,
                // with what set to 1 and obj set to arg.
                messageHolder.handler.obtainMessage(1, messageHolder.arg).sendToTarget();
                return;
            case 2:
                // A null K0, or a presenter with no expanded item, makes the click do nothing.
                ToolbarMenuPresenter toolbarMenuPresenter = ((Toolbar) this.target).K0;
                if (toolbarMenuPresenter != null) {
                    actionItem = toolbarMenuPresenter.expandedItem;
                }
                if (actionItem != null) {
                    actionItem.collapseActionView();
                    return;
                }
                return;
            default:
                TrackSelectionView trackSelectionView = (TrackSelectionView) this.target;
                int staticValue = TrackSelectionView.l0;
                HashMap hashMap = trackSelectionView.f0;
                if (view == trackSelectionView.b0) {
                    trackSelectionView.k0 = true;
                    hashMap.clear();
                } else if (view == trackSelectionView.c0) {
                    trackSelectionView.k0 = false;
                    hashMap.clear();
                } else {
                    trackSelectionView.k0 = false;
                    Object tag = view.getTag();
                    // getClass serves as a null check, so a track view without a tag fails here
                    // with NullPointerException.
                    tag.getClass();
                    TrackInfo trackInfo = (TrackInfo) tag;
                    TrackGroupInfo trackGroupInfo = trackInfo.group;
                    TrackKey trackKey = trackGroupInfo.key;
                    int trackIndex = trackInfo.trackIndex;
                    TrackOverride override = (TrackOverride) hashMap.get(trackKey);
                    if (override == null) {
                        // Unless h0 is set, starting an override on a new group first drops the
                        // overrides of all other groups, leaving only this one.
                        if (!trackSelectionView.h0 && !hashMap.isEmpty()) {
                            hashMap.clear();
                        }
                        hashMap.put(trackKey, new TrackOverride(trackKey, Lists.singletonList(trackIndex)));
                    } else {
                        // Edits a copy of the index list and stores a new TrackOverride rather
                        // than changing the existing one.
                        ArrayList arrayList = new ArrayList(override.trackIndices);
                        boolean isChecked = ((CheckedTextView) view).isChecked();
                        boolean allowAdaptive = trackSelectionView.g0;
                        // Removal is allowed when g0 is set and the group supports adaptive
                        // selection, or when h0 is set and e0 holds more than one entry; otherwise
                        // clicking a checked track leaves the map unchanged.
                        if ((!allowAdaptive || !trackGroupInfo.adaptiveSupported) && (!trackSelectionView.h0 || trackSelectionView.e0.size() <= 1)) {
                            canRemove = 0;
                        }
                        if (isChecked) {
                            if (canRemove != 0) {
                                // Boxed so that List.remove(Object) drops the index value rather
                                // than the element at that position. Example: indices [0, 2] with
                                // trackIndex 2 give [0]; clicking 0 next empties the list and
                                // removes the key.
                                arrayList.remove(Integer.valueOf(trackIndex));
                                if (arrayList.isEmpty()) {
                                    hashMap.remove(trackKey);
                                } else {
                                    hashMap.put(trackKey, new TrackOverride(trackKey, arrayList));
                                }
                            }
                        } else if (allowAdaptive && trackGroupInfo.adaptiveSupported) {
                            arrayList.add(Integer.valueOf(trackIndex));
                            hashMap.put(trackKey, new TrackOverride(trackKey, arrayList));
                        } else {
                            // Without adaptive selection, a newly checked track replaces the
                            // group's earlier choice with a single index.
                            hashMap.put(trackKey, new TrackOverride(trackKey, Lists.singletonList(trackIndex)));
                        }
                    }
                }
                // Runs after every branch, including the two that only clear the map.
                trackSelectionView.a();
                return;
        }
    }
}
