// Stand-in for DivKit's div node (renamed).
package model;

public class UiNode {
}
