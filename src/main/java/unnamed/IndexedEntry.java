package unnamed;

public final class IndexedEntry
{
	public final Entry entry;
	public final int index;
	public final String label;
	
	public IndexedEntry(EntryList list, int entryIndex, int index, String label)
	{
		// entryIndex picks the entry, and index is kept separately.
		this.entry = (Entry) list.entries.get(entryIndex);
		this.index = index;
		this.label = label;
	}
}
