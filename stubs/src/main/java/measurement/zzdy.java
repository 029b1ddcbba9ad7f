// Stand-in for an internal client interface of Google's measurement SDK at the release the app was built with
// (obfuscated name); the served 24.0.0 keeps this name package-private with another shape.
package measurement;

import android.os.Bundle;
import java.util.List;
import java.util.Map;

public interface zzdy {
    List zza(String str, String str2);
    Map zza(String str, String str2, boolean z);
    Object zza(int i);
    String zzf();
    String zzg();
    String zzh();
    String zzi();
    int zza(String str);
    long zza();
    void zza(Bundle bundle);
    void zza(String str, String str2, Bundle bundle);
    void zza(String str, String str2, Bundle bundle, long j);
    void zza(zzjl zzjl);
    void zza(zzjm zzjm);
    void zzb(String str);
    void zzb(String str, String str2, Bundle bundle);
    void zzb(zzjl zzjl);
    void zzc(String str);
}
