/*
 * Adapts one object to many callback roles: a Firebase listener that fills result digits, a range
 * filter over indexed snapshot children, a registry of view factories, an action-mode callback
 * bridge, a bid cache loader, a holder of resource references, and a depth-first dependency sort.
 * All state lives in four untyped public slots, primary to quaternary, and each constructor fills
 * them with the objects its role needs. Each role method casts the slots to the types it expects,
 * so the slots must be filled by the matching constructor or by the caller before any role method
 * runs. Methods that share a role also share the slots: loadBid fills the queue that
 * loadNextFromCache drains, isInRange reads the bounds that the QueryParams constructor builds,
 * and putReference and removeAndNotify share one map and one reference queue.
 */
package app.ui

import actionmode.ActionModeWrapper
import androidx.appcompat.view.ActionMode as CompatActionMode
import actionmode.CompatActionModeCallback
import ads.LoadListener
import ads.PropertyChangeReceiver
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.IntentFilter
import android.graphics.Typeface
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import android.util.SparseArray
import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.widget.Button
import android.widget.ProgressBar
import android.widget.ScrollView
import android.widget.TextView
import android.widget.Toast
import androidx.cardview.widget.CardView
import androidx.emoji2.text.s_2
import banner.BannerCallback
import binding.ValueBinding
import binding.ValueUpdater
import cache.PrebidCache
import change.ChangeAccumulator
import change.Path
import channel.Channel
import channel.Closed
import channel.Failed
import androidx.collection.ArrayMap
import androidx.collection.LongSparseArray
import androidx.collection.SimpleArrayMap
import com.applovin.impl.sdk.y_2
import com.cleversolutions.ads.android.CASBannerView
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.ValueEventListener
import com.kl.bestklguessing.R
import com.kl.bestklguessing.activity.dear.DearMachine
import com.kl.bestklguessing.activity.kerala.ThreeDigits
import counter.CounterRunnable
import coroutines.CoroutineBuilders
import kotlinx.coroutines.CoroutineScope
import app.guessing.DialogClickHandler
import divdata.DivSelect
import divdata.SelectOption
import errors.ErrorCollector
import exceptions.ChannelClosedException
import executor.TaskExecutor
import expression.ExpressionResolver
import filter.ChildSource
import filter.NodeFilter
import filtering.FilteringIterator
import filtering.FilteringSequence
import flow.Message
import flow.SendLoop
import ignite.IgniteLog
import indexfilter.IndexedFilter
import job.JobHandle
import logging.LogUtils
import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.view.menu.MenuItemWrapperICS
import androidx.appcompat.view.menu.MenuWrapperICS
import androidx.core.internal.view.SupportMenuItem
import metadata.MetadataList
import predicate.OptionPredicate
import profiler.PoolProfiler
import prompt.DialogCallback
import query.QueryParams
import resource.EngineResource
import resource.ReleaseListener
import resource.Resource
import resource.ResourceKey
import resource.ResourceReference
import selectview.SelectView
import sequences.IterableExtensions
import snapshot.ChildKey
import snapshot.EmptyNode
import snapshot.Index
import snapshot.IndexedNode
import snapshot.NamedNode
import snapshot.Node
import tasks.TaskRunnable
import text.Concat
import threading.DefaultThreadFactory
import util.Preconditions
import androidx.core.util.Pools.SimplePool
import app.remoteconfig.BannerAdHelper
import app.remoteconfig.PendingQueue
import viewpool.FactoryChannel
import viewpool.ViewCreator
import viewpool.ViewFactory
import viewpool.ViewPool
import worker.WorkerOwner
import java.lang.ref.ReferenceQueue
import java.nio.ByteBuffer
import java.util.ArrayList
import java.util.Collections
import java.util.HashMap
import java.util.HashSet
import java.util.LinkedList
import java.util.NoSuchElementException
import java.util.Objects
import java.util.concurrent.Executor
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicInteger

/**
 * Every role method reads these slots with unchecked casts, so a slot holding the wrong type fails
 * with ClassCastException when that method is called, not when the object is built.
 */
