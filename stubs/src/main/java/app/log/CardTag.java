// Stand-in for DivKit's card tag (renamed): its id.
package app.log;

public final class CardTag {
    public final String id;

    public CardTag(String id) { this.id = id; }
}
