// Stand-in for a DivKit tab item (renamed): its position and model action.
package tabs;

import expressions.Expression;

public class TabItem {
    public final int position;
    public Model model;

    public TabItem(int position) { this.position = position; }

    public static class Model {
        public Action action;
    }

    public static class Action {
        public Object details;
        public Expression enabled;
    }
}
