/*
 * Lays out keyed entries in a Parcel as a size int, a key int and the entry's data, the size
 * covering all of it. startEntry opens entries and backpatches sizes; seek walks headers forward
 * between startPosition and endPosition; copy nests a writer over the same Parcel and maps.
 */
package app.parcel;

import android.os.Parcel;
import android.util.SparseIntArray;

import androidx.collection.ArrayMap;

public final class ParcelWriter extends WriterBase {
    public final Parcel parcel;
    public final int startPosition;
    public final int endPosition;

    // Resume point where a seek call was made, so the reading position doesn't go backwards on subsequent calls.
    public int position;
    public final String prefix;
    /**
     * Holds the offset of each started key's size int so startEntry can return to it.
     */
    public final SparseIntArray offsets = new SparseIntArray();
    public int currentKey = -1;
    public int pendingKey = -1;

    public ParcelWriter(final Parcel parcel) {
        this(parcel, parcel.dataPosition(), parcel.dataSize(), "", new ArrayMap(), new ArrayMap(), new ArrayMap());
    }

    @Override
    public ParcelWriter copy() {
        // The child begins at the parcel's current data position and ends where this one's seeking
        // stopped, or at its end if unmoved.
        return new ParcelWriter(
                parcel,
                parcel.dataPosition(),
                position == startPosition ? endPosition : position,
                this.prefix + "  ",
                firstMap, secondMap, thirdMap
        );
    }

    public ParcelWriter(
            final Parcel parcel,
            final int startPosition,
            final int endPosition,
            final String prefix,
            final ArrayMap firstMap,
            final ArrayMap secondMap,
            final ArrayMap thirdMap
    ) {
        super(firstMap, secondMap, thirdMap);
        this.parcel = parcel;
        this.startPosition = startPosition;
        this.endPosition = endPosition;
        this.position = this.startPosition;
        this.prefix = prefix;
    }

    @Override
    public boolean seek(final int referenceKey) {
        while (position < endPosition) {
            if (pendingKey == referenceKey) return true;
            // Keys compare by their decimal text; once the pending key's text sorts after the
            // requested one, seek returns false without moving on.
            if (String.valueOf(pendingKey).compareTo(String.valueOf(referenceKey)) > 0) return false;
            parcel.setDataPosition(position);
            final int entrySize = parcel.readInt();
            pendingKey = parcel.readInt();
            position += entrySize;
        }
        return pendingKey == referenceKey;
    }

    @Override
    public void startEntry(final int key) {
        if (currentKey >= 0) {
            // Write the finished size of the previous entry into its header
            final int off = offsets.get(currentKey);
            final int writingPosition = parcel.dataPosition();
            parcel.setDataPosition(off);
            // Example: header at 100, next entry at 140, stores 40, header included, the step seek
            // adds to position.
            parcel.writeInt(writingPosition - off);
            parcel.setDataPosition(writingPosition);
        }
        currentKey = key;
        offsets.put(currentKey, parcel.dataPosition());
        parcel.writeInt(0);
        parcel.writeInt(key);
    }
}
