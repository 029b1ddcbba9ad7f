// Stand-in for DivKit's state store (renamed): records a card's state under a path.
package divstate;

public interface NodeDao {
    void putState(String cardId, String path, String state);
}
