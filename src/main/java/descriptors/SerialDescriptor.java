/*
 * Describes a serializable type: its serial name, kind, nullable and inline flags, and its indexed
 * elements with their names, descriptors, annotations and optional flags.
 */
package descriptors;

import binding.TextBindingAdapter;

import java.util.List;

public interface SerialDescriptor {
    SerialDescriptor getElementDescriptor(int index);

    List getAnnotations();

    TextBindingAdapter getKind();

    String getSerialName();

    boolean isElementOptional(int index);

    boolean isInline();

    boolean isNullable();

    int getElementIndex(String name);

    int getElementsCount();

    String getElementName(int index);

    List getElementAnnotations(int index);
}
