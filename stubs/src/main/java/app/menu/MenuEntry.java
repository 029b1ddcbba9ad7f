// Stand-in for appcompat's menu item role as a hover argument (renamed).
package app.menu;

public interface MenuEntry {
}
