// Stand-in for the measurement SDK's on-event listener interface (obfuscated name) at the release the app was built with.
package measurement;

public interface zzjl {
}
