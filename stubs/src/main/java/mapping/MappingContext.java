// Stand-in for a combinable context (renamed CoroutineContext.plus shape).
package mapping;

public interface MappingContext {
    MappingContext combine(MappingContext other);
}
