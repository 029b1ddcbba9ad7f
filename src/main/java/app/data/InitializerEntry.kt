/*
 * Pairs a class with the function that builds its model from extras.
 */
package app.data

class InitializerEntry(
    val type: Class<*>,
    val initializer: (ModelExtras) -> Any,
)
