/*
 * Acts as one of several unrelated factories and listeners, chosen by the constructor used:
 * `content` holds that role's object and every method casts it to the type it expects. So a caller
 * must build the instance for the role it will use; calling another role's method fails on the
 * cast. `kind` picks the collection made by the single-argument constructor and the loader
 * returned by build(registry). The map-backed role keeps TagEntry objects under synchronized
 * access, while the stream role hands out its InputStream once.
 */
package app.data

import android.content.ContentResolver
import android.content.res.AssetManager
import android.net.Uri
import android.os.ParcelFileDescriptor

import androidx.lifecycle.T_2
import androidx.lifecycle.W_2

import com.google.gson.o_2

import state.StateSnapshot

import java.io.IOException
import java.io.InputStream
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.nio.channels.FileChannel
import java.util.ArrayDeque
import java.util.EnumSet
import java.util.LinkedHashMap
import java.util.concurrent.ConcurrentHashMap

import headers.Headers

import construction.InstanceConstructor

import transport.StreamState
import transport.ClientStream

import fetchers.AssetFetcher
import fetchers.LocalUriFetcher
import fetchers.Fetcher

import loaders.AssetFetcherFactory
import loaders.AssetLoader
import loaders.Loader
import loaders.LoaderFactory
import loaders.LoaderRegistry
import loaders.UriFetcherFactory
import loaders.UriLoader

import tags.Tag
import entries.TagEntry
import defaults.EmptyValues

import ads.AdLoadListener
import ads.AdUnit
import adtasks.AdLoadTask
import adcache.AdCache
import adformats.LoadedAd

import encoding.Encoding
import tracing.Tracer

class MultiFactory : W_2, org.chromium.net.c_2, InstanceConstructor, AdLoadListener, LoaderFactory, AssetFetcherFactory, UriFetcherFactory {

    /**
     * 9 makes the single-argument constructor create a deque; 10 makes build(registry) return an
     * AssetLoader.
     */
    val kind: Int

    var content: Any? = null

    /**
     * Leaves `content` null, so takeStream returns null until `content` is set.
     */
    constructor(kind: Int, marker: Boolean) {
        this.kind = kind
    }

    constructor(content: Any?, kind: Int) : this(kind, false) {
        this.content = content
    }

    constructor(kind: Int) : this(kind, false) {
        // Example: MultiFactory(9) holds an empty ArrayDeque, while MultiFactory(0) holds the
        // empty LinkedHashMap that findEntry and acquireEntry expect.
        this.content = when (kind) {
            9 -> ArrayDeque<Any>()
            else -> LinkedHashMap<Any, Any>()
        }
    }

    /**
     * `kind` is 0 here, so build(registry) on this instance returns a UriLoader.
     */
    public constructor(entries: Array<InitializerEntry>) : this(0, false) {
        this.content = entries
    }

    override fun onAdLoaded() {
        val task = content as AdLoadTask
        ((task.cache as AdCache).loadedAds as ConcurrentHashMap<Any, Any>).put((task.unit as AdUnit).id, task.ad as LoadedAd)
    }

    fun findEntry(
        tag: Tag,
        snapshot: StateSnapshot?,
    ): TagEntry? {
        val map = content as LinkedHashMap<String, TagEntry>
        // Locking the map serializes lookups with acquireEntry on the same map.
        synchronized(map) {
            val entry = map[tag.key]
            // A missing key returns null without creating an entry. A null snapshot gives
            // EmptyValues.INSTANCE, and values are set before refresh is called.
            entry?.apply {
                values = if (snapshot != null) snapshot.values else EmptyValues.INSTANCE
                refresh()
            }
            return entry
        }
    }

    fun acquireEntry(
        tag: Tag,
        snapshot: StateSnapshot?,
    ): TagEntry {
        val map = content as LinkedHashMap<String, TagEntry>
        synchronized(map) {
            val key = tag.key
            val defaultValue = {
                TagEntry()
            }
            // The first call for a key creates and stores an entry, so later findEntry calls with
            // that tag find it.
            val entry = map.getOrPut(key, defaultValue)
            entry.values = if (snapshot != null) snapshot.values else EmptyValues.INSTANCE
            entry.refresh()
            return entry
        }
    }

