/*
 * Wraps several unrelated roles in one class. The Int `type` picks the role, and `delegate` holds
 * the object that role works on; each constructor sets both. The Long constructor sets up Firebase
 * Remote Config: it stores string defaults, applies the minimum fetch interval, then chains fetch
 * and activate. getBoolean and getString read the active values first and fall back to the
 * defaults. Every other method casts `delegate` to the type it needs, so it only works on an
 * instance whose constructor stored that type. The companion keeps one volatile shared instance,
 * built with double-checked locking.
 */
package app.remoteconfig

import accessibility.ViewCommand

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import android.util.Log
import android.view.Gravity
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.FrameLayout

import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.app.E_2
import androidx.appcompat.app.L_2
import androidx.appcompat.widget.m1_2
import androidx.appcompat.widget.n1_2
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

import appcontext.ContextRef

import callbacks.SingleCallback

import com.google.android.gms.tasks.Tasks
import com.google.android.material.behavior.SwipeDirections
import com.google.android.material.behavior.SwipeDismissBehavior
import com.kl.bestklguessing.R
import com.kl.bestklguessing.activity.kerala.Board

import androidx.core.content.ContextCompat

import configclient.ActivateStep
import configclient.RemoteConfigClient
import configclient.RemoteConfigComponent

import configstore.ConfigContainer
import configstore.ConfigGetHandler
import configstore.FetchHandler

import connection.ListenEntry
import connection.ListenSpec
import connection.PersistentLink

import core.CoreApp

import database.DbError
import database.DbException
import database.ValueListener

import deferred.DeferredAction

import delivery.ImageDelivery

import executors.InlineExecutor

import expressions.ExpressionResolver

import fetch.FetchStep

import functions.ObjectFunction

import holders.FunctionRef

import imageload.ImageResultCallback

import images.ImageLoadContext

import imageview.LoadableImageView

import java.io.FileInputStream
import java.lang.reflect.Method
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.ExecutorService
import java.util.concurrent.Future
import java.util.concurrent.SynchronousQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

import app.sort.TaskDispatcher

import loading.ImageLoadTask

import menu.MenuCallback
import menu.MenuModel

import nodes.NodeRef

import options.StoreOptions

import org.json.JSONException
import org.json.JSONObject

import parsing.ParsedTemplate
import parsing.ParsingLogger

import provider.TokenSource

import query.QueryDescriptor

import repo.ListenHandler
import repo.ListenProvider
import repo.QueryTag
import repo.RepoHandle

import settings.ConfigSettings

import shadow.ShadowSpec

import snapshot.Snapshot

import startup.Initializer

import support.PageSelection
import support.StreamSource

import tasks.TaskCallable

import templates.TemplateSource
import templates.TemplateStore

import text.CharsetDefaults

import threads.WorkerThreadFactory

import toolbar.MenuOwner

import updates.UpdateComponent
import updates.UpdateModule

import util.SharedUtils

import varargs.VarargFunction

import widgets.ElevationHost
import widgets.ImageTarget

/**
 * Helper for the Firebase Remote Config service (logged as `RemoteConfigHelper`), used as a singleton.
 *
 * The constructor taking a fetch interval sets the default values, applies the minimum fetch interval
 * and starts a fetch and activation of the Remote Config values. After that, [getBoolean] and
 * [getString] read values for keys that are set in the Firebase console under Remote Config settings.
 *
 * Instances built through the other constructors act as the listener, callback or holder selected by `type`.
 */
