// Stand-in for RxJava's Consumer (accept), as the renamed code spells it (not served here).
package app.signal;

public interface Sink {
    void accept(Object value);
}
