// Stand-in for Firebase Realtime Database's Repo (holds the connection).
package repo;

public class RepoHandle {
    public Object connection = new connection.PersistentLink();
}
