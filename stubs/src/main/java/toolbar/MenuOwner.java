// Stand-in for an appcompat menu owner (renamed); only cast to.
package toolbar;

public class MenuOwner {
}
