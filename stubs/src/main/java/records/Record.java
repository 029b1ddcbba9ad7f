// Stand-in for ExoPlayer 2 internals (not served here): a named record with counts.
package records;

public class Record {
    public int hits;
    public int total;
    public String name;
    public String detail;
}
