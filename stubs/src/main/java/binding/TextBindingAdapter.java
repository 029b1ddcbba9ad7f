// Stand-in for a renamed pair: kotlinx.serialization's SerialKind base (int tag) and RxJava's throwIfFatal.
package binding;

public abstract class TextBindingAdapter {
    public final int kind;

    public TextBindingAdapter(int kind) { this.kind = kind; }

    public static void reportError(Throwable t) {
        if (t instanceof VirtualMachineError) throw (VirtualMachineError) t;
        if (t instanceof LinkageError) throw (LinkageError) t;
    }
}
