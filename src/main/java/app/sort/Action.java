/*
 * Abstract base whose subclasses supply one perform action, taking no arguments and returning
 * nothing.
 */
package app.sort;

public abstract class Action {
  public abstract void perform();
}
