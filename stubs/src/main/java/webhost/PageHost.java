// Stand-in for a Vungle SDK web page host (SDK not served).
package webhost;

public interface PageHost {}
