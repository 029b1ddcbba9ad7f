// Stand-in for an R8-merged (renamed) holder: a component container handed to registrars, also carrying MRAID methods.
package dialogs;

public class DialogActionContent {
    public Object mraidMethods;
}
