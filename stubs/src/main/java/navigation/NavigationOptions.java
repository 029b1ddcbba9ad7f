// Stand-in for AndroidX Navigation's NavOptions (renamed): pop-up target and animations.
package navigation;

public class NavigationOptions {
    public int popUpToId = -1;
    public boolean popUpToInclusive;
    public int enterAnim = -1, exitAnim = -1, popEnterAnim = -1, popExitAnim = -1;
}
