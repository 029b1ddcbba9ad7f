// Stand-in for a renamed callback holder: an RxJava consumer slot and a fold step supplied by subclasses.
package mapping;

public abstract class Mapper {
    public Object consumer;

    public abstract Object map(Object accumulated, Object element);
}
