package app.animation;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.compose.ui.graphics.Color;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.internal.measurement.zzbk;
import com.google.android.gms.internal.measurement.zzh;
import com.google.android.gms.internal.measurement.zzlm;
import com.google.android.gms.measurement.internal.zzic;
import com.google.android.recaptcha.internal.zzln;

import app.errors.ErrorHelpers;
import app.function.ComposerHelpers;
import androidx.compose.runtime.Composer;
import app.interaction.InteractionEmitter;
import app.media.PlayerListener;
import app.playback.EventQueue;
import app.unit.DpValue;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.KotlinNothingValueException;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Holds only static helpers. Because the class is abstract, it cannot be instantiated directly.
 */
public abstract class HashCombiner {

    public static void submitWrapped(PlayerListener _this, EventQueue it) {
        it.send(new androidx.media3.common.b_2(_this));
    }

    public static int computeIntSize(int i, int i2, int i3) {
        return zzlm.zzz(i) + i2 + i3;
    }

    public static void logError(zzic _this, String str) {
        _this.zzaV().zze().zza(str);
    }

    public static int computeEncodedSize(int i, int i2, int i3) {
        return zzln.zzA(i) + i2 + i3;
    }

    /**
     * Example: hashInt(5, 7, 31) = (5 + 7) * 31 = 372. Int overflow wraps silently.
     */
    public static int hashInt(int item, int result, int prime) {
        return (item + result) * prime;
    }

    public static int hashObject(int result, int prime, ui.text2.TextStyle3 style) {
        return (style.hashCode() + result) * prime;
    }

    /**
     * s must not be null. For example, hashString(0, 31, "") uses the empty string's hash of 0,
     * which gives 0.
     */
    public static int hashString(int result, int prime, String s) {
        return (s.hashCode() + result) * prime;
    }

    /**
     * Exactly one element is read. The return value is just i + i2 and does not depend on what was
     * read.
     */
    public static int addParcelable(Parcelable.Creator creator, Parcel parcel, ArrayList list, int i, int i2) {
        list.add(creator.createFromParcel(parcel));
        return i + i2;
    }

    public static Bundle newStringBundle(String key, String value) {
        Bundle b = new Bundle();
        b.putString(key, value);
        return b;
    }

    /**
     * The parcel is recycled after the binder is read, so the caller must not touch it afterwards.
     */
    public static IObjectWrapper readWrapper(Parcel _this) {
        IObjectWrapper wrapper = IObjectWrapper.Stub.asInterface(_this.readStrongBinder());
        _this.recycle();
        return wrapper;
    }

    public static InteractionEmitter obtainHolder(Composer _this) {
        InteractionEmitter holder = new InteractionEmitter();
        _this.updateRememberedValue(holder);
        return holder;
    }

    public static Object checkedGet(zzbk _this, int i, List list, int i2) {
        zzh.zza(_this.name(), i, list);
        // Throws IndexOutOfBoundsException when i2 is outside the list.
        return list.get(i2);
    }

    public static String appendLongAndString(long value, String str, StringBuilder builder) {
        builder.append(value);
        builder.append(str);
        return builder.toString();
    }

    public static String concatWith(String prefix, androidx.fragment.app.h0_2 format, String suffix) {
        return new StringBuilder(prefix).append(format).append(suffix).toString();
    }

    /**
     * Returns the whole contents of the builder, not just the part that was appended.
     */
    public static String appendLongAndChar(StringBuilder _this, long value, char ch) {
        _this.append(value);
        _this.append(ch);
        return _this.toString();
    }

    public static StringBuilder newStringBuilder(int value, String prefix, String suffix1, String suffix2, String suffix3) {
        return new StringBuilder(prefix).append(suffix1).append(suffix2).append(value).append(suffix3);
    }

    public static StringBuilder newConcatBuilder(String str, String str2) {
        return new StringBuilder().append(str).append(str2);
    }

    /**
     * The size is written first, so the caller must then write exactly list.size() items for a
     * reader that expects that count.
     */
    public static Iterator writeSizeAndIterator(List list, Parcel parcel) {
        parcel.writeInt(list.size());
        return list.iterator();
    }

    /**
     * Returns the exception instead of throwing it, so callers write "throw unreachable(...)".
     * reportError always runs first.
     */
    public static KotlinNothingValueException unreachable(String str) {
        ErrorHelpers.reportError(str);
        return new KotlinNothingValueException();
    }

    public static void appendFloat(float value, StringBuilder _this, String str) {
        _this.append(DpValue.format(value));
        _this.append(str);
    }

    public static void emitGroup(int key, Composer _this, int flag, Function2 function) {
        // The key is remembered before apply runs the group.
        _this.updateRememberedValue(key);
        _this.apply(flag, function);
    }

    public static void emitTwoGroups(int key, Composer composer1, Function2 block1, Composer composer2, Function1 block2) {
        ComposerHelpers.updateWithKey(composer1, key, block1);
        ComposerHelpers.updateWithBlock(composer2, block2);
    }

    public static void appendColor(long color, String str, StringBuilder _this) {
        _this.append(Color.i(color));
        _this.append(str);
    }

    public static void resetAndSetPosition(app.drawing.CanvasHolder _this, long offset) {
        _this.getLayer().reset();
        _this.setPosition(offset);
    }

    /**
     * val is unboxed, so it must not be null. Two ints are written: i, then 1 for true or 0 for
     * false.
     */
    public static void writeNullableBoolean(Parcel parcel, int i, Boolean val) {
        parcel.writeInt(i);
        parcel.writeInt(val.booleanValue() ? 1 : 0);
    }

    /**
     * val is unboxed, so it must not be null. Two ints are written: i, then the value.
     */
    public static void writeNullableInt(Parcel parcel, int i, Integer val) {
        parcel.writeInt(i);
        parcel.writeInt(val.intValue());
    }

    public static void logInfo(zzic _this, String str) {
        _this.zzaV().zzb().zza(str);
    }

    /**
     * A non-null result throws; only null passes.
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
}
