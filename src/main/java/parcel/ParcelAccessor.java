/*
 * Declares a read method and a write method for each supported value type, plus keyed positioning,
 * and leaves the storage to subclasses. Writes are framed by beginEntry with an int key. Reads are
 * framed by seekTo with a key, which returns a boolean. createSubBuffer yields another accessor,
 * and the constructor takes the three maps so that a subclass can hand the same instances on to
 * it.
 */
package parcel;

import android.os.Parcelable;

import androidx.collection.ArrayMap;

import java.lang.reflect.Method;

/**
 * Keyed reads and writes over a buffer; ParcelBuffer does them on a Parcel. The three maps are
 * shared with the sub-buffers.
 */
public abstract class ParcelAccessor {
    /**
     * String-keyed lookups of reflective read Methods, write Methods and value Classes.
     */
    public final ArrayMap<String, Method> readMethods;
    public final ArrayMap<String, Method> writeMethods;
    public final ArrayMap<String, Class> valueClasses;

    public ParcelAccessor(ArrayMap<String, Method> readMethods, ArrayMap<String, Method> writeMethods,
        ArrayMap<String, Class> valueClasses) {
        this.readMethods = readMethods;
        this.writeMethods = writeMethods;
        this.valueClasses = valueClasses;
    }

    public abstract ParcelAccessor createSubBuffer();

    public abstract boolean readBoolean();

    public abstract byte[] readByteArray();

    public abstract CharSequence readCharSequence();

    public abstract boolean seekTo(int key);

    public abstract int readInt();

    public abstract <T extends Parcelable> T readParcelable();

    public abstract String readString();

    public abstract void beginEntry(int key);

    public abstract void writeBoolean(boolean value);

    public abstract void writeByteArray(byte[] byteArray);

    public abstract void writeCharSequence(CharSequence t);

    public abstract void writeInt(int value);

    public abstract void writeParcelable(Parcelable parcelable);

    public abstract void writeString(String string);
}
