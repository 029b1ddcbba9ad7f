// Stand-in for Firebase Realtime Database's Repo (holds the connection and its logger).
package repo;

public class RepoHost extends RepoHandle {
    public Object logger = new logging.LogWrapper("Repo");
}
