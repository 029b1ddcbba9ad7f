/*
 * Bundles many callback implementations into one class whose behavior depends on the object stored
 * in target, with a numeric kind tag that a few methods switch on. Each constructor fixes kind and
 * usually builds or stores the matching target. Each callback then casts target to the one type it
 * needs, so an instance may only be handed to the callbacks whose cast matches what it was built
 * with. The companion holds static helpers that create and validate seven linked tables and that
 * name cache files. writeCacheFile combines buildCacheFileName and getNetworkCacheDir to stream
 * input into a temporary cache file.
 */
package app.adapter

import access.ViewCommand

import analytics.AnalyticsSubscriber

import app.subtitle.Subtitle

import appcontext.ContextConfig

import audio.Api29Helper
import audio.Api32Helper
import audio.AudioSettings

import config.ConfigBundle
import config.ConfigOptions
import config.ConfigProvider

import connection.PersistentLink
import connection.TokenChangeListener

import db.SqlDatabase

import debug.DebugFlags

import dialog.DialogActionListener

import digest.DigestUpdater

import divmodel.Checks

import fragment.FragmentTreeNode
import fragment.ManagedFragment

import holder.ValueHolder

import image.PagerHolder

import logging.LogWrapper
import logging.Logger2

import media.MediaChecks

import menu.MenuCallback
import menu.MenuModel
import menu.SubMenuModel

import playback.StateUpdate

import repo.RepoHost
import repo.TokenCallback

import resize.ResizeController

import scheme.SchemeConstants

import schema.ColumnInfo
import schema.ForeignKeyInfo
import schema.IndexInfo
import schema.TableSchema

import session.SessionHost

import sheet.BottomSheetHolder
import sheet.PaddingSnapshot

import source.TokenSource

import stream.StreamEmitter
import stream.StreamSource

import tablayout.TabEntry
import tablayout.TabSelectionListener
import tablayout.TabStrip

import tabs.TabItem
import tabs.TabsBinder

import typing.ValueTypeHelper

import util.ConsentPrefs

import validation.ValidationOutcome

import viewcompat.ViewSupport

import android.app.Dialog
import android.content.Context
import android.media.AudioAttributes
import android.os.Build
import android.os.Handler
import android.util.Log
import android.view.GestureDetector
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.app.E_2
import androidx.appcompat.widget.m_2
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.viewpager2.widget.ViewPager2

import com.velvovik.internal.consent.zv
import com.airbnb.lottie.network.FileExtension
import com.google.android.exoplayer2.util.Util
import com.google.android.gms.tasks.TaskCompletionSource
import com.iab.omid.library.prebidorg.adsession.media.InteractionType
import com.kl.bestklguessing.activity.kerala.KeralaLottery

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.lang.ref.WeakReference
import java.nio.ByteBuffer
import java.security.MessageDigest
import java.util.Arrays
import java.util.Collections
import java.util.HashMap
import java.util.HashSet
import java.util.UUID

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * One object can serve as any of the listed interfaces, but only the methods whose cast of target
 * fits actually work. Calling any other method fails with a cast or null-cast exception. For
 * example, an instance built from AudioSettings holds AudioAttributes, so its onPageSelected would
 * throw.
 */
