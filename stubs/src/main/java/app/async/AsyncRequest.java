// Stand-in for an InMobi async request (SDK not served).
package app.async;

public class AsyncRequest {}
