package app.stream;

/** Options passed along with a dataset load. */
public class RequestOptions {
}
