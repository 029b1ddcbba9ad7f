// Stand-in for Cloud Firestore's OkHttp frame logger as the renamed build names it (gRPC transport; not served here).
package framing;

public final class FrameLog {}
