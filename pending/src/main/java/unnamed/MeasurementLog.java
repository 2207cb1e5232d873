/*
 * The two measurement-log helpers of CommonUtils2, moved here as they were: they take Play services'
 * obfuscated measurement class zzic, which no served library holds, so they wait in pending/.
 * Nothing calls them.
 */
package unnamed;

import com.google.android.gms.measurement.internal.zzic;

public abstract class MeasurementLog {

    public static void logInfo(zzic measurementService, String message) {
        measurementService.zzaW().zzb().zza(message);
    }

    public static void logError(zzic measurementService, String message) {
        measurementService.zzaW().zze().zza(message);
    }
}
