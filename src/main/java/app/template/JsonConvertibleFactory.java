package app.template;

import org.json.JSONObject;

/**
 * Counterpart of JsonConvertible.toJson: rebuilds an object from JSON within a TemplateContext.
 */
public interface JsonConvertibleFactory {

    /***
     * Creates a {@link JsonConvertible} object from the provided context and
     * a JSON representation of the object.
     *
     * @param context the template context
     * @param json the {@link JSONObject} representation of the object to be created
     * @return a {@link JsonConvertible} object created from the provided JSON and context
     */
    JsonConvertible create(TemplateContext context, JSONObject json);
}
