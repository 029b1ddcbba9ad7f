// Stand-in for RxJava's Consumer (not served here).
package handlers;

public interface SuccessConsumer {
    void accept(Object value) throws Exception;
}
