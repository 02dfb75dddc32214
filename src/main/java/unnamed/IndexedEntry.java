/*
 * Holds one track group taken by position from a Tracks list, plus a separate index and label.
 */
package unnamed;

import androidx.media3.common.Tracks;

public final class IndexedEntry
{
	public final Tracks.Group entry;
	public final int index;
	public final String label;
	
	public IndexedEntry(Tracks list, int entryIndex, int index, String label)
	{
		// The group is fetched at construction, so entryIndex must lie within getGroups().
		this.entry = list.getGroups().get(entryIndex);
		this.index = index;
		this.label = label;
	}
}
