// Stand-in for DivKit's composite log id (renamed): the card data tag it belongs to.
package app.log;

public final class CompositeLogId {
    public final String dataTag;

    public CompositeLogId(String dataTag) { this.dataTag = dataTag; }
}
