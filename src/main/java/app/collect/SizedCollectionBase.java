package app.collect;

/**
 * Empty intermediate type that adds nothing to KotlinCollectionBase.
 */
public abstract class SizedCollectionBase extends KotlinCollectionBase {
}
