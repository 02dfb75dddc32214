/*
 * Value object for a link request holding a uri, a normalized name, tags, entries and a timestamp,
 * compared and hashed field by field.
 */
package unnamed;

import com.google.common.collect.ImmutableList;
import android.net.Uri;

import java.util.List;
import java.util.Objects;

public final class LinkRequest {

    public final Uri uri;

    public final String name;

    public final List tags;

    public final ImmutableList entries;

    public final long timestamp;

    static {
        String value = ConstantStrings.VALUE;
    }

    public LinkRequest(Uri uri, String name, Object subsceneLink, List tags, ImmutableList entries, long timestamp) {
        this.uri = uri;
        this.name = i53.l(name);
        this.tags = tags;
        this.entries = entries;
        // The loop throws NullPointerException on a null entry and ClassCastException on an entry
        // that is not a NoDataKey. It builds a list of new keys that is not stored.
        ImmutableList.Builder itemBuilder = ImmutableList.builder();
        for (int i = 0; i < entries.size(); i++) {
            NoDataKey entry = (NoDataKey) entries.get(i);
            entry.getClass();
            itemBuilder.add(new NoDataKey());
        }
        itemBuilder.build();
        this.timestamp = timestamp;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof LinkRequest)) return false;
        LinkRequest request = (LinkRequest) other;
        // Objects.equals(null, null) is always true, so only uri, name, tags, entries and
        // timestamp decide. The uri field must not be null.
        if (uri.equals(request.uri) && Objects.equals(this.name, request.name) && Objects.equals(null, null) && this.tags.equals(request.tags) && this.entries.equals(request.entries) && this.timestamp == request.timestamp) return true;
        return false;
    }

    @Override
    public final int hashCode() {
        int uriHash = this.uri.hashCode() * 31;
        String nameStr = this.name;
        // 29791 = 31^3 and 961 = 31^2: members that are always absent add nothing
        int nameHash = (uriHash + (nameStr == null ? 0 : nameStr.hashCode())) * 29791;
        int tagsHash = (this.tags.hashCode() + nameHash) * 961;
        // The sum is taken in long arithmetic and then cut to int, so only the low 32 bits of the
        // timestamp affect the hash.
        return (int) ((this.entries.hashCode() + tagsHash) * 31 * 31L + this.timestamp);
    }
}
