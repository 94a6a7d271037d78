/*
 * Reads and writes values on an Android Parcel as a run of keyed entries, each opened by an 8-byte
 * header holding the entry's total length and its key. Writers call beginEntry before each entry's
 * fields and closeEntry after the last one, which patches the lengths back into the headers.
 * Readers call seekTo, which leaves the parcel just past a matching header, then read the fields
 * in the order they were written.
 */
package parcel;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.SparseIntArray;

import java.lang.reflect.Method;

import androidx.collection.ArrayMap;

public final class ParcelBuffer extends ParcelAccessor {
    public final Parcel parcel;
    /**
     * Parcel position of the next unread entry header; starts at startPosition.
     */
    public int readOffset;
    /**
     * Key of the most recently read header, -1 before any has been read.
     */
    public int entryKey;
    public final int startPosition;
    public final int endPosition;
    public final String prefix;
    {
        entryKey = -1;
    }
    /**
     * Header start position for each key opened by beginEntry, which closeEntry returns to when it
     * patches the length.
     */
    public final SparseIntArray positions = new SparseIntArray();
    /**
     * Key of the entry being written; -1 means none is open and closeEntry does nothing.
     */
    public int writeKey = -1;

    public ParcelBuffer(Parcel parcel) {
        this(parcel, parcel.dataPosition(), parcel.dataSize(), "",
            new ArrayMap<String, Method>(), new ArrayMap<String, Method>(), new ArrayMap<String, Class>());
    }

    public ParcelBuffer(Parcel parcel, int startPosition, int endPosition, String prefix,
        ArrayMap<String, Method> readMethods,
        ArrayMap<String, Method> writeMethods,
        ArrayMap<String, Class> valueMethods) {
        super(readMethods, writeMethods, valueMethods);
        this.parcel = parcel;
        this.startPosition = startPosition;
        this.endPosition = endPosition;
        this.readOffset = startPosition;
        this.prefix = prefix;
    }

    // A new buffer over the same parcel, starting at the current position.
    @Override
    public ParcelBuffer createSubBuffer() {
        // If no header has been read yet, the sub-buffer reaches the parent's end; otherwise it
        // stops where the entry after the current one begins, keeping nested reads inside the
        // current entry. The prefix grows by two spaces per nesting level.
        return new ParcelBuffer(parcel, parcel.dataPosition(),
            readOffset == startPosition ? endPosition : readOffset, prefix + "  ",
            readMethods, writeMethods, valueClasses);
    }

    //getters
    @Override
    public boolean readBoolean() {
        return parcel.readInt() != 0;
    }

    @Override
    public byte[] readByteArray() {
        int byteLength = parcel.readInt();
        // A negative length is the -1 that writeByteArray stores for null.
        if (byteLength < 0) {
            return null;
        }
        byte[] byteArray = new byte[byteLength];
        // Parcel.readByteArray consumes its own length prefix, which writeByteArray also wrote
        // after the explicit one.
        parcel.readByteArray(byteArray);
        return byteArray;
    }

    @Override
    public CharSequence readCharSequence() {
        return TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel);
    }

    // Skips entry by entry until the one with the given key; returns whether it was found.
    @Override
    public boolean seekTo(int key) {
        while (true) {
            if (readOffset >= endPosition) {
                // At the end, the last header read may still be the match.
                return entryKey == key;
            }
            if (entryKey == key) {
                return true;
            }
            // Keys compare as decimal strings, not numbers: at entry 10 a search for 9 keeps going
            // because "10" sorts before "9", while at entry 2 a search for 10 stops because "2"
            // sorts after "10". The starting -1 sorts before any non-negative key.
            if (String.valueOf(entryKey).compareTo(String.valueOf(key)) > 0) {
                return false;
            }
            final int blockLength;
            // Reading the header leaves the parcel at the entry's first field; the length includes
            // the header, so adding it moves readOffset to the next header.
            parcel.setDataPosition(readOffset);
            blockLength = parcel.readInt();
            entryKey = parcel.readInt();
            readOffset += blockLength;
        }
    }

    @Override
    public int readInt() {
        return parcel.readInt();
    }

    @Override
    public <T extends Parcelable> T readParcelable() {
        // Uses this class's loader to resolve the stored Parcelable class.
        return parcel.readParcelable(ParcelBuffer.class.getClassLoader());
    }

    @Override
    public String readString() {
        return parcel.readString();
    }

    //setters
    @Override
    public void beginEntry(int key) {
        closeEntry();
        writeKey = key;
        // Records where the header starts so closeEntry can come back to it.
        positions.put(key, parcel.dataPosition());
        // Placeholder for the length, filled in by closeEntry()
        writeInt(0);
        writeInt(key);
    }

    @Override
    public void writeBoolean(boolean value) {
        parcel.writeInt(value ? 1 : 0);
    }

    @Override
    public void writeByteArray(byte[] byteArray) {
        if (byteArray != null) {
            parcel.writeInt(byteArray.length);
            parcel.writeByteArray(byteArray);
        } else {
            parcel.writeInt(-1);
        }
    }

    @Override
    public void writeCharSequence(CharSequence t) {
        TextUtils.writeToParcel(t, parcel, 0);
    }

    @Override
    public void writeInt(int value) {
        parcel.writeInt(value);
    }

    @Override
    public void writeParcelable(Parcelable parcelable) {
        parcel.writeParcelable(parcelable, 0);
    }

    @Override
    public void writeString(String string) {
        parcel.writeString(string);
    }

    // Writes the length of the entry being written into its header.
    public void closeEntry() {
        int key = writeKey;
        // Keys below zero are never patched, so their header length stays 0. The last entry
        // written gets its length only when closeEntry is called after its fields.
        if (key >= 0) {
            int fromOffset = positions.get(key);
            int writeOffset = parcel.dataPosition();
            parcel.setDataPosition(fromOffset);
            // The length counts from the header start and so includes the 8-byte header: a header
            // at 100 followed by one int ends at 112 and records 12, which is what seekTo adds to
            // reach the next header.
            parcel.writeInt(writeOffset - fromOffset);
            parcel.setDataPosition(writeOffset);
        }
    }
}
