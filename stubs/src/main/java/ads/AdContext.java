// Stand-in for the CAS SDK's fullscreen ad callback (one method set shared by all its implementers).
package ads;

public interface AdContext {
    default void onError(String message) {}

    default void onDismiss() {}

    default void onEvent(AdEvent event) {}

    default void onComplete() {}
}
