// Stand-in for appcompat's cascading popup entry (renamed): the menu it shows.
package app.menu;

public class ShownMenu {
    public final MenuModel menu;

    public ShownMenu(MenuModel menu) { this.menu = menu; }
}
