// Stand-in for the measurement SDK's event interceptor interface (obfuscated name) at the release the app was built with.
package measurement;

public interface zzjm {
}
