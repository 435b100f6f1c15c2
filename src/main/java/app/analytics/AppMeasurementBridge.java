/*
 * Adapts a zzfb instance to the zzlk interface. Each overridden method passes its arguments, in
 * the same order, to one delegate method and returns that method's result unchanged, or returns
 * nothing for void methods. The class keeps no state besides the delegate and adds no checks or
 * threading. The method names differ on the two sides, so the mapping has to be read method by
 * method: for example, zzh goes to zzA and zzj goes to zzy.
 */
package app.analytics;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.zzfb;
import com.google.android.gms.measurement.internal.zzjp;
import com.google.android.gms.measurement.internal.zzjq;
import com.google.android.gms.measurement.internal.zzlk;

import java.util.List;
import java.util.Map;

public final class AppMeasurementBridge implements zzlk {
    /**
     * Set once in the constructor with no null check. Every forwarded call dereferences it, so a
     * null delegate fails with NullPointerException on first use.
     */
    public final zzfb delegate;

    public AppMeasurementBridge(zzfb delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void zza(String name, String value, Bundle bundle) {
        this.delegate.zzi(name, value, bundle);
    }

    @Override
    public final void zzb(String name, String value, Bundle bundle, long timestamp) {
        this.delegate.zzj(name, value, bundle, timestamp);
    }

    @Override
    public final Map zzd(String name, String value, boolean includeInternal) {
        return this.delegate.zzC(name, value, includeInternal);
    }

    @Override
    public final void zze(zzjp listener) {
        this.delegate.zzd(listener);
    }

    @Override
    public final void zzf(zzjq subscriber) {
        this.delegate.zzf(subscriber);
    }

    @Override
    public final void zzg(zzjq subscriber) {
        this.delegate.zzg(subscriber);
    }

    @Override
    public final String zzh() {
        return this.delegate.zzA();
    }

    @Override
    public final String zzi() {
        return this.delegate.zzB();
    }

    @Override
    public final String zzj() {
        return this.delegate.zzy();
    }

    @Override
    public final String zzk() {
        return this.delegate.zzx();
    }

    @Override
    public final long zzl() {
        return this.delegate.zzz();
    }

    @Override
    public final void zzm(String str) {
        this.delegate.zzu(str);
    }

    @Override
    public final void zzn(String str) {
        this.delegate.zzv(str);
    }

    @Override
    public final void zzo(Bundle bundle) {
        this.delegate.zzl(bundle);
    }

    @Override
    public final void zzp(String str, String str2, Bundle bundle) {
        this.delegate.zzm(str, str2, bundle);
    }

    @Override
    public final List zzq(String str, String str2) {
        return this.delegate.zzn(str, str2);
    }

    @Override
    public final int zzr(String str) {
        return this.delegate.zzF(str);
    }

    @Override
    public final Object zzx(int i) {
        return this.delegate.zzJ(i);
    }
}
