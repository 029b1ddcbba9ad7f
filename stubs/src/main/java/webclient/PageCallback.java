// Stand-in for a Vungle SDK web page callback (SDK not served).
package webclient;

public interface PageCallback {}
