// Stand-in for Firebase Realtime Database's QuerySpec.
package event;

public class QuerySpec extends query.QueryParams {}
