// Stand-in for a renamed list function: applies to a list of edits.
package app.tree;

public interface ImpressionData {
    Object apply(Object edits);
}
