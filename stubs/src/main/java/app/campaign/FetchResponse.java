// Stand-in for In-App Messaging's fetch-eligible-campaigns response (not served here).
package app.campaign;

import app.content.Result;
import java.util.List;

public final class FetchResponse {
    private final List<Result> messages;

    public FetchResponse(List<Result> messages) {
        this.messages = messages;
    }

    public List<Result> getMessages() {
        return messages;
    }
}
