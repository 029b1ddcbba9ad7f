package loader;

/** Receives the outcome of a DatasetLoader load. */
public interface DatasetListener {
}
