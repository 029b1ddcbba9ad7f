/*
 * Holds three untyped slots, primary, secondary and tertiary, whose meaning depends on which
 * constructor or companion factory filled them. Each method casts the slots to the types it
 * expects, so a method works only on an instance built for that method's role; on any other
 * instance the casts fail. The roles include styled-attribute lookup over a Context and
 * TypedArray, a per-tag view-state cache, WorkManager system-id queries and work-request building,
 * media extractor sniffing and subtitle cues, image header reads over a rewindable stream, object
 * pooling, script download bookkeeping and ad view reuse. Some methods replace a slot as they run,
 * and later calls read the new value. Two companion singletons hold the shared script state and
 * the view lists.
 */
package com.velvovik.adapters.exchange.rendering.sdk

import activities.ActivityHelper
import anim.BannerAnimationListener
import android.content.ActivityNotFoundException
import android.content.ClipDescription
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.database.sqlite.SQLiteDatabase
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Typeface
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.text.TextUtils
import android.util.AttributeSet
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatDrawableManager
import androidx.core.content.res.ResourcesCompat.FontCallback
import androidx.appcompat.widget.ViewHolder
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import workmodel.Constraints
import androidx.work.ContentUriTriggers
import androidx.work.Data
import androidx.work.OverwritingInputMerger
import workmodel.WorkRequest
import androidx.work.impl.WorkDatabase_Impl
import appcontext.ContextHolder
import bitmap.BitmapResource
import bitmap.ImageReader
import bitmap.RecyclableBufferedInputStream
import bitmappool.ArrayByteBufferPool
import bitmappool.BitmapPool
import app.callback.CallbackDispatcher
import callbacks.UiCallbacks
import channels.ChannelHelper
import checks.Preconditions
import androidx.collection.ArrayMap
import com.bumptech.glide.load.ImageHeaderParser
import com.velvovik.adapters.exchange.api.data.AdUnitIdentifierType
import com.velvovik.adapters.exchange.api.exceptions.ExchangeAdException
import com.velvovik.adapters.exchange.rendering.mraid.methods.AbstractEntry
import com.velvovik.adapters.exchange.rendering.mraid.methods.network.RedirectListener
import com.velvovik.adapters.exchange.rendering.sdk.scripts.ScriptStorage
import com.velvovik.adapters.exchange.rendering.utils.helpers.UrlHelper
import com.velvovik.adapters.exchange.rendering.utils.url.action.UrlAction
import com.velvovik.adapters.exchange.rendering.video.VideoHolder
import com.velvovik.adapters.exchange.rendering.video.VideoView
import com.velvovik.adapters.exchange.rendering.views.webview.BannerWebView
import com.velvovik.adapters.exchange.rendering.views.webview.InterstitialWebView
import com.velvovik.adapters.exchange.rendering.views.webview.mraid.MraidWebView
import com.cleversolutions.ads.android.CASBannerView
import com.google.android.play.core.appupdate.AppUpdateManagerImpl
import com.google.android.play.core.appupdate.AppUpdateServiceClient
import com.kl.bestklguessing.activity.kerala.ThreeDigits
import com.squareup.picasso.Picasso
import com.squareup.picasso.RequestCreator
import app.sort.MultiComparator
import compat.CompatUtils
import androidx.core.content.ContextCompat
import core.CompoundWrite
import core.Path
import core.WriteTree
import dbsession.DatabaseSession
import dbsession.SessionHolder
import app.guessing.DialogClickHandler
import dispatch.DivActionHandler
import dispatch.LifecycleRunnable
import divstate.NodeDao
import engine.Resource
import extractor.Extractor
import extractor.ExtractorFactory
import extractor.ProbeInput
import gif.GifDrawable
import imageutils.ImageUtils
import inputcontent.InputContentInfoImpl
import listeners.RegisteredListener
import load.Options
import logs.Logger
import media.ExtractorOutput
import media.ParserException
import mediautil.Assertions
import com.google.android.exoplayer2.util.Util
import model.RemoveSystemIdStatement
import model.SystemIdInfo
import model.SystemIdInfoDao
import model.WorkSpec
import modules.ContextProvider
import motion.Api33BackCallbackDelegate
import motion.Api34BackCallbackDelegate
import motion.BackHandler
import database.DbException as DatabaseException
import com.android.volley.Response.ErrorListener
import com.android.volley.VolleyError
import pool.Factory
import pool.PoolFactory
import pool.Poolable
import pools.Pool
import providers.InstanceProvider
import registry.HelperUtil
import res.ResourcesCompatFonts
import rewind.ImageSource
import room.RoomSQLiteQuery
import snapshot.Index
import snapshot.NamedNode
import snapshot.Node
import state.StateSource
import statecache.StateCache
import tags.TagKey
import tasks.RunnableWithArgs
import text.Cue
import text.CueBuilder
import app.subtitle.Subtitle
import tools.Logger2
import tools.ViewUtils
import transcode.GifDrawableBytesTranscoder
import transcode.ResourceTranscoder
import transcoders.BitmapBytesTranscoder
import upstream.ExtractorInput
import view.CompleteChildSource
import viewstate.StateEntry
import webvtt.Stamp
import java.io.EOFException
import java.io.IOException
import java.io.InputStream
import java.util.Collections
import java.util.Objects
import java.util.UUID
import java.util.concurrent.ExecutorService

/**
 * Implements several callback and provider interfaces at once. Each override reads only the slots
 * that its role's constructor or factory filled.
 */
