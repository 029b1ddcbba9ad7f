/*
 * Packs many small callbacks into one function object that takes a single argument. The integer
 * kind chooses the branch, and target and extra hold the objects that branch casts and works on.
 * Callers use the primary constructor or one of the secondary constructors, which fix kind at 15,
 * 4, 1 or 18 and drop some of their arguments. Each call casts argument, target and extra to the
 * types its branch expects, so a mismatch throws ClassCastException when the function is invoked.
 * Most branches return Unit; kinds 1, 7, 14 and 21 return the variable, true, a Boolean match or a
 * back stack item.
 */
package app.binding

import adapters.PendingItems
import adapters.VisibleItemsAdapter

import android.net.Uri
import android.os.Build
import android.text.InputType
import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.widget.ImageView

import androidx.appcompat.widget.j1_2

import app.resolution.ImageContainerView
import app.sync.MultiCaseLambda
import app.ui.UiCallbackAdapter

import com.kl.bestklguessing.R

import backstack.BackStackItems

import cache.DiskCache

import channels.BufferedQueue
import channels.ReceiveFailure

import kotlinx.coroutines.Deferred as DeferredValue

import dispatch.HandlerDispatcher

import divview.HostView
import divview.ImageLoadCallback

import entries.PendingEntry

import errors.UnsupportedTypeException

import expressions.ExpressionList
import expressions.ValueResolver

import futures.ResultCompleter

import handlers.UndeliveredHandlers

import hosts.ActionHost

import images.BitmapImage
import images.DrawableImage
import images.LoadedImage

import java.util.concurrent.CancellationException

import journal.JournalWriter

import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

import masks.InputMask

import model.ContainerNode
import model.InputKeyboard
import model.StartDestinations
import model.StateEntry
import model.TabsModel
import model.UiNode
import model.UriAction
import model.VisibilityMode

import navigation.BackStackItem
import navigation.Destination
import navigation.DestinationGraph
import navigation.DestinationNavigator
import navigation.DestinationSteps
import navigation.NavigationController
import navigation.NavigationOptions
import navigation.NavigationOptionsBuilder

import observers.ValueObserver

import org.json.JSONArray

import pager.TabsViewPager

import providers.LazyProvider

import storage.BatchStatement
import storage.StatementMode

import tabs.TabsState

import tasks.PendingTask

import variables.ArrayStoredVariable
import variables.StoredVariable

import viewcompat.AccessibilityTagProperty

import views.BoundView
import views.InputFieldView
import views.TabsContainerView

import widgets.ImageHolderView

/**
 * kind picks the branch of invoke. Any kind outside 0 to 22 falls to the last branch, which
 * removes a pending task from a dispatcher's handler.
 */
