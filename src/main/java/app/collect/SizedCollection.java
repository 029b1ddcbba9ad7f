/*
 * Abstract collection type adding nothing beyond SizedCollectionBase's inherited behaviour.
 */
package app.collect;

public abstract class SizedCollection extends SizedCollectionBase {
}
