package androidx.media3.common;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/*
 * Stand-in for media3's Tracks (androidx.media3:media3-common) as far as its callers reach: the
 * groups of tracks a player offers, in their order (getGroups). A Group is one group of tracks
 * of one type (C.TRACK_TYPE_*: 1 audio, 2 video, 3 text).
 */
public final class Tracks {
    public static final Tracks EMPTY = new Tracks(Collections.<Group>emptyList());

    private final List<Group> groups;

    public Tracks(List<Group> groups) {
        this.groups = Collections.unmodifiableList(new ArrayList<>(groups));
    }

    public List<Group> getGroups() {
        return groups;
    }

    /* One group of tracks of one type. */
    public static final class Group {
        private final int type;

        public Group(int type) {
            this.type = type;
        }

        public int getType() {
            return type;
        }
    }
}
