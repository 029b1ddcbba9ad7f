package results;

/** A fetched dataset handed to a loader. */
public class DatasetSnapshot {
}
