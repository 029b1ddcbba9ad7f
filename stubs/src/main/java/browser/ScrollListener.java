// Stand-in for AndroidX browser's engagement-signals callback (renamed).
package browser;

import android.os.Bundle;

public interface ScrollListener {
    void onGreatestScrollPercentageIncreased(int scrollPercentage, Bundle extras);
}
