// Stand-in for Firebase Realtime Database's run-loop crash report posted to the main thread.
package tasks;

public class RunnableWithArgs implements Runnable {
    final int kind;
    final String message;
    final Throwable cause;

    public RunnableWithArgs(int kind, String message, Throwable cause) {
        this.kind = kind;
        this.message = message;
        this.cause = cause;
    }

    public void run() { throw new IllegalStateException(message, cause); }
}
