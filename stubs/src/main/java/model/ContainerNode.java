// Stand-in for DivKit's container node (renamed): its data with the items expression.
package model;

import expressions.Expression;

public class ContainerNode extends UiNode {
    public final Data data;

    public ContainerNode(Data data) { this.data = data; }

    public static class Data {
        public final Expression expression;

        public Data(Expression expression) { this.expression = expression; }
    }
}