    override fun h(
        modelClass: Class<*>,
        extras: ModelExtras,
    ): T_2 {
        val initializers = content as Array<InitializerEntry>
        // every matching initializer is run; the last one decides the result
        var model: T_2? = null
        for (entry in initializers) {
            // Matching is exact class equality, so an initializer registered for a superclass is
            // skipped. If the last match returns something that is not a T_2, `as?` yields null
            // and the method throws even if an earlier match succeeded.
            if (entry.type == modelClass) {
                model = entry.initializer(extras) as? T_2
            }
        }
        return model
            ?: throw IllegalArgumentException("No initializer set for given class ${modelClass.name}")
    }

    @Throws(IOException::class)
    override fun c(): FileChannel {
        val parcelFileDescriptor = content as ParcelFileDescriptor
        // A statSize of -1 means the descriptor is not a regular file. The descriptor is closed
        // here because no stream has taken it over yet.
        if (parcelFileDescriptor.statSize == -1L) {
            parcelFileDescriptor.close()
            throw IllegalArgumentException("Not a file: $parcelFileDescriptor")
        }
        // The stream wrapping the descriptor closes it when that stream is closed.
        return ParcelFileDescriptor.AutoCloseInputStream(parcelFileDescriptor).channel
    }

    @Suppress("UNCHECKED_CAST")
    override fun construct(): Any {
        val type = content as Type
        // A raw EnumSet type has no type arguments and is rejected.
        if (type !is ParameterizedType) {
            throw o_2("Invalid EnumSet type: ${type}", 8)
        }

        // Only the first type argument is read; a wildcard or type variable is not a Class and is
        // rejected. Example: EnumSet<Color> yields an empty set of Color.
        return type.actualTypeArguments[0].let {
            if (it !is Class<*>) {
                throw o_2("Invalid EnumSet type: ${type}", 8)
            }
            // the enum type is only known at runtime
            EnumSet.noneOf(it as Class<Nothing>)
        }
    }

    fun takeStream(): InputStream? {
        // Clearing `content` makes this one-shot: a second call returns null.
        val inputStream = content as InputStream?
        content = null
        return inputStream
    }

    override fun build(uri: Uri): Fetcher {
        // `content` must be a ContentResolver for this role.
        return LocalUriFetcher(1, uri, content as ContentResolver)
    }

    override fun build(registry: LoaderRegistry): Loader {
        return when (kind) {
            10 -> AssetLoader(0, content as AssetManager, this)
            else -> UriLoader(this)
        }
    }

    fun submitRequest(metadata: Headers, payload: ByteArray?) {
        Tracer.begin()
        try {
            // the payload, if any, goes into the path as a query
            val defaultPath = if (payload == null) {
                "/".plus((content as ClientStream).method.fullName)
            } else {
                (content as ClientStream).useGet = true
                "/".plus((content as ClientStream).method.fullName)
                    .plus("?").plus(Encoding.DEFAULT.encode(payload))
            }
            // Headers are sent under the state's lock, so they are ordered with other users of
            // that lock.
            synchronized((content as ClientStream).state.lock) {
                StreamState.sendHeaders((content as ClientStream).state, metadata, defaultPath)
            }
        } catch (e: Throwable) {
            // If the trace step fails too, its error is added as suppressed, so the original
            // exception is the one rethrown.
            try {
                Tracer.impl.javaClass
            } catch (traceError: Throwable) {
                e.addSuppressed(traceError)
            }
            throw e
        }
        Tracer.impl.javaClass
    }

    override fun buildFetcher(manager: AssetManager, path: String): Fetcher {
        // Uses only the given manager and path, not `content`.
        return AssetFetcher(manager, path, 1)
    }
}
