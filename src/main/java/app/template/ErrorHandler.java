package app.template;

import app.session.DialogSession;

public interface ErrorHandler {

    /**
     * Shared default, a single DialogSession created when the interface is initialised.
     */
    DialogSession DEFAULT_HANDLER = new DialogSession(14);

    /***
     * Handles the given error.
     *
     * @param e the error that occurred
     */
    void handleError(Exception e);
}
