/*
 * Signals file-operation failures as IOException, with constructors that build the message either
 * from a file pair or from a locale-formatted string.
 */
package app.file

import java.io.File
import java.io.IOException
import java.util.Locale

class FileOperationException : IOException {
    /**
     * The message joins the parts that are present. Origin "a.txt", target "b.txt" and message
     * "exists" give "a.txt -> b.txt: exists". With null target and message, the result is just
     * "a.txt".
     */
    constructor(origin: File, target: File?, message: String?) :
            super(buildString {
                append(origin)
                if (target != null) {
                    append(" -> $target")
                }
                if (message != null) {
                    append(": $message")
                }
            })

    /**
     * Creates the message by formatting [format] with the remaining arguments in the default locale.
     */
    constructor(format: String, displayName: String?, requiredSize: Float, computedSize: Float)
            : super(
        String.format(
            Locale.getDefault(),
            format,
            displayName,
            requiredSize,
            computedSize
        )
    )

    constructor() : super()

    constructor(message: String?) : super(message)

    constructor(message: String?, cause: Throwable?) : super(message, cause)

    constructor(cause: Throwable?) : super(cause)
}
