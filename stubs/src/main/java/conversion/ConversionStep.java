// Stand-in for a renamed fold step (context, element, mapper) -> result.
package conversion;

import mapping.MappingContext;

public interface ConversionStep {
    Object convertWith(MappingContext context, Object value, Object mapper);
}
