// Stand-in for an internal interface of Google's measurement SDK at the release the app was built with
// (obfuscated name); the served 24.0.0 keeps this name package-private with another shape.
package measurement;

import android.os.Bundle;
import java.util.List;
import java.util.Map;

public interface zzlb {
    int zza(String str);
    void zzb(String str);
    void zzc(String str);
    long zzf();
    String zzg();
    String zzh();
    String zzi();
    String zzj();
    Object zza(int i);
    void zzb(String str, String str2, Bundle bundle);
    List zza(String str, String str2);
    void zzb(zzjl zzjl);
    Map zza(String str, String str2, boolean z);
    void zza(String str, String str2, Bundle bundle);
    void zza(String str, String str2, Bundle bundle, long j);
    void zza(zzjl zzjl);
    void zza(Bundle bundle);
    void zza(zzjm zzjm);
}
