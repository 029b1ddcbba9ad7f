package app.dispatch3

import app.collect.CaptionFormatList

import app.display.DisplayCallbacksImpl
import app.display.ValueHolder

import app.inapp.DismissType

import app.fragment.FragmentCallback

import app.inappui.InAppLog
import app.inappui.TimerCallback

import app.views.ViewPool
import app.views.ViewCreator

import app.coreview.ContentInfoSource
import app.coreview.MenuListener

import app.holder.UnifiedHolder

import app.mraid.MraidControllerState

import app.tasks.DeferredAction

import app.media.FormatBuilder
import app.media.TrackFormat

import app.sort.MultiComparator

import app.stream.StreamSession
import app.stream.SyncEngine
import app.stream.SyncPoint

import app.query.QueryView

import app.pager.PagerHost

import app.tree.TreeVisitor

import app.menu.CascadingPopup
import app.menu.MenuCallback
import app.menu.MenuEntry
import app.menu.MenuModel
import app.menu.ShownMenu

import app.adlog.AdLog

import app.listeners.CListenerMGMTActivityForNotNativeAd

import app.dialogs.DialogActionListener

import app.db.OpenHelper
import app.db.OpenHelperConfig
import app.db.OpenHelperFactory

import app.dbimpl.SqliteHelper

import app.dbcallback.OpenCallback

import app.callbacks.ResultCallback

import app.templates.TemplateSource

import app.templatemodel.Template

import app.collection.IndexedMap

import app.provider.InstanceProvider

import app.adload.AdLoadListener
import app.adload.AdRequest

import app.inappdisplay.DismissTask
import app.inappdisplay.LoadTask

import app.adcache.AdCache

import app.adunit.LoadedAd

import app.bytes.ByteReader

import app.text.Encodings

import app.typeface.TypefaceProvider

import app.inputcontent.ContentUriInfo

import app.log.DebugLog

import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipDescription
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.SystemClock
import android.text.TextUtils
import android.util.Log
import android.view.ContentInfo
import android.view.MenuItem
import android.view.View
import android.widget.Toast

import androidx.appcompat.widget.G0
import androidx.appcompat.widget.Toolbar
import androidx.appcompat.widget.j1_2
import androidx.core.view.accessibility.AccessibilityViewCommand
import androidx.fragment.app.P_2
import androidx.viewpager2.widget.ViewPager2

import com.google.android.gms.tasks.TaskCompletionSource
import com.kl.bestklguessing.MainActivity
import com.kl.bestklguessing.activity.kerala.KeralaLottery

import java.util.ArrayList
import java.util.Collections
import java.util.HashMap
import java.util.HashSet
import java.util.Hashtable
import java.util.NoSuchElementException
import java.util.WeakHashMap
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.CopyOnWriteArrayList

import org.json.JSONObject

/**
 * Holds one target object and an integer kind; each interface method casts target to the type it
 * needs, so an instance only works for the callbacks that match what it was built with. For
 * example, ActionDispatcher(5) gets a ConcurrentHashMap target, which is what obtain and register
 * cast to, while kind also picks the branch in toString and both dialog handlers.
 */
