// Stand-in for Firebase Messaging's background task with a result (the served artifact has no class under this name).
package service;

public interface ResultTask {
    Object compute() throws Exception;
}
