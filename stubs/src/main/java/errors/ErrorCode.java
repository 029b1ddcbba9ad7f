// Stand-in for Cloud Firestore's OkHttp HTTP/2 ErrorCode as the renamed build names it (gRPC transport; not served here).
package errors;

public enum ErrorCode { NO_ERROR, PROTOCOL_ERROR, INTERNAL_ERROR, FLOW_CONTROL_ERROR, REFUSED_STREAM, CANCEL }
