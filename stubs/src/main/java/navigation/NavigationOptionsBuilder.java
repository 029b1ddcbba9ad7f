// Stand-in for AndroidX Navigation's NavOptionsBuilder (renamed): animations and pop-up target, then build.
package navigation;

public class NavigationOptionsBuilder {
    public final Anim anim = new Anim();
    public int popUpToId = -1;
    public boolean popUpToInclusive;

    public static class Anim {
        public int enterAnim = -1, exitAnim = -1, popEnterAnim = -1, popExitAnim = -1;
    }

    /**
     * Omits launchSingleTop, restoreState and saveState, which AndroidX's NavOptionsBuilder also
     * passes.
     */
    public NavigationOptions build() {
        NavigationOptions o = new NavigationOptions();
        o.popUpToId = popUpToId;
        o.popUpToInclusive = popUpToInclusive;
        o.enterAnim = anim.enterAnim;
        o.exitAnim = anim.exitAnim;
        o.popEnterAnim = anim.popEnterAnim;
        o.popExitAnim = anim.popExitAnim;
        return o;
    }
}
