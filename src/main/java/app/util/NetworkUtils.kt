/*
 * Implements many small callback interfaces in one class and adds a companion of static helpers
 * for tracking requests, sorted rule lookup, HTTP responses and protocol lists. Most interface
 * methods behave the same whatever kind is: they do nothing, return true or null, or forward to a
 * fixed implementation. Only initialize and toString branch on kind. The companion creates one
 * instance of kind 27 lazily on the first getInstance call. Its other helpers keep no state
 * between calls.
 */
package app.util

import android.content.Context
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.content.res.AssetFileDescriptor
import android.media.MediaMetadataRetriever
import android.os.ParcelFileDescriptor
import buffers.Buffer
import callbacks.ValueConsumer
import com.velvovik.adapters.exchange.rendering.utils.url.b_2
import conditions.ItemEvaluator
import conditions.ValuePredicate
import dbcallbacks.OpenHelperCallback
import filters.ItemFilter
import http.Protocol
import http.Response
import http.ResponseBuilder
import items.Item
import java.io.InputStream
import java.nio.charset.StandardCharsets
import app.template.JsonConvertibleFactory
import loaders.ModelLoader
import loaders.ModelLoaderFactory
import loaders.MultiModelLoaderFactory
import loaders.UrlModel
import logging.Logger
import lookup.FactoryLookup
import pools.Resetter
import kotlin.jvm.internal.ClassReference
import sqlite.OpenHelper
import sqlite.OpenHelperConfiguration
import sqlite.OpenHelperFactory
import sqliteframework.FrameworkOpenHelper
import text.StyledText
import tracking.Assertions
import urlloaders.UrlStreamLoader
import video.MediaInitializer

