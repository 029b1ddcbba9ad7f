// Stand-in for an AndroidX fragment state holder (renamed); only printed.
package fragment;

public class ManagedFragment {
}
