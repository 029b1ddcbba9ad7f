// Stand-in for DivKit's select option (renamed): optional text and its value.
package divdata;

import expressions.Expression;

public class SelectOption {
    public final Expression text;
    public final Expression value;

    public SelectOption(Expression text, Expression value) {
        this.text = text;
        this.value = value;
    }
}
