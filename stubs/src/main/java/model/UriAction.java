// Stand-in for DivKit's action with an optional URI expression (renamed).
package model;

import expressions.Expression;

public class UriAction {
    public final Expression uri;

    public UriAction(Expression uri) { this.uri = uri; }
}
