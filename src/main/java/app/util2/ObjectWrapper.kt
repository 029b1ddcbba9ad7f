/*
 * Holds one untyped target object and implements many callback, builder and adapter interfaces,
 * each of which casts target to the type it needs and forwards the call to it. The constructor
 * that was used decides which methods can work. The kind constructor builds a handler, a bridge, a
 * latch or a pool. Other constructors hold a content-info builder, a provider lambda or a storage
 * URI. Calling a method whose cast does not match the stored target throws ClassCastException.
 * Besides forwarding, the class runs statement batches inside a transaction, hands out job
 * scheduler ids from a stored preference, and styles separator views.
 */
package app.util2

import ads.AdLog
import analytics.AnalyticsConnector
import analytics.FiamEventSink
import analyticsevents.EventNamesListener
import app.stream.RemoteStoreBridge
import app.stream.RemoteStoreBridgeV26
import app.stream.RemoteStoreHolder
import app.subtitle.Subtitle
import checks.Checks
import compat.ContentInfoHelper
import contentinfo.PlatformContentInfo
import conversion.ConversionStep
import dialogs.DialogActionListener
import divmodel.DelimiterStyle
import divmodel.Orientation
import enums.EnumOrdinals
import errors.StatementError
import expressions.ExpressionResolver
import handlers.AsyncHandlers
import inappdisplay.MessageDisplayHost
import inappmessaging.Logging
import inappmessaging.TimerListener
import inappui.ImpressionCallbacks
import json.InstanceAllocator
import json.InstanceConstructor
import logging.LogUtil
import mapping.Mapper
import mapping.MappingContext
import model.Element
import paths.PathUtils
import pool.IdlePool
import results.ExecutionResult
import scheduling.TaskScheduler
import statements.DatabaseHandle
import statements.Statement
import statements.StatementContext
import storage.StorageEndpoints
import tabs.TabItem
import tabs.TabListener
import tasks.ProgressTask
import viewcompat.ContentBuilder
import viewcompat.ContentInfoHolder
import widgets.SeparatorView
import androidx.work.impl.model.Preference as PreferenceEntry

import android.app.Dialog
import android.content.ClipData
import android.content.res.Configuration
import android.database.SQLException
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.ContentInfo
import android.view.View
import android.widget.Toast

import androidx.appcompat.widget.k0_2
import androidx.appcompat.widget.q_2
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.viewpager.widget.ViewPager
import androidx.work.impl.WorkDatabase

import com.velvovik.adapters.exchange.rendering.utils.url.b_2
import com.velvovik.adapters.exchange.rendering.views.browser.a_2
import com.facebook.ads.AdView
import com.facebook.ads.internal.api.AdViewParentApi
import com.google.android.gms.tasks.OnCanceledListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.material.appbar.AppBarLayout
import com.kl.bestklguessing.activity.kerala.Board

import java.lang.reflect.InvocationTargetException
import java.nio.ByteBuffer
import java.util.Collections
import java.util.Objects
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/**
 * target is a public mutable field, so callers can replace it after construction. Only
 * nextJobSchedulerId takes a lock while reading it.
 */
