// Stand-in for DivKit's view that draws its own shadow (renamed).
package widgets;

import android.view.View;
import expressions.ExpressionResolver;
import shadow.ShadowSpec;

public interface ElevationHost {
    void applyShadow(ExpressionResolver resolver, View view, ShadowSpec shadow);
}
