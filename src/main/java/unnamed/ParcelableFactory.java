/*
 * One Parcelable.Creator serves many state classes, with type choosing which class each call
 * builds. createFromParcel reads each class's fields in a fixed order, and newArray allocates an
 * array of the same class. The two switches must stay aligned case by case, and every type above
 * 19 falls to the extended selection state in both. Parcel reads are positional, so each read
 * order must match the order the data was written.
 */
package unnamed;

import android.content.Intent;
import android.content.IntentSender;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.versionedparcelable.ParcelImpl;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public final class ParcelableFactory implements Parcelable.Creator {
    /**
     * Any value above 19, or a negative one, selects the default branch in both methods.
     */
    public final byte type;

    public ParcelableFactory(byte type) {
        this.type = type;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (this.type) {
            case 0: {
                int resultCode = parcel.readInt();
                // A nonzero int flag precedes the Intent; zero means no Intent data follows and
                // the intent is null.
                Intent intent = parcel.readInt() != 0 ? Intent.CREATOR.createFromParcel(parcel) : null;
                return new ActivityResult(resultCode, intent);
            }
            case 1: {
                CheckedSavedState checkedSavedState = new CheckedSavedState(parcel);
                // Read after CheckedSavedState(parcel) has run, so this byte follows whatever that
                // constructor reads.
                checkedSavedState.checked = parcel.readByte() != 0;
                return checkedSavedState;
            }
            case 2:
                return new RecordState(parcel);
            case 3:
                return new EntryState(parcel);
            case 4:
                return new IndexValue(parcel.readInt());
            case 5:
                return new ParcelledState(parcel);
            case 6:
                return new ParcelledEntry(parcel);
            case 7: {
                NamedItem namedItem = new NamedItem();
                namedItem.name = parcel.readString();
                namedItem.count = parcel.readInt();
                return namedItem;
            }
            case 8: {
                ListState listState = new ListState();
                // These defaults are overwritten below; the fields are read as names, addedNames,
                // records, index, primaryName, keys, entries, then namedItems.
                listState.primaryName = null;
                listState.keys = new ArrayList<>();
                listState.entries = new ArrayList<>();
                listState.names = parcel.createStringArrayList();
                listState.addedNames = parcel.createStringArrayList();
                listState.records = parcel.createTypedArray(RecordState.CREATOR);
                listState.index = parcel.readInt();
                listState.primaryName = parcel.readString();
                listState.keys = parcel.createStringArrayList();
                listState.entries = parcel.createTypedArrayList(EntryState.CREATOR);
                listState.namedItems = parcel.createTypedArrayList(NamedItem.CREATOR);
                return listState;
            }
            case 9:
                return new StoredState(parcel);
            case 10: {
                NamedValue namedValue = new NamedValue(parcel);
                namedValue.value = parcel.readString();
                return namedValue;
            }
            case 11: {
                // Each parcelable is read with its own class's loader, then the two ints in order.
                IntentSender sender = (IntentSender) parcel.readParcelable(IntentSender.class.getClassLoader());
                Intent intent = (Intent) parcel.readParcelable(Intent.class.getClassLoader());
                int firstInt = parcel.readInt();
                int secondInt = parcel.readInt();
                return new IntentSenderRequest(sender, intent, firstInt, secondInt);
            }
            case 12: {
                AnchorSavedState flagState = new AnchorSavedState();
                flagState.seq = parcel.readInt();
                flagState.flag = parcel.readInt();
                // Booleans are stored as ints, and only 1 reads as true.
                flagState.enabled = parcel.readInt() == 1;
                return flagState;
            }
            case 13: {
                String name = parcel.readString();
                int size = parcel.readInt();
                // LinkedHashMap keeps the parcel's entry order; a repeated key keeps its first
                // position and takes the later value.
                Map map = new LinkedHashMap<>(size);
                for (int i = 0; i < size; i++) {
                    String key = parcel.readString();
                    String value = parcel.readString();
                    map.put(key, value);
                }
                return new StringMapState(name, map);
            }
            case 14: {
                IndexState indexState = new IndexState(parcel);
                indexState.index = parcel.readInt();
                return indexState;
            }
            case 15:
                // ParcelImpl reads its own contents from the parcel.
                return new ParcelImpl(parcel);
            case 16:
                return new FloatValue(parcel.readFloat());
            case 17:
                return new IntValue(parcel.readInt());
            case 18:
                return new LongValue(parcel.readLong());
            case 19: {
                SelectionState selectionState = new SelectionState();
                selectionState.first = parcel.readInt();
                selectionState.second = parcel.readInt();
                selectionState.enabled = parcel.readInt() == 1;
                // The array is allocated and read only for a positive count; for zero or a
                // negative count, values is left unset and nothing more is read.
                int count = parcel.readInt();
                if (count > 0) {
                    selectionState.values = new int[count];
                    parcel.readIntArray(selectionState.values);
                }
                return selectionState;
            }
            default: {
                ExtendedSelectionState extendedSelectionState = new ExtendedSelectionState();
                extendedSelectionState.first = parcel.readInt();
                extendedSelectionState.second = parcel.readInt();
                // Each count is stored even when zero or negative, but its array is read only when
                // positive; a firstCount of 2 reads two ints before secondCount is read.
                int firstCount = parcel.readInt();
                extendedSelectionState.firstCount = firstCount;
                if (firstCount > 0) {
                    extendedSelectionState.firstValues = new int[firstCount];
                    parcel.readIntArray(extendedSelectionState.firstValues);
                }
                int secondCount = parcel.readInt();
                extendedSelectionState.secondCount = secondCount;
                if (secondCount > 0) {
                    extendedSelectionState.secondValues = new int[secondCount];
                    parcel.readIntArray(extendedSelectionState.secondValues);
                }
                // The three flags follow the arrays, each an int where only 1 is true.
                extendedSelectionState.firstFlag = parcel.readInt() == 1;
                extendedSelectionState.secondFlag = parcel.readInt() == 1;
                extendedSelectionState.thirdFlag = parcel.readInt() == 1;
                // The items list is read with SelectionState's class loader.
                extendedSelectionState.items = parcel.readArrayList(SelectionState.class.getClassLoader());
                return extendedSelectionState;
            }
        }
    }

    /**
     * Must return an array of the class createFromParcel builds for the same type.
     */
    @Override
    public final Object[] newArray(int i) {
        switch (this.type) {
            case 0:
                return new ActivityResult[i];
            case 1:
                return new CheckedSavedState[i];
            case 2:
                return new RecordState[i];
            case 3:
                return new EntryState[i];
            case 4:
                return new IndexValue[i];
            case 5:
                return new ParcelledState[i];
            case 6:
                return new ParcelledEntry[i];
            case 7:
                return new NamedItem[i];
            case 8:
                return new ListState[i];
            case 9:
                return new StoredState[i];
            case 10:
                return new NamedValue[i];
            case 11:
                return new IntentSenderRequest[i];
            case 12:
                return new AnchorSavedState[i];
            case 13:
                return new StringMapState[i];
            case 14:
                return new IndexState[i];
            case 15:
                return new ParcelImpl[i];
            case 16:
                return new FloatValue[i];
            case 17:
                return new IntValue[i];
            case 18:
                return new LongValue[i];
            case 19:
                return new SelectionState[i];
            default:
                return new ExtendedSelectionState[i];
        }
    }
}
