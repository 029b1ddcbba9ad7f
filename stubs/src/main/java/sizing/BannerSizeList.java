// Stand-in for the exchange rendering SDK's list of requested banner sizes.
package sizing;

import com.velvovik.adapters.exchange.AdSize;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class BannerSizeList implements Serializable {
    public List<AdSize> sizes = new ArrayList<>();
}
