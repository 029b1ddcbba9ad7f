// Stand-in for an InMobi async response (SDK not served).
package app.async;

public class AsyncResponse {}