class ActionDispatcher(
    @JvmField val target: Any?,
    @JvmField val kind: Int,
) : CListenerMGMTActivityForNotNativeAd, TimerCallback, FragmentCallback, DialogActionListener,
    ViewPool, OpenHelperFactory, ContentInfoSource, ResultCallback, TemplateSource, TreeVisitor,
    androidx.appcompat.app.c_2, MenuCallback, AccessibilityViewCommand,
    com.velvovik.adapters.exchange.rendering.mraid.handler.a_2,
    com.google.android.material.button.a_2, InstanceProvider, G0,
    AdLoadListener {
    /**
     * Pairs a typeface provider with kind 10, which toString and the dialog handlers treat as the
     * default case.
     */
    constructor(typefaceProvider: TypefaceProvider) : this(typefaceProvider, 10)

    /**
     * Builds the target from the kind alone through newContainer, so the kind decides both the
     * container type and the later dispatch.
     */
    constructor(kind: Int) : this(newContainer(kind), kind)

    /**
     * Kind 7 makes toString print the ContentInfoCompat form, and the ContentInfo getters below
     * read from this target.
     */
    constructor(info: ContentInfo) : this(info, 7)

    /**
     * On API level 25 (N_MR1) and above the URIs go into a ContentUriInfo, and on older levels
     * into an SdkSharedState; both get kind 9.
     */
    constructor(contentUri: Uri, description: ClipDescription, linkUri: Uri?) : this(
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            ContentUriInfo(contentUri, description, linkUri)
        } else {
            com.velvovik.adapters.exchange.rendering.sdk.SdkSharedState(contentUri, description, linkUri)
        },
        9,
    )

    companion object {
        // Volatile, so a write from one thread is seen by reads on other threads without extra
        // locking.
        @Volatile
        @JvmField
        var instance: ActionDispatcher? = null

        @JvmStatic
        fun buildDrmManager(source: AdLog): com.google.android.exoplayer2.drm.a_2 {
            ValueHolder(25)
            HashMap<Any?, Any?>()
            throw NullPointerException()
        }

        // Maps the kind to an empty container: 5 gives a ConcurrentHashMap, 19 a Hashtable, 23 a
        // plain object, 25 a ConcurrentLinkedQueue and 26 a WeakHashMap; any other kind, such as
        // 0, falls through to a HashSet.
        private fun newContainer(kind: Int): Any = when (kind) {
            5 -> ConcurrentHashMap<Any?, Any?>()
            19 -> Hashtable<Any?, Any?>()
            23 -> Any()
            25 -> ConcurrentLinkedQueue<Any?>()
            26 -> WeakHashMap<Any?, Any?>()
            else -> HashSet<Any?>()
        }
    }

    override fun a(json: String) {
        val webView = target as com.velvovik.adapters.exchange.rendering.views.webview.c_2
        val expandHolder = webView.m
        val twoPartView = webView.i
        // Uses the two-part view when it is set and falls back to the j view otherwise, so the
        // MRAID interface is reached either way.
        val container =
            (if (twoPartView != null) twoPartView else webView.j).getMRAIDInterface().g
        try {
            // The width and height are read with a default of 0, so missing keys do not throw,
            // and stored in the expand properties. Only malformed JSON reaches the catch and is
            // logged.
            val properties = JSONObject(json)
            expandHolder.b.width = properties.optInt("width", 0)
            expandHolder.b.height = properties.optInt("height", 0)
        } catch (e: Exception) {
            // Logs the exception together with the failure prefix instead of rethrowing, so a bad
            // expand-properties result leaves the earlier width and height in place.
            com.velvovik.adapters.a_2.r(e, StringBuilder("handleExpandPropertiesResult: Failed. Reason: "), "d")
        }
    }

    /**
     * Kind 3 appends the target as a fragment to the default text; kinds other than 3 and 7 use
     * the inherited form unchanged.
     */
    override fun toString(): String = when (kind) {
        7 -> "ContentInfoCompat{$target}"
        3 -> "${super.toString()}{fragment=$target}"
        else -> super.toString()
    }

    /**
     * Always returns false, so the selection is reported as not handled by this callback.
     */
    override fun onItemSelected(menu: MenuModel, item: MenuItem): Boolean {
        val toolbar = target as Toolbar
        toolbar.Q_3
        return false
    }

    /**
     * Removes only the callbacks posted with this menu as their token, so pending actions for
     * other menus stay queued.
     */
    override fun l(menu: MenuModel, item: MenuEntry) {
        val popup = target as CascadingPopup
        popup.handler.removeCallbacksAndMessages(menu)
    }

    /**
     * Clears every pending callback, then finds this menu in the shown list by identity; if it is
     * not shown, nothing is posted.
     */
    override fun m(menu: MenuModel, item: MenuEntry) {
        val popup = target as CascadingPopup
        popup.handler.removeCallbacksAndMessages(null)

        val shownMenus = popup.shownMenus
        val index = (0 until shownMenus.size).firstOrNull { i ->
            menu === (shownMenus[i] as ShownMenu).menu
        } ?: return

        // Dispatch to the next item after this one.
        val nextMenu = if (index + 1 < shownMenus.size) shownMenus[index + 1] as ShownMenu else null
        val hoverAction = DeferredAction(this, nextMenu, item, menu, 5)
        // The menu is the token, so a later call to l for the same menu cancels this action before
        // its 200 ms delay ends.
        popup.handler
            .postAtTime(hoverAction, menu, SystemClock.uptimeMillis() + 200L)
    }

    override fun onModeChange(menu: MenuModel) {
        val toolbar = target as Toolbar
        val menuView = toolbar.b.v

        // Providers are told of the change only when there is no menu view or its m() check is
        // false.
        if (menuView == null || !menuView.m()) {
            // Iterating a CopyOnWriteArrayList walks a snapshot, so providers added or removed
            // meanwhile do not break the loop.
            for (provider in toolbar.I_3.providers as CopyOnWriteArrayList<MenuListener>) {
                (provider as P_2).a.s(menu)
            }
        }

        // The toolbar's own callback is forwarded to whether or not the providers were notified.
        val menuCallback = toolbar.Q_3
        if (menuCallback != null) {
            menuCallback.onModeChange(menu)
        }
    }

    /**
     * Turns a null from the wrapped provider into a NullPointerException with an explicit message
     * instead of returning it.
     */
    override fun provide(): Any {
        return ((target as InstanceProvider).provide() as com.google.android.play.core.appupdate.e_2?)
            ?: throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
    }

    /**
     * Both branches dismiss the dialog first; kind 4 then shows a long toast, while any other kind
     * finishes the activity together with the activities below it that share its affinity.
     */
    override fun onDialogDismissed(dialog: Dialog) {
        when (kind) {
            4 -> {
                dialog.dismiss()
                val view = target as KeralaLottery
                Toast.makeText(view.baseContext, "You have to watch ad to unlock", Toast.LENGTH_LONG)
                    .show()
            }

            else -> {
                dialog.dismiss()
                (target as MainActivity).finishAffinity()
            }
        }
    }

    /**
     * Logs the failure with its prefix; nothing is retried.
     */
    override fun a(ex: Exception) {
        com.velvovik.adapters.exchange.rendering.views.webview.c_2.s
        com.velvovik.adapters.a_2.r(ex, StringBuilder("executeGetExpandProperties failed: "), "d")
    }

    /**
     * Wraps the message in a new Exception and fails the task; a TaskCompletionSource that is
     * already complete throws on this call.
     */
    override fun onError(message: String) {
        val exception = Exception(message)
        (target as TaskCompletionSource<*>).setException(exception)
    }

    /**
     * Stores the loaded ad under the request's key, so a later load for the same key replaces the
     * earlier entry.
     */
    override fun onAdLoaded() {
        val loadTask = target as LoadTask
        val cachedAds = (loadTask.cache as AdCache).entries
        val request = loadTask.request
        val ad = loadTask.ad
        (cachedAds as ConcurrentHashMap<Any?, Any?>)[(request as AdRequest).key] = ad as LoadedAd
    }

    /**
     * Reports an AUTO dismissal only when a message is showing and callbacks are set; the
     * callbacks are used before they are cleared below.
     */
    override fun onFinish() {
        val dismissTask = target as DismissTask
        val display = dismissTask.display
        if (display.inAppMessage != null) {
            val callbacks = display.callbacks
            if (callbacks != null) {
                (callbacks as DisplayCallbacksImpl).onDismissed(DismissType.AUTO)
            }
        }

        // The view is always removed and the message and callbacks reset, even when nothing was
        // reported above.
        val currentDisplay = dismissTask.display
        InAppLog.debug("Dismissing fiam")
        currentDisplay.removeMessageView(dismissTask.host)
        currentDisplay.inAppMessage = null
        currentDisplay.callbacks = null
    }

    /**
     * Completes the task with the value; completing an already finished TaskCompletionSource
     * throws.
     */
    override fun onSuccess(value: String) {
        val completion = target as TaskCompletionSource<String>
        completion.setResult(value)
    }

    /**
     * Returns false when no MRAID action is held; otherwise it releases that action's resources
     * and returns true.
     */
    fun releaseMraidResources(): Boolean {
        val controller = target as MraidControllerState
        val mraidAction = controller.mraidAction as com.velvovik.adapters.exchange.rendering.mraid.methods.d_2?
            ?: return false

        // When the b flag is set, the collapse is logged and L() is called on the ad view, if
        // there is one.
        if (mraidAction.b) {
            val model = (controller.holder as j1_2).d as com.velvovik.adapters.exchange.rendering.models.c_2
            DebugLog.log(Log.DEBUG, "i", "MRAID ad collapsed")
            val adView = model.d
            if (adView != null) {
                adView.g.L()
            }
        }

        val method = controller.mraidAction as com.velvovik.adapters.exchange.rendering.mraid.methods.d_2
        // The g handler is cancelled, released through b(), then cleared, so a second call does
        // not release it again.
        val handler = method.g as com.velvovik.adapters.exchange.rendering.interstitial.f_2?
        if (handler != null) {
            handler.cancel()
            (method.g as com.velvovik.adapters.exchange.rendering.interstitial.f_2).b()
            method.g = null
        }

        // Clearing the action makes the next call return false straight away.
        controller.mraidAction = null
        return true
    }

    /**
     * Kind 4 dismisses and reloads through loadWithAd with true; other kinds send the user to the
     * store page and then finish the activity and those below it that share its affinity.
     */
    override fun onRatingDialogDismissed(dialog: Dialog) {
        when (kind) {
            4 -> {
                dialog.dismiss()
                KeralaLottery.loadWithAd(target as KeralaLottery, true)
            }

            else -> {
                dialog.dismiss()
                val activity = target as MainActivity
                // The market scheme is tried first; when no activity can handle it, the same
                // package page is opened as a web address instead.
                try {
                    val marketUri: Uri = Uri.parse("market://details?id=${activity.packageName}")
                    activity.startActivity(Intent(Intent.ACTION_VIEW, marketUri))
                } catch (e: ActivityNotFoundException) {
                    val webUri: Uri = Uri.parse("https://play.google.com/store/apps/details?id=${activity.packageName}")
                    activity.startActivity(Intent(Intent.ACTION_VIEW, webUri))
                }

                activity.finishAffinity()
            }
        }
    }

    /**
     * Rejects a missing callback, a null context or a null or empty name with
     * IllegalArgumentException before building anything.
     */
    override fun create(configuration: OpenHelperConfig): OpenHelper {
        val callback = requireNotNull(configuration.callback as OpenCallback?) {
            "Must set a callback to create the configuration."
        }
        val context = requireNotNull(target as Context?) {
            "Must set a non-null context to create the configuration."
        }
        val databaseName = configuration.name as String?
        require(!TextUtils.isEmpty(databaseName)) {
            "Must set a non-null database name to a configuration that uses the no backup directory."
        }

        // Rebuilds the configuration with the flag set to true, so the helper always uses the
        // no-backup directory whatever the incoming configuration said.
        val noBackupConfiguration = OpenHelperConfig(
            context,
            true,
            databaseName,
            callback,
            0,
        )

        return SqliteHelper(
            noBackupConfiguration.context,
            noBackupConfiguration.name,
            noBackupConfiguration.callback as OpenCallback?,
            noBackupConfiguration.useNoBackupDirectory,
        )
    }

    /**
     * Takes the current item of the view passed in plus one, such as 2 to 3, and moves the
     * target's pager there with smooth scrolling only when user input is enabled; it returns true
     * either way.
     */
    override fun perform(view: View, arguments: AccessibilityViewCommand.CommandArguments?): Boolean {
        val nextItem = (view as ViewPager2).currentItem + 1
        val pager = (target as PagerHost).pager as ViewPager2
        if (pager.isUserInputEnabled) {
            pager.setCurrentItem(nextItem, true)
        }
        return true
    }

    /**
     * Reads descriptors from the holder's byte array and returns the target list unless a
     * descriptor with tag 134 is found; if there are several, the last one's formats win.
     */
    fun buildCaptionFormats(holder: UnifiedHolder): List<*> {
        val sectionData = ByteReader(holder.secondary as ByteArray)
        var closedCaptionFormats: List<*> = target as CaptionFormatList
        while (sectionData.remaining() > 0) {
            val descriptorTag = sectionData.readUByte()
            val descriptorLength = sectionData.readUByte()
            // The end of the descriptor is worked out before its body is read, so seeking to it
            // skips any unread bytes; at position 10 with length 8, the next descriptor starts at
            // 18.
            val nextPosition = sectionData.position + descriptorLength
            if (descriptorTag == 134) {
                val formats = ArrayList<Any?>()
                closedCaptionFormats = formats
                // Only the low five bits give the entry count, so a byte of 0x25 gives 5 entries.
                val count = sectionData.readUByte() and 0x1f
                // Each entry uses six bytes: a three-byte language, the type byte, the flags byte
                // and one skipped byte.
                for (index in 0 until count) {
                    val language = sectionData.readString(3, Encodings.TEXT)
                    val captionTypeByte = sectionData.readUByte()
                    // The top bit of the caption type byte selects CEA-708; when it is clear, the
                    // entry is treated as CEA-608 on a fixed channel.
                    val isDigital = (captionTypeByte and 0x80) != 0
                    val mimeType: String
                    val channel: Int
                    if (isDigital) {
                        // cea-708 scheme.
                        channel = captionTypeByte and 0x3f
                        mimeType = "application/cea-708"
                    } else {
                        mimeType = "application/cea-608"
                        channel = 1
                    }
                    val flags = sectionData.readUByte().toByte()
                    sectionData.skip(1)
                    // Only digital entries get init data: a single byte of 1 when flag bit 0x40 is
                    // set, otherwise 0.
                    val initData = if (isDigital) {
                        Collections.singletonList(
                            if ((flags.toInt() and 0x40) != 0) byteArrayOf(1) else byteArrayOf(0)
                        )
                    } else {
                        null
                    }
                    val builder = FormatBuilder()
                    builder.mimeType = mimeType
                    builder.language = language
                    builder.channel = channel
                    builder.initData = initData
                    formats.add(TrackFormat(builder))
                }
            }
            sectionData.seek(nextPosition)
        }
        return closedCaptionFormats
    }

    /**
     * Status updates are ignored.
     */
    override fun onStatus(code: Int, message: String) {}

    /**
     * Sorts the given list in place with the target comparator and returns the same list;
     * Collections.sort is stable, so equal elements keep their order.
     */
    override fun apply(edits: Any?): Any? {
        val list = edits as MutableList<Any?>
        Collections.sort(
            list,
            (target as MultiComparator) as Comparator<Any?>
        )
        return list
    }

    override fun obtain(tag: String): View {
        val creators = target as ConcurrentHashMap<*, *>
        // Each call to obtain makes a new view from the stored creator. An unknown tag throws
        // NoSuchElementException instead of returning null.
        return ((creators[tag] ?: throw NoSuchElementException()) as ViewCreator).create()
    }

    /**
     * Replaces any creator already stored under the tag; capacity is not used.
     */
    override fun register(
        tag: String,
        creator: ViewCreator,
        capacity: Int,
    ) {
        (target as ConcurrentHashMap<String, ViewCreator>)[tag] = creator
    }

    override fun onNodeValue(
        path: StreamSession,
        value: Any?,
        accum: Any?,
    ): Any? {
        val syncPoint = value as SyncPoint
        val empty = path.isEmpty()
        val syncEngine = target as SyncEngine
        // When the path is not empty and the sync point has a full view, only that view's query
        // is untracked; otherwise every view's query is untracked one by one.
        if (!empty && syncPoint.hasFullView()) {
            // The listen query is worked out before the query is untracked, then the sink stops
            // listening on it.
            val query = syncPoint.fullView().query
            val sink = syncEngine.sink
            val listenQuery = SyncEngine.queryFor(query)
            syncEngine.untrack(query)
            sink.stop(listenQuery)
        } else {
            for (view in syncPoint.views() as ArrayList<QueryView>) {
                val query = view.query
                val sink = syncEngine.sink
                val listenQuery = SyncEngine.queryFor(query)
                syncEngine.untrack(query)
                sink.stop(listenQuery)
            }
        }
        // Always returns null, so nothing builds up across nodes.
        return null
    }

    /**
     * These getters cast the target to ContentInfo and read its fields directly.
     */
    override fun getContentInfo(): ContentInfo = target as ContentInfo

    override fun getSource(): Int {
        val info = target as ContentInfo
        return info.source
    }

    override fun getClip(): ClipData {
        val info = target as ContentInfo
        return info.clip
    }

    override fun getFlags(): Int {
        val info = target as ContentInfo
        return info.flags
    }

    /**
     * Looks up the name in the target map and casts the result to Template.
     */
    override fun get(name: String): Template? = (target as IndexedMap<*, *>)[name] as Template?
}
