// Stand-in for Firebase Realtime Database's ListenHashProvider/CompletionListener handed to a listen.
package repo;

public interface ListenHandler {}
