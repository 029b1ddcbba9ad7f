// Stand-in for firebase-components' ComponentFactory under a renamed name (builds a component from its container).
package app.dispatch2;

import dialogs.DialogActionContent;

public interface ComponentCreator {
    Object createComponent(DialogActionContent container);
}
