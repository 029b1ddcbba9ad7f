// Stand-in for the data-binding listener interface the popup bindings implement (click by source id).
package callback;

public interface ViewClickListener {
    void onClick(int sourceId);
}
