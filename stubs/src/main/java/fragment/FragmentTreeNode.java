// Stand-in for an AndroidX fragment internal type (renamed); only implemented.
package fragment;

public interface FragmentTreeNode {
}
