// Stand-in for In-App Messaging's impression-timer host (not served here).
package inappdisplay;

import com.google.firebase.inappmessaging.model.InAppMessage;

public final class MessageDisplayHost {
    public final Display display;

    public MessageDisplayHost(Display display) {
        this.display = display;
    }

    public static final class Display {
        public InAppMessage message;
        public Object callbacks;
    }
}
