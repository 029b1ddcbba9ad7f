// Stand-in for DivKit's tabs state (renamed): the selected page.
package tabs;

public class TabsState {
    public long selectedPage;
}