class PendingQueue : ObjectFunction, ValueListener, androidx.viewpager.widget.g, TemplateSource, ViewCommand,
    ListenProvider, OnApplyWindowInsetsListener, MenuCallback, TokenSource {

    /**
     * Role selector, fixed at construction. onMenuItemSelected and onPanelChanged branch on the
     * value 16; the other methods ignore it and rely on the type stored in delegate.
     */
    @JvmField
    val type: Int

    /**
     * Mutable because addObserver replaces it with a new head node on every call. Any method that
     * casts it throws ClassCastException if the instance was built for a different role.
     */
    @JvmField
    var delegate: Any? = null

    /**
     * Stores both values as given, with no check that delegate matches the type.
     */
    constructor(delegate: Any?, type: Int) {
        this.type = type
        this.delegate = delegate
    }

    /**
     * Type 6 is an unbounded pool with no core threads. The SynchronousQueue holds nothing, so
     * each submit either reuses an idle thread or starts a new one, and idle threads end after 60
     * seconds. loadImage submits its non-GIF tasks to this executor.
     */
    constructor(factory: WorkerThreadFactory) {
        type = 6
        delegate = ThreadPoolExecutor(0, Int.MAX_VALUE, 60L, TimeUnit.SECONDS, SynchronousQueue(), factory)
    }

    /**
     * Type 4 wraps the stream with CharsetDefaults.charset as the text encoding.
     */
    constructor(stream: FileInputStream) {
        type = 4
        delegate = StreamSource(stream, CharsetDefaults.charset)
    }

    /**
     * Any type not listed gets a CopyOnWriteArrayList; for example, type 3 gets an empty list.
     * Type 22 leaves delegate null, so no casting method can be used on it.
     */
    constructor(type: Int) {
        this.type = type
        when (type) {
            8 -> delegate = LinkedHashSet<Any>()
            11 -> delegate = PageSelection(3, false)
            20 -> {
                // Type 20 builds a new model and sets the listed fields to null, except f, which
                // gets a fresh empty list.
                val model = com.velvovik.adapters.exchange.rendering.models.openrtb.a_2()
                model.c = null
                model.d = null
                model.f = ArrayList()
                model.g = null
                model.h = null
                model.i = null
                model.k = null
                delegate = model
            }
            22 -> {}
            29 -> delegate = ConcurrentHashMap<Any, Any>()
            else -> delegate = CopyOnWriteArrayList<Any>()
        }
    }

    /**
     * The order matters: defaults go into the defaults cache first, then the settings are applied,
     * then the fetch is started and activation is chained after it. Steps given `executor` run
     * their continuation inline on the thread that completes the previous task.
     */
    constructor(interval: Long) {
        this.type = 0
        val executor = InlineExecutor.INSTANCE
        Log.d("RemoteConfigHelper", "Initializing Firebase Remote Config")

        // The later casts to RemoteConfigClient depend on delegate being this default instance.
        val component = CoreApp.getInstance().get(RemoteConfigComponent::class.java)
        val remoteConfig = component.getDefault()
        delegate = remoteConfig
        // The values mix Boolean, String and Int; the loop below turns them all into strings
        // before they become a JSON object.
        val defaultsMap: MutableMap<String, Any> = HashMap()
        val et = false
        val vt = true

        defaultsMap["enable_highlight"] = et
        defaultsMap["dear_enable_highlight"] = vt
        defaultsMap["minimum_fetch_interval"] = "3600"
        defaultsMap["interstitial_ad_interval"] = "30"
        defaultsMap["adunit_native"] = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX"
        defaultsMap["enable_manipur_message"] = et
        defaultsMap["water_fall_loading_mode"] = "Optimal"
        defaultsMap["DECIDE_DEBUG_MODE_IN_APP"] = et
        defaultsMap["enable_manipur_result"] = vt
        defaultsMap["enable_back_in_app_review"] = vt
        defaultsMap["launch_count_for_review"] = "100"
        defaultsMap["enable_launch_count_review"] = vt
        defaultsMap["enable_all_board_lock"] = vt
        defaultsMap["all_board_lock_hour"] = "11"
        defaultsMap["min_supported_version"] = 613
        defaultsMap["is_force_update_enabled"] = vt
        defaultsMap["ntp_hosts"] = "time.google.com, pool.ntp.org, time.facebook.com, time.cloudflare.com, time.windows.com"
        defaultsMap["is_reward_ad_firebase_event_enabled"] = vt
        defaultsMap["is_after_11_am_url"] =
      "https://time-check.example | https://functions.example/checkTime"
        defaultsMap["enable_bodoland_pdf_result"] = vt
        defaultsMap["enable_worker_flow_for_board_unlock"] = vt
        defaultsMap["like_url"] = "https://like-handler.example"
        defaultsMap["enable_box_lock"] = et
        defaultsMap["enable_splash_delay"] = et
        defaultsMap["splash_screen_delay"] = "2"

        Log.d("RemoteConfigHelper", "Setting default values for Remote Config from Map")
        // Defaults are stored as strings; byte arrays are decoded, everything else uses toString().
        val stringDefaults = HashMap<String, String>()
        // A ByteArray is decoded with the platform default charset, and any other value goes
        // through toString(). For example, 613 becomes "613" and true becomes "true".
        for ((key, value) in defaultsMap) {
            if (value is ByteArray) {
                stringDefaults[key] = String(value)
                continue
            }
            stringDefaults[key] = value.toString()
        }
        var defaults: ConfigContainer? = null
        // If the JSON cannot be built, defaults stays null and nothing is put into the cache. The
        // Tasks.forResult value is not kept.
        try {
            val builder = ConfigContainer.newBuilder()
            builder.configs = JSONObject(stringDefaults as Map<*, *>)
            defaults = builder.build()
        } catch (e: JSONException) {
            Log.e("FirebaseRemoteConfig", "The provided defaults map could not be processed.", e)
            Tasks.forResult<Void?>(null)
        }
        if (defaults != null) {
            // The continuation runs only if the put succeeds, and it runs inline on the completing
            // thread.
            remoteConfig.defaultsCache.put(defaults).onSuccessTask(executor, com.applovin.impl.sdk.ad.g(9))
        }

        // The interval comes from the caller; getInstance passes 3600. The settings are applied on
        // the client executor, so this call returns before they take effect.
        val builder = ConfigSettings()
        builder.setMinimumFetchInterval(interval)
        val settings = ConfigSettings(builder)
        val client = delegate as RemoteConfigClient
        Tasks.call(client.executor, TaskCallable(5, client, settings))

        Log.d("RemoteConfigHelper", "Remote Config initialization completed")

        Log.d("RemoteConfigHelper", "Fetching and activating Remote Config values")
        // The fetch does not use the constructor's interval directly. It reads
        // minimum_fetch_interval_in_seconds from the metadata prefs and uses
        // FetchHandler.DEFAULT_INTERVAL when the key is absent.
        val fetchClient = delegate as RemoteConfigClient
        val fetchHandler = fetchClient.fetchHandler
        val metadata = fetchHandler.metadata
        val minimumInterval = metadata.prefs.getLong("minimum_fetch_interval_in_seconds", FetchHandler.DEFAULT_INTERVAL)
        // The custom headers are copied, so adding the fetch-type header does not change the
        // handler's own map.
        val headers = HashMap(fetchHandler.customHeaders)
        headers["X-Firebase-RC-Fetch-Type"] = "BASE/1"
        // The fetched cache is loaded first. FetchStep runs after that load on the fetch handler's
        // executor, and the step with g(10) runs inline after FetchStep succeeds.
        val cachedTask = fetchHandler.fetchedCache.load()
        val fetchStep = FetchStep(fetchHandler, minimumInterval, headers)
        val fetchTask = cachedTask.continueWithTask(fetchHandler.executor, fetchStep)
            .onSuccessTask(executor, com.applovin.impl.sdk.ad.g(10))
        val activateStep = ActivateStep(fetchClient)
        // Activation runs only if the fetch chain succeeds. The TaskDispatcher with code 24 is
        // called when the chain ends, whether it succeeded or failed.
        fetchTask.onSuccessTask(fetchClient.executor, activateStep)
            .addOnCompleteListener(
                (TaskDispatcher(
                    this,
                    24
                )),
            )
    }

    /**
     * Type 12. get() reads parsed templates from this store's entries; options is not stored.
     */
    constructor(
        store: TemplateStore,
        options: StoreOptions,
    ) {
        type = 12
        delegate = store
    }

    /**
     * Type 19 keeps the component as delegate and hands a DeferredAction, holding the initializer
     * and this instance, to a_2.N.
     */
    constructor(
        initializer: Initializer,
        component: UpdateComponent,
        logger: ParsingLogger,
    ) {
        type = 19
        delegate = component
        androidx.appcompat.app.a_2.N(DeferredAction(6, initializer, this))
    }

    /**
     * Wraps the single argument in a one-element array. For example, apply(x) calls the function
     * with [x], and apply(null) calls it with [null].
     */
    override fun apply(o: Any?): Any? {
        val function = (delegate as FunctionRef).function as VarargFunction
        return function.apply(arrayOf(o))
    }

    /**
     * delegate is the head of a chain of c_2 nodes linked through field d. The first node whose c
     * equals o is unlinked, then a new node (7, o, old head) becomes the head. Adding again moves
     * an observer to the front without a duplicate: a chain A→B becomes B→A after addObserver(B).
     */
    fun addObserver(o: Any?) {
        // Check to see if the observable is already subscribed.
        var current = delegate as com.velvovik.adapters.exchange.rendering.mraid.methods.c_2?
        var last: com.velvovik.adapters.exchange.rendering.mraid.methods.c_2? = null
        // Comparison uses Kotlin `!=`, so matching is by equals, not by identity.
        while (current != null) {
            if (current.c != o) {
                last = current
                current = current.d as com.velvovik.adapters.exchange.rendering.mraid.methods.c_2?
            } else {
                if (last == null) {
                    // If the observable was the first subscription.
                    delegate = current.d as com.velvovik.adapters.exchange.rendering.mraid.methods.c_2?
                } else {
                    // If the observable was in the middle or end of the linked list.
                    last.d = current.d as com.velvovik.adapters.exchange.rendering.mraid.methods.c_2?
                }
                // Stops after the first match, so at most one node is removed per call.
                break
            }
        }

        // Now, the subscription will be added.
        delegate =
            com.velvovik.adapters.exchange.rendering.mraid.methods.c_2(
                7,
                o,
                delegate as com.velvovik.adapters.exchange.rendering.mraid.methods.c_2?,
            )
    }

    /**
     * Returns false and leaves the view untouched unless behavior.canSwipeDismissView(view) accepts it.
     */
    override fun dismiss(view: View): Boolean {
        val behavior = delegate as SwipeDismissBehavior<*>

        return if (behavior.canSwipeDismissView(view)) {
            // True in RTL layouts. Together with the swipe direction, this picks the sign of the
            // offset below.
            val shouldBeRightEdge = view.layoutDirection == View.LAYOUT_DIRECTION_RTL
            val swipeDirection = SwipeDirections.of(behavior)
            // Moves the view one full width. It goes left when the swipe direction is start-to-end
            // in RTL or end-to-start in LTR, and right otherwise. Alpha 0 then hides it, and the
            // dismiss listener is told.
            view.offsetLeftAndRight(
                if ((swipeDirection == SwipeDismissBehavior.SWIPE_DIRECTION_START_TO_END && shouldBeRightEdge) ||
                    (swipeDirection == SwipeDismissBehavior.SWIPE_DIRECTION_END_TO_START && !shouldBeRightEdge)) {
                    -view.width
                } else {
                    view.width
                },
            )
            view.alpha = 0.0f
            // The listener may be null. The view has already been moved and made transparent
            // before it is told.
            behavior.listener?.onDismiss(view)
            true
        } else {
            false
        }
    }

    /**
     * Both branches return false, so this callback never reports an item as handled. For types
     * other than 16, the cast still requires delegate to be a MenuOwner.
     */
    override fun onMenuItemSelected(menu: MenuModel, item: MenuItem): Boolean = when (type) {
        16 -> {
            false
        }
        else -> {
            val owner = delegate as MenuOwner
            false
        }
    }

    private fun ignoreMenu(menu: MenuModel) {
    }

    /**
     * delegate must be a RepoHandle whose connection is a PersistentLink. The query's path and
     * params form the ListenSpec key. A second listen on an equal spec without an unlisten in
     * between fails the hard assert. The entry stays registered while disconnected and is sent
     * only while connected. The idle check runs on every call.
     */
    override fun listen(
        query: QueryDescriptor,
        tag: QueryTag?,
        hashProvider: ListenHandler,
        onComplete: ListenHandler,
    ) {
        val link = (delegate as RepoHandle).connection as PersistentLink
        val list = query.path.asList()
        val map = query.params.toMap()

        // An untagged query gives an entry with a null tag. unlisten then sends only the path for
        // it.
        val tagValue = if (tag != null) tag.value else null
        // Wraps onComplete so the entry's completion goes through this instance.
        val callback = Snapshot(this, onComplete, false, 18)

        val spec = ListenSpec(list, map)
        val logger = link.logger
        if (logger.isDebug()) {
            logger.debug("Listening on $spec", null)
        }
        val listens = link.listens
        SharedUtils.hardAssert(!listens.containsKey(spec), "listen() called twice for same QuerySpec.")
        if (logger.isDebug()) {
            logger.debug("Adding listen query: $spec", null)
        }
        val entry = ListenEntry(callback, spec, tagValue, hashProvider)
        listens[spec] = entry
        if (link.connected()) {
            link.sendListen(entry)
        }
        link.doIdleCheck()
    }

    /**
     * removeListen returns null for a spec that was never listened to. In that case, or while
     * disconnected, no message is sent, but the idle check still runs.
     */
    override fun unlisten(query: QueryDescriptor) {
        val link = (delegate as RepoHandle).connection as PersistentLink
        val list = query.path.asList()
        val map = query.params.toMap()

        val spec = ListenSpec(list, map)
        val logger = link.logger
        if (logger.isDebug()) {
            logger.debug("unlistening on $spec", null)
        }

        // Find the listen query using the QuerySpec so we can get the tag and remove it.
        val entry = link.removeListen(spec)
        if (entry != null && link.connected()) {
            val request = HashMap<String, Any?>()
            val entrySpec = entry.spec
            // The path is always sent. The params ("q") and the tag ("t") are added only for
            // tagged entries, matching how listen stored the tag.
            request["p"] = SharedUtils.pathToWire(entrySpec.path)
            val entryTag = entry.tag
            if (entryTag != null) {
                request["q"] = entrySpec.params
                request["t"] = entryTag
            }
            link.sendAction("n", false, request, null)
        }
        link.doIdleCheck()
    }

    /**
     * receivedTop keeps the top inset as received, and top is the one passed on. They differ only
     * when the guard ends up shown and impl.J is false; then the top is passed on as 0.
     */
    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val receivedTop = insets.systemWindowInsetTop
        val showStatusGuard: Boolean

        var top = insets.systemWindowInsetTop
        val impl = delegate as E_2

        // If the action mode view is showing, we need to pad the status bar area ourselves
        if (impl.x != null && impl.x.layoutParams is ViewGroup.MarginLayoutParams) {
            val mlp = impl.x.layoutParams as ViewGroup.MarginLayoutParams
            val mlpChanged: Boolean

            if (impl.x.isShown) {
                // The two rects are created once and reused on every later call.
                if (impl.e0 == null) {
                    impl.e0 = Rect()
                    impl.f0 = Rect()
                }

                // Now work out the window insets padding
                val newTopRect = impl.e0!!
                val oldRect = impl.f0!!
                // Loaded with the raw system-window insets. After the fit call below, its top,
                // left and right become the new margins.
                newTopRect.set(insets.systemWindowInsetLeft, insets.systemWindowInsetTop, insets.systemWindowInsetRight, insets.systemWindowInsetBottom)

                val group = impl.C
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    m1_2.a(group, newTopRect, oldRect)
                } else {
                    // Look up View.computeFitSystemWindows once and call it by reflection.
                    if (!n1_2.a) {
                        n1_2.a = true
                        try {
                            n1_2.b = View::class.java.getDeclaredMethod(
                                "computeFitSystemWindows",
                                Rect::class.java,
                                Rect::class.java,
                            )
                            if (!n1_2.b.isAccessible) {
                                n1_2.b.isAccessible = true
                            }
                        } catch (e: NoSuchMethodException) {
                            Log.d("ViewUtils", "Could not find method computeFitSystemWindows. Oh well.")
                        }
                    }
                    val method: Method? = n1_2.b
                    if (method != null) {
                        try {
                            method.invoke(group, newTopRect, oldRect)
                        } catch (e: Exception) {
                            Log.d("ViewUtils", "Could not invoke computeFitSystemWindows", e)
                        }
                    }
                }
                val newTopPadding = newTopRect.top
                val newLeftPadding = newTopRect.left
                val newRightPadding = newTopRect.right

                // The root insets are null when the view is not attached; both side values are
                // then 0.
                val rootInsets = ViewCompat.getRootWindowInsets(impl.C)
                val gestureLeft = if (rootInsets != null) rootInsets.systemWindowInsetLeft else 0
                val gestureRight = if (rootInsets != null) rootInsets.systemWindowInsetRight else 0

                var changed = false
                if (mlp.topMargin != newTopPadding || mlp.leftMargin != newLeftPadding || mlp.rightMargin != newRightPadding) {
                    changed = true
                    mlp.topMargin = newTopPadding
                    mlp.leftMargin = newLeftPadding
                    mlp.rightMargin = newRightPadding
                }

                val context: Context = impl.m

                // The guard is created only once, and only when there is a top inset to cover. It
                // starts GONE and is added as the last child of impl.C. Its height equals the top
                // margin, so an inset of 63 gives a guard 63 px tall. With no guard and a top of
                // 0, nothing is created.
                if (newTopPadding > 0 && impl.E == null) {
                    val guardView = View(context)
                    impl.E = guardView
                    guardView.visibility = View.GONE
                    // The height equals the top margin.
                    val lp = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, mlp.topMargin, Gravity.TOP or Gravity.LEFT)
                    lp.leftMargin = gestureLeft
                    lp.rightMargin = gestureRight
                    impl.C.addView(impl.E, -1, lp)
                } else {
                    val guard = impl.E
                    if (guard != null) {
                        val guardParams = guard.layoutParams as ViewGroup.MarginLayoutParams
                        // An existing guard is resized only when its height or a side margin is
                        // out of date.
                        if (guardParams.height != mlp.topMargin || guardParams.leftMargin != gestureLeft ||
                            guardParams.rightMargin != gestureRight
                        ) {
                            guardParams.height = mlp.topMargin
                            guardParams.leftMargin = gestureLeft
                            guardParams.rightMargin = gestureRight
                            impl.E!!.layoutParams = guardParams
                        }
                    }
                }

                // The guard counts as shown whenever it exists, even if the top inset is now 0.
                showStatusGuard = impl.E != null
                // The color is chosen only while the guard is not yet visible. The light variant
                // is used when the window has the light-status-bar flag.
                if (showStatusGuard && impl.E!!.visibility != View.VISIBLE) {
                    val guardView = impl.E!!
                    guardView.setBackgroundColor(
                        if ((guardView.windowSystemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR) != 0
                        ) {
                            ContextCompat.getColor(
                                context,
                                R.color.abc_decor_view_status_guard_light,
                            )
                        } else {
                            ContextCompat.getColor(
                                context,
                                R.color.abc_decor_view_status_guard,
                            )
                        },
                    )
                }
                if (!impl.J && showStatusGuard) {
                    top = 0
                }
                mlpChanged = changed
            } else if (mlp.topMargin != 0) {
                // Otherwise we'll reset the top margin
                mlp.topMargin = 0
                // The action mode view is hidden, so the margin goes back to 0 and the guard is
                // hidden.
                showStatusGuard = false
                mlpChanged = true
            } else {
                showStatusGuard = false
                mlpChanged = false
            }
            if (mlpChanged) {
                impl.x.layoutParams = mlp
            }
        } else {
            showStatusGuard = false
        }

        // This runs on every path, so a guard created earlier is hidden whenever showStatusGuard
        // is false.
        val statusBarGuard = impl.E
        if (statusBarGuard != null) {
            statusBarGuard.visibility = if (showStatusGuard) View.VISIBLE else View.GONE
        }
        // New insets are built only when the top changed. For example, a received top of 63, with
        // the guard shown and impl.J false, goes on as top 0 with the other sides unchanged.
        return ViewCompat.onApplyWindowInsets(
            view,
            if (receivedTop != top) insets.replaceSystemWindowInsets(insets.systemWindowInsetLeft, top, insets.systemWindowInsetRight, insets.systemWindowInsetBottom) else insets,
        )
    }

    /**
     * A null URL only reports a ColorDrawable of placeholderColor; no task is created. Otherwise
     * any earlier task on the view is cancelled with interruption, and the result is delivered
     * through ImageDelivery to the callback. For non-GIF loads, delegate must be an
     * ExecutorService, such as the type 6 pool.
     */
    fun loadImage(
        imageView: ImageTarget,
        context: ImageLoadContext,
        url: String?,
        placeholderColor: Int,
        isGif: Boolean,
        onSuccess: SingleCallback<Drawable, Unit>,
        onError: SingleCallback<Bitmap?, Unit>,
    ) {
        if (url != null) {
            // Callback to process the Drawable and notify the onSuccess listener.
            val callback = ImageResultCallback(context, onSuccess, this, placeholderColor, onError)
            val iv = imageView as LoadableImageView

            // Cancel any ongoing loading task for the ImageView.
            iv.loadingTask?.cancel(true)

            // Create a task for loading the image using the provided URL and callback.
            val task: Runnable =
                ImageLoadTask(
                    url,
                    isGif,
                    ImageDelivery(8, callback, iv),
                )

            // Execute the task in the current thread or submit it to the executor service.
            val future: Future<*>? =
                if (isGif) {
                    // GIF loads run on the calling thread and block it until done. No future is
                    // kept, so the tag below is not set.
                    task.run()
                    null
                } else {
                    (delegate as ExecutorService).submit(task)
                }

            // Set the loading task for the ImageView.
            if (future != null) {
                // The future is stored on the view under R.id.picasso_target.
                iv.setTag(R.id.picasso_target, future)
            }
        } else {
            // Notify the success listener with a placeholder color if the URL is null.
            onSuccess.invoke(ColorDrawable(placeholderColor))
        }
    }

    override fun onCancelled(error: DbError) {
        // Only logs the error; the board is left as it was.
        Log.i("Likes", "Failed to read data: " + DbException("Firebase Database error: " + error.message))
    }

    /**
     * Runs only when the node has children. delegate must be a Board. Each of the eleven boxes
     * uses the same key for its text, its restored state and its binding: a1–a3 go to boxes 1–3,
     * b1–b3 to 4–6, c1–c3 to 7–9, and all_1 and all_2 to 10 and 11. If getValue returns null, the
     * text reads "null".
     */
    override fun updateLikeCounts(snapshot: Snapshot) {
        val value = snapshot.node
        val isExists = (value as NodeRef).children.isNotEmpty()
        if (isExists) {
            val board = delegate as Board
            board.optionCheckBox1.text = "${snapshot.child("like_a1").getValue(Long::class.java)}"
            board.optionCheckBox2.text = "${snapshot.child("like_a2").getValue(Long::class.java)}"
            board.optionCheckBox3.text = "${snapshot.child("like_a3").getValue(Long::class.java)}"
            board.optionCheckBox4.text = "${snapshot.child("like_b1").getValue(Long::class.java)}"
            board.optionCheckBox5.text = "${snapshot.child("like_b2").getValue(Long::class.java)}"
            board.optionCheckBox6.text = "${snapshot.child("like_b3").getValue(Long::class.java)}"
            board.optionCheckBox7.text = "${snapshot.child("like_c1").getValue(Long::class.java)}"
            board.optionCheckBox8.text = "${snapshot.child("like_c2").getValue(Long::class.java)}"
            board.optionCheckBox9.text = "${snapshot.child("like_c3").getValue(Long::class.java)}"
            board.optionCheckBox10.text = "${snapshot.child("like_all_1").getValue(Long::class.java)}"
            board.optionCheckBox11.text = "${snapshot.child("like_all_2").getValue(Long::class.java)}"

            // Checked states are restored after all counts are written and before any box is
            // bound.
            Board.restoreChecked(board, board.optionCheckBox1, "like_a1")
            Board.restoreChecked(board, board.optionCheckBox2, "like_a2")
            Board.restoreChecked(board, board.optionCheckBox3, "like_a3")
            Board.restoreChecked(board, board.optionCheckBox4, "like_b1")
            Board.restoreChecked(board, board.optionCheckBox5, "like_b2")
            Board.restoreChecked(board, board.optionCheckBox6, "like_b3")
            Board.restoreChecked(board, board.optionCheckBox7, "like_c1")
            Board.restoreChecked(board, board.optionCheckBox8, "like_c2")
            Board.restoreChecked(board, board.optionCheckBox9, "like_c3")
            Board.restoreChecked(board, board.optionCheckBox10, "like_all_1")
            Board.restoreChecked(board, board.optionCheckBox11, "like_all_2")

            board.bindCheckBox(board.optionCheckBox1, "like_a1")
            board.bindCheckBox(board.optionCheckBox2, "like_a2")
            board.bindCheckBox(board.optionCheckBox3, "like_a3")
            board.bindCheckBox(board.optionCheckBox4, "like_b1")
            board.bindCheckBox(board.optionCheckBox5, "like_b2")
            board.bindCheckBox(board.optionCheckBox6, "like_b3")
            board.bindCheckBox(board.optionCheckBox7, "like_c1")
            board.bindCheckBox(board.optionCheckBox8, "like_c2")
            board.bindCheckBox(board.optionCheckBox9, "like_c3")
            board.bindCheckBox(board.optionCheckBox10, "like_all_1")
            board.bindCheckBox(board.optionCheckBox11, "like_all_2")
        }
    }

    /**
     * Returns null both for an absent key and for a key mapped to null. A non-null entry of
     * another type fails the cast.
     */
    override fun get(s: String): ParsedTemplate? {
        val store = delegate as TemplateStore
        val template = store.entries[s] as ParsedTemplate?
        if (template != null) {
            return template
        }
        return null // Returns null if the key is not found.
    }

    /**
     * delegate must be an UpdateModule whose contextRef is a ContextRef. A new object is built
     * from that context on every call.
     */
    override fun createAppUpdateManager(): Any {
        val context: Context = ((delegate as UpdateModule).contextRef as ContextRef).context
        return com.google.android.play.core.appupdate.d_2(context)
    }

    /**
     * An active value matching a pattern wins and notifies listeners with the active container. An
     * active value matching neither pattern falls through to the defaults without notifying; for
     * example, active "maybe" with default "true" returns true. Defaults never notify. A missing
     * or unmatched default is logged and gives false.
     */
    fun getBoolean(key: String): Boolean {
        Log.d("RemoteConfigHelper", "Getting Boolean value for key: $key")
        val handler = (delegate as RemoteConfigClient).valueHandler
        val activeCache = handler.activeCache
        val rawBooleanValue = ConfigGetHandler.readValue(activeCache, key)
        val falsePattern = ConfigGetHandler.FALSE_PATTERN
        val truePattern = ConfigGetHandler.TRUE_PATTERN

        if (rawBooleanValue != null) {
            if (truePattern.matcher(rawBooleanValue).matches()) {
                handler.notifyListeners(key, activeCache.currentContainer())
                return true
            }
            if (falsePattern.matcher(rawBooleanValue).matches()) {
                handler.notifyListeners(key, activeCache.currentContainer())
                return false
            }
        }

        val defaultRawBooleanValue = ConfigGetHandler.readValue(handler.defaultsCache, key)
        if (defaultRawBooleanValue != null) {
            if (truePattern.matcher(defaultRawBooleanValue).matches()) {
                return true
            }
            if (falsePattern.matcher(defaultRawBooleanValue).matches()) {
                return false
            }
        }

        ConfigGetHandler.logMissing(key, "Boolean")
        return false
    }

    /**
     * An active value, even an empty one, is returned and notifies listeners. Otherwise the
     * default is used: before any fetch, splash_screen_delay gives "2". A key with neither is
     * logged and gives "".
     */
    fun getString(key: String): String {
        Log.d("RemoteConfigHelper", "Getting String value for key: $key")
        val handler = (delegate as RemoteConfigClient).valueHandler
        val activeCache = handler.activeCache
        var rawStringValue = ConfigGetHandler.readValue(activeCache, key)

        if (rawStringValue != null) {
            handler.notifyListeners(key, activeCache.currentContainer())
        } else {
            rawStringValue = ConfigGetHandler.readValue(handler.defaultsCache, key)
            if (rawStringValue == null) {
                ConfigGetHandler.logMissing(key, "String")
                rawStringValue = ""
            }
        }
        return rawStringValue
    }

    /**
     * Only type 16 reacts, with delegate as an L_2. When toolbarActionBar.a.a.p() is true, the
     * panel-closed callback runs. Otherwise the menu-opened callback runs only if onPreparePanel
     * accepts the menu.
     */
    override fun onPanelChanged(menu: MenuModel) { when (type) {
        16 -> {
            val toolbarActionBar = delegate as L_2
            val isOverflowMenuShowing = toolbarActionBar.a.a.p()
            val callback = toolbarActionBar.b
            if (isOverflowMenuShowing) {
                callback.onPanelClosed(AppCompatDelegate.FEATURE_SUPPORT_ACTION_BAR, menu)
            } else if (callback.onPreparePanel(Window.FEATURE_OPTIONS_PANEL, null, menu)) {
                callback.onMenuOpened(AppCompatDelegate.FEATURE_SUPPORT_ACTION_BAR, menu)
            }
        }
        else -> {}
    } }

    /**
     * delegate must be a PageSelection, as the type 11 constructor builds. A false flag does
     * nothing, so there is no deselect path here.
     */
    fun setPosition(position: Int, selected: Boolean) {
        val selection = delegate as PageSelection
        if (selected) {
            selection.select(position)
        }
    }

    companion object {
        /**
         * Singleton instance of `RemoteConfigHelper` to provide a global access point.
         */
        @Volatile
        @JvmField
        var instance: PendingQueue? = null

        /**
         * ElevationHost views apply the shadow themselves. Other views get the default elevation
         * dimension only when the shadow is non-null, not flagged by hasNoShadow, evaluates as
         * enabled and has no custom shadow. In every other case they get 0.
         */
        @JvmStatic
        fun applyElevation(resolver: ExpressionResolver, view: View, shadow: ShadowSpec?) {
            if (view is ElevationHost) {
                view.applyShadow(resolver, view, shadow)
            } else {
                view.elevation = if (shadow != null && !SharedUtils.hasNoShadow(shadow) &&
                    (shadow.enabled.evaluate(resolver) as Boolean) && shadow.customShadow == null
                ) {
                    view.resources.getDimension(R.dimen.shadow_elevation_default)
                } else {
                    0.0f
                }
            }
        }

        /**
         * Retrieves the singleton instance of `RemoteConfigHelper`, creating it with a
         * minimum fetch interval of 3600 if it does not already exist.
         * Uses double-checked locking in a multi-threaded environment.
         *
         * @return The single instance of `RemoteConfigHelper`.
         */
        @JvmStatic
        fun getInstance(): PendingQueue {
            // The unlocked check keeps the common path lock-free. The second check inside the lock
            // stops two threads that both saw null from building two instances; this relies on the
            // field being volatile.
            if (instance == null) {
                synchronized(PendingQueue::class.java) {
                    if (instance == null) {
                        Log.d("RemoteConfigHelper", "Creating new instance of RemoteConfigHelper")
                        instance =
                            PendingQueue(
                                3600L,
                            )
                    }
                }
            } else {
                Log.d("RemoteConfigHelper", "Returning existing instance of RemoteConfigHelper")
            }
            // Reads the field again after the lock; it is non-null on every path.
            return instance!!
        }

        /**
         * Retrieves a singleton instance of RemoteConfigHelper.
         *
         * @param interval Time duration (in seconds) for the minimum fetch interval.
         * @return The singleton instance of RemoteConfigHelper.
         */
        @JvmStatic
        fun getInstanceWithInterval(interval: Long): PendingQueue {
            // The interval is used only when no instance exists yet. After getInstance(), a call
            // to getInstanceWithInterval(60) returns the instance built with 3600 and ignores the
            // argument.
            if (instance == null) {
                synchronized(PendingQueue::class.java) {
                    if (instance == null) {
                        Log.d("RemoteConfigHelper", "Creating new instance of RemoteConfigHelper")
                        instance =
                            PendingQueue(
                                interval,
                            )
                    }
                }
            } else {
                Log.d("RemoteConfigHelper", "Returning existing instance of RemoteConfigHelper")
            }
            return instance!!
        }
    }
}
