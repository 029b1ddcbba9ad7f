// Stand-in for DivKit's state item (renamed): its state id expression.
package model;

import expressions.Expression;

public class StateEntry {
    public final Expression stateId;

    public StateEntry(Expression stateId) { this.stateId = stateId; }
}
