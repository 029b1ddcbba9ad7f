// Stand-in for ExoPlayer 2 internals (not served here): the obfuscated TrackInfo.Factory.
package O3;

import A4.X_2;
import C3.d0_2;

public interface m_2 {
    X_2 a(int rendererIndex, d0_2 trackGroup, int[] formatSupports);
}
