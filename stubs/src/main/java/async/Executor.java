// Stand-in for Cloud Firestore's executor type under a renamed package (not served here).
package async;

public interface Executor extends java.util.concurrent.Executor {}
