/*
 * Adapts a zzez instance to the zzlk interface by forwarding each call to a delegate method with a
 * different name. Results come back exactly as the delegate returns them. It holds no state beyond
 * the delegate reference, so behaviour, threading and failures all come from the delegate.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.zzez;
import com.google.android.gms.measurement.internal.zzjp;
import com.google.android.gms.measurement.internal.zzjq;
import com.google.android.gms.measurement.internal.zzlk;

import java.util.List;
import java.util.Map;

public final class MeasurementDelegate implements zzlk {
    /**
     * Set once in the constructor and never replaced; if it is null, every forwarded call throws
     * NullPointerException.
     */
    public final zzez delegate;

    public MeasurementDelegate(zzez zzez) {
        this.delegate = zzez;
    }

    /**
     * Names do not line up across the two types, for example zzq calls zzn and zzr calls zzF, so
     * check each pairing before changing either side.
     */
    @Override
    public final List zzq(String str, String str2) {
        return this.delegate.zzn(str, str2);
    }

    @Override
    public final Map zzd(String str, String str2, boolean z) {
        return this.delegate.zzC(str, str2, z);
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
    public final void zza(String str, String str2, Bundle bundle) {
        this.delegate.zzi(str, str2, bundle);
    }

    @Override
    public final void zzb(String str, String str2, Bundle bundle, long j, long j2) {
        this.delegate.zzj(str, str2, bundle, j, j2);
    }

    @Override
    public final void zze(zzjp zzjp) {
        this.delegate.zzd(zzjp);
    }

    @Override
    public final int zzr(String str) {
        return this.delegate.zzF(str);
    }

    /**
     * Returns whatever object the delegate gives for the int key, with no cast or check here.
     */
    @Override
    public final Object zzx(int i) {
        return this.delegate.zzJ(i);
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
    public final void zzf(zzjq zzjq) {
        this.delegate.zzf(zzjq);
    }

    @Override
    public final void zzg(zzjq zzjq) {
        this.delegate.zzg(zzjq);
    }
}
