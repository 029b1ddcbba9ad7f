// Stand-in for Material's back-handling view interface (renamed).
package motion;

public interface BackHandler {
}
