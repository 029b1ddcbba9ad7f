// Stand-in for the fragment special-effects operation (obfuscated): its fragment (c), with access to package-private callbacks.
package androidx.fragment.app;

import androidx.core.app.SharedElementCallback;

public class s0_2 {
    public final FragmentRef c;

    public s0_2(Fragment fragment) { c = new FragmentRef(fragment); }

    public static final class FragmentRef {
        public final Fragment fragment;

        FragmentRef(Fragment fragment) { this.fragment = fragment; }

        public SharedElementCallback getEnterTransitionCallback() { return fragment.getEnterTransitionCallback(); }
    }
}
