// Stand-in for DivKit's action handler type (renamed); only passed through.
package dispatch;

public class DivActionHandler {
}