class TaggedAdapter : DigestUpdater, Subtitle, FragmentTreeNode, StreamSource, DialogActionListener, ValueTypeHelper,
    TabSelectionListener, TokenChangeListener, TokenCallback, MenuCallback, ViewCommand,
    com.velvovik.adapters.exchange.rendering.bidding.interfaces.a_2,
    com.velvovik.adapters.exchange.rendering.mraid.handler.a_2, OnApplyWindowInsetsListener, TokenSource {

    /**
     * Set exactly once by the chosen constructor. onMenuStateChanged and onMenuItemSelected treat
     * 19 differently from every other value, and toString treats 5 specially. The values 6, 12, 16
     * and 26 matter only inside their constructors.
     */
    @JvmField
    val kind: Int

    /**
     * The single collaborator shared by all callbacks. It is public and mutable, so callers may
     * replace it after construction; every reader casts it without checking.
     */
    @JvmField
    var target: Any? = null

    /**
     * Leaves target null, so the caller must assign it before invoking any callback that casts it.
     */
    constructor(kind: Int, dummy: Boolean) {
        this.kind = kind
    }

    constructor(target: Any?, kind: Int) {
        this.kind = kind
        this.target = target
    }

    /**
     * Only the holder is kept, as the target read by onApplyWindowInsets.
     */
    constructor(holder: BottomSheetHolder?, padding: PaddingSnapshot?) {
        kind = 26
        target = holder
    }

    /**
     * Builds the audio attributes once and keeps the immutable result as target. Content type,
     * flags and usage apply on every SDK level; the two helpers below add newer fields only where
     * the platform supports them.
     */
    constructor(settings: AudioSettings) {
        kind = 16
        val builder = AudioAttributes.Builder()
            .setContentType(settings.contentType)
            .setFlags(settings.flags)
            .setUsage(settings.usage)
        val sdkInt = Util.SDK_INT
        // The capture policy is applied only on API 29 and above.
        if (sdkInt >= Build.VERSION_CODES.Q) {
            Api29Helper.apply(builder, settings.capturePolicy)
        }
        // S_V2 is API 32, so spatialization behavior is set only from that level up.
        if (sdkInt >= Build.VERSION_CODES.S_V2) {
            Api32Helper.apply(builder, settings.spatialBehavior)
        }
        target = builder.build()
    }

    /**
     * Kind 6 gets an empty JSONArray, which getJsonArray returns. Every other kind gets an 8-byte
     * buffer that updateDigest fills with one long; for example, kind 3 yields
     * ByteBuffer.allocate(8).
     */
    constructor(kind: Int) {
        this.kind = kind
        target = when (kind) {
            6 -> JSONArray()
            else -> ByteBuffer.allocate(8)
        }
    }

    /**
     * The handler is passed through to GestureDetector unchanged and may be null.
     */
    constructor(context: Context, listener: GestureDetector.SimpleOnGestureListener, handler: Handler?) {
        kind = 12
        target = GestureDetector(context, listener, handler)
    }

    companion object {
        @JvmStatic
        fun createTables(db: SqlDatabase) {
            // IF NOT EXISTS lets repeated calls leave existing tables and indexes as they are.
            // Dependency can name WorkSpec in its foreign keys before WorkSpec is created because
            // SQLite resolves foreign key targets only when rows are written. Every child table
            // cascades updates and deletes from WorkSpec.id.
            db.execSql("CREATE TABLE IF NOT EXISTS `Dependency` (`work_spec_id` TEXT NOT NULL, `prerequisite_id` TEXT NOT NULL, PRIMARY KEY(`work_spec_id`, `prerequisite_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`prerequisite_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )")
            db.execSql("CREATE INDEX IF NOT EXISTS `index_Dependency_work_spec_id` ON `Dependency` (`work_spec_id`)")
            db.execSql("CREATE INDEX IF NOT EXISTS `index_Dependency_prerequisite_id` ON `Dependency` (`prerequisite_id`)")
            db.execSql("CREATE TABLE IF NOT EXISTS `WorkSpec` (`id` TEXT NOT NULL, `state` INTEGER NOT NULL, `worker_class_name` TEXT NOT NULL, `input_merger_class_name` TEXT, `input` BLOB NOT NULL, `output` BLOB NOT NULL, `initial_delay` INTEGER NOT NULL, `interval_duration` INTEGER NOT NULL, `flex_duration` INTEGER NOT NULL, `run_attempt_count` INTEGER NOT NULL, `backoff_policy` INTEGER NOT NULL, `backoff_delay_duration` INTEGER NOT NULL, `period_start_time` INTEGER NOT NULL, `minimum_retention_duration` INTEGER NOT NULL, `schedule_requested_at` INTEGER NOT NULL, `run_in_foreground` INTEGER NOT NULL, `out_of_quota_policy` INTEGER NOT NULL, `required_network_type` INTEGER, `requires_charging` INTEGER NOT NULL, `requires_device_idle` INTEGER NOT NULL, `requires_battery_not_low` INTEGER NOT NULL, `requires_storage_not_low` INTEGER NOT NULL, `trigger_content_update_delay` INTEGER NOT NULL, `trigger_max_content_delay` INTEGER NOT NULL, `content_uri_triggers` BLOB, PRIMARY KEY(`id`))")
            db.execSql("CREATE INDEX IF NOT EXISTS `index_WorkSpec_schedule_requested_at` ON `WorkSpec` (`schedule_requested_at`)")
            db.execSql("CREATE INDEX IF NOT EXISTS `index_WorkSpec_period_start_time` ON `WorkSpec` (`period_start_time`)")
            db.execSql("CREATE TABLE IF NOT EXISTS `WorkTag` (`tag` TEXT NOT NULL, `work_spec_id` TEXT NOT NULL, PRIMARY KEY(`tag`, `work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )")
            db.execSql("CREATE INDEX IF NOT EXISTS `index_WorkTag_work_spec_id` ON `WorkTag` (`work_spec_id`)")
            db.execSql("CREATE TABLE IF NOT EXISTS `SystemIdInfo` (`work_spec_id` TEXT NOT NULL, `system_id` INTEGER NOT NULL, PRIMARY KEY(`work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )")
            db.execSql("CREATE TABLE IF NOT EXISTS `WorkName` (`name` TEXT NOT NULL, `work_spec_id` TEXT NOT NULL, PRIMARY KEY(`name`, `work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )")
            db.execSql("CREATE INDEX IF NOT EXISTS `index_WorkName_work_spec_id` ON `WorkName` (`work_spec_id`)")
            db.execSql("CREATE TABLE IF NOT EXISTS `WorkProgress` (`work_spec_id` TEXT NOT NULL, `progress` BLOB NOT NULL, PRIMARY KEY(`work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )")
            db.execSql("CREATE TABLE IF NOT EXISTS `Preference` (`key` TEXT NOT NULL, `long_value` INTEGER, PRIMARY KEY(`key`))")
            // INSERT OR REPLACE on the fixed id 42 keeps this table at one row, however many times
            // the method runs.
            db.execSql("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
            db.execSql("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c103703e120ae8cc73c9248622f3cd1e')")
        }

        @JvmStatic
        fun buildCacheFileName(key: String, fileType: FileExtension, temporary: Boolean): String {
            val replaced = key.replace(Regex("\\W+"), "")
            val ext = fileType.extension
            // temporary files carry ".temp" in front of the extension
            return "lottie_cache_" + replaced + (if (temporary) ".temp$ext" else ext)
        }

        /**
         * Checks the seven tables in a fixed order and returns on the first mismatch, so a report
         * names only one table even when several differ. Success is returned only when all seven
         * match. The expected definitions mirror createTables. In each ColumnInfo, the first
         * argument is 1 or 2 for primary key columns in key order and 0 otherwise, and the boolean
         * is true exactly for NOT NULL columns.
         */
        @JvmStatic
        fun validateDatabaseSchema(db: SqlDatabase): ValidationOutcome {
            val dependencyColumns = HashMap<String, ColumnInfo>(2)
            dependencyColumns["work_spec_id"] = ColumnInfo(1, "work_spec_id", "TEXT", null, true, 1)
            dependencyColumns["prerequisite_id"] = ColumnInfo(2, "prerequisite_id", "TEXT", null, true, 1)
            val dependencyForeignKeys = HashSet<ForeignKeyInfo>(2)
            dependencyForeignKeys.add(ForeignKeyInfo("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("work_spec_id"), Arrays.asList("id")))
            dependencyForeignKeys.add(ForeignKeyInfo("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("prerequisite_id"), Arrays.asList("id")))
            val dependencyIndices = HashSet<IndexInfo>(2)
            dependencyIndices.add(IndexInfo("index_Dependency_work_spec_id", Arrays.asList("work_spec_id"), false))
            dependencyIndices.add(IndexInfo("index_Dependency_prerequisite_id", Arrays.asList("prerequisite_id"), false))
            val dependencyExpected = TableSchema("Dependency", dependencyColumns, dependencyForeignKeys, dependencyIndices)
            // Reads the table as it exists in db and compares it with the expected TableSchema
            // through equals.
            val dependencyFound = TableSchema.read(db, "Dependency")
            if (dependencyExpected != dependencyFound) {
                // Failure carries both schemas in its message so the difference can be read
                // directly from the report.
                return ValidationOutcome(false, "Dependency(androidx.work.impl.model.Dependency).\n Expected:\n$dependencyExpected\n Found:\n$dependencyFound")
            }
            // 25 entries, one per column in the WorkSpec CREATE statement; adding a column there
            // requires adding it here, or validation fails.
            val workSpecColumns = HashMap<String, ColumnInfo>(25)
            workSpecColumns["id"] = ColumnInfo(1, "id", "TEXT", null, true, 1)
            workSpecColumns["state"] = ColumnInfo(0, "state", "INTEGER", null, true, 1)
            workSpecColumns["worker_class_name"] = ColumnInfo(0, "worker_class_name", "TEXT", null, true, 1)
            // Nullable (false) because the CREATE statement omits NOT NULL for this column.
            workSpecColumns["input_merger_class_name"] = ColumnInfo(0, "input_merger_class_name", "TEXT", null, false, 1)
            workSpecColumns["input"] = ColumnInfo(0, "input", "BLOB", null, true, 1)
            workSpecColumns["output"] = ColumnInfo(0, "output", "BLOB", null, true, 1)
            workSpecColumns["initial_delay"] = ColumnInfo(0, "initial_delay", "INTEGER", null, true, 1)
            workSpecColumns["interval_duration"] = ColumnInfo(0, "interval_duration", "INTEGER", null, true, 1)
            workSpecColumns["flex_duration"] = ColumnInfo(0, "flex_duration", "INTEGER", null, true, 1)
            workSpecColumns["run_attempt_count"] = ColumnInfo(0, "run_attempt_count", "INTEGER", null, true, 1)
            workSpecColumns["backoff_policy"] = ColumnInfo(0, "backoff_policy", "INTEGER", null, true, 1)
            workSpecColumns["backoff_delay_duration"] = ColumnInfo(0, "backoff_delay_duration", "INTEGER", null, true, 1)
            workSpecColumns["period_start_time"] = ColumnInfo(0, "period_start_time", "INTEGER", null, true, 1)
            workSpecColumns["minimum_retention_duration"] = ColumnInfo(0, "minimum_retention_duration", "INTEGER", null, true, 1)
            workSpecColumns["schedule_requested_at"] = ColumnInfo(0, "schedule_requested_at", "INTEGER", null, true, 1)
            workSpecColumns["run_in_foreground"] = ColumnInfo(0, "run_in_foreground", "INTEGER", null, true, 1)
            workSpecColumns["out_of_quota_policy"] = ColumnInfo(0, "out_of_quota_policy", "INTEGER", null, true, 1)
            workSpecColumns["required_network_type"] = ColumnInfo(0, "required_network_type", "INTEGER", null, false, 1)
            workSpecColumns["requires_charging"] = ColumnInfo(0, "requires_charging", "INTEGER", null, true, 1)
            workSpecColumns["requires_device_idle"] = ColumnInfo(0, "requires_device_idle", "INTEGER", null, true, 1)
            workSpecColumns["requires_battery_not_low"] = ColumnInfo(0, "requires_battery_not_low", "INTEGER", null, true, 1)
            workSpecColumns["requires_storage_not_low"] = ColumnInfo(0, "requires_storage_not_low", "INTEGER", null, true, 1)
            workSpecColumns["trigger_content_update_delay"] = ColumnInfo(0, "trigger_content_update_delay", "INTEGER", null, true, 1)
            workSpecColumns["trigger_max_content_delay"] = ColumnInfo(0, "trigger_max_content_delay", "INTEGER", null, true, 1)
            workSpecColumns["content_uri_triggers"] = ColumnInfo(0, "content_uri_triggers", "BLOB", null, false, 1)
            // WorkSpec is the parent that the other tables reference, so it declares no foreign
            // keys of its own.
            val workSpecForeignKeys = HashSet<ForeignKeyInfo>(0)
            val workSpecIndices = HashSet<IndexInfo>(2)
            workSpecIndices.add(IndexInfo("index_WorkSpec_schedule_requested_at", Arrays.asList("schedule_requested_at"), false))
            workSpecIndices.add(IndexInfo("index_WorkSpec_period_start_time", Arrays.asList("period_start_time"), false))
            val workSpecExpected = TableSchema("WorkSpec", workSpecColumns, workSpecForeignKeys, workSpecIndices)
            val workSpecFound = TableSchema.read(db, "WorkSpec")
            if (workSpecExpected != workSpecFound) {
                return ValidationOutcome(false, "WorkSpec(androidx.work.impl.model.WorkSpec).\n Expected:\n$workSpecExpected\n Found:\n$workSpecFound")
            }
            val workTagColumns = HashMap<String, ColumnInfo>(2)
            workTagColumns["tag"] = ColumnInfo(1, "tag", "TEXT", null, true, 1)
            workTagColumns["work_spec_id"] = ColumnInfo(2, "work_spec_id", "TEXT", null, true, 1)
            val workTagForeignKeys = HashSet<ForeignKeyInfo>(1)
            workTagForeignKeys.add(ForeignKeyInfo("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("work_spec_id"), Arrays.asList("id")))
            val workTagIndices = HashSet<IndexInfo>(1)
            workTagIndices.add(IndexInfo("index_WorkTag_work_spec_id", Arrays.asList("work_spec_id"), false))
            val workTagExpected = TableSchema("WorkTag", workTagColumns, workTagForeignKeys, workTagIndices)
            val workTagFound = TableSchema.read(db, "WorkTag")
            if (workTagExpected != workTagFound) {
                return ValidationOutcome(false, "WorkTag(androidx.work.impl.model.WorkTag).\n Expected:\n$workTagExpected\n Found:\n$workTagFound")
            }
            val systemIdColumns = HashMap<String, ColumnInfo>(2)
            systemIdColumns["work_spec_id"] = ColumnInfo(1, "work_spec_id", "TEXT", null, true, 1)
            systemIdColumns["system_id"] = ColumnInfo(0, "system_id", "INTEGER", null, true, 1)
            val systemIdForeignKeys = HashSet<ForeignKeyInfo>(1)
            systemIdForeignKeys.add(ForeignKeyInfo("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("work_spec_id"), Arrays.asList("id")))
            // No secondary index is expected, since work_spec_id alone is the primary key here.
            val systemIdExpected = TableSchema("SystemIdInfo", systemIdColumns, systemIdForeignKeys, HashSet<IndexInfo>(0))
            val systemIdFound = TableSchema.read(db, "SystemIdInfo")
            if (systemIdExpected != systemIdFound) {
                return ValidationOutcome(false, "SystemIdInfo(androidx.work.impl.model.SystemIdInfo).\n Expected:\n$systemIdExpected\n Found:\n$systemIdFound")
            }
            val workNameColumns = HashMap<String, ColumnInfo>(2)
            workNameColumns["name"] = ColumnInfo(1, "name", "TEXT", null, true, 1)
            workNameColumns["work_spec_id"] = ColumnInfo(2, "work_spec_id", "TEXT", null, true, 1)
            val workNameForeignKeys = HashSet<ForeignKeyInfo>(1)
            workNameForeignKeys.add(ForeignKeyInfo("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("work_spec_id"), Arrays.asList("id")))
            val workNameIndices = HashSet<IndexInfo>(1)
            workNameIndices.add(IndexInfo("index_WorkName_work_spec_id", Arrays.asList("work_spec_id"), false))
            val workNameExpected = TableSchema("WorkName", workNameColumns, workNameForeignKeys, workNameIndices)
            val workNameFound = TableSchema.read(db, "WorkName")
            if (workNameExpected != workNameFound) {
                return ValidationOutcome(false, "WorkName(androidx.work.impl.model.WorkName).\n Expected:\n$workNameExpected\n Found:\n$workNameFound")
            }
            val workProgressColumns = HashMap<String, ColumnInfo>(2)
            workProgressColumns["work_spec_id"] = ColumnInfo(1, "work_spec_id", "TEXT", null, true, 1)
            workProgressColumns["progress"] = ColumnInfo(0, "progress", "BLOB", null, true, 1)
            val workProgressForeignKeys = HashSet<ForeignKeyInfo>(1)
            workProgressForeignKeys.add(ForeignKeyInfo("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("work_spec_id"), Arrays.asList("id")))
            // Same shape as SystemIdInfo: single-column primary key, one cascading foreign key, no
            // extra index.
            val workProgressExpected = TableSchema("WorkProgress", workProgressColumns, workProgressForeignKeys, HashSet<IndexInfo>(0))
            val workProgressFound = TableSchema.read(db, "WorkProgress")
            if (workProgressExpected != workProgressFound) {
                return ValidationOutcome(false, "WorkProgress(androidx.work.impl.model.WorkProgress).\n Expected:\n$workProgressExpected\n Found:\n$workProgressFound")
            }
            val preferenceColumns = HashMap<String, ColumnInfo>(2)
            preferenceColumns["key"] = ColumnInfo(1, "key", "TEXT", null, true, 1)
            preferenceColumns["long_value"] = ColumnInfo(0, "long_value", "INTEGER", null, false, 1)
            // Preference stands alone, with no foreign keys and no indexes.
            val preferenceExpected = TableSchema("Preference", preferenceColumns, HashSet<ForeignKeyInfo>(0), HashSet<IndexInfo>(0))
            val preferenceFound = TableSchema.read(db, "Preference")
            if (preferenceExpected != preferenceFound) {
                return ValidationOutcome(false, "Preference(androidx.work.impl.model.Preference).\n Expected:\n$preferenceExpected\n Found:\n$preferenceFound")
            }
            // Reached only after all seven tables compared equal.
            return ValidationOutcome(true, null)
        }
    }

    /**
     * Reports a failed resize-properties request by passing the exception, a prefixed message and
     * the "Resize" tag to a_2.r.
     */
    override fun a(e: Exception) {
        com.velvovik.adapters.a_2.r(e, StringBuilder("executeGetResizeProperties failed: "), "Resize")
    }

    /**
     * Kind 19 forwards the menu to E_2.s. Every other kind first closes the root of a submenu's
     * parent chain, then forwards both arguments to the callback g of the m_2 target when one is
     * set.
     */
    override fun onMenuStateChanged(menu: MenuModel, allMenusAreClosing: Boolean) {
        when (kind) {
            19 -> {
                (target as E_2).s(menu)
            }
            else -> {
                if (menu is SubMenuModel) {
                    menu.parentMenu.rootMenu().close(false)
                }
                val callback = (target as m_2).g
                if (callback != null) {
                    callback.onMenuStateChanged(menu, allMenusAreClosing)
                }
            }
        }
    }

    /**
     * target must be an AnalyticsSubscriber. The emitter is attached to a kind-9 TaggedHandler
     * before subscribing, so events that arrive as soon as the subscription starts already have
     * somewhere to go. The returned subscription is stored back on the subscriber.
     */
    override fun subscribeAnalytics(emitter: StreamEmitter) {
        androidx.appcompat.app.a_2.O("Subscribing to analytics events.")
        val subscriber = target as AnalyticsSubscriber
        val eventSource = subscriber.eventSource
        val handler = TaggedHandler(9, false)
        handler.target = emitter
        subscriber.subscription = eventSource.subscribe(handler)
    }

    /**
     * Feeds the bytes, then the long value as 8 big-endian bytes, into the digest. For example, 1L
     * adds 00 00 00 00 00 00 00 01. value must be a non-null Long. The 8-byte buffer is shared by
     * all calls on this instance, hence the lock.
     */
    override fun updateDigest(bytes: ByteArray, value: Any?, digest: MessageDigest) {
        val number = value as Long
        digest.update(bytes)
        val byteBuffer = target as ByteBuffer
        synchronized(byteBuffer) {
            // putLong advances the position by 8, so without this reset the second call on the
            // same buffer would overflow it.
            byteBuffer.position(0)
            val array = byteBuffer.putLong(number).array()
            digest.update(array)
        }
    }

    /**
     * target must be a BottomSheetHolder. The top system-bar inset is always stored into
     * behavior.k. When holder.applyInsets is set, the bottom mandatory-gesture inset goes into
     * behavior.i. If behavior.C is also non-null, behavior.q is recomputed as B minus a(), floored
     * at n when b is true. For example, B=1000, a()=300, n=800 and b true give max(700, 800) =
     * 800. The insets are returned unconsumed.
     */
    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val holder = target as BottomSheetHolder
        val barInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        val gestureInsets = insets.getInsets(WindowInsetsCompat.Type.mandatorySystemGestures())
        val top = barInsets.top
        val behavior = holder.behavior as zv
        behavior.k = top
        val viewMap = ViewSupport.viewMap
        val layoutDirection = view.layoutDirection
        val paddingBottom = view.paddingBottom
        val paddingLeft = view.paddingLeft
        val paddingRight = view.paddingRight
        // Throws if the view's layout params are not MarginLayoutParams, so the view must sit in a
        // parent that supplies margin params.
        val marginLayoutParams = view.layoutParams as ViewGroup.MarginLayoutParams
        view.setPadding(paddingLeft, view.paddingTop, paddingRight, paddingBottom)
        val applyInsets = holder.applyInsets
        if (applyInsets) {
            behavior.i = gestureInsets.bottom
        }
        if (applyInsets && behavior.C != null) {
            val computed = behavior.a()
            val offset = if (behavior.b) Math.max(behavior.B - computed, behavior.n) else behavior.B - computed
            behavior.q = offset
            // A layout is requested only when behavior.u equals 4 and the weakly referenced view
            // is still alive.
            if (behavior.u == 4) {
                val sheetView = behavior.C.get() as View?
                if (sheetView != null) {
                    sheetView.requestLayout()
                }
            }
        }
        return insets
    }

    /**
     * target must be a RepoHost whose connection is a PersistentLink. The token is stored on the
     * connection first, so while disconnected it is only recorded. When connected, a non-null
     * token triggers sendAuth(false), and null sends an "unauth" action with an empty payload.
     */
    override fun onAuthTokenChanged(token: String?) {
        val repoHost = target as RepoHost
        (repoHost.logger as LogWrapper).debug("Auth token changed, triggering auth token refresh", null)
        val connection = repoHost.connection as PersistentLink
        connection.logger.debugFormat("Auth token refreshed.", null, *emptyArray<Any>())
        connection.authToken = token
        if (connection.isConnected()) {
            if (token != null) {
                connection.sendAuth(false)
            } else {
                // Both assertions hold here: the connection was just checked and the null token
                // was just stored.
                ConsentPrefs.hardAssert(connection.isConnected(), "Must be connected to send unauth.")
                ConsentPrefs.hardAssert(connection.authToken == null, "Auth token must not be set.")
                connection.sendAction("unauth", false, Collections.emptyMap<String, Any>(), null)
            }
        }
    }

    /**
     * Does nothing when the strip has no listener. Otherwise the listener must be a ValueHolder
     * wrapping a TabsBinder, whose pager moves to the selected tab's position.
     */
    override fun onPageSelected(tab: TabEntry) {
        val listener = (target as TabStrip).listener ?: return
        val position = tab.position
        val binder = (listener as ValueHolder).value as TabsBinder
        binder.pager.setCurrentItem(position)
    }

    /**
     * Cues form a single event at time 0 that never ends. Any non-negative time returns the whole
     * target list, and a negative time returns nothing.
     */
    override fun getCues(timeUs: Long): List<*> {
        return if (timeUs >= 0L) target as List<*> else Collections.emptyList<Any>()
    }

    override fun getEventTime(index: Int): Long {
        // Only index 0 exists; any other index fails the argument check.
        MediaChecks.checkArgument(index == 0)
        return 0L
    }

    override fun getEventTimeCount() = 1

    override fun getNextEventTimeIndex(timeUs: Long): Int {
        // Before time 0 the next event is index 0; from 0 on there is none, signalled by -1. For
        // example, -5 gives 0 and 0 gives -1.
        return if (timeUs < 0L) 0 else -1
    }

    /**
     * Returns the array created by the kind-6 constructor, or null if target is unset; a
     * ByteBuffer target throws here.
     */
    override fun getJsonArray(): Any? {
        return target as JSONArray?
    }

    /**
     * The new index comes from the view argument's current item, but it is applied to the target's
     * pager, with smooth scrolling. The move is skipped while user input is disabled, yet the
     * method still reports true.
     */
    override fun scrollToPreviousPage(view: View): Boolean {
        val previousItem = (view as ViewPager2).currentItem - 1
        val viewPager2 = (target as PagerHolder).pager as ViewPager2
        if (viewPager2.isUserInputEnabled) {
            viewPager2.setCurrentItem(previousItem, true)
        }
        return true
    }

    /**
     * Kind 19 reports the menu as opened for the support action bar feature when the window
     * callback exists, and returns true either way. Other kinds return false for the presenter's
     * own root menu d. For any other menu, the submenu's item id is recorded in presenter.A before
     * the result is delegated to callback g; when g is null the result is false. A non-root menu
     * that is not a SubMenuModel throws at the cast.
     */
    override fun onMenuItemSelected(menu: MenuModel): Boolean {
        when (kind) {
            19 -> {
                val windowCallback = (target as E_2).n.callback
                if (windowCallback != null) {
                    windowCallback.onMenuOpened(AppCompatDelegate.FEATURE_SUPPORT_ACTION_BAR, menu)
                    return true
                }
                return true
            }
            else -> {
                val presenter = target as m_2
                if (menu !== presenter.d) {
                    presenter.A = (menu as SubMenuModel).menuItem.itemId
                    val callback = presenter.g
                    return callback?.onMenuItemSelected(menu) ?: return false
                }
                return false
            }
        }
    }

    /**
     * Returns early when the strip has no listener or no items, or when the tab has no item or
     * action. items[position] assumes position is inside the list.
     */
    override fun onItemClick(tab: TabEntry) {
        val tabStrip = target as TabStrip
        if (tabStrip.listener == null) return
        val position = tab.position
        val items = tabStrip.items
        if (items != null) {
            val item = items[position] as TabItem?
            val action = if (item == null) null else item.model.action
            if (action != null) {
                val clickHandler = ((tabStrip.listener as ValueHolder).value as TabsBinder).clickHandler
                if (action.details != null) {
                    val debugLevel = DebugFlags.level
                }
                val bindingContext = clickHandler.bindingContext
                val divView = bindingContext.divView
                val actionHandler = if (divView != null) divView.actionHandler else null
                val actionBinder = clickHandler.actionBinder
                val resolver = bindingContext.resolver
                // The action runs only when its enabled expression evaluates to true under the
                // binding's resolver, and it is dispatched with the reason "click". divView may be
                // null, in which case no action handler is passed.
                if (action.enabled.evaluate(resolver) as Boolean) {
                    actionBinder.handleAction(divView, resolver, action, "click", null, actionHandler)
                }
            }
        }
    }

    override fun isJsonArray(value: Any): Boolean {
        return value is JSONArray
    }

    /**
     * The dialog is dismissed before the long toast appears, and the toast uses the target
     * activity's base context.
     */
    override fun showUnlockPrompt(dialog: Dialog) {
        dialog.dismiss()
        Toast.makeText((target as KeralaLottery).baseContext, "You have to watch ad to unlock", Toast.LENGTH_LONG).show()
    }

    /**
     * onError and onSuccess share one TaskCompletionSource, and a completed task rejects a second
     * result, so only the first of them may be called.
     */
    override fun onError(message: String) {
        (target as TaskCompletionSource<String>).setException(Exception(message))
    }

    override fun onSuccess(token: String) {
        (target as TaskCompletionSource<String>).setResult(token)
    }

    /**
     * Dismisses the dialog, then calls loadWithAd on the target with false.
     */
    override fun onDialogDismissed(dialog: Dialog) {
        dialog.dismiss()
        KeralaLottery.loadWithAd(target as KeralaLottery, false)
    }

    /**
     * Returns the Context held by the ContextConfig target.
     */
    override fun provide(): Any? {
        return (target as ContextConfig).context
    }

    /**
     * Returns one shared constant, so every instance reports the same id.
     */
    fun getSessionId(): UUID {
        return SchemeConstants.uuid
    }

    fun onConfigChanged(update: StateUpdate) {
    }

    fun getVersion() = 1

    /**
     * target must be a ResizeController. Missing keys keep their defaults: 0 for sizes and
     * offsets, true for allowOffscreen. The JSONObject constructor is the only step that can
     * throw, so malformed input logs the error and keeps all defaults. For example,
     * {"width":320,"height":50} gives 320x50 at offset 0,0 with offscreen allowed.
     */
    override fun a(s: String) {
        val controller = target as ResizeController
        var width = 0
        var height = 0
        var offsetX = 0
        var offsetY = 0
        var allowOffscreen = true
        try {
            val json = JSONObject(s)
            width = json.optInt("width", 0)
            height = json.optInt("height", 0)
            offsetX = json.optInt("offsetX", 0)
            offsetY = json.optInt("offsetY", 0)
            allowOffscreen = json.optBoolean("allowOffscreen", true)
        } catch (e: JSONException) {
            Logger2.logError("Resize", "Failed to get resize values from JSON for MRAID: ${Log.getStackTraceString(e)}")
        }
        Logger2.logAt(3, "Resize", "resize: x, y, width, height: $offsetX $offsetY $width $height")
        // The bridge state is copied onto the controller before the task is posted, so the task
        // sees it when it later runs on the web view's thread.
        controller.bridgeState = (controller.mraidBridge as com.velvovik.adapters.exchange.rendering.views.webview.mraid.c_2).i
        val resizeTask = com.velvovik.adapters.exchange.rendering.mraid.methods.e_2(controller, width, height, offsetX, offsetY, allowOffscreen)
        (controller.webView as com.velvovik.adapters.exchange.rendering.views.webview.h_2).post(resizeTask)
    }

    /**
     * Does nothing beyond a log line when target is null, its reference has been cleared, or
     * sessionManager.a is null. Cases 1 to 7 and 11 call sessionManager.a directly, 10 calls
     * sessionManager.f(), and unmapped ordinals return silently. Only cases 8 and 9 reach the
     * final call, with codes 3 and 1.
     */
    fun trackVideoEvent(event: com.velvovik.adapters.exchange.rendering.video.f_2) {
        val reference = target as WeakReference<*>?
        if (reference == null || reference.get() == null) {
            Logger2.logAt(5, "d", "Unable to trackOmVideoAdEvent: AdSessionManager is null")
            return
        }
        val sessionManager = (target as WeakReference<*>).get() as com.velvovik.adapters.exchange.rendering.session.manager.b_2
        if (sessionManager.a == null) {
            Logger2.logError("a", "Failed to trackAdVideoEvent. videoAdEvent is null")
            return
        }
        // case numbers come from the enum's switch table
        val stateCode = when (com.velvovik.adapters.exchange.rendering.session.manager.a_2.`$SwitchMap$com$velvovik$adapters$exchange$rendering$video$f_2`[event.ordinal]) {
            1 -> {
                sessionManager.a.pause()
                return
            }
            2 -> {
                sessionManager.a.resume()
                return
            }
            3 -> {
                sessionManager.a.skipped()
                return
            }
            4 -> {
                sessionManager.a.complete()
                return
            }
            5 -> {
                sessionManager.a.firstQuartile()
                return
            }
            6 -> {
                sessionManager.a.midpoint()
                return
            }
            7 -> {
                sessionManager.a.thirdQuartile()
                return
            }
            8 -> 3
            9 -> 1
            10 -> {
                sessionManager.f()
                return
            }
            11 -> {
                val type = InteractionType.CLICK
                val mediaEvents = sessionManager.a
                if (mediaEvents == null) {
                    Logger2.logError("a", "Failed to register adUserInteractionEvent with type: $type")
                    return
                }
                mediaEvents.adUserInteraction(type)
                return
            }
            else -> return
        }
        // Reached only from cases 8 and 9, so stateCode is always 3 or 1 here.
        sessionManager.d(stateCode)
    }

    fun onEventReceived(update: StateUpdate) {
    }

    /**
     * Returns the target as a SessionHost; null when no target is set.
     */
    fun getHost(): SessionHost? {
        return target as SessionHost?
    }

    /**
     * Only kind 5 appends the fragment, which requires target to be a ManagedFragment or null.
     */
    override fun toString(): String {
        return when (kind) {
            5 -> super.toString() + "{fragment=" + (target as ManagedFragment?) + "}"
            else -> super.toString()
        }
    }

    /**
     * Recomputes the directory path on every call. A plain file at that path is deleted so the
     * directory can be created, and a directory removed earlier is recreated.
     */
    fun getNetworkCacheDir(): File {
        val config = target as ContextConfig
        val file = File(config.context.cacheDir, "lottie_network_cache")
        if (file.isFile) {
            file.delete()
        }
        if (!file.exists()) {
            file.mkdirs()
        }
        return file
    }

    /**
     * Takes the provider's map and a fresh ConfigOptions. The result of values.isEmpty() is passed
     * to Checks.verify before both are stored on a new bundle.
     */
    fun buildConfig(): ConfigBundle {
        val values = (target as ConfigProvider).toMap()
        val options = ConfigOptions()
        val bundle = ConfigBundle()
        Checks.verify(values.isEmpty())
        bundle.values = values
        bundle.options = options
        return bundle
    }

    /**
     * Copies the stream into the temporary (".temp") name in the network cache directory and
     * returns that file; nothing here renames it. Reads continue until read returns -1, so a
     * 2500-byte stream might arrive as 1024, 1024 and 452 bytes. The nested finally blocks close
     * the output and then the input, and the input is closed even if opening the output fails.
     */
    @Throws(IOException::class)
    fun writeCacheFile(
        key: String,
        inputStream: InputStream,
        fileType: FileExtension
    ): File {
        val fileName = buildCacheFileName(key, fileType, true)
        val file = File(getNetworkCacheDir(), fileName)
        try {
            val outputStream: OutputStream = FileOutputStream(file)
            try {
                val buffer = ByteArray(1024)
                while (true) {
                    val read = inputStream.read(buffer)
                    if (read == -1) {
                        break
                    }
                    outputStream.write(buffer, 0, read)
                }
                outputStream.flush()
            } finally {
                outputStream.close()
            }
        } finally {
            inputStream.close()
        }
        return file
    }
}
