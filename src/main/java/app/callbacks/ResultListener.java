/*
 * Single-method callback through which a ResultItem is handed to a listener.
 */
package app.callbacks;

import results.ResultItem;

public interface ResultListener {
    void onResult(ResultItem result);
}
