// Stand-in for an AndroidX fragment internal callback type (renamed); only implemented.
package app.fragment;

public interface FragmentCallback {
}