class SdkSharedState : ImageReader, ResourceTranscoder, ErrorListener, Subtitle, InputContentInfoImpl,
    UiCallbacks, RedirectListener, InstanceProvider, CompleteChildSource {
    /**
     * First slot. Depending on the role it holds a Context, a UUID, an ImageSource, a database, an
     * executor, a list, a view or a string; methods cast it without checking.
     */
    @JvmField
    var primary: Any? = null
    /**
     * Second slot. It is typed by role like primary, and in the extractor role a non-null value
     * means an extractor has already been chosen.
     */
    @JvmField
    var secondary: Any? = null
    /**
     * Third slot. Several methods create or replace it lazily: loadTypeface, sniffExtractor,
     * postToFront and createView.
     */
    @JvmField
    var tertiary: Any? = null

    /**
     * Assigns the three slots in parameter order.
     */
    constructor(primary: Any?, secondary: Any?, tertiary: Any?) {
        this.primary = primary
        this.secondary = secondary
        this.tertiary = tertiary
    }

    /**
     * Takes the slots in the order tertiary, primary, secondary, which differs from the
     * three-argument form; the boolean is not stored.
     */
    constructor(flag: Boolean, tertiary: Any?, primary: Any?, secondary: Any?) {
        this.tertiary = tertiary
        this.primary = primary
        this.secondary = secondary
    }

    /**
     * Sets up the state-cache role used by getCachedState and updateCardState. The empty ArrayMap
     * in tertiary is both the per-tag cache and the lock that both methods synchronize on.
     */
    constructor(divActionHandler: DivActionHandler, stateCache: StateCache) {
        primary = divActionHandler
        secondary = stateCache
        tertiary = ArrayMap<Any?, Any?>(0)
    }

    /**
     * Sets up the image-reader role. The pool and the parser list are checked for null before they
     * are stored, because getImageType and getOrientation pass them straight on.
     */
    constructor(stream: InputStream, parsers: ArrayList<*>, arrayPool: ArrayByteBufferPool) {
        Preconditions.checkNotNull(arrayPool, "Argument must not be null")
        secondary = arrayPool
        Preconditions.checkNotNull(parsers, "Argument must not be null")
        tertiary = parsers
        primary = ImageSource(stream, arrayPool)
    }

    /**
     * Sets up the back-callback role with the handler and view stored alongside the delegate.
     */
    constructor(backHandler: BackHandler, view: View) {
        val sdkInt = Build.VERSION.SDK_INT
        // Selects a delegate by API level: 34 and above gets the API 34 delegate, 33 gets the API
        // 33 one, and anything lower leaves primary null.
        primary = if (sdkInt >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) Api34BackCallbackDelegate() else if (sdkInt >= Build.VERSION_CODES.TIRAMISU) Api33BackCallbackDelegate() else null
        secondary = backHandler
        tertiary = view
    }

    /**
     * Sets up the styled-attribute role. Tertiary stays null until loadTypeface first needs a
     * TypedValue.
     */
    constructor(context: Context, typedArray: TypedArray) {
        primary = context
        secondary = typedArray
    }

    /**
     * Sets up the work-request builder role. It generates a random id, builds the WorkSpec from
     * that id and the worker class name, adds the class name as the first tag and selects the
     * overwriting input merger.
     */
    constructor(workerClass: Class<*>) {
        tertiary = HashSet<String>()
        primary = UUID.randomUUID()
        secondary = WorkSpec((primary as UUID).toString(), workerClass.name)
        val name = workerClass.name
        (tertiary as HashSet<String>).add(name)
        (secondary as WorkSpec).inputMergerClassName = OverwritingInputMerger::class.java.name
    }

    /**
     * Leaves all slots null so the companion factories can assign them afterwards.
     */
    constructor()

    /**
     * Returns null when the attribute has no resource reference, because getResourceId yields 0.
     * It also returns null when the context is restricted. Otherwise the font is loaded through
     * the compat loader with the given style and callback.
     */
    fun loadTypeface(typefaceIndex: Int, style: Int, callback: FontCallback?): Typeface? {
        val id = (secondary as TypedArray).getResourceId(typefaceIndex, 0)
        if (id == 0) {
            return null
        }
        // Creates the TypedValue once and reuses it for every later call on this instance.
        if (tertiary == null) {
            tertiary = TypedValue()
        }
        return if (!(primary as Context).isRestricted) {
            ResourcesCompatFonts.load(
                primary as Context, id, tertiary as TypedValue, style, callback, true, false
            )
        } else null
    }

    /**
     * Returns the cached entry for the tag. On a miss it reads the tag id from the root state map
     * in the StateSource and parses the stored string as a long; for example, "42" becomes
     * StateEntry(42). A non-numeric string throws NumberFormatException.
     */
    fun getCachedState(key: TagKey): StateEntry? {
        // Holds the cache lock for the whole lookup. updateCardState holds the same lock and calls
        // this method reentrantly.
        return synchronized(tertiary as ArrayMap<Any?, Any?>) {
            var entry = (tertiary as ArrayMap<Any?, Any?>)[key] as StateEntry?
            if (entry == null) {
                val rootState = ((primary as StateSource).tertiary as Map<*, *>)[key.id] as String?
                entry = if (rootState != null) {
                    StateEntry(rootState.toLong())
                } else {
                    null
                }
                (tertiary as ArrayMap<Any?, Any?>).put(key, entry)
            }
            entry
        }
    }

    fun findSystemIdInfo(workSpecId: String?): SystemIdInfo? {
        // The query has a single placeholder, so it is acquired with one bind argument.
        val query = RoomSQLiteQuery.acquire(1, "SELECT `SystemIdInfo`.`work_spec_id` AS `work_spec_id`, `SystemIdInfo`.`system_id` AS `system_id` FROM SystemIdInfo WHERE work_spec_id=?")
        // A null id is bound as SQL NULL. The WHERE clause compares with "=", so that case matches
        // no rows.
        if (workSpecId == null) {
            query.bindNull(1)
        } else {
            query.bindString(1, workSpecId)
        }
        val database = primary as WorkDatabase_Impl
        // Rejects the call when made inside a suspending transaction, before any cursor is opened.
        database.assertNotSuspendingTransaction()
        val cursor = database.query(query)
        return try {
            val workSpecIdColumn = CompatUtils.getColumnIndexOrThrow(cursor, "work_spec_id")
            val systemIdColumn = CompatUtils.getColumnIndexOrThrow(cursor, "system_id")
            var systemIdInfo: SystemIdInfo? = null
            // Only the first matching row is read. An empty cursor yields null.
            if (cursor.moveToFirst()) {
                val specId = cursor.getString(workSpecIdColumn)
                val systemId = cursor.getInt(systemIdColumn)
                systemIdInfo = SystemIdInfo(specId, systemId)
            }
            systemIdInfo
        } finally {
            // The cursor and the query are released in finally, so they are freed even when a
            // column lookup throws.
            cursor.close()
            query.release()
        }
    }

    /**
     * Chooses a message by error type: out-of-memory, a class that failed to load, the database's
     * own exception (empty message) or anything else. It logs the message with the exception,
     * posts both to the main looper of the context held in the StateSource, and then stops the
     * executor in primary.
     */
    fun reportUncaughtException(exception: Throwable) {
        val message = when (exception) {
            is OutOfMemoryError -> "Firebase Database encountered an OutOfMemoryError. You may need to reduce the amount of data you are syncing to the client (e.g. by using queries or syncing a deeper path). See https://firebase.google.com/docs/database/ios/structure-data#best_practices_for_data_structure and https://firebase.google.com/docs/database/android/retrieve-data#filtering_data"
            is NoClassDefFoundError -> "A symbol that the Firebase Database SDK depends on failed to load. This usually indicates that your project includes an incompatible version of another Firebase dependency. If updating your dependencies to the latest version does not resolve this issue, please file a report at https://github.com/firebase/firebase-android-sdk"
            is DatabaseException -> ""
            else -> "Uncaught exception in Firebase Database runloop (21.0.0). If you are not already on the latest version of the Firebase SDKs, try updating your dependencies. Should this problem persist, please file a report at https://github.com/firebase/firebase-android-sdk"
        }
        (secondary as Logger).error(message, exception)
        // post only enqueues the runnable. It therefore runs on the main thread after this method
        // returns, by which time shutdownNow has already interrupted running tasks and dropped
        // queued ones.
        Handler(((tertiary as StateSource).secondary as Context).mainLooper).post(RunnableWithArgs(11, message, exception))
        (primary as ExecutorService).shutdownNow()
    }

    /**
     * Sniffs the stream and initializes the chosen extractor with the output. Candidates are tried
     * in order: the Content-Type type, then the URI type, then the remaining types in
     * FILE_TYPE_ORDER. The first extractor whose sniff accepts the stream is kept.
     */
    @Throws(IOException::class)
    fun sniffExtractor(
        input: ExtractorInput,
        uri: Uri,
        headers: Map<String, List<String>>,
        position: Long,
        length: Long,
        extractorOutput: ExtractorOutput
    ) {
        val probe = ProbeInput(input, position, length)
        // The probe is stored before the early return below, so getPosition always reflects the
        // latest input.
        tertiary = probe
        // An extractor chosen by an earlier call is kept, and this call returns without calling
        // init again.
        if (secondary != null) {
            return
        }
        val factory = primary as ExtractorFactory

        // The factory stays locked while its extractor lists are collected.
        val extractors = synchronized(factory) {
            val fileTypeOrder = ExtractorFactory.FILE_TYPE_ORDER
            val list = ArrayList<Extractor>(16)

            // Determine the file type announced by the Content-Type header
            val contentType = headers["Content-Type"]
            val headersFileType: Int
            // Only the first Content-Type value is used. A missing list, an empty list or a null
            // first entry leaves headersFileType at -1.
            if (contentType != null && !contentType.isEmpty() && contentType[0] != null) {
                var transformed = contentType[0]
                // Aliases are normalized first so that they share a mapping; for example,
                // "audio/mp3" becomes "audio/mpeg".
                when (transformed) {
                    "audio/x-flac" -> transformed = "audio/flac"
                    "audio/x-wav" -> transformed = "audio/wav"
                    "audio/mp3" -> transformed = "audio/mpeg"
                }

                // The mapping has two steps: MIME string to an index, then index to a file type.
                // "video/mp4" becomes 18 and then 8, and "audio/mp3" becomes "audio/mpeg", then
                // 23, then 7. "audio/ac3", "audio/eac3" and "audio/eac3-joc" all end at 0. Unknown
                // strings end at -1.
                headersFileType = when (
                    when (transformed) {
                        "audio/eac3-joc" -> 0
                        "video/mp2p" -> 1
                        "video/mp2t" -> 2
                        "video/webm" -> 3
                        "audio/amr-wb" -> 4
                        "image/jpeg" -> 5
                        "application/mp4" -> 6
                        "video/x-msvideo" -> 7
                        "text/vtt" -> 8
                        "audio/x-matroska" -> 9
                        "application/webm" -> 10
                        "video/x-flv" -> 11
                        "audio/ac3" -> 12
                        "audio/ac4" -> 13
                        "audio/amr" -> 14
                        "audio/mp4" -> 15
                        "audio/ogg" -> 16
                        "audio/wav" -> 17
                        "video/mp4" -> 18
                        "audio/3gpp" -> 19
                        "audio/eac3" -> 20
                        "audio/flac" -> 21
                        "audio/midi" -> 22
                        "audio/mpeg" -> 23
                        "audio/webm" -> 24
                        "video/x-matroska" -> 25
                        else -> -1
                    }
                ) {
                    0, 12, 20 -> 0
                    1 -> 10
                    2 -> 11
                    3, 9, 10, 24, 25 -> 6
                    4, 14, 19 -> 3
                    5 -> 14
                    6, 15, 18 -> 8
                    7 -> 16
                    8 -> 13
                    11 -> 5
                    13 -> 1
                    16 -> 9
                    17 -> 12
                    21 -> 4
                    22 -> 15
                    23 -> 7
                    else -> -1
                }
            } else {
                headersFileType = -1
            }
            // Extractors for the header type are added first, so they are sniffed before all
            // others.
            if (headersFileType != -1) {
                factory.addExtractors(headersFileType, list)
            }
            val uriFileType = Assertions.inferFileTypeFromUri(uri)
            // The URI-inferred type comes second. It is skipped when it equals the header type so
            // the same extractors are not added twice.
            if (uriFileType != -1 && uriFileType != headersFileType) {
                factory.addExtractors(uriFileType, list)
            }
            // Walks the first 16 entries of FILE_TYPE_ORDER and skips the header and URI types, so
            // each type's extractors appear only once in the list.
            for (i in 0 until 16) {
                val fileType = fileTypeOrder[i]
                if (fileType != headersFileType && fileType != uriFileType) {
                    factory.addExtractors(fileType, list)
                }
            }
            list.toTypedArray()
        }

        // With exactly one candidate, sniffing is skipped and that extractor is taken as is.
        if (extractors.size == 1) {
            this.secondary = extractors[0]
        } else {
            for (extractor in extractors) {
                try {
                    if (extractor.sniff(probe)) {
                        this.secondary = extractor
                        break
                    }
                } catch (e: EOFException) {
                    // Not enough data for this extractor; try the next one.
                } finally {
                    // Unless an extractor was accepted, the probe's read position must be back at
                    // the start offset after each attempt. Resetting peekPosition lets the next
                    // extractor sniff from the beginning.
                    Assertions.checkState(this.secondary != null || probe.position == position)
                    probe.peekPosition = 0
                }
            }

            // No candidate accepted the stream. The error lists the class simple names joined by
            // ", ", such as "A, B, C".
            if (this.secondary == null) {
                val names = StringBuilder()
                for (i in extractors.indices) {
                    names.append(extractors[i].javaClass.simpleName)
                    if (i < extractors.size - 1) {
                        names.append(", ")
                    }
                }
                throw ParserException("None of the available extractors (" + names.toString() + ") could read the stream.", null, false, 1)
            }
        }

        (this.secondary as Extractor).init(extractorOutput)
    }

    /**
     * Runs the DAO insert inside a transaction. endTransaction in finally commits only if
     * setTransactionSuccessful was reached; otherwise the transaction rolls back.
     */
    fun insertSystemIdInfo(systemIdInfo: SystemIdInfo) {
        val database = primary as WorkDatabase_Impl
        database.assertNotSuspendingTransaction()
        database.beginTransaction()
        try {
            (secondary as SystemIdInfoDao).insertSystemIdInfo(systemIdInfo)
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
        }
    }

    /**
     * Runs the previously stored runnable synchronously first. It then stores the new one and
     * posts it at the front of the handler queue, so it runs ahead of messages already waiting.
     */
    fun postToFront(event: Lifecycle.Event) {
        val pending = tertiary as LifecycleRunnable?
        pending?.run()
        val runnable = LifecycleRunnable(primary as LifecycleRegistry, event)
        tertiary = runnable
        (secondary as Handler).postAtFrontOfQueue(runnable)
    }

    /**
     * Releases the TypedArray. loadTypeface, getColorStateList, getDrawableAttr and
     * getCompatDrawable all read it, so they must not be called afterwards.
     */
    fun recycleStyles() {
        (secondary as TypedArray).recycle()
    }

    /**
     * Marks a Poolable as pooled and resets the object through the factory in secondary. It then
     * returns whatever the pool's release reports. acquire clears the pooled flag again.
     */
    fun returnToPool(o: Any): Boolean {
        if (o is Poolable) {
            o.poolable().isPooled = true
        }
        (secondary as PoolFactory).reset(o)
        return (tertiary as Pool<Any>).release(o)
    }

    /**
     * Takes a reusable statement from tertiary and binds the id, or NULL when the id is null. It
     * runs the statement inside a transaction.
     */
    fun deleteSystemIdInfo(id: String?) {
        val database = primary as WorkDatabase_Impl
        database.assertNotSuspendingTransaction()
        val deleteStatement = tertiary as RemoveSystemIdStatement
        val statement = deleteStatement.acquire()
        if (id == null) {
            statement.bindNull(1)
        } else {
            statement.bindString(1, id)
        }
        database.beginTransaction()
        try {
            statement.executeUpdateDelete()
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
            // The statement goes back to tertiary in finally, so it can be reused even when the
            // delete throws.
            deleteStatement.release(statement)
        }
    }

    /**
     * Ignores the root tag. Under the cache lock it replaces the tag's entry with the new state
     * id, keeping the old block states when an entry existed; for example, an entry (5, blocks)
     * with stateId 7 becomes (7, blocks). It always writes the state to the node DAO under path
     * "/".
     */
    fun updateCardState(cardTag: TagKey, stateId: Long, temporary: Boolean) {
        if (TagKey.ROOT == cardTag) {
            return
        }
        synchronized(tertiary as ArrayMap<Any?, Any?>) {
            // May itself fill the entry from the root state map first, so block states from an
            // earlier cached entry are carried over.
            val current = getCachedState(cardTag)
            (tertiary as ArrayMap<Any?, Any?>).put(
                cardTag,
                if (current == null) StateEntry(stateId) else StateEntry(stateId, current.blockStates)
            )
            (secondary as NodeDao).putState(cardTag.id, "/", stateId.toString())
            // Temporary states stay only in the cache and the DAO. Only permanent ones overwrite
            // the tag's value in the root state map.
            if (!temporary) {
                ((primary as StateSource).tertiary as MutableMap<String, String>)[cardTag.id] = stateId.toString()
            }
        }
    }

    /**
     * Keeps one SessionHolder per database, created on the first request and reused afterwards.
     * The lookup is synchronized on secondary, which must be non-null or the !! throws. Each call
     * returns a new DatabaseSession that shares the holder.
     */
    fun getDatabaseSession(sqLiteDatabase: SQLiteDatabase): DatabaseSession {
        val sessionHolder: SessionHolder = synchronized(secondary!!) {
            var holder = (tertiary as HashMap<SQLiteDatabase, SessionHolder>)[sqLiteDatabase]
            if (holder == null) {
                holder = SessionHolder()
                (tertiary as HashMap<SQLiteDatabase, SessionHolder>)[sqLiteDatabase] = holder
            }
            holder
        }
        return DatabaseSession(this, sqLiteDatabase, sessionHolder)
    }

    override fun onOpenFailed() {
        Logger2.print(Log.DEBUG, "d", "Open: redirection failed")
    }

    /**
     * Returns the child closest to post in index order: strictly after it, or strictly before it
     * when reverse is set. For children a, b, c, post a gives b, and post c with reverse gives b.
     * Returns null when there is no such child.
     */
    override fun findClosestEntry(index: Index, post: NamedNode, reverse: Boolean): NamedNode? {
        var serverCache = tertiary as Node?
        if (serverCache == null) {
            serverCache = (secondary as AbstractEntry).redirectUri
        }
        val source = primary as StateSource
        val merge = ((source.tertiary as WriteTree).visibleWrites as CompoundWrite).childCompoundWrite(source.secondary as Path)
        // A complete node from the visible writes at this path wins. Otherwise those writes are
        // applied over the server cache, and when both are absent the method returns null.
        var iterable: Iterable<*>? = merge.getCompleteNode(Path.EMPTY)
        var res: NamedNode? = null
        if (iterable == null) {
            if (serverCache == null) {
                return res
            }
            iterable = merge.apply(serverCache)
        }
        for (node in iterable as Iterable<NamedNode>) {
            val compareTerm = if (reverse) index.compare(post, node) else index.compare(node, post)
            // In forward mode a node replaces res only when it sorts before res; in reverse mode,
            // only when it sorts after res. In both cases the kept node is the nearest one to
            // post.
            if (compareTerm > 0 && (res == null || (if (reverse) index.compare(res, node) else index.compare(node, res)) < 0)) {
                res = node
            }
        }
        return res
    }

    /**
     * Rewinds the buffered stream to its mark before decoding, because header reads may have
     * advanced it.
     */
    override fun decodeBitmap(options: BitmapFactory.Options): Bitmap? {
        val stream = (primary as ImageSource).bufferedStream as RecyclableBufferedInputStream
        stream.reset()
        return BitmapFactory.decodeStream(stream, null, options)
    }

    override fun getPlaceholder(): Any? {
        return null
    }

    override fun resetBuffer() {
        val stream = (primary as ImageSource).bufferedStream as RecyclableBufferedInputStream
        // Updates the mark limit while holding the stream's own lock, which guards its buffer
        // fields.
        synchronized(stream) {
            stream.markLimit = stream.buf.size
        }
    }

    override fun getUri(): Uri? {
        return primary as Uri?
    }

    /**
     * Shows an error dialog with a Close button on the activity in tertiary, and also a short
     * toast on its application context.
     */
    override fun onErrorResponse(error: VolleyError) {
        val activity = tertiary as ThreeDigits
        val dialog = AlertDialog.Builder(activity).create()
        dialog.setTitle("Error")
        dialog.setMessage("Server error, Please try again later")
        dialog.setButton(DialogInterface.BUTTON_POSITIVE, "Close", DialogClickHandler(activity, 1))
        dialog.show()
        Toast.makeText(activity.applicationContext, "Server error", Toast.LENGTH_SHORT).show()
    }

    override fun getEventTime(index: Int): Long {
        // Both bounds are checked, so an out-of-range index fails the argument check rather than
        // indexing the array.
        Assertions.checkArgument(index >= 0)
        Assertions.checkArgument(index < (tertiary as LongArray).size)
        return (tertiary as LongArray)[index]
    }

    override fun getEventTimeCount(): Int {
        return (tertiary as LongArray).size
    }

    /**
     * secondary holds two times per stamp: the start at 2i and the end at 2i+1. A stamp is active
     * when start <= timeUs < end. With times [0, 1000, 500, 2000] and timeUs 700, both stamps are
     * active; at 1000 only the second is.
     */
    override fun getCues(timeUs: Long): List<Cue> {
        val cues = ArrayList<Cue>()
        val unpositioned: ArrayList<Stamp> = ArrayList()
        for (i in 0 until (primary as List<Stamp>).size) {
            val start = i * 2
            if ((secondary as LongArray)[start] <= timeUs && timeUs < (secondary as LongArray)[start + 1]) {
                val stamp = (primary as List<Stamp>)[i]
                val cue: Cue = stamp.cue
                // A line of -Float.MAX_VALUE is treated here as "no line set". Such cues are
                // collected apart so they can be given lines below; positioned cues are added
                // unchanged.
                if (cue.line == -Float.MAX_VALUE) {
                    unpositioned.add(stamp)
                } else {
                    cues.add(cue)
                }
            }
        }
        // The sort runs before any lines are assigned, so its order decides which cue gets which
        // line.
        Collections.sort(unpositioned, MultiComparator(6))
        for (i in unpositioned.indices) {
            val builder: CueBuilder = unpositioned[i].cue.buildUpon()
            // Index 0 gets line -1, index 1 gets -2, and so on, so unpositioned cues never share a
            // line.
            builder.line = (-1 - i).toFloat()
            builder.lineType = 1
            cues.add(builder.build())
        }
        return cues
    }

    override fun getNextEventTimeIndex(timeUs: Long): Int {
        // A result at or past the array length means no event lies after timeUs, and that case is
        // reported as -1.
        val result: Int = Util.binarySearchCeil(tertiary as LongArray, timeUs, false)
        return if (result >= (tertiary as LongArray).size) -1 else result
    }

    /**
     * A BitmapDrawable's bitmap is wrapped with the pool from primary (null when the drawable has
     * no bitmap) and passed to the bitmap transcoder. A GifDrawable resource goes to the GIF
     * transcoder unchanged. Any other drawable yields null.
     */
    override fun transformBitmap(resource: Resource, options: Options): Resource? {
        val drawable = resource.get() as Drawable
        if (drawable is BitmapDrawable) {
            val bitmap = drawable.bitmap
            val bitmapResource = if (bitmap != null) BitmapResource(bitmap, primary as BitmapPool) else null
            return (secondary as BitmapBytesTranscoder).transformBitmap(bitmapResource, options)
        }
        if (drawable is GifDrawable) {
            return (tertiary as GifDrawableBytesTranscoder).transformBitmap(resource, options)
        }
        return null
    }

    /**
     * Loads the animation from the context in tertiary, attaches a listener bound to this instance
     * and starts it on the banner view in primary.
     */
    override fun playEntryAnimation() {
        val loadAnimation = AnimationUtils.loadAnimation(tertiary as Context, 2130772029)
        loadAnimation.setAnimationListener(BannerAnimationListener(this, 0))
        (primary as CASBannerView).startAnimation(loadAnimation)
    }

    @Throws(IOException::class)
    override fun getOrientation(): Int {
        // Rewinds before reading, like decodeBitmap and getImageType. It passes the parser list
        // and byte pool that the stream constructor stored.
        val stream = (primary as ImageSource).bufferedStream as RecyclableBufferedInputStream
        stream.reset()
        return ImageUtils.getOrientation(stream, tertiary as ArrayList<*>, secondary as ArrayByteBufferPool)
    }

    override fun noOp() {
    }

    override fun getRedirectUri(): Uri? {
        return tertiary as Uri?
    }

    /**
     * Only a loaded banner is shown and animated with the Animation from secondary. Otherwise
     * visibility is left as it is.
     */
    override fun showBanner() {
        val banner = primary as CASBannerView
        if (banner.isLoaded) {
            banner.visibility = View.VISIBLE
            banner.startAnimation(secondary as Animation)
        }
    }

    @Throws(IOException::class)
    override fun getImageType(): ImageHeaderParser.ImageType? {
        val stream = (primary as ImageSource).bufferedStream as RecyclableBufferedInputStream
        stream.reset()
        return ImageUtils.getType(stream, tertiary as ArrayList<*>, secondary as ArrayByteBufferPool)
    }

    /**
     * Returns true only when the scripts are downloaded and both text slots are non-empty. When
     * they are downloaded but not yet loaded, it starts loadScripts and returns false. Otherwise
     * it requests both scripts through one dispatcher and returns false.
     */
    fun startDownload(): Boolean {
        val downloader = tertiary as JsScriptsDownloader
        if (downloader.areScriptsDownloaded()) {
            if ((secondary as String).isNotEmpty() && (primary as String).isNotEmpty()) {
                return true
            }
            loadScripts()
            return false
        }
        val dispatcher = CallbackDispatcher(this, 24)
        try {
            downloader.download(ScriptStorage.FIRST_SCRIPT, dispatcher)
            downloader.download(ScriptStorage.SECOND_SCRIPT, dispatcher)
        } catch (t: Throwable) {
            // The failure is logged only when the configured level is at or below ERROR. In every
            // case the method still returns false.
            if (Log.ERROR >= Logger2.level) {
                Log.e("CAS.AI-Ex", "JsScriptsDownloader Can't download scripts", t)
            }
        }
        return false
    }

    /**
     * Takes an object from the pool and falls back to the factory when the pool returns null.
     * Poolable objects get their pooled flag cleared, the reverse of returnToPool.
     */
    fun acquire(): Any {
        var pooled = (tertiary as Pool<Any>).acquire()
        if (pooled == null) {
            pooled = (primary as Factory<Any>).create()
            if (Log.isLoggable("FactoryPools", Log.VERBOSE)) {
                Log.v("FactoryPools", "Created new " + pooled!!.javaClass.toString())
            }
        }
        if (pooled is Poolable) {
            pooled.poolable().isPooled = false
        }
        return pooled!!
    }

    /**
     * Builds a request from the current id, spec and tag set. It then readies the builder for the
     * next build: a new random id and a field-by-field copy of the spec carrying that id. The
     * returned request keeps the original spec object and the same tag set object.
     */
    fun copyWorkRequest(): WorkRequest {
        val id = primary as UUID
        val workSpec = secondary as WorkSpec
        val tags = tertiary as HashSet<String>
        val result = WorkRequest()
        result.id = id
        result.workSpec = workSpec
        result.tags = tags
        val constraints = workSpec.constraints
        // Expedited work may only be constrained by network and storage.
        val hasUnsupportedConstraints = constraints.contentUriTriggers.triggers.size > 0 ||
            constraints.requiresBatteryNotLow || constraints.requiresCharging || constraints.requiresDeviceIdle
        // The check runs before any builder state changes, so a rejected call leaves the id and
        // spec as they were.
        if ((secondary as WorkSpec).expedited && hasUnsupportedConstraints) {
            throw IllegalArgumentException("Expedited jobs only support network and storage constraints")
        }
        this.primary = UUID.randomUUID()

        // Copy the spec so that the next request built from this builder is independent.
        val previous = secondary as WorkSpec
        // Every default assigned here is overwritten below by the value from the previous spec.
        val copy = WorkSpec()
        copy.state = 1
        copy.input = Data.EMPTY
        copy.output = Data.EMPTY
        copy.constraints = Constraints.NONE
        copy.backoffPolicy = 1
        copy.backoffDelayDuration = 30000L
        copy.scheduleRequestedAt = -1L
        copy.outOfQuotaPolicy = 1
        copy.id = previous.id
        copy.workerClassName = previous.workerClassName
        copy.state = previous.state
        copy.inputMergerClassName = previous.inputMergerClassName
        copy.input = Data(previous.input)
        copy.output = Data(previous.output)
        copy.initialDelay = previous.initialDelay
        copy.intervalDuration = previous.intervalDuration
        copy.flexDuration = previous.flexDuration
        val previousConstraints = previous.constraints
        // The constraint fields are copied one by one. The content URI triggers end up as the
        // previous constraints' object rather than the fresh instance assigned first.
        val constraintsCopy = Constraints(0)
        constraintsCopy.requiredNetworkType = 1
        constraintsCopy.triggerContentUpdateDelay = -1L
        constraintsCopy.triggerMaxContentDelay = -1L
        constraintsCopy.contentUriTriggers = ContentUriTriggers()
        constraintsCopy.requiresCharging = previousConstraints.requiresCharging
        constraintsCopy.requiresDeviceIdle = previousConstraints.requiresDeviceIdle
        constraintsCopy.requiredNetworkType = previousConstraints.requiredNetworkType
        constraintsCopy.requiresBatteryNotLow = previousConstraints.requiresBatteryNotLow
        constraintsCopy.requiresStorageNotLow = previousConstraints.requiresStorageNotLow
        constraintsCopy.contentUriTriggers = previousConstraints.contentUriTriggers
        copy.constraints = constraintsCopy
        copy.runAttemptCount = previous.runAttemptCount
        copy.backoffPolicy = previous.backoffPolicy
        copy.backoffDelayDuration = previous.backoffDelayDuration
        copy.periodStartTime = previous.periodStartTime
        copy.minimumRetentionDuration = previous.minimumRetentionDuration
        copy.scheduleRequestedAt = previous.scheduleRequestedAt
        copy.expedited = previous.expedited
        copy.outOfQuotaPolicy = previous.outOfQuotaPolicy
        this.secondary = copy
        // The copy takes the new builder id, so the next request built gets a distinct id.
        copy.id = (primary as UUID).toString()
        return result
    }

    /**
     * Does nothing unless secondary holds a listener and primary holds a non-empty key. Under the
     * lock on the helper's listener map, it finds or creates the set for that key and adds the
     * listener once.
     */
    fun registerListener() {
        if (secondary != null && !TextUtils.isEmpty(primary as String?)) {
            synchronized((tertiary as HelperUtil).listeners) {
                val helperObservers: MutableSet<RegisteredListener>
                if ((tertiary as HelperUtil).listeners.containsKey(primary as String)) {
                    helperObservers = (tertiary as HelperUtil).listeners[primary as String] as MutableSet<RegisteredListener>
                } else {
                    helperObservers = HashSet<RegisteredListener>()
                    (tertiary as HelperUtil).listeners.put(primary as String, helperObservers)
                }
                if (!helperObservers.contains(secondary as RegisteredListener)) {
                    helperObservers.add(secondary as RegisteredListener)
                }
            }
        }
    }

    override fun getDescription(): ClipDescription? {
        return secondary as ClipDescription?
    }

    /**
     * Sets the "news" text and hides the view when the text is "-". When "image" equals "YES" in
     * any letter case, Picasso loads the "url" value into the ImageView in secondary, which is
     * then shown. A missing "news" or "image" value makes requireNonNull throw.
     */
    override fun bindNews(item: StateSource) {
        val newsView = primary as TextView
        newsView.text = item.child("news").getValue(String::class.java) as CharSequence?
        val news: String = Objects.requireNonNull<String>(item.child("news").getValue(String::class.java) as String?)
        if (news.contentEquals("-")) {
            newsView.visibility = View.GONE
        }
        val image: String = Objects.requireNonNull<String>(item.child("image").getValue(String::class.java) as String?)
        if (image.uppercase().contentEquals("YES")) {
            val creator: RequestCreator = Picasso.get().load(item.child("url").getValue(String::class.java) as String?)
            val imageView = secondary as ImageView
            creator.into(imageView)
            imageView.visibility = View.VISIBLE
        }
    }

    fun loadScripts() {
        // Load the downloaded js scripts once, on a background thread
        val downloader = tertiary as JsScriptsDownloader
        // Acts only once the scripts are downloaded and at least one text slot is still empty.
        // compareAndSet on the shared flag lets only one caller start a thread while the flag is
        // set.
        if (downloader.areScriptsDownloaded()) {
            if ((secondary as String).isEmpty() || (primary as String).isEmpty()) {
                if (ScriptLoader.isLoading.compareAndSet(false, true)) {
                    Thread(ScriptLoader(downloader, this)).start()
                }
            }
        }
    }

    /**
     * Returns -1 until sniffExtractor has stored a probe.
     */
    fun getPosition(): Long {
        return if (tertiary != null) {
            (tertiary as ProbeInput).position
        } else -1L
    }

    /**
     * Tries the referenced resource through ContextCompat first. It falls back to the TypedArray's
     * own lookup when the attribute is absent, holds no resource reference, or resolves to null.
     */
    fun getColorStateList(index: Int): ColorStateList? {
        val typedArray = secondary as TypedArray
        if (typedArray.hasValue(index)) {
            val resId = typedArray.getResourceId(index, 0)
            if (resId != 0) {
                val csl = ContextCompat.getColorStateList(primary as Context, resId)
                if (csl != null) {
                    return csl
                }
            }
        }
        return typedArray.getColorStateList(index)
    }

    /**
     * Returns the compat drawable for a non-zero reference even when that result is null. The
     * TypedArray lookup is used only when the attribute is absent or not a reference.
     */
    fun getDrawableAttr(id: Int): Drawable? {
        val typedArray: TypedArray = secondary as TypedArray

        if (typedArray.hasValue(id)) {
            val resourceId: Int = typedArray.getResourceId(id, 0)
            if (resourceId != 0) {
                return CompatUtils.getDrawable(primary as Context, resourceId)
            }
        }
        return typedArray.getDrawable(id)
    }

    /**
     * Unlike getDrawableAttr, this returns null instead of falling back to the TypedArray when the
     * attribute is missing or holds no reference.
     */
    fun getCompatDrawable(id: Int): Drawable? {
        if ((secondary as TypedArray).hasValue(id)) {
            val resourceId: Int = (secondary as TypedArray).getResourceId(id, 0)
            if (resourceId != 0) {
                return androidx.appcompat.content.res.AppCompatResources.getDrawable(primary as Context, resourceId)
            }
        }
        return null
    }

    /**
     * Gets the service client from primary and calls the provider in secondary, discarding its
     * result. It then builds the update manager with the context from tertiary's holder.
     */
    override fun provide(): Any {
        val service = (primary as InstanceProvider).provide()
        (secondary as InstanceProvider).provide()
        val context = ((tertiary as ContextProvider).holder as ContextHolder).context
        return AppUpdateManagerImpl(service as AppUpdateServiceClient, context)
    }

    /**
     * Opens a url that starts with one of the app schemes through ACTION_VIEW when a context is
     * present. Otherwise an http(s) url goes to the web view in secondary: video types are played
     * there, and other urls are recorded in its open state and opened with the url action's
     * listener. Other urls are ignored.
     */
    override fun onOpen(url: String?, conversionInfo: String?) {
        var success = false
        if (!TextUtils.isEmpty(url)) {
            val schemes = UrlHelper.APP_SCHEMES
            // Only the first seven APP_SCHEMES entries are compared as prefixes.
            for (i in 0 until 7) {
                if (url!!.startsWith(schemes[i])) {
                    success = true
                    break
                }
            }
        }
        val context: Context? = primary as Context?
        if (success && context != null) {
            Logger2.print(Log.DEBUG, "d", "Redirection succeeded")
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            // The intent is started from the application context rather than an activity, so
            // Android requires the new-task flag.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            try {
                ActivityHelper.startActivity(
                    context.applicationContext,
                    intent
                )
            } catch (e: ActivityNotFoundException) {
                // A missing handler activity is only logged; the call does not fail.
                Logger2.warn("d", "Unable to open url $url. Activity was not found")
            }
        } else if (url != null && (url.startsWith("http") || url.startsWith("https"))) {
            val isVideo = UrlHelper.isVideoType(conversionInfo)
            val webView = secondary as MraidWebView
            if (isVideo) {
                webView.playVideo(url)
            } else {
                val urlAction = tertiary as UrlAction
                webView.openState.url = url
                ActivityHelper.openUrl(context, url, urlAction.listener)
            }
        }
    }

    /**
     * Reuses the first spare view from secondary when there is one: it detaches the view from its
     * parent, moves it to the in-use list in primary and returns that list's last element.
     * Otherwise it builds a web view or video view for the ad type, stores it in tertiary, adds it
     * to primary if neither list has it, and returns it. A null context throws.
     */
    @Throws(ExchangeAdException::class)
    fun createView(context: Context?, listener: VideoHolder?, type: AdUnitIdentifierType, holder: ViewHolder?): View? {
        if (context == null) {
            throw ExchangeAdException("SDK internal error", "Context is null")
        }
        val views = secondary as ArrayList<View?>?
        val destination = primary as ArrayList<View?>
        if (views != null && views.size > 0) {
            // Reuse a view created earlier: detach it from its parent and mark it as in use
            val destinationView = views[0]
            ViewUtils.removeFromParent(destinationView)
            // A view already in the in-use list is not appended again, and the last element is
            // returned as is.
            if (!destination.contains(destinationView)) {
                destination.add(destinationView)
            }
            views.remove(destinationView)
            return destination[destination.size - 1]
        }

        // Create a new view for the requested ad type
        when (type) {
            // For any other ad type tertiary keeps its previous value, which is then returned.
            AdUnitIdentifierType.BANNER -> tertiary = BannerWebView(context, holder)
            AdUnitIdentifierType.INTERSTITIAL -> tertiary = InterstitialWebView(context, holder)
            AdUnitIdentifierType.VIDEO -> tertiary = VideoView(context, listener)
            else -> {}
        }

        val view = tertiary as FrameLayout?
        if (!destination.contains(view) && !views!!.contains(view)) {
            destination.add(view)
        }
        return tertiary as FrameLayout?
    }

    companion object {
        /**
         * Volatile, so the unlocked first read in getSharedInstance sees a fully assigned
         * instance.
         */
        @Volatile
        @JvmField
        var instance: SdkSharedState? = null
        @JvmField
        var listInstance: SdkSharedState? = null

        /**
         * Double-checked locking: the instance is rechecked under the class lock so only one is
         * created. It starts with empty script texts and a downloader over the context's script
         * storage, and the context is used only on the first call.
         */
        @JvmStatic
        fun getSharedInstance(context: Context): SdkSharedState {
            if (instance == null) {
                synchronized(SdkSharedState::class.java) {
                    if (instance == null) {
                        val state = SdkSharedState()
                        state.primary = ""
                        state.secondary = ""
                        state.tertiary = JsScriptsDownloader(ScriptStorage(context), ChannelHelper(0, 27))
                        instance = state
                    }
                }
            }
            return instance!!
        }

        /**
         * Creates the shared view-list instance on first use. Both lists start empty, and
         * createView moves views between them.
         */
        @JvmStatic
        fun getListInstance(): SdkSharedState {
            var state: SdkSharedState? = listInstance
            if (state == null) {
                state = SdkSharedState()
                state.primary = ArrayList<Any>()
                state.secondary = ArrayList<Any>()
                listInstance = state
            }
            return state
        }

        /**
         * Obtains the TypedArray with a default style resource of 0. The caller must call
         * recycleStyles when finished with it.
         */
        @JvmStatic
        fun fromStyledAttributes(context: Context, set: AttributeSet?, attrs: IntArray, defStyleAttr: Int): SdkSharedState {
            return SdkSharedState(context, context.obtainStyledAttributes(set, attrs, defStyleAttr, 0))
        }
    }
}
