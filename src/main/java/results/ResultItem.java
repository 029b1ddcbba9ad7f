package results;

/** One result handed to app.callbacks.ResultListener. */
public class ResultItem {
}
