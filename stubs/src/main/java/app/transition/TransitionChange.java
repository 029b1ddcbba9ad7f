// Stand-in for an AndroidX transition internal element type (a changed-view record).
package app.transition;

public class TransitionChange {
}
