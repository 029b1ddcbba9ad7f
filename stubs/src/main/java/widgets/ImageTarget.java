// Stand-in for DivKit's loadable image target (renamed).
package widgets;

public interface ImageTarget {
}
