// Stand-in for DivKit's delimiter style (renamed): colour and orientation expressions.
package divmodel;

import expressions.Expression;

public class DelimiterStyle {
    public final Expression color;
    public final Expression orientation;

    public DelimiterStyle(Expression color, Expression orientation) {
        this.color = color;
        this.orientation = orientation;
    }
}