// One implementation shared by several callbacks; kind selects the behaviour where it differs.
class NetworkUtils(@JvmField val kind: Int) :
    ModelLoaderFactory,
    ValueConsumer,
    OpenHelperFactory,
    ItemEvaluator,
    ValuePredicate,
    ItemFilter,
    Resetter,
    FactoryLookup,
    MediaInitializer,
    b_2 {

    companion object {

        @JvmField
        var shared: NetworkUtils? = null

        /**
         * Kind 27 has no branch of its own in initialize or toString, so this instance behaves
         * like the default kind in both.
         */
        @JvmField
        var instance: NetworkUtils? = null

        @JvmStatic
        fun getInstance(): NetworkUtils {
            // The instance is created on the first call and reused on every later call.
            if (instance == null) {
                instance = NetworkUtils(27)
            }
            return instance!!
        }

        /**
         * Fires a request for every tracking URL in the list.
         */
        @JvmStatic
        fun fireEventTrackingUrls(trackingUrls: List<String?>?) {
            // A null list is logged at level 3 and nothing is sent. Null entries inside a non-null
            // list are still passed to sendRequest one at a time.
            if (trackingUrls == null) {
                Logger.log(
                    3,
                    "c",
                    "fireEventTrackingURLs(): Unable to execute event tracking requests. Provided list is null"
                )
                return
            }

            // Requests go out in list order, and a duplicate URL is sent once per occurrence. An
            // empty list sends nothing.
            for (trackingUrl in trackingUrls) {
                Assertions.sendRequest(trackingUrl, null)
            }
        }

        /**
         * Binary search over the newline-separated rules in [ruleBytes] for a rule equal to
         * the [labels], starting at [labelIndex], joined by dots.
         */
        @JvmStatic
        fun findMatchingRule(
            ruleBytes: ByteArray,
            labels: Array<ByteArray>,
            labelIndex: Int,
        ): String? {
            // lo and hi are byte offsets into ruleBytes, not line numbers. Each probe snaps to a
            // whole line. The search only works if the lines are sorted by unsigned byte value.
            var lo = 0
            // hi is exclusive. When a probe sets hi to mid, the search narrows to the bytes before
            // the probed line's preceding newline.
            var hi = ruleBytes.size

            while (lo < hi) {
                var mid = ((lo + hi) / 2)
                // Move back to the start of the line that contains mid.
                while ((mid > -1) && (ruleBytes[mid] != '\n'.code.toByte())) {
                    // The mid > -1 test stops the scan before index -1, so a probe in the first
                    // line gets start 0.
                    mid--
                }
                // For example, with "a\nbc\n", lo 0 and hi 5, mid 2 backs up to the newline at 1.
                // start becomes 2, the scan below stops end at 4, and ruleLength is 2 for "bc".
                val start = mid + 1

                // Assumes every line has at least one byte and that ruleBytes ends with a newline.
                // Otherwise the scan runs past the array.
                var end = start + 1
                while (ruleBytes[end] != '\n'.code.toByte()) {
                    end++
                }
                val ruleLength = end - start

                // Labels from labelIndex onward are compared byte by byte against the rule as if
                // joined by dots. Masking with 0xff turns each byte into a value from 0 to 255
                // before the subtraction.
                var currentLabel = labelIndex
                var expectDot = false
                var labelByteIndex = 0
                var ruleByteIndex = 0
                var compareResult: Int

                while (true) {
                    val labelByte: Int

                    // Between labels a '.' is compared instead of a label byte. labelByteIndex was
                    // set to -1 so that the increment below brings it back to 0 for the next label.
                    if (expectDot) {
                        labelByte = '.'.code
                        expectDot = false
                    } else {
                        labelByte = (labels[currentLabel][labelByteIndex].toInt() and 0xff)
                    }
                    val ruleByte = (ruleBytes[start + ruleByteIndex].toInt() and 0xff)

                    // A negative result means the joined labels sort before this rule line, and a
                    // positive result means they sort after it.
                    compareResult = labelByte - ruleByte

                    if (compareResult != 0) {
                        break
                    }

                    ruleByteIndex++
                    labelByteIndex++
                    if (ruleByteIndex == ruleLength) {
                        // Stops once the whole rule line has matched, even if label bytes remain.
                        // The length check below then decides the direction.
                        break
                    }
                    if (labels[currentLabel].size == labelByteIndex) {
                        if (currentLabel == labels.size - 1) {
                            // All labels are used up with every byte equal, so compareResult stays
                            // 0. If rule bytes remain, the length check treats the labels as a
                            // shorter prefix and moves left.
                            break
                        }
                        currentLabel++
                        expectDot = true
                        labelByteIndex = -1
                    }
                }

                if (compareResult < 0) {
                    hi = mid
                } else if (compareResult > 0) {
                    // lo moves past this line's newline, so the next probe lands in a later line.
                    lo = end + 1
                } else {
                    // The bytes matched so far are equal, so the side with more bytes left sorts
                    // after. Dots between the remaining labels are not counted. For example,
                    // labels ["b","c"] against the rule "b" leave 0 rule bytes and 1 label byte,
                    // so lo moves right.
                    val ruleBytesLeft = ruleLength - ruleByteIndex
                    var labelBytesLeft = labels[currentLabel].size - labelByteIndex
                    for (i in currentLabel + 1 until labels.size) {
                        labelBytesLeft += labels[i].size
                    }

                    if (labelBytesLeft < ruleBytesLeft) {
                        hi = mid
                    } else if (labelBytesLeft > ruleBytesLeft) {
                        lo = end + 1
                    } else {
                        // Returns the matching line from ruleBytes, decoded as UTF-8, without its
                        // newline.
                        return String(ruleBytes, start, ruleLength, StandardCharsets.UTF_8)
                    }
                }
            }

            // Reached when lo meets hi without an exact match, which also happens at once for an
            // empty ruleBytes.
            return null
        }

        @JvmStatic
        fun stripResponseBody(response: Response?): Response? {
            var response = response
            if (response?.body != null) {
                val builder: ResponseBuilder = response.newBuilder()
                builder.body = null
                response = builder.build()
            }
            return response
        }

        @JvmStatic
        fun toProtocolNames(protocols: List<Protocol>): ArrayList<String> {
            val result: MutableList<Protocol> = ArrayList()
            for (protocol in protocols) {
                if (protocol != Protocol.HTTP_1_0) {
                    result.add(protocol)
                }
            }

            val names = ArrayList<String>(result.size)
            for (protocol in result) {
                names.add(protocol.protocolName)
            }
            return names
        }

        @JvmStatic
        fun encodeProtocols(protocols: List<Protocol>): ByteArray {
            val result = Buffer()
            for (protocol in toProtocolNames(protocols)) {
                result.writeByte(protocol.length)
                result.writeUtf8(protocol)
            }
            // Reads back every byte written, so the result is the full encoded list. An empty list
            // gives an empty array.
            return result.readByteArray(result.size)
        }

        @JvmStatic
        fun isDalvik(): Boolean {
            // Returns false when the property is absent, since the comparison is against a null
            // value.
            return "Dalvik" == System.getProperty("java.vm.name")
        }

        // Returns true for every header that is not one of the listed hop-by-hop headers.
        @JvmStatic
        fun isEndToEnd(headerName: String?): Boolean {
            return !"Connection".equals(headerName, true) &&
                    !"Keep-Alive".equals(headerName, true) &&
                    !"Proxy-Authenticate".equals(headerName, true) &&
                    !"Proxy-Authorization".equals(headerName, true) &&
                    !"TE".equals(headerName, true) &&
                    !"Trailers".equals(headerName, true) &&
                    !"Transfer-Encoding".equals(headerName, true) &&
                    !"Upgrade".equals(headerName, true)
        }
    }

    /**
     * Both consumer methods ignore their argument.
     */
    override fun a(s: String?) {}

    override fun accept(o: Any?) {}

    /**
     * Clears the list in place. A null or non-list argument fails the cast and throws.
     */
    override fun reset(o: Any?) {
        (o as MutableList<*>).clear()
    }

    /**
     * Kind 2 reads only the asset's slice, given by its start offset and length. Every other kind
     * expects a ParcelFileDescriptor and uses its whole file.
     */
    override fun initialize(retriever: MediaMetadataRetriever, data: Any?) {
        when (kind) {
            2 -> {
                val descriptor = data as AssetFileDescriptor
                retriever.setDataSource(
                    descriptor.fileDescriptor,
                    descriptor.startOffset,
                    descriptor.length
                )
            }
            else -> retriever.setDataSource((data as ParcelFileDescriptor).fileDescriptor)
        }
    }

    /**
     * The cast only checks the type: a null or non-Item argument throws, and anything else gives
     * true.
     */
    override fun evaluate(o: Any?): Boolean {
        o as Item
        return true
    }

    override fun build(factory: MultiModelLoaderFactory): ModelLoader {
        // Wraps the loader that the factory builds for UrlModel to InputStream in a
        // UrlStreamLoader.
        return UrlStreamLoader(factory.build(UrlModel::class.java, InputStream::class.java))
    }

    /**
     * Returns null for every name, null included.
     */
    override fun get(s: String?): JsonConvertibleFactory? {
        return null
    }

    /**
     * Copies four fields from configuration into a FrameworkOpenHelper. name, context and callback
     * are cast to nullable types, so nulls pass through.
     */
    override fun create(configuration: OpenHelperConfiguration): OpenHelper {
        val useNoBackupDirectory = configuration.useNoBackupDirectory
        val name = configuration.name as String?
        val context = configuration.context as Context?
        val callback = configuration.callback as OpenHelperCallback?
        return FrameworkOpenHelper(context, name, callback, useNoBackupDirectory)
    }

    fun contextual(kClass: ClassReference, typeArgumentsSerializers: List<*>) {
    }

    /**
     * GET_SIGNATURES asks for the signatures array, which is returned as it is and may be null.
     */
    @Throws(PackageManager.NameNotFoundException::class)
    fun getSignatures(manager: PackageManager, packageName: String): Array<Signature>? {
        // Throws NameNotFoundException if the package is not installed.
        return manager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures
    }

    fun isStyledText(sequence: CharSequence?): Boolean {
        return sequence is StyledText
    }

    /**
     * Accepts every value, null included.
     */
    override fun test(o: Any?): Boolean {
        return true
    }

    override fun toString(): String {
        // Only kind 5 has a name of its own. All other kinds use Any's default string.
        return when (kind) {
            5 -> "EmptyConsumer"
            else -> super.toString()
        }
    }

    /**
     * Does nothing.
     */
    override fun teardown() {}
}
