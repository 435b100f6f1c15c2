/*
 * Static helpers for generated code: hash steps of the form (field hash + running result) * prime,
 * one-line Bundle and StringBuilder builders, and Parcel writers that put a leading int before a
 * boxed value. The class is abstract and holds no state, so each helper is called statically and
 * depends only on its arguments.
 */
package app.animation;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class HashCombiner {

    public static int hashInt(int item, int result, int prime) {
        // Example: item 5, result 2 and prime 31 give (5 + 2) * 31 = 217; int overflow wraps
        // around.
        return (item + result) * prime;
    }

    public static int hashString(int result, int prime, String s) {
        // s must be non-null, since its hashCode is called directly.
        return (s.hashCode() + result) * prime;
    }

    public static int addParcelable(Parcelable.Creator creator, Parcel parcel, ArrayList list, int i, int i2) {
        list.add(creator.createFromParcel(parcel));
        // Adds the object read from the parcel to list and returns i + i2, so a read loop can
        // advance its counter in the same call.
        return i + i2;
    }

    public static Bundle newStringBundle(String key, String value) {
        Bundle b = new Bundle();
        b.putString(key, value);
        return b;
    }

    public static String appendLongAndString(long value, String str, StringBuilder builder) {
        builder.append(value);
        builder.append(str);
        return builder.toString();
    }

    public static String appendLongAndChar(StringBuilder _this, long value, char ch) {
        _this.append(value);
        _this.append(ch);
        return _this.toString();
    }

    public static StringBuilder newStringBuilder(int value, String prefix, String suffix1, String suffix2, String suffix3) {
        // Appends in the order prefix, suffix1, suffix2, value, suffix3, so the number comes
        // before the last piece.
        return new StringBuilder(prefix).append(suffix1).append(suffix2).append(value).append(suffix3);
    }

    public static StringBuilder newConcatBuilder(String str, String str2) {
        return new StringBuilder().append(str).append(str2);
    }

    public static Iterator writeSizeAndIterator(List list, Parcel parcel) {
        parcel.writeInt(list.size());
        // Writes the list size first so that a reader knows how many items follow, then returns an
        // iterator the caller uses to write each item.
        return list.iterator();
    }

    public static void writeNullableBoolean(Parcel parcel, int i, Boolean val) {
        // The int i is written before the value; val is unboxed, so passing null throws
        // NullPointerException.
        parcel.writeInt(i);
        parcel.writeInt(val.booleanValue() ? 1 : 0);
    }

    public static void writeNullableInt(Parcel parcel, int i, Integer val) {
        parcel.writeInt(i);
        parcel.writeInt(val.intValue());
    }

    /**
     * Throws ClassCastException for any non-null result and does nothing for null.
     */
    public static void requireNull(Object result) {
        if (result != null) {
            throw new ClassCastException();
        }
    }

    public static void appendTwoLists(StringBuilder builder, List list1, String str, List list2, String str2) {
        builder.append(list1);
        builder.append(str);
        builder.append(list2);
        builder.append(str2);
    }

    public static void appendTwoBooleans(StringBuilder builder, boolean b1, String str, boolean b2, String str2) {
        builder.append(b1);
        builder.append(str);
        builder.append(b2);
        builder.append(str2);
    }


    /**
     * One step of a generated hashCode: the field's hash is added to the running result, which is
     * then multiplied by the prime (31). The overloads take the field in the place the callers
     * pass it.
     */
    public static int combine(float value, int result, int prime) {
        return (Float.hashCode(value) + result) * prime;
    }

    public static int combine(int result, int prime, long value) {
        return (Long.hashCode(value) + result) * prime;
    }

    public static int combine(int result, boolean value, int prime) {
        return (Boolean.hashCode(value) + result) * prime;
    }

    public static int combine(int result, int prime, Object value) {
        // A null value contributes 0, so only the running result is multiplied.
        return ((value == null ? 0 : value.hashCode()) + result) * prime;
    }
}
