// Stand-in for RxJava's FlowableOnSubscribe (not served here).
package stream;

public interface StreamSource {
    void subscribeAnalytics(StreamEmitter emitter);
}