open class ObjectWrapper(@JvmField var target: Any?) : TimerListener, DialogActionListener, FiamEventSink, Subtitle,
    ContentBuilder, TabListener, OnApplyWindowInsetsListener, ConversionStep, k0_2, q_2, b_2, AdViewParentApi,
    OnSuccessListener<Any?>, OnFailureListener, OnCanceledListener, InstanceConstructor {

    constructor() : this(null)

    /**
     * Stores the lambda itself, not its result, so executeStatements invokes it again on every
     * batch to obtain a fresh DatabaseHandle.
     */
    constructor(provider: () -> Any?) : this(null) {
        target = provider
    }

    /**
     * setSource, setExtras, setLinkUri and build all cast target back to this builder, so build
     * should come after the setters it depends on.
     */
    constructor(data: ClipData, source: Int) : this(null) {
        target = ContentInfoHelper.newBuilder(data, source)
    }

    /**
     * Picks the target by kind: 8 gives a main-looper handler, 10 gives a bridge chosen by API
     * level, and 25 gives a latch. Any other value, such as 0, gives an IdlePool on the default
     * scheduler with minute units.
     */
    constructor(kind: Int) : this(null) {
        when (kind) {
            8 -> {
                val mainLooper = Looper.getMainLooper()
                val handler: Handler
                // From API 28 the async handler comes from AsyncHandlers. Below that, the
                // three-argument Handler constructor is called by reflection with the async flag
                // set to true.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    handler = AsyncHandlers.createAsync(mainLooper)
                } else {
                    // Falls back to a plain handler when the async constructor cannot be used.
                    handler = try {
                        Handler::class.java.getDeclaredConstructor(Looper::class.java, Handler.Callback::class.java,
                            Boolean::class.javaPrimitiveType).newInstance(mainLooper, null, true)
                    } catch (e: IllegalAccessException) {
                        Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e)
                        Handler(mainLooper)
                    } catch (e: InstantiationException) {
                        Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e)
                        Handler(mainLooper)
                    } catch (e: NoSuchMethodException) {
                        Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e)
                        Handler(mainLooper)
                    } catch (e: InvocationTargetException) {
                        // A failure thrown inside the reflected constructor is not treated as
                        // unavailability and gets no fallback. Runtime exceptions and errors are
                        // rethrown unchanged, and any other cause is wrapped in a
                        // RuntimeException.
                        val cause = e.cause
                        if (cause is RuntimeException) {
                            throw cause
                        }
                        if (cause is Error) {
                            throw cause
                        }
                        throw RuntimeException(cause)
                    }
                }
                target = handler
            }
            10 -> {
                // Both bridge variants receive this wrapper. The V26 variant is used from API 26
                // upward.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    target = RemoteStoreBridgeV26(this)
                } else {
                    target = RemoteStoreBridge(this)
                }
            }
            // With a count of 1, the first of onSuccess, onFailure or onCanceled releases every
            // waiter, whatever the outcome was.
            25 -> target = CountDownLatch(1)
            else -> {
                target = IdlePool(TaskScheduler.DEFAULT, TimeUnit.MINUTES)
            }
        }
    }

    /**
     * The target MappingContext is combined with the passed context first. The mapper then maps
     * the value, which must be an Element, against that combined context.
     */
    override fun convertWith(context: MappingContext?, value: Any?, mapper: Any?): Any? {
        val element = value as Element
        val m = mapper as Mapper
        val item = (this.target as MappingContext).combine(context)
        return m.map(item, element)
    }

    override fun setSource(source: Int) {
        ContentInfoHelper.setSource(this.target as ContentInfo.Builder, source)
    }

    /**
     * Any exception from the allocator is wrapped in a RuntimeException whose message names the
     * type and suggests how to register a creator.
     */
    override fun construct(): Any? {
        val type = this.target as Class<*>
        try {
            return InstanceAllocator.INSTANCE.newInstance(type)
        } catch (e: Exception) {
            throw RuntimeException("Unable to create instance of $type."
                    + " Registering an InstanceCreator or a TypeAdapter for"
                    + " this type, or adding a no-args constructor may fix this problem.", e)
        }
    }

    /**
     * Builds the platform ContentInfo and wraps it twice, first in PlatformContentInfo and then in
     * ContentInfoHolder.
     */
    override fun build(): ContentInfoHolder {
        return ContentInfoHolder(PlatformContentInfo((this.target as ContentInfo.Builder).build()))
    }

    override fun setExtras(extras: Bundle?) {
        ContentInfoHelper.setExtras(this.target as ContentInfo.Builder, extras)
    }

    override fun setLinkUri(linkUri: Uri?) {
        ContentInfoHelper.setLinkUri(target as ContentInfo.Builder, linkUri)
    }

    /**
     * Produces BASE_URI/b/<authority> and, when there is an object path, appends o/<path>. The
     * authority is appended as already encoded. The path goes in through appendPath as a single
     * segment, so any slashes in it are percent-encoded. A storage URI whose normalized path is
     * empty or just "/" gets no o segment.
     */
    constructor(storageUri: Uri) : this(null) {
        val baseUri = StorageEndpoints.BASE_URI
        val builder = baseUri.buildUpon()
            .appendPath("b")
            .appendEncodedPath(storageUri.authority)
        val objectPath = PathUtils.normalizeSlashes(storageUri.path)
        val usable =
            objectPath.length > 0 && "/" != objectPath
        val o = if (usable) builder.appendPath("o")
            .appendPath(
                objectPath
            ) else builder
        target = o.build()
    }

    /**
     * Always returns null, whatever the index.
     */
    fun emptyValue(index: Int): RemoteStoreHolder? {
        return null
    }

    fun fallbackValue(index: Int): RemoteStoreHolder? {
        return null
    }

    /**
     * Always returns false, so no extra command is reported as handled.
     */
    fun onExtraCommand(id: Int, page: Int, extras: Bundle?): Boolean {
        return false
    }

    /**
     * Sets b on the a_2 target to false, then calls finish on its a field only when that field is
     * non-null.
     */
    override fun a() {
        val browser = target as a_2
        browser.b = false
        val activity = browser.a
        activity?.finish()
    }

    /**
     * Logs the failed URL at level 3 under tag "a" and clears the same b flag. Unlike a(), it
     * finishes nothing.
     */
    override fun a(url: String?) {
        LogUtil.log(3, "a", "Failed to handleUrl: " + url)
        (target as a_2).b = false
    }

    /**
     * Events reach the listener only when the connector has a non-null "fiam" entry and the set is
     * non-null and non-empty. Otherwise they are dropped without any report.
     */
    override fun dispatchFiamEvents(events: HashSet<*>?) {
        val connector = target as AnalyticsConnector
        val listeners = connector.listeners
        if (listeners.containsKey("fiam") && listeners["fiam"] != null && events != null && !events.isEmpty()) {
            (connector.listeners["fiam"] as EventNamesListener).onEventNames(events)
        }
    }

    /**
     * onFailure, onCanceled and onSuccess all count down the same latch, so a waiter cannot tell
     * the outcomes apart.
     */
    override fun onFailure(e: Exception) {
        (target as CountDownLatch).countDown()
    }

    override fun onCanceled() {
        (target as CountDownLatch).countDown()
    }

    override fun onSuccess(result: Any?) {
        (target as CountDownLatch).countDown()
    }

    /**
     * Models a single cue event at time 0. Any negative time returns index 0, while 0 or later
     * returns -1, meaning no further event.
     */
    override fun getNextEventTimeIndex(timeUs: Long): Int {
        return if (timeUs < 0) 0 else -1
    }

    override fun getEventTime(i: Int): Long {
        // Only index 0 exists, since getEventTimeCount returns 1. Any other index fails the
        // argument check.
        Checks.checkArgument(i == 0)
        return 0
    }

    override fun getEventTimeCount(): Int {
        return 1
    }

    @Suppress("UNCHECKED_CAST")
    override fun getCues(timeUs: Long): List<Any?> {
        // The whole target list is returned for every non-negative time, and a negative time gives
        // an empty list.
        return if (timeUs >= 0) target as List<Any?> else Collections.emptyList()
    }

    override fun ignoreItem(item: TabItem) {}

    /**
     * Moves the ViewPager to the position stored in the tab item.
     */
    override fun selectItem(item: TabItem) {
        val position = item.position
        (target as ViewPager).setCurrentItem(position)
    }

    /**
     * Dismisses the passed dialog, then replaces board.progressDialog with a new non-cancelable
     * one. That dialog is shown only if the activity is neither finishing nor destroyed and the
     * dialog is not already showing.
     */
    override fun showLoadingDialog(dialog: Dialog) {
        dialog.dismiss()
        val board = target as Board
        board.progressDialog = Dialog(board)
        board.progressDialog.setContentView(2131558659)
        board.progressDialog.setCancelable(false)
        if (!board.isFinishing && !board.isDestroyed && !board.progressDialog.isShowing) {
            board.progressDialog.show()
            board.dialogShowing = true
        }
        // The handler is stored on the board before posting. The task then receives a mutable
        // one-element counter that starts at 0.
        val handler = Handler(Looper.getMainLooper())
        board.handler = handler
        val counter = intArrayOf(0)
        handler.post(ProgressTask(board, counter, false, 5))
    }

    override fun showWatchAdToast(dialog: Dialog) {
        dialog.dismiss()
        // Uses the activity's base context for the toast.
        Toast.makeText((target as Board).baseContext, "You have to watch ad to unlock", Toast.LENGTH_LONG).show()
    }

    /**
     * Insets are kept only when the layout fits system windows and are null otherwise. Layout is
     * requested only when the kept value actually changes. The incoming insets are always returned
     * as they are.
     */
    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val appBarLayout = target as AppBarLayout

        val fitsSystemWindows = appBarLayout.fitsSystemWindows
        val newInsets = if (fitsSystemWindows) insets else null
        if (!Objects.equals(appBarLayout.i, newInsets)) {
            appBarLayout.i = newInsets
            // Drawing is enabled only when w is non-null and topInset is above 0.
            appBarLayout.setWillNotDraw(!(appBarLayout.w != null && appBarLayout.topInset > 0))
            appBarLayout.requestLayout()
        }
        return insets
    }

    override fun onConfigurationChanged(configuration: Configuration?) {
        // Passes the configuration to the AdView through its access$001 accessor.
        AdView.`access$001`(target as AdView, configuration)
    }

    /**
     * The debug log and onImpression run only when both the message and the callbacks are present.
     * Otherwise the timer finishes without any effect.
     */
    override fun onFinish() {
        val host = target as MessageDisplayHost
        val display = host.display
        if (display.message != null && display.callbacks != null) {
            Logging.logDebug("Impression timer onFinish for: " + host.display.message.metadata.campaignId)

            (host.display.callbacks as ImpressionCallbacks).onImpression()
        }
    }

    /**
     * The provider target is invoked for a DatabaseHandle, and all statements run inside one
     * transaction. Failures come back in the result list, and its flag is always false. Example
     * with three statements where the second throws: ordinal 1 records "(2 out 3)", runs the third
     * and marks the transaction successful. Ordinal 0 throws an SQLException, which the outer
     * catch records as a general error, so setTransactionSuccessful is skipped. Any other ordinal
     * ignores the failure.
     */
    fun executeStatements(actionOnError: Int, vararg statements: Statement): ExecutionResult {
        var statementIndex = 1
        var currentStatement: Statement? = null
        val list = ArrayList<StatementError>()

        // Ordinal 0 aborts the whole batch, ordinal 1 records the error and goes on.
        fun reportStatementError(exception: RuntimeException) {
            val errorMessage = "Exception at statement '" + currentStatement + "' (" + statementIndex + " out " +
                    statements.size + ')'
            val errorKind = EnumOrdinals.ordinalOf(actionOnError)
            if (errorKind == 0) {
                throw SQLException(errorMessage, exception)
            }
            if (errorKind == 1) {
                val databaseError = StatementError(errorMessage, null, exception)
                list.add(databaseError)
            }
        }

        var databaseError: StatementError
        var db: DatabaseHandle? = null
        var database: StatementContext? = null
        try {
            @Suppress("UNCHECKED_CAST")
            db = (this.target as () -> Any?).invoke() as DatabaseHandle
            database = StatementContext(db)

            val sqlDatabase = db.database
            sqlDatabase.beginTransaction()
            // statementIndex starts at 1 and advances after every statement, failed or not, so
            // error messages carry 1-based positions.
            for (element in statements) {
                currentStatement = element
                try {
                    element.execute(database)
                } catch (e: SQLException) {
                    reportStatementError(e)
                } catch (e: IllegalStateException) {
                    reportStatementError(e)
                }
                statementIndex++
            }
            sqlDatabase.setTransactionSuccessful()
        } catch (e: SQLException) {
            databaseError = StatementError("Error during statements execution.", null, e)
            list.add(databaseError)
        } catch (e: IllegalStateException) {
            databaseError = StatementError("Error during statements execution.", null, e)
            list.add(databaseError)
        } finally {
            // Cleanup runs in a fixed order: finish the transaction, close the context, then close
            // the database. The null checks cover a failure before db or database was assigned,
            // such as the provider throwing.
            db?.let { AdLog.finishTransaction(it) }
            database?.close()
            db?.let { AdLog.closeDatabase(it) }
        }
        return ExecutionResult(list, false)
    }

    fun nextJobSchedulerId(maxId: Int): Int {
        // Locks on the class object, so calls from any ObjectWrapper instance in the process are
        // serialized.
        return synchronized(ObjectWrapper::class.java) {
            val database: WorkDatabase = target as WorkDatabase
            var result: Int = 0
            var currentId: Int = 0
            database.beginTransaction()
            try {
                val storedId = database.preferenceDao().getLongValue("next_job_scheduler_id")
                // A missing preference counts as 0. A stored long is truncated by toInt.
                currentId = storedId?.toInt() ?: 0

                // MAX_VALUE wraps to 0 rather than overflowing.
                val nextId = if (currentId == java.lang.Integer.MAX_VALUE) 0 else currentId + 1
                database.preferenceDao().insertPreference(PreferenceEntry("next_job_scheduler_id", nextId.toLong()))
                database.setTransactionSuccessful()
            } finally {
                database.endTransaction()
            }
            // Example: stored 5 with maxId 10 returns 5 and leaves 6. Stored 11 returns 0, and
            // the stored value becomes 1.
            if (currentId in 0..maxId) {
                result = currentId
            } else {
                // Out of range: hand out 0 and store 1 as the next id.
                (this.target as WorkDatabase).preferenceDao().insertPreference(PreferenceEntry("next_job_scheduler_id", 1L))
            }
            result
        }
    }

    /**
     * Reads at the absolute index pos without moving the buffer position, using the buffer's byte
     * order. It returns -1 when remaining() minus pos is below 2. Example: with remaining 10, pos
     * 8 is read, while pos 9 returns -1.
     */
    fun readShort(pos: Int): Short {
        val buffer = this.target as ByteBuffer
        val remaining = buffer.remaining()
        return if (remaining - pos >= Short.SIZE_BYTES) buffer.getShort(pos) else -1
    }

    companion object {
        @JvmStatic
        fun applyDelimiterStyle(view: SeparatorView, style: DelimiterStyle?, resolver: ExpressionResolver) {
            if (style == null) {
                view.setDividerColor(335544320)
                view.setHorizontal(true)
            } else {
                view.setDividerColor((style.color.evaluate(resolver) as Number).toInt())
                view.setHorizontal(style.orientation.evaluate(resolver) as Orientation == Orientation.HORIZONTAL)
            }
        }
    }
}
