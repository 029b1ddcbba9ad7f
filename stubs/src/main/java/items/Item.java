// Stand-in for Glide internals (named under renamed packages, not in glide's jar) (an item).
package items;

public class Item {
}
