// Stand-in for Glide internals (named under renamed packages, not in glide's jar) (MultiModelLoaderFactory: builds the loader registered for a model and data class).
package loaders;

import java.util.ArrayList;
import java.util.List;

public class MultiModelLoaderFactory {
    private final List<Object[]> entries = new ArrayList<>();

    public void append(Class<?> model, Class<?> data, ModelLoaderFactory factory) {
        entries.add(new Object[] {model, data, factory});
    }

    public ModelLoader build(Class<?> model, Class<?> data) {
        // First match only; Glide combines all matches.
        for (Object[] e : entries) {
            if (((Class<?>) e[0]).isAssignableFrom(model) && data.isAssignableFrom((Class<?>) e[1])) return ((ModelLoaderFactory) e[2]).build(this);
        }
        throw new IllegalStateException("No loader for " + model + " -> " + data);
    }
}
