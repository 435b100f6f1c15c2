/*
 * Static helpers, each running one short, fixed sequence of calls on a receiver passed in as _this
 * or another parameter: an int hash-combining step, StringBuilder appends of formatted values,
 * composer remembered-value updates, a Parcel read, a list lookup and log writes. The class
 * declares no fields, so the methods share no state, and none calls another. The only ordering
 * they carry is the order of steps inside each method.
 */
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
 * The part of the R8 outline class HashCombiner that holds library internals: Play measurement,
 * reCAPTCHA and media3 steps, and Compose runtime/graphics outlines (Color and Dp printing,
 * composer groups) whose helper types are not in the tree. Left out of the build (out-of-build.txt).
 */
public abstract class HashCombinerLibraryInternals {

    /**
     * One combining step adds the style's hash to the running result before multiplying. For
     * example, result 3, hash 5 and prime 31 give (5 + 3) * 31 = 248, and int overflow wraps
     * silently.
     */
    public static int hashObject(int result, int prime, ui.text2.TextStyle3 style) {
        return (style.hashCode() + result) * prime;
    }

    /**
     * A new holder is created on every call and stored as the composer's remembered value before
     * it is returned, so the caller gets the same instance the composer keeps.
     */
    public static InteractionEmitter obtainHolder(Composer _this) {
        InteractionEmitter holder = new InteractionEmitter();
        _this.updateRememberedValue(holder);
        return holder;
    }

    /**
     * The formatted value is appended before str, so str reads as its suffix; appendColor keeps
     * the same order.
     */
    public static void appendFloat(float value, StringBuilder _this, String str) {
        _this.append(DpValue.format(value));
        _this.append(str);
    }

    public static void emitGroup(int key, Composer _this, int flag, Function2 function) {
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
     * The parcel is recycled right after its strong binder is read, so the caller must not touch
     * it after this call.
     */
    public static IObjectWrapper readWrapper(Parcel _this) {
        IObjectWrapper wrapper = IObjectWrapper.Stub.asInterface(_this.readStrongBinder());
        _this.recycle();
        return wrapper;
    }

    /**
     * zzh.zza is called with _this.name(), i and the list before the element at i2 is read. get
     * throws IndexOutOfBoundsException when i2 is negative or not below the list size.
     */
    public static Object checkedGet(zzbk _this, int i, List list, int i2) {
        zzh.zza(_this.name(), i, list);
        return list.get(i2);
    }

    public static String concatWith(String prefix, androidx.fragment.app.h0_2 format, String suffix) {
        return new StringBuilder(prefix).append(format).append(suffix).toString();
    }

    /**
     * The error is reported here, but the exception is only returned, so the caller must throw it
     * itself.
     */
    public static KotlinNothingValueException unreachable(String str) {
        ErrorHelpers.reportError(str);
        return new KotlinNothingValueException();
    }

    public static void resetAndSetPosition(app.drawing.CanvasHolder _this, long offset) {
        _this.getLayer().reset();
        _this.setPosition(offset);
    }

    public static void logInfo(zzic _this, String str) {
        _this.zzaV().zzb().zza(str);
    }
}
