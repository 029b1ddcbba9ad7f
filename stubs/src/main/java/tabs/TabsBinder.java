// Stand-in for DivKit's tabs adapter (renamed): pager, pager controller and tab click handler.
package tabs;

import pager.TabsViewPager;

public class TabsBinder {
    public TabsViewPager pager;
    public PagerController pagerController;
    public ClickHandler clickHandler;

    public static class PagerController {
        public TabsViewPager pager;
    }

    public static class ClickHandler {
        public BindingContext bindingContext;
        public ActionBinder actionBinder;
    }

    public static class BindingContext {
        public DivView divView;
        public Object resolver;
    }

    public static class DivView {
        public ActionHandler actionHandler;
    }

    public interface ActionHandler {
        boolean handleAction(TabItem.Action action, DivView view, String reason);
    }

    public static class ActionBinder {
        // Hands the action to the view's handler; false when there is none.
        public boolean handleAction(DivView view, Object resolver, TabItem.Action action, String reason, Object actionId, ActionHandler handler) {
            return handler != null && handler.handleAction(action, view, reason);
        }
    }
}
