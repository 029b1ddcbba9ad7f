// Stand-in for Firebase Realtime Database's AuthTokenProvider (by the connection context).
package provider;

public interface TokenSource {}