class UiCallbackAdapter(
    @JvmField var primary: Any?,
    @JvmField var secondary: Any?,
    @JvmField var tertiary: Any?,
    @JvmField var quaternary: Any?,
    flag: Boolean
) : BannerCallback, ValueEventListener, ViewPool, DialogCallback, NodeFilter, CompatActionModeCallback, ValueBinding {

    /**
     * The argument order is rotated: the first argument goes to quaternary and the next three go
     * to primary, secondary and tertiary. For example, (a, b, c, d) stores a in quaternary and b
     * in primary.
     */
    constructor(
        quaternary: Any?,
        primary: Any?,
        secondary: Any?,
        tertiary: Any?
    ) : this(primary, secondary, tertiary, quaternary, false)

    /**
     * Stores the context in primary, the view in secondary and the view group in tertiary, and
     * leaves quaternary null.
     */
    constructor(
        context: Context?,
        view: View?,
        viewGroup: ViewGroup?
    ) : this(context, view, viewGroup, null, false)

    /**
     * Builds a table of code points from a FlatBuffers metadata list, with the list kept in
     * primary and the typeface in quaternary.
     */
    constructor(
        typeface: Typeface?,
        metadataList: MetadataList
    ) : this(metadataList, null, null, typeface, false) {
        // The object stored here in tertiary is the one that each item is added to inside the loop
        // below.
        this.tertiary = androidx.emoji2.text.p_2(1024)
        // Length of the metadata vector stored in the flatbuffer.
        val listOffset = metadataList.offset(6)
        val charCount: Int
        if (listOffset != 0) {
            // This is the FlatBuffers vector layout: the field holds a relative offset to the
            // vector, and the vector's first int is its length. For example, if position is 100
            // and listOffset is 8, vectorStart is 108; if the int at 108 is 20, the vector starts
            // at 128 and its length is read there.
            val vectorStart = listOffset + metadataList.position
            val vectorPosition = (metadataList.buffer as ByteBuffer).getInt(vectorStart) + vectorStart
            charCount = (metadataList.buffer as ByteBuffer).getInt(vectorPosition)
        } else {
            charCount = 0
        }
        // Each item gets two char slots, because Character.toChars writes a supplementary code
        // point as a surrogate pair. For example, 3 items give a 6-char array.
        this.secondary = CharArray(charCount * 2)
        // This reads the same field as the length above, so itemCount equals charCount and every
        // item has its two slots.
        val itemOffset = metadataList.offset(6)
        val itemCount: Int
        if (itemOffset != 0) {
            val vectorStart = itemOffset + metadataList.position
            val vectorPosition = (metadataList.buffer as ByteBuffer).getInt(vectorStart) + vectorStart
            itemCount = (metadataList.buffer as ByteBuffer).getInt(vectorPosition)
        } else {
            itemCount = 0
        }

        for (index in 0 until itemCount) {
            val rasterizer = s_2(this, index)
            val item = rasterizer.c()
            val idOffset = item.offset(4)
            // If the item has no field 4, the code point is 0.
            val codepoint = if (idOffset != 0) (item.buffer as ByteBuffer).getInt(idOffset + item.position) else 0
            // Item i writes at index 2 * i, so item 3 fills chars 6 and 7, or only char 6 when its
            // code point fits in one char.
            val charIndex = index * 2
            Character.toChars(codepoint, this.secondary as CharArray, charIndex)

            // The check fails with an IllegalArgumentException when the value is not positive, so
            // end below is never negative.
            Preconditions.checkArgument("invalid metadata codepoint length", rasterizer.b() > 0)
            val end = rasterizer.b() - 1
            (this.tertiary as androidx.emoji2.text.p_2).a(rasterizer, 0, end)
        }
    }

    constructor() : this(null, null, null, null, false)

    /**
     * Sets up a range filter: primary holds an IndexedFilter over the query's index, secondary
     * holds the index used to compare, and tertiary and quaternary hold the inclusive start and
     * end posts that isInRange reads.
     */
    constructor(params: QueryParams) : this(null, null, null, null, false) {
        val index = params.index
        primary = IndexedFilter(index, 1)
        secondary = index
        val startPost: NamedNode
        // Without a start, the lower bound is NamedNode.minNode, so no child fails the lower
        // bound.
        if (params.hasStart()) {
            if (!params.hasStart()) {
                throw IllegalArgumentException("Cannot get index start name if start has not been set")
            }
            var startName = params.startName
            // A start value given without a name is paired with the minimum key, so every child
            // whose value equals the start value is kept.
            if (startName == null) {
                startName = ChildKey.minKey
            }
            val startIndex = params.index
            if (!params.hasStart()) {
                throw IllegalArgumentException("Cannot get index start value if start has not been set")
            }
            startPost = startIndex.makePost(startName, params.startValue)
        } else {
            startPost = NamedNode.minNode
        }
        tertiary = startPost
        // The end bound mirrors the start bound: an end value without a name is paired with the
        // maximum key, and with no end value the index's maxPost is used.
        val endValue = params.endValue
        val endPost: NamedNode
        if (endValue != null) {
            if (endValue == null) {
                throw IllegalArgumentException("Cannot get index end name if start has not been set")
            }
            var endName = params.endName
            if (endName == null) {
                endName = ChildKey.maxKey
            }
            val endIndex = params.index
            if (endValue == null) {
                throw IllegalArgumentException("Cannot get index end value if start has not been set")
            }
            endPost = endIndex.makePost(endName, endValue)
        } else {
            endPost = params.index.maxPost()
        }
        quaternary = endPost
    }

    /**
     * The number selects one slot layout. Any value other than 3, 13 or 23 gets the default
     * layout: a pool of up to 10 items, a map, a list and a set.
     */
    constructor(i: Int) : this(null, null, null, null, false) {
        when (i) {
            3 -> {
                // Layout 3 holds ArrayMap, SparseArray, LongSparseArray and ArrayMap instances.
                // The ArrayMap in quaternary is the type that findViewByTag, registerFactory and
                // setFactoryPriority lock and look up.
                primary = ArrayMap<Any?, Any?>(0)
                secondary = SparseArray<Any?>()
                tertiary = LongSparseArray<Any?>()
                quaternary = ArrayMap<Any?, Any?>(0)
            }

            13 -> {
                // Layout 13 holds the URL queue that loadBid fills and loadNextFromCache drains.
                // Quaternary holds the object that is passed to PrebidCache.load when a bid has no
                // inline markup.
                primary = LinkedList<Any?>()
                quaternary = com.velvovik.adapters.exchange.rendering.bidding.loader.a_2(this, 2)
            }

            23 -> {
                // Layout 23 holds the map and the reference queue used by putReference and
                // removeAndNotify. The executor runs a single thread, and a task bound to this
                // adapter is submitted to it right away from the constructor.
                val scheduler: Executor =
                    Executors.newSingleThreadExecutor(DefaultThreadFactory(1))
                primary = scheduler
                secondary = HashMap<Any?, Any?>()
                tertiary = ReferenceQueue<Any?>()
                scheduler.execute(TaskRunnable(this, 20))
            }

            else -> {
                primary = SimplePool<Any?>(10)
                secondary = SimpleArrayMap<Any?, Any?>(0)
                tertiary = ArrayList<Any?>()
                quaternary = HashSet<Any?>()
            }
        }
    }

    /**
     * Takes cache entries off the queue one at a time. When the queue is empty, the listener is
     * notified once and both the listener and the bid are cleared, so any later call on an empty
     * queue returns without notifying again.
     */
    fun loadNextFromCache() {
        val list = primary as LinkedList<*>
        if (list.isEmpty()) {
            val listener = secondary as LoadListener?
            if (listener == null) {
                return
            }
            listener.onComplete()
            tertiary = null
            secondary = null
            return
        }
        val poll = list.poll() as String?

        if (TextUtils.isEmpty(poll)) {
            loadNextFromCache()
            return
        }
        val adm = (tertiary as com.velvovik.adapters.exchange.rendering.bidding.data.bid.a_2).b
        // When the bid carries its own markup, the cache load gets no callback and the next entry
        // is taken at once. Otherwise the load gets the quaternary object, and this call returns
        // without polling further.
        if (adm != null && !TextUtils.isEmpty(adm)) {
            PrebidCache.load(poll, null)
            loadNextFromCache()
        } else {
            LogUtils.log(
                3,
                "d",
                "Bid.adm is null or empty. Getting the ad from prebid cache"
            )
            PrebidCache.load(poll, quaternary as com.velvovik.adapters.exchange.rendering.bidding.loader.a_2?)
        }
    }

    companion object {
        @JvmField
        var instance: UiCallbackAdapter? = null

        /**
         * The method is synchronized, so concurrent first calls create only one instance. Only the
         * first call's context and executor are used; later calls return the same object whatever
         * arguments they pass.
         */
        @JvmStatic
        @Synchronized
        fun getInstance(
            context: Context,
            taskExecutor: TaskExecutor?
        ): UiCallbackAdapter {
            if (instance == null) {
                val newInstance = UiCallbackAdapter()
                // The trackers receive the application context rather than the caller's context.
                val applicationContext = context.applicationContext
                newInstance.primary = BatteryChargingTracker(applicationContext, taskExecutor)
                newInstance.secondary = BatteryNotLowTracker(applicationContext, taskExecutor)
                newInstance.tertiary = NetworkStateTracker(applicationContext, taskExecutor)
                newInstance.quaternary =
                    StorageNotLowTracker(applicationContext, taskExecutor)
                instance = newInstance
            }
            return instance!!
        }

        @JvmStatic
        fun buildCacheUrl(
            bid: com.velvovik.adapters.exchange.rendering.bidding.data.bid.a_2,
            key: String?
        ): String? {
            if (bid.b() != null && bid.b().targeting as HashMap<*, *>? != null) {
                val map = bid.b().targeting as HashMap<String?, Any?>
                val cacheHost = map.get("hb_cache_host") as String?
                val cachePath = map.get("hb_cache_path") as String?
                val cacheId = map.get(key) as String?
                if (cacheHost != null && cachePath != null && cacheId != null) {
                    return java.lang.String.format(
                        "https://%1\$s%2\$s?uuid=%3\$s",
                        cacheHost,
                        cachePath,
                        cacheId
                    )
                }
            }
            return null
        }

    }

    override fun getDelegate(): IndexedFilter {
        return primary as IndexedFilter
    }

    /**
     * The lookup runs under the map's lock, but obtainView runs after the lock is released, so
     * registrations are not blocked while a view is built. An unregistered tag throws
     * NoSuchElementException.
     */
    override fun findViewByTag(tag: String): View {
        val channel: FactoryChannel
        synchronized(quaternary as ArrayMap<Any?, Any?>) {
            val registered = (quaternary as ArrayMap<Any?, Any?>).get(tag)
                ?: throw NoSuchElementException("Factory is not registered")
            channel = registered as FactoryChannel
        }
        return channel.obtainView()
    }

    /**
     * Selects the option whose value matches the given string, using the expression resolver to
     * evaluate values.
     */
    override fun selectOptionByValue(o: Any?) {
        val s = o as String?
        val options = IterableExtensions.asSequence((primary as DivSelect).options as Iterable<Any?>)
        val resolver = quaternary as ExpressionResolver
        val predicate = OptionPredicate(14, resolver, s)
        val filtered = FilteringSequence(options, true, predicate)
        val iterator = FilteringIterator(filtered)
        // With no match, an error is recorded and the view text is set to an empty string. With
        // several matches, an error is recorded and the first match is still selected.
        val hasNext = iterator.hasNext()
        val errorCollector = tertiary as ErrorCollector
        val charSequence: CharSequence?
        if (!hasNext) {
            val error = Throwable(Concat.joinWithChar('\"', "No option found with value = \"", s))
            errorCollector.errors.add(error)
            errorCollector.notifyChanged()
            charSequence = ""
        } else {
            val option = iterator.next() as SelectOption
            if (iterator.hasNext()) {
                val error = Throwable(
                    Concat.join("Multiple options found with value = \"", s, "\", selecting first one")
                )
                errorCollector.errors.add(error)
                errorCollector.notifyChanged()
            }
            val text = option.text
            // The option's text is shown, or its value when it has no text, evaluated with the
            // resolver.
            charSequence = (text ?: option.value).evaluate(resolver) as CharSequence?
        }
        (secondary as SelectView).setText(charSequence)
    }

    /**
     * Trims a new snapshot to the start and end range before passing it to the wrapped
     * IndexedFilter.
     */
    override fun resolveRange(
        indexedNode: IndexedNode,
        newSnap: IndexedNode,
        accumulator: ChangeAccumulator?
    ): IndexedNode {
        var filtered: IndexedNode
        // A leaf snapshot has no children to keep, so it becomes an empty node under the range's
        // index.
        if (newSnap.node.isLeafNode()) {
            filtered = IndexedNode(EmptyNode.instance, secondary as Index)
        } else {
            // The rebuilt node has its priority replaced with an empty node before out-of-range
            // children are removed.
            filtered = IndexedNode(newSnap.node.updatePriority(EmptyNode.instance), newSnap.index, newSnap.indexed)
            // Drop every child that lies outside the start/end range.
            for (child in newSnap as Iterable<NamedNode>) {
                if (!isInRange(child)) {
                    filtered = filtered.updateChild(child.name, EmptyNode.instance)
                }
            }
        }
        (primary as IndexedFilter).resolveRange(indexedNode, filtered, accumulator)
        // The trimmed snapshot is returned, not the delegate's result.
        return filtered
    }

    /**
     * Both bounds are inclusive. A node that compares equal to the start post or to the end post
     * is in range.
     */
    fun isInRange(node: NamedNode): Boolean {
        val index = secondary as Index
        return index.compare(
            tertiary as NamedNode,
            node
        ) <= 0 && index.compare(
            node,
            quaternary as NamedNode
        ) <= 0
    }

    /**
     * The first registration for a name wins; a later call with the same name leaves the existing
     * channel, and its factory and priority, unchanged.
     */
    override fun registerFactory(
        s: String?,
        factory: ViewFactory?,
        i: Int
    ) {
        synchronized(quaternary as ArrayMap<Any?, Any?>) {
            if (!(quaternary as ArrayMap<Any?, Any?>).containsKey(s)) {
                (quaternary as ArrayMap<Any?, Any?>).put(
                    s,
                    FactoryChannel(
                        s,
                        primary as com.velvovik.adapters.exchange.rendering.sdk.SdkSharedState?,
                        secondary as PoolProfiler?,
                        factory,
                        tertiary as ViewCreator?,
                        i
                    )
                )
                return
            }
        }
    }

    /**
     * Passes a single child update through to the wrapped filter.
     */
    override fun applyRangeFilter(
        indexedNode: IndexedNode,
        key: ChildKey,
        node: Node,
        path: Path?,
        source: ChildSource?,
        accumulator: ChangeAccumulator?
    ): IndexedNode {

        // An out-of-range child is sent as an empty node, so the delegate treats it as removed,
        // not updated.
        val range: Node = if (!isInRange(NamedNode(key, node))) EmptyNode.instance else node
        return (primary as IndexedFilter).applyRangeFilter(indexedNode, key, range, path, source, accumulator)
    }

    override fun isAvailable(): Boolean {
        return true
    }

    fun launchCollector(message: Message?) {
        // A closed channel rethrows its cause, or throws ChannelClosedException when it closed
        // without one; any other failed send throws IllegalStateException. The counter increments
        // only when the send succeeds.
        val result = (tertiary as Channel).trySend(message)
        if (result is Closed) {
            val cause: Throwable? = result.cause
            throw cause ?: ChannelClosedException("Channel was closed normally")
        }
        if (result is Failed) {
            throw IllegalStateException("Check failed.")
        }
        // Only the first pending message starts the sending coroutine.
        if ((quaternary as AtomicInteger).getAndIncrement() == 0) {
            val sendLoop = SendLoop(this, null)
            CoroutineBuilders.launchDefault(
                primary as CoroutineScope?,
                null,
                0,
                sendLoop,
                3
            )
        }
    }

    /**
     * Fades out the card and the banner with the animation held in quaternary.
     */
    override fun startCardAnimation() {
        val animation = quaternary as Animation?
        BannerAdHelper.fadeOutViews(
            secondary as CardView?,
            primary as CASBannerView?,
            animation
        )
    }

    override fun getComparator(): Index {
        return secondary as Index
    }

    /**
     * Returns the node unchanged and ignores the priority.
     */
    override fun passThrough(indexedNode: IndexedNode, priority: Node?): IndexedNode {
        return indexedNode
    }

    override fun showUnlockMessage(
        dialog: Dialog
    ) {
        dialog.dismiss()
        // A duration of 1 is Toast.LENGTH_LONG.
        Toast.makeText(
            (quaternary as DearMachine).baseContext,
            "You have to watch ad to unlock",
            1
        ).show()
    }

    /**
     * Replaces the activity's dialog with a new, non-cancelable counter dialog. The dialog is
     * shown only while the activity is neither finishing nor destroyed and the dialog is not
     * already showing.
     */
    override fun showDearDialog(dialog: Dialog) {
        dialog.dismiss()
        val counterValue: Int = DearMachine.counterValue
        val dearMachine = quaternary as DearMachine
        dearMachine.dialog = Dialog(dearMachine)
        dearMachine.dialog.setContentView(R.layout.layout_counter)
        dearMachine.dialog.setCancelable(false)
        if (!dearMachine.isFinishing && !dearMachine.isDestroyed && !dearMachine.dialog.isShowing) {
            dearMachine.dialog.show()
            dearMachine.dialogShowing = true
        }
        // The handler runs on the main looper and is stored on the activity. The runnable it
        // receives starts with a one-element array holding 0.
        val handler = Handler(Looper.getMainLooper())
        dearMachine.handler = handler
        handler.post(CounterRunnable(
            dearMachine,
            intArrayOf(0),
            primary as String?,
            secondary as TextView?,
            tertiary as Button?,
            0
        ))
    }

    /**
     * Forwards the destroy event through the wrapper that getActionModeWrapper returns for this
     * mode.
     */
    override fun notifyActionModeDestroyed(mode: CompatActionMode?) {
        (primary as ActionMode.Callback).onDestroyActionMode(
            getActionModeWrapper(
                mode
            )
        )
    }

    override fun setUpdater(updater: ValueUpdater?) {
        (secondary as SelectView).setValueUpdater(updater)
    }

    /**
     * Changes the priority of an already registered factory under the same lock as
     * registerFactory, and throws NoSuchElementException for an unknown name.
     */
    override fun setFactoryPriority(i: Int, s: String?) {
        synchronized(quaternary as ArrayMap<Any?, Any?>) {
            val registered = (quaternary as ArrayMap<Any?, Any?>).get(s)
                ?: throw NoSuchElementException("Factory is not registered")
            (registered as FactoryChannel).priority = i
        }
    }

    /**
     * Shows the date, the twelve result digits and the R and S children from the snapshot, then
     * runs two highlight passes, then swaps the progress bar for the scroll view.
     */
    override fun onDataChange(snapshot: DataSnapshot) {

        val s = snapshot.child("date").getValue(String::class.java)
        (primary as TextView).text = s
        val threeDigits = quaternary as ThreeDigits
        threeDigits.resultDigit1.text = snapshot.child("1").getValue(String::class.java)
        threeDigits.resultDigit2.text = snapshot.child("2").getValue(String::class.java)
        threeDigits.resultDigit3.text = snapshot.child("3").getValue(String::class.java)
        threeDigits.resultDigit4.text = snapshot.child("4").getValue(String::class.java)
        threeDigits.resultDigit5.text = snapshot.child("5").getValue(String::class.java)
        threeDigits.resultDigit6.text = snapshot.child("6").getValue(String::class.java)
        threeDigits.resultDigit7.text = snapshot.child("7").getValue(String::class.java)
        threeDigits.resultDigit8.text = snapshot.child("8").getValue(String::class.java)
        threeDigits.resultDigit9.text = snapshot.child("9").getValue(String::class.java)
        threeDigits.resultDigit10.text = snapshot.child("10").getValue(String::class.java)
        threeDigits.resultDigit11.text = snapshot.child("11").getValue(String::class.java)
        threeDigits.resultDigit12.text = snapshot.child("12").getValue(String::class.java)
        threeDigits.labelText.text = snapshot.child("R").getValue(String::class.java)
        threeDigits.titleText.text = snapshot.child("S").getValue(String::class.java)
        val fallback = ""
        val remoteConfig = PendingQueue.getInstance()
        // Both passes run only when the enable_highlight flag is on and the snapshot date equals
        // the date extra, ignoring case. A missing date extra is compared as an empty string.
        try {
            val date = if (threeDigits.intent.getStringExtra("date") != null) threeDigits.intent.getStringExtra(
                "date"
            ) else ""
            // A missing date child makes s null, and s!! then throws. The catch below logs the
            // exception, and the method still goes on to the second pass and to the visibility
            // change.
            if (remoteConfig.getBoolean("enable_highlight") && s!!.equals(date, ignoreCase = true)) {
                val result = threeDigits.intent.getStringExtra("result")
                if (result != null && result.isNotEmpty()) {
                    // The first pass compares every text view with the value derived by lastThree
                    // from the result extra. The second pass uses lastTwo and
                    // highlightMatchingSuffix instead.
                    val highlightKey = BannerAdHelper.lastThree(result)
                    ThreeDigits.highlightIfEqual(threeDigits.resultDigit1, highlightKey)
                    ThreeDigits.highlightIfEqual(threeDigits.resultDigit2, highlightKey)
                    ThreeDigits.highlightIfEqual(threeDigits.resultDigit3, highlightKey)
                    ThreeDigits.highlightIfEqual(threeDigits.resultDigit4, highlightKey)
                    ThreeDigits.highlightIfEqual(threeDigits.resultDigit5, highlightKey)
                    ThreeDigits.highlightIfEqual(threeDigits.resultDigit6, highlightKey)
                    ThreeDigits.highlightIfEqual(threeDigits.resultDigit7, highlightKey)
                    ThreeDigits.highlightIfEqual(threeDigits.resultDigit8, highlightKey)
                    ThreeDigits.highlightIfEqual(threeDigits.resultDigit9, highlightKey)
                    ThreeDigits.highlightIfEqual(threeDigits.resultDigit10, highlightKey)
                    ThreeDigits.highlightIfEqual(threeDigits.resultDigit11, highlightKey)
                    ThreeDigits.highlightIfEqual(threeDigits.resultDigit12, highlightKey)
                    ThreeDigits.highlightIfEqual(threeDigits.labelText, highlightKey)
                    ThreeDigits.highlightIfEqual(threeDigits.titleText, highlightKey)
                }
            }
        } catch (e: Exception) {
            val localizedMessage = e.localizedMessage ?: e.toString()
            Objects.requireNonNull(localizedMessage)
            Log.i("Hight_light_digits", localizedMessage)
        }
        val remoteConfig2 = PendingQueue.getInstance()
        try {
            val date = if (threeDigits.intent.getStringExtra("date") != null) threeDigits.intent.getStringExtra(
                "date"
            ) else fallback
            if (remoteConfig2.getBoolean("enable_highlight") && s!!.equals(date, ignoreCase = true)) {
                val result = threeDigits.intent.getStringExtra("result")
                if (result != null && result.isNotEmpty()) {
                    val highlightKey = BannerAdHelper.lastTwo(result)
                    ThreeDigits.highlightMatchingSuffix(threeDigits.resultDigit1, highlightKey)
                    ThreeDigits.highlightMatchingSuffix(threeDigits.resultDigit2, highlightKey)
                    ThreeDigits.highlightMatchingSuffix(threeDigits.resultDigit3, highlightKey)
                    ThreeDigits.highlightMatchingSuffix(threeDigits.resultDigit4, highlightKey)
                    ThreeDigits.highlightMatchingSuffix(threeDigits.resultDigit5, highlightKey)
                    ThreeDigits.highlightMatchingSuffix(threeDigits.resultDigit6, highlightKey)
                    ThreeDigits.highlightMatchingSuffix(threeDigits.resultDigit7, highlightKey)
                    ThreeDigits.highlightMatchingSuffix(threeDigits.resultDigit8, highlightKey)
                    ThreeDigits.highlightMatchingSuffix(threeDigits.resultDigit9, highlightKey)
                    ThreeDigits.highlightMatchingSuffix(threeDigits.resultDigit10, highlightKey)
                    ThreeDigits.highlightMatchingSuffix(threeDigits.resultDigit11, highlightKey)
                    ThreeDigits.highlightMatchingSuffix(threeDigits.resultDigit12, highlightKey)
                    ThreeDigits.highlightMatchingSuffix(threeDigits.labelText, highlightKey)
                    ThreeDigits.highlightMatchingSuffix(threeDigits.titleText, highlightKey)
                }
            }
        } catch (e: Exception) {
            val localizedMessage = e.localizedMessage ?: e.toString()
            Objects.requireNonNull(localizedMessage)
            Log.i("Hight_light_digits", localizedMessage)
        }
        (secondary as ProgressBar).visibility = View.INVISIBLE
        (tertiary as ScrollView).visibility = View.VISIBLE
    }

    /**
     * When the banner has loaded, the card and the banner are each shown and animated only if they
     * are not already visible, so repeated calls do not restart the animation. An unloaded banner
     * is faded out with the animation held in quaternary.
     */
    override fun updateBannerVisibility() {
        val bannerView = primary as CASBannerView
        if (bannerView.isLoaded()) {
            val animation = tertiary as Animation?
            if ((secondary as CardView).visibility != View.VISIBLE) {
                (secondary as CardView).visibility = View.VISIBLE
                (secondary as CardView).startAnimation(animation)
            }
            if (bannerView.visibility != View.VISIBLE) {
                bannerView.visibility = View.VISIBLE
                bannerView.startAnimation(animation)
            }
            return
        }
        BannerAdHelper.fadeOutViews(
            secondary as CardView?,
            bannerView,
            quaternary as Animation?
        )
    }

    /**
     * Menu wrappers are cached per MenuBuilder in quaternary, so the prepare and create callbacks
     * hand the platform callback the same Menu object for the same builder.
     */
    override fun dispatchPrepareActionMode(mode: CompatActionMode?, builder: MenuBuilder?): Boolean {
        val actionModeWrapper = getActionModeWrapper(mode)
        val menus = quaternary as SimpleArrayMap<Any?, Any?>
        var menu = menus.get(builder) as Menu?
        if (menu == null) {
            menu = MenuWrapperICS(
                secondary as Context?,
                builder
            )
            menus.put(builder, menu)
        }
        return (primary as ActionMode.Callback).onPrepareActionMode(
            actionModeWrapper,
            menu
        )
    }

    override fun dispatchCreateActionMode(mode: CompatActionMode?, builder: MenuBuilder?): Boolean {
        val actionModeWrapper = getActionModeWrapper(mode)
        val menus = quaternary as SimpleArrayMap<Any?, Any?>
        var menu = menus.get(builder) as Menu?
        if (menu == null) {
            menu = MenuWrapperICS(
                secondary as Context?,
                builder
            )
            menus.put(builder, menu)
        }
        return (primary as ActionMode.Callback).onCreateActionMode(
            actionModeWrapper,
            menu
        )
    }

    /**
     * Unlike menus, a new item wrapper is created for each click.
     */
    override fun dispatchActionItemClicked(mode: CompatActionMode?, menuItem: MenuItem?): Boolean {
        return (
                primary as ActionMode.Callback
                ).onActionItemClicked(
                getActionModeWrapper(mode), MenuItemWrapperICS(
                    secondary as Context?, menuItem as SupportMenuItem?
                ))
    }

    /**
     * Shows an error dialog with a Close button, and also a short toast.
     */
    override fun onCancelled(error: DatabaseError) {
        val threeDigits = quaternary as ThreeDigits
        val create = androidx.appcompat.app.AlertDialog.Builder(threeDigits).create()
        create.setTitle("Error")
        val message = "Server error, Please try again later"
        create.setMessage(message)
        val alertTextView = create.findViewById<TextView>(android.R.id.message)
        alertTextView?.text = message
        val clickHandler = DialogClickHandler(this, 2)
        create.setButton(DialogInterface.BUTTON_POSITIVE, "Close", clickHandler)
        create.show()
        Toast.makeText(threeDigits.applicationContext, "Server error", Toast.LENGTH_SHORT).show()
    }

    /**
     * Looks up a wrapper by identity of the wrapped mode with a linear scan. When none is found, a
     * new wrapper is created and appended; this method never removes wrappers.
     */
    fun getActionModeWrapper(mode: CompatActionMode?): ActionModeWrapper {
        val wrappers = tertiary as ArrayList<ActionModeWrapper?>
        val size: Int = wrappers.size
        var i: Int = 0
        while (i < size) {
            val wrapper = wrappers.get(i)
            i++
            if (wrapper != null && wrapper.wrappedMode === mode) {
                return wrapper
            }
        }
        val created = ActionModeWrapper(secondary as Context?, mode)
        wrappers.add(created)
        return created
    }

    /**
     * The registered flag on the receiver keeps it from being registered twice. Nothing happens
     * when the context or the receiver is null.
     */
    fun registerPropertyReceiver() {
        IgniteLog.log("%s : start", "OneDTPropertyWatchdog")
        val context = secondary as Context?
        if (context != null) {
            val receiver = primary as PropertyChangeReceiver?
            if (receiver != null && !receiver.registered) {
                val intentFilter = IntentFilter("com.dt.ignite.service.action.PROPERTY_CHANGED")
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    y_2.m(
                        context,
                        receiver,
                        intentFilter
                    )
                } else {
                    context.registerReceiver(receiver, intentFilter)
                }
                (primary as PropertyChangeReceiver).registered = true
            }
        }
    }

    /**
     * Sets tertiary only once; a call that finds it already set returns without changing anything.
     * The check and the assignment are guarded by primary's lock.
     */
    fun setTargetIfAbsent(d: JobHandle) {
        var empty: Boolean = false
        synchronized(primary!!) {
            if (tertiary != null) {
                return
            }
            tertiary = d
            empty = (secondary as HashSet<*>).isEmpty()
        }
        // The dispatch runs outside the lock, and only when the set in secondary was empty at
        // assignment time.
        if (empty) {
            (quaternary as WorkerOwner).dispatcher.dispatch(d)
        }
    }

    /**
     * Maps the key to a new reference tied to the shared reference queue. A replaced reference has
     * its resource set to null, so removeAndNotify returns early for it without notifying the
     * listener.
     */
    @Synchronized
    fun putReference(key: ResourceKey?, resource: EngineResource?) {
        val reference = ResourceReference(
            key, resource, tertiary as ReferenceQueue<Any?>
        )
        val previous = (secondary as HashMap<Any?, Any?>).put(key, reference) as ResourceReference?
        if (previous != null) {
            previous.resource = null
            previous.clear()
        }
    }

    /**
     * Drops the key's map entry, then rebuilds an EngineResource and reports it to the release
     * listener in quaternary.
     */
    fun removeAndNotify(reference: ResourceReference) {
        val resource: Resource
        synchronized(this) {
            (secondary as HashMap<Any?, Any?>).remove(reference.key)
            // Non-cacheable references, and references whose resource was already cleared, stop
            // after the removal.
            if (!reference.isCacheable) {
                return
            }
            resource = reference.resource ?: return
        }
        // The listener is called after the lock is released.
        val engineResource = EngineResource(
            resource, true, false, reference.key, quaternary as ReleaseListener?
        )
        (quaternary as ReleaseListener).onResourceReleased(reference.key, engineResource)
    }

    /**
     * Stores the listener in secondary and the response's bid in tertiary. A null bid completes
     * the listener right away.
     */
    fun loadBid(
        response: com.velvovik.adapters.exchange.rendering.bidding.data.bid.b_2,
        listener: LoadListener?
    ) {
        secondary = listener

        val bid: com.velvovik.adapters.exchange.rendering.bidding.data.bid.a_2? =
            response.a()
        tertiary = bid
        if (bid == null) {
            (secondary as LoadListener).onComplete()
            return
        }

        val cacheUrl = buildCacheUrl(bid, "hb_cache_id")
        val cacheUrl2 = buildCacheUrl(
            tertiary as com.velvovik.adapters.exchange.rendering.bidding.data.bid.a_2,
            "hb_uuid"
        )
        val ext = (tertiary as com.velvovik.adapters.exchange.rendering.bidding.data.bid.a_2).b()
        val cacheUrl3 = if (ext != null) ext.cacheKey as String? else null
        // Queues up to four candidates in order: the URL built from hb_cache_id, the URL built
        // from hb_uuid, the bid's g field and the ext cache key. Null entries are removed before
        // loading starts.
        val queue = primary as LinkedList<Any?>
        queue.add(cacheUrl)
        queue.add(cacheUrl2)
        queue.add((tertiary as com.velvovik.adapters.exchange.rendering.bidding.data.bid.a_2).g)
        queue.add(cacheUrl3)
        queue.removeAll(Collections.singleton<Any?>(null))
        loadNextFromCache()
    }

    // Depth-first visit that appends each node after its dependencies.
    fun visitNode(o: Any?, list: ArrayList<Any?>, set: HashSet<Any?>) {
        // A node already in the output list has been fully visited, so it is skipped.
        if (list.contains(o)) {
            return
        }
        // The set holds only the nodes on the current path. Meeting one again means a cycle: A
        // depends on B and B depends on A throws when A is reached a second time.
        if (set.contains(o)) {
            throw RuntimeException("This graph contains cyclic dependencies")
        }
        set.add(o)

        // Secondary maps each node to the list of its dependencies. A node with no entry has no
        // dependencies.
        val arrayList = (secondary as SimpleArrayMap<Any?, Any?>).get(o) as ArrayList<Any?>?
        if (arrayList != null) {
            val size: Int = arrayList.size
            var i: Int = 0
            while (i < size) {
                visitNode(arrayList.get(i), list, set)
                i++
            }
        }
        // A node is appended only after all its dependencies. If A depends on B and B depends on
        // C, the list becomes C, B, A.
        set.remove(o)
        list.add(o)
    }
}
