// Stand-in for the exchange rendering SDK's merged url open listener (target, kind).
package app.adapter;

public class BoxClickListener {
    public final Object target;
    public final int kind;

    public BoxClickListener(Object target, int kind) { this.target = target; this.kind = kind; }
}
