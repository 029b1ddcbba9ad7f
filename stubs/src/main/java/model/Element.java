// Stand-in for a renamed context element (CoroutineContext.Element shape): its key.
package model;

public interface Element {
    Object getKey();
}
