// Stand-in for AndroidX transition's Transition role as a listener argument (renamed).
package app.transition;

public class Transition {
}