class BindingLambda(
    val kind: Int,
    val target: Any?,
    val extra: Any?
) : Lambda<Any?>(1), (Any?) -> Any? {

    /**
     * Stores only host and resolver, as target and extra for kind 15. divView and boundView are
     * not kept.
     */
    constructor(host: ActionHost, divView: HostView, resolver: ValueResolver, boundView: BoundView) :
        this(15, host, resolver)

    /**
     * Builds kind 4, with variables as target and callback as extra.
     */
    constructor(variables: j1_2, callback: (Any?) -> Any?) : this(4, variables, callback)

    /**
     * Builds kind 1, where transform maps an array variable's current JSONArray to its new value.
     */
    constructor(divView: HostView, transform: (Any?) -> Any?) : this(1, divView, transform)

    /**
     * Builds kind 18. tabsState is not kept, and tabs supplies the page count used to disable
     * paging.
     */
    constructor(tabsView: TabsContainerView, tabsState: TabsState, tabs: TabsModel) : this(18, tabsView, tabs)

    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(argument: Any?): Any? {
        return when (kind) {
            0 -> {
                val list = argument as MutableList<Any?>
                // Inserts extra at position target. target must be an Int from 0 to the list size,
                // or add throws IndexOutOfBoundsException.
                list.add(target as Int, extra)
                Unit
            }
            1 -> {
                val variable = argument as StoredVariable
                val divView = target as HostView
                // A non-array variable, or an array variable whose value is not a JSONArray, is
                // reported against the host view instead of throwing. The variable is returned in
                // every case.
                if (variable !is ArrayStoredVariable) {
                    val error = IllegalArgumentException("Action requires array variable")
                    ErrorReporter.report(divView.view, error)
                } else {
                    val value = variable.value as? JSONArray
                    if (value == null) {
                        val error = IllegalArgumentException("Invalid variable value")
                        ErrorReporter.report(divView.view, error)
                    } else {
                        // The transform's result must itself be a JSONArray, or the cast throws
                        // before the variable is set.
                        val newValue = (extra as (Any?) -> Any?).invoke(value) as JSONArray
                        variable.set(newValue)
                    }
                }
                variable
            }
            2 -> {
                val cache = target as DiskCache
                val writer = extra as JournalWriter
                // Locks on the cache instance, so marking the writer as failed cannot interleave
                // with any other block synchronized on that same cache.
                synchronized(cache) {
                    writer.markError()
                }
                Unit
            }
            3 -> {
                val newValue = (argument as StoredVariable).value
                val lastValue = target as Ref.ObjectRef<Any?>
                // target holds the last value seen, and the observer hears only values that differ
                // by equals. Setting 5 and then 5 again notifies once. A first value of null
                // matches the empty ref and is not reported.
                if (lastValue.element != newValue) {
                    lastValue.element = newValue
                    (extra as ValueObserver).onChanged(newValue)
                }
                Unit
            }
            4 -> {
                val variable = argument as StoredVariable
                // The callback runs when the variable's name maps to null, which covers both a
                // missing name and one stored with a null value.
                if (((target as j1_2).c as LinkedHashMap<Any?, Any?>)[variable.name] == null) {
                    (extra as (Any?) -> Any?).invoke(variable)
                }
                Unit
            }
            5 -> {
                val throwable = argument as Throwable
                (target as MultiCaseLambda).invoke(throwable)
                val callbacks = extra as UiCallbackAdapter
                (callbacks.tertiary as BufferedQueue).close(throwable, false)

                // Hands every element still queued to the undelivered-element handler.
                while (true) {
                    // A ReceiveFailure counts as no element, so the loop ends once the queue is
                    // drained or at the first null element.
                    var next = (callbacks.tertiary as BufferedQueue).tryReceive()
                    if (next is ReceiveFailure) {
                        next = null
                    }
                    if (next == null) {
                        break
                    }
                    UndeliveredHandlers.onUndelivered.invoke(next, throwable)
                }
                Unit
            }
            6 -> {
                val list = argument as MutableList<Any?>
                // Appends one batch statement built from the list in extra, using DEFAULT mode.
                list.add(BatchStatement(extra as List<*>, StatementMode.DEFAULT))
                Unit
            }
            7 -> {
                val node = argument as UiNode
                // Only container nodes push their evaluated value onto the end of the deque. true
                // is returned for every node.
                if (node is ContainerNode) {
                    val value = node.data.expression.evaluate(extra as ValueResolver)
                    (target as ArrayDeque<Any?>).addLast(value)
                }
                true
            }
            8 -> {
                val image = argument as LoadedImage?
                (target as ImageLoadCallback).invoke(image)
                (extra as ImageHolderView).setTag(R.id.image_load_tag, null)
                Unit
            }
            9 -> {
                val newValue = argument as String
                // Writes the string to the view's state-description accessibility property. The
                // property object is built anew on each call.
                AccessibilityTagProperty(R.id.tag_state_description, CharSequence::class.java, AccessibilityEvent.CONTENT_CHANGE_TYPE_STATE_DESCRIPTION, Build.VERSION_CODES.R, 2)
                    .set(extra as View, newValue)
                Unit
            }
            10 -> {
                val keyboardType = argument as InputKeyboard

                // The input type is chosen by the enum's ordinal, so reordering InputKeyboard
                // changes the result. For example, ordinal 3 gives a signed decimal number field.
                // An ordinal above 6 throws.
                val inputType = when (keyboardType.ordinal) {
                    0 -> InputType.TYPE_CLASS_TEXT
                    1 -> InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE
                    2 -> InputType.TYPE_CLASS_PHONE
                    3 -> InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_SIGNED or InputType.TYPE_NUMBER_FLAG_DECIMAL
                    4 -> InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
                    5 -> InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_URI
                    6 -> InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
                    else -> throw UnsupportedTypeException(4)
                }

                val view = extra as InputFieldView
                view.setInputType(inputType)
                // Only the multi-line keyboard wraps text. Every other type scrolls horizontally
                // on one line.
                view.setHorizontallyScrolling(keyboardType != InputKeyboard.MULTI_LINE_TEXT)
                Unit
            }
            11 -> {
                val mask = argument as InputMask?
                (target as Ref.ObjectRef<Any?>).element = mask
                if (mask != null) {
                    val text = mask.currentText()
                    val view = extra as InputFieldView
                    view.setText(text)
                    view.setSelection(mask.cursorPosition)
                }
                Unit
            }
            12 -> {
                val value = argument as String
                val currentValue = (target as Ref.ObjectRef<Any?>).element
                // target holds the variable name. While that name is null the typed value is
                // dropped; otherwise the value is written to that variable on the host view.
                if (currentValue != null) {
                    (extra as HostView).setVariable(currentValue as String, value)
                }
                Unit
            }
            13 -> {
                (argument as Number).toLong()
                (target as PendingItems).items
                    .addAll((extra as ExpressionList).snapshot().values() as Collection<Any?>)
                Unit
            }
            14 -> {
                val state = argument as StateEntry
                // Matches when the state id, evaluated with the resolver, equals the string in
                // extra.
                state.stateId.evaluate(target as ValueResolver) == extra as String
            }
            15 -> {
                val action = argument as UriAction
                val entry = (target as ActionHost).entry as PendingEntry
                val resolver = extra as ValueResolver
                // With no uri the expression is null, so the condition short-circuits and the
                // branch returns Unit without touching the provider.
                val imageUri = action.uri?.evaluate(resolver) as Uri?
                if (imageUri != null && (entry.provider as LazyProvider).get() != null) {
                    throw ClassCastException()
                }
                Unit
            }
            16 -> {
                val image = argument as LoadedImage?
                if (image != null) {
                    val imageView = extra as ImageView
                    imageView.setVisibility(View.VISIBLE)
                    if (image is DrawableImage) {
                        imageView.setImageDrawable(image.drawable)
                    } else if (image is BitmapImage) {
                        imageView.setImageBitmap(image.bitmap)
                    }
                }
                (target as ImageContainerView).setVisibility(View.VISIBLE)
                Unit
            }
            17 -> {
                val mode = argument as VisibilityMode
                val adapter = target as VisibleItemsAdapter
                val visibilityMap = adapter.visibilityMap
                val item = extra as IndexedValue<Any?>
                val childKey = item.value
                // A key missing from the map counts as not visible.
                val wasVisible = visibilityMap[childKey] as Boolean? ?: false
                // Every mode other than GONE counts as visible.
                val visible = mode != VisibilityMode.GONE
                val visibleItems = adapter.visibleItems

                if (!wasVisible && visible) {
                    // Keeps the visible items ordered by their original index.
                    var insertIndex = visibleItems.indexOfFirst { it.index > item.index }
                    if (insertIndex == -1) {
                        insertIndex = visibleItems.size
                    }
                    visibleItems.add(insertIndex, item)
                    adapter.onItemShown(insertIndex)
                } else if (wasVisible && !visible) {
                    // The item is expected to be in the list while the map marks it visible.
                    // indexOf matches an IndexedValue by both index and value.
                    val indexToNotify = visibleItems.indexOf(item)
                    visibleItems.removeAt(indexToNotify)
                    adapter.onItemHidden(indexToNotify)
                }

                // The map is updated last, so the next call compares against this new state.
                visibilityMap[childKey] = visible
                Unit
            }
            18 -> {
                val enabled = argument as Boolean
                val adapter = (target as TabsContainerView).divTabsAdapter
                if (adapter != null) {
                    // With three tabs, disabling gives pages {0, 1, 2}, while enabling passes an
                    // empty set. With no tabs lastPage is -1 and the range is empty.
                    val lastPage = (extra as TabsModel).items.size - 1
                    val disabledPages: Set<Int> =
                        if (enabled) LinkedHashSet()
                        else (0..lastPage).toSet()
                    adapter.pager.setDisabledScrollPages(disabledPages)
                }
                Unit
            }
            19 -> {
                val pageIndex = (argument as Number).toLong()
                (target as TabsState).selectedPage = pageIndex
                val adapter = (extra as TabsContainerView).divTabsAdapter
                if (adapter != null) {
                    val pagerController = adapter.pagerController
                    if (pagerController != null) {
                        // Clamps the long page index into the Int range.
                        val shiftedIndex = pageIndex shr 31
                        // Shifting right by 31 gives 0 or -1 only when the value fits in an Int.
                        // For example, 5 gives 0 and -3 gives -1, while 2^31 gives 1 and is
                        // clamped to Int.MAX_VALUE.
                        val clampedIndex = if (shiftedIndex == 0L || shiftedIndex == -1L) {
                            pageIndex.toInt()
                        } else if (pageIndex > 0L) {
                            Int.MAX_VALUE
                        } else {
                            Int.MIN_VALUE
                        }

                        val pager = pagerController.pager as TabsViewPager
                        // The pager is moved with smooth scrolling only when it is not already on
                        // that page.
                        if (pager.getCurrentItem() != clampedIndex) {
                            pager.setCurrentItem(clampedIndex, true)
                        }
                    }
                }
                Unit
            }
            20 -> {
                val options = argument as NavigationOptionsBuilder
                val anim = options.anim
                anim.enterAnim = 0
                anim.exitAnim = 0
                anim.popEnterAnim = -1
                anim.popExitAnim = -1

                val destination = target as Destination
                if (destination is DestinationGraph) {
                    val controller = extra as NavigationController
                    var onCurrentPath = false
                    // Walks from the destination along DestinationSteps.next. It stops at the
                    // first candidate equal to the parent of the controller's current destination,
                    // which is read again on each step.
                    for (candidate in generateSequence(destination as Destination, DestinationSteps.next)) {
                        val current = controller.currentDestination
                        if (candidate == current?.parent) {
                            onCurrentPath = true
                            break
                        }
                    }

                    // If no candidate matched, the options pop up to the start destination of the
                    // controller's graph, including that destination.
                    if (!onCurrentPath) {
                        options.popUpToId = StartDestinations.find(controller.graph).id
                        options.popUpToInclusive = true
                    }
                }
                Unit
            }
            21 -> {
                val entry = argument as BackStackItem
                val destination = entry.destination
                var result: Any? = null
                if (destination != null) {
                    val arguments = entry.arguments
                    val navOptions = extra as NavigationOptions
                    val navigator = target as DestinationNavigator
                    // The navigator may return null, the same destination or a different one. Each
                    // case is handled below.
                    val navigated = navigator.navigate(destination, arguments, navOptions)
                    if (navigated != null) {
                        // The same destination keeps the original entry. A different one gets a
                        // new back stack item with default arguments merged in.
                        result = if (navigated == destination) {
                            entry
                        } else {
                            val navigatorState = navigator.state
                            // The returned destination's default arguments are merged with the
                            // entry's arguments. The new item takes the controller's context,
                            // lifecycle state and entry store.
                            val mergedArguments = navigated.addDefaultArguments(entry.arguments)
                            val controller = navigatorState.controller
                            BackStackItems.create(
                                controller.context,
                                navigated,
                                mergedArguments,
                                controller.lifecycleState,
                                controller.entryStore
                            )
                        }
                    }
                }
                // Null when the entry has no destination or the navigator returned none.
                result
            }
            22 -> {
                val error = argument as Throwable?
                val completer = target as ResultCompleter
                // A null error means success. getCompleted is then read from the deferred, which
                // must already be complete or the call throws.
                if (error != null) {
                    // A cancellation cancels the future with interruption allowed. Any other error
                    // is set as the future's exception.
                    if (error is CancellationException) {
                        completer.attempted = true
                        val future = completer.future
                        // attempted is set in every branch. tag, future and cancellationFuture are
                        // cleared only when the future accepted the outcome.
                        if (future != null && future.delegate.cancel(true)) {
                            completer.tag = null
                            completer.future = null
                            completer.cancellationFuture = null
                        }
                    } else {
                        completer.attempted = true
                        val future = completer.future
                        if (future != null && future.delegate.setException(error)) {
                            completer.tag = null
                            completer.future = null
                            completer.cancellationFuture = null
                        }
                    }
                } else {
                    val value = (extra as DeferredValue<*>).getCompleted()
                    completer.attempted = true
                    val future = completer.future
                    if (future != null && future.delegate.set(value)) {
                        completer.tag = null
                        completer.future = null
                        completer.cancellationFuture = null
                    }
                }
                Unit
            }
            else -> {
                // Removes the pending task from the dispatcher's handler, so it does not run if it
                // is still queued.
                val handler = (target as HandlerDispatcher).handler
                handler.removeCallbacks(extra as PendingTask)
                Unit
            }
        }
    }
}
