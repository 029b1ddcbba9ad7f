// Stand-in for the renamed Kotlin collections base class that SizedCollectionBase extends (not in the tree).
package app.collect;

public abstract class KotlinCollectionBase {
}
