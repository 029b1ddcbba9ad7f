// Stand-in for RxJava's FlowableEmitter (not served here).
package stream;

public interface StreamEmitter {
    void onNext(Object value);
}
