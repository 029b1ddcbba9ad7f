/*
 * Adapts a zzdy to the zzlb interface by forwarding each call to a single delegate and returning
 * its result unchanged; it holds no state of its own. Most methods forward to the delegate method
 * of the same name, but the five no-argument methods forward to a different name.
 */
package app.measurement;

import android.os.Bundle;

import measurement.zzdy;
import measurement.zzjl;
import measurement.zzjm;
import measurement.zzlb;

import java.util.List;
import java.util.Map;

public final class MeasurementAdapter implements zzlb {
    /**
     * Every method reads this one delegate, which is set once in the constructor.
     */
    public final zzdy delegate;

    public MeasurementAdapter(zzdy delegate) {
        this.delegate = delegate;
    }

    @Override
    public final int zza(String str) {
        return this.delegate.zza(str);
    }

    @Override
    public final void zzb(String str) {
        this.delegate.zzb(str);
    }

    @Override
    public final void zzc(String str) {
        this.delegate.zzc(str);
    }

    @Override
    public final long zzf() {
        // The no-argument getters are shifted by one letter: zzf calls zza(), and zzg to zzj call
        // zzf to zzi below, so a rename on either side must keep this pairing.
        return this.delegate.zza();
    }

    @Override
    public final String zzg() {
        return this.delegate.zzf();
    }

    @Override
    public final String zzh() {
        return this.delegate.zzg();
    }

    @Override
    public final String zzi() {
        return this.delegate.zzh();
    }

    @Override
    public final String zzj() {
        return this.delegate.zzi();
    }

    @Override
    public final Object zza(int i) {
        // Overloads differ only in parameter types, so each one forwards to the delegate overload
        // that takes the same arguments.
        return this.delegate.zza(i);
    }

    @Override
    public final void zzb(String str, String str2, Bundle bundle) {
        this.delegate.zzb(str, str2, bundle);
    }

    @Override
    public final List zza(String str, String str2) {
        return this.delegate.zza(str, str2);
    }

    @Override
    public final void zzb(zzjl zzjl) {
        this.delegate.zzb(zzjl);
    }

    @Override
    public final Map zza(String str, String str2, boolean z) {
        return this.delegate.zza(str, str2, z);
    }

    @Override
    public final void zza(String str, String str2, Bundle bundle) {
        this.delegate.zza(str, str2, bundle);
    }

    @Override
    public final void zza(String str, String str2, Bundle bundle, long j) {
        this.delegate.zza(str, str2, bundle, j);
    }

    @Override
    public final void zza(zzjl zzjl) {
        this.delegate.zza(zzjl);
    }

    @Override
    public final void zza(Bundle bundle) {
        this.delegate.zza(bundle);
    }

    @Override
    public final void zza(zzjm zzjm) {
        this.delegate.zza(zzjm);
    }
}
