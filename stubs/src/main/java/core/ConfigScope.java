// Stand-in for Firebase Realtime Database's Path as passed to a query filter.
package core;

public class ConfigScope extends Path {
    public ConfigScope(String path) { super(path); }
}
