// Stand-in for ExoPlayer 2 internals (not served here) (track selector candidate).
package selection;

public class Candidate {
    public boolean enabled;
    public boolean preferred;
    public int primaryScore;
    public int secondaryScore;
    public Parameters parameters = new Parameters();

    public static int compare(Candidate a, Candidate b) {
        int c = Boolean.compare(a.enabled, b.enabled);
        if (c == 0) c = Boolean.compare(a.preferred, b.preferred);
        return c != 0 ? c : Integer.compare(a.primaryScore, b.primaryScore);
    }

    public static class Parameters {
        public boolean reverseOrder;
    }
}
