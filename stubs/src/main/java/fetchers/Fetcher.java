// Stand-in for Glide internals (named under renamed packages, not in glide's jar) (DataFetcher: reports where its data comes from).
package fetchers;

public interface Fetcher {
    Object dataSource();
}
