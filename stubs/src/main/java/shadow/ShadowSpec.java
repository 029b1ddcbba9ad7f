// Stand-in for DivKit's shadow model (renamed): enabled expression and optional custom shadow.
package shadow;

import expressions.Expression;

public class ShadowSpec {
    public final Expression enabled;
    public final Object customShadow;

    public ShadowSpec(Expression enabled, Object customShadow) {
        this.enabled = enabled;
        this.customShadow = customShadow;
    }
}
