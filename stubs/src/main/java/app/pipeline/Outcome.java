// Stand-in for Cloud Firestore's outcome holder as the renamed build names it (not served here).
package app.pipeline;

public class Outcome {
    public int status;
}
