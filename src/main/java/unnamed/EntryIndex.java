/*
 * Keeps a table of entry markers under generated ids and decides which entry each incoming event
 * belongs to. findOrCreate scans every stored marker for one that matches a window index and event
 * key, preferring the earliest time, and otherwise creates and registers a new one. handleEvent
 * moves currentKey to the matched entry and then runs processUpdate, which commits markers and
 * calls onEntryActive at most once per marker. It also skips events positioned before the current
 * entry's start. keyFor and processUpdate are synchronized on the instance; findOrCreate and
 * handleEvent are not.
 */
package unnamed;

import java.util.Collection;
import java.util.HashMap;
import java.util.Random;

public final class EntryIndex {

    public static final ConfigValueSupplier idGenerator = new ConfigValueSupplier((byte) 2);

    public static final Random random = new Random();

    public final MarkerList startMarkers = new MarkerList();

    public final TimelinePosition endMarkers = new TimelinePosition();

    // entry id -> EntryMarker
    public final HashMap entries = new HashMap();

    public v25 state;

    public String currentKey;

    public long lastCommitted;

    public EntryListener callback;

    {
        state = v25.a;
        // Starting at -1 makes lastCommitted + 1 a start of 0 when no current entry has a time.
        lastCommitted = -1;
    }

    /**
     * Clearing currentKey lets the next processUpdate adopt the marker it finds as the new current
     * entry.
     */
    public final void updateLast(EntryMarker marker) {
        long time = marker.time;
        if (time != -1 && marker.committed) {
            this.lastCommitted = time;
        }
        this.currentKey = null;
    }

    public final EntryMarker findOrCreate(int windowIndex, EventKey key) {
        EntryMarker marker = null;
        // Long.MAX_VALUE lets the first match win. Example: times 500, -1 and 200 pick the -1
        // marker, because 200 is not below -1.
        long bestScore = Long.MAX_VALUE;
        for (EntryMarker m : (Collection<EntryMarker>) this.entries.values()) {
            long score;
            long score2 = m.time;
            EventKey currentData = m.key;

            // an entry without a time adopts the key's position once it is not before the owner's current start
            if (score2 == -1 && windowIndex == m.index && key != null) {
                score = key.positionUs;

                EntryIndex outer = m.owner;
                EntryMarker currentEntry = (EntryMarker) outer.entries.get(outer.currentKey);
                long lastTime;
                if (currentEntry == null || (lastTime = currentEntry.time) == -1) {
                    lastTime = outer.lastCommitted + 1;
                }
                long startValue = lastTime;
                if (score >= startValue) {
                    m.time = score;
                }
            }

            // Matching rules: without a key or a position, only the window index must match. A
            // marker with no key matches a non-ad key only at the same time. A keyed marker needs
            // the same position, ad group and ad index.
            if (key == null || (score = key.positionUs) == -1) {
                if (windowIndex != m.index) continue;
            } else if (currentData == null) {
                if (key.isAd() || score != m.time) {
                    continue;
                }
            } else if (score != currentData.positionUs || key.adGroupIndex != currentData.adGroupIndex || key.adIndex != currentData.adIndex) {
                continue;
            }
            score = m.time;
            if (score == -1 || score < bestScore) {
                bestScore = score;
                marker = m;
            } else if (score == bestScore) {
                String tag = StringConstants.VALUE;
                if (marker.key != null && currentData != null) {
                    marker = m;
                }
            }
        }

        // When nothing matches, a new marker under a fresh id from the shared generator is stored
        // in the map before it is returned.
        if (marker == null) {
            String id = (String) idGenerator.get();
            marker = new EntryMarker(this, id, windowIndex, key);
            this.entries.put(id, marker);
        }
        return marker;
    }

    public final synchronized String keyFor(v25 timeline, EventKey key) {
        // The window index comes from timeline.g, which writes into the shared endMarkers object.
        EntryMarker entry = findOrCreate(timeline.g(key.uid, this.endMarkers).windowIndex, key);
        return entry.id;
    }

    public final void handleEvent(EventContext event) {
        v25 timeline = event.timeline;
        int periodIndex = event.index;
        EventKey key = event.key;
        // When p() is true, the current entry, if any, is closed through updateLast. The entry
        // must be in the map, or getClass throws a NullPointerException.
        if (timeline.p()) {
            if (this.currentKey != null) {
                EntryMarker current = (EntryMarker) this.entries.get(this.currentKey);
                current.getClass();
                updateLast(current);
                return;
            }
        } else {
            // The previous current entry is read before currentKey moves, so the ad check below
            // compares against it.
            EntryMarker oldCurrent = (EntryMarker) this.entries.get(this.currentKey);
            EntryMarker newCurrent = findOrCreate(periodIndex, key);
            this.currentKey = newCurrent.id;
            processUpdate(event);
            if (key != null) {
                long pos = key.positionUs;
                if (key.isAd()) {
                    // If the ad differs from the previous entry in time or ad indices, an entry
                    // keyed only by position and uid is looked up or created.
                    if (oldCurrent == null || oldCurrent.time != pos || oldCurrent.key == null || oldCurrent.key.adGroupIndex != key.adGroupIndex || oldCurrent.key.adIndex != key.adIndex) {
                        // entry for the same position without the ad indices
                        findOrCreate(periodIndex, new EventKey(pos, key.uid));
                        this.callback.getClass();
                    }
                }
            }
        }
    }

    public final synchronized void processUpdate(EventContext event) {
        this.callback.getClass();
        if (!event.timeline.p()) {
            EventKey key = event.key;
            if (key != null) {
                if (key.positionUs != -1) {
                    EntryMarker current = (EntryMarker) this.entries.get(this.currentKey);
                    long startValue;
                    if (current == null || (startValue = current.time) == -1) {
                        startValue = this.lastCommitted + 1;
                    }
                    // Example: with no timed current entry and lastCommitted 4, a position of 3 is
                    // below the start of 5, so the event is ignored.
                    if (key.positionUs < startValue) return;
                }

                EntryMarker currentEntry = (EntryMarker) this.entries.get(this.currentKey);
                // The event is also dropped while the current entry has no time and belongs to
                // another window index.
                if (currentEntry != null && currentEntry.time == -1 && currentEntry.index != event.index) return;
            }

            EntryMarker marker = findOrCreate(event.index, event.key);
            if (this.currentKey == null) {
                this.currentKey = marker.id;
            }

            // For an ad, a marker keyed by uid, position and ad group alone is committed once as
            // well.
            if (event.key != null && event.key.isAd()) {
                EventKey dupOfKey = event.key;
                EventKey groupKey = new EventKey(dupOfKey.uid, dupOfKey.positionUs, dupOfKey.adGroupIndex);
                EntryMarker endMarker = findOrCreate(event.index, groupKey);
                if (!endMarker.committed) {
                    endMarker.committed = true;
                    event.timeline.g(event.key.uid, this.endMarkers);
                    this.endMarkers.getAdGroupTimeUs(event.key.adGroupIndex);

                    String tag = StringConstants.VALUE;
                    this.callback.getClass();
                }
            }
            if (!marker.committed) {
                marker.committed = true;
                this.callback.getClass();
            }
            // onEntryActive fires only for the current entry, and the consumed flag stops a second
            // call.
            if (marker.id.equals(this.currentKey) && !marker.consumed) {
                marker.consumed = true;
                this.callback.onEntryActive(event, marker.id);
            }
        }
    }
}
