package app.template;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implemented by objects that can serialise themselves to a JSONObject.
 */
public interface JsonConvertible {


    /***
     * Converts the object to a JSON representation.
     *
     * @return a {@link JSONObject} representing the object.
     * @throws JSONException if an error occurs during JSON serialization.
     */
    JSONObject toJson() throws JSONException;
}
