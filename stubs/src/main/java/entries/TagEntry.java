// Stand-in for a renamed tag entry: its current values and a refresh count.
package entries;

import java.util.List;

public class TagEntry {
    public List<Object> values;
    public int refreshCount;

    public void refresh() { refreshCount++; }
}
