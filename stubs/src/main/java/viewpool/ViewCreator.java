// Stand-in for DivKit's background view creator (renamed); only passed through.
package viewpool;

public class ViewCreator {
}
