/*
 * Categories of template failure, from missing input to failed dependencies.
 */
package app.template;

public enum TemplateError {

    MISSING_TEMPLATE,

    MISSING_VALUE,

    MISSING_VARIABLE,

    TYPE_MISMATCH,

    INVALID_VALUE,

    DEPENDENCY_FAILED
}
