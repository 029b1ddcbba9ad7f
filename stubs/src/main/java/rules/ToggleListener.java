// Stand-in for DivKit's (renamed) boolean toggle callback.
package rules;

public interface ToggleListener {
    void onToggle(boolean on);
}
