/*
 * Groups many unrelated one-argument callbacks into one function class, where the case index fixed
 * at construction picks the branch that invoke runs. Each branch casts the stored target and the
 * argument to the types it expects. It then changes the target, fills a serialization descriptor
 * builder, notifies observers, or returns a computed value or a predicate result. Branches that
 * only cause side effects return Unit, so one type serves both consumers and predicates.
 */
package app.sync

import android.graphics.Bitmap
import android.os.Handler
import android.view.View
import android.view.ViewGroup

import androidx.core.view.ViewCompat
import futures.JobListenableFuture

import app.binding.Binder
import app.binding.BindingTarget
import app.cache.DiskCache
import app.datastore.FileDataStore
import app.datastore.FinalState
import app.expression.ExpressionCache
import app.expression.ObserverIterator
import app.image.CachedBitmapDrawable
import app.log.CardTag
import app.log.CompositeLogId
import app.model.ContainerOrientation
import app.serialization.TreeEncoder
import app.serialization.TripleValueSerializer
import app.storage.DatabaseReader
import app.ui.CallbackScheduler
import app.ui.RangeItem
import app.variables.Variable
import app.variables.VariableHolder
import app.variables.VariableStore
import app.view.ClippingContainer
import app.view.GridContainerLayout
import app.view.LinearContainerLayout
import app.view.PathHolderView
import app.view.ViewPath
import app.view.WrapContainerLayout

import com.velvovik.internal.services.IdentifierService
import com.google.android.gms.appset.AppSetIdInfo

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.builtins.*
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.*
import kotlinx.serialization.json.JsonElement

import java.util.concurrent.CancellationException

import kotlin.jvm.internal.Ref

@OptIn(InternalSerializationApi::class)
class MultiCaseLambda(
    private val target: Any?,
    private val caseIndex: Int
) : (Any?) -> Any? {

    constructor(target: BindingTarget, binder: Binder, caseIndex: Int) : this(target, caseIndex)

    /**
     * Fixes the case index to 26, the clipping toggle, with the group as the target.
     */
    constructor(binder: Binder, group: ViewGroup) : this(group, 26)

    /**
     * A target or argument of the wrong type for the chosen case throws ClassCastException at its
     * cast, and any index not matched below falls into the grid column branch.
     */
    override fun invoke(p1: Any?): Any? {
        when (caseIndex) {
            0 -> {
                (target as SemaphoreCore).release()
                return Unit
            }
            1 -> {
                val builder = p1 as ClassSerialDescriptorBuilder
                builder.annotations = emptyList()
                return Unit
            }
            2 -> {
                val builder = p1 as ClassSerialDescriptorBuilder
                builder.element("type", String.serializer().descriptor)
                // The value element gets a contextual descriptor named after the base class, so a
                // base class Shape yields kotlinx.serialization.Polymorphic<Shape>.
                builder.element(
                    "value",
                    buildSerialDescriptor(
                        "kotlinx.serialization.Polymorphic<" +
                            (target as PolymorphicSerializer<*>).baseClass.simpleName + ">",
                        SerialKind.CONTEXTUAL
                    )
                )
                builder.annotations = emptyList()
                return Unit
            }
            3 -> {
                val index = (p1 as Number).toInt()
                val descriptor = target as SerialDescriptor
                // Formats one element as its name and type, so an element id of type Int at that
                // index gives "id: kotlin.Int".
                return descriptor.getElementName(index) + ": " + descriptor.getElementDescriptor(index).serialName
            }
            4 -> {
                val builder = p1 as ClassSerialDescriptorBuilder
                builder.annotations = emptyList()
                return Unit
            }
            5 -> {
                val index = (p1 as Number).toInt()
                val descriptor = target as SerialDescriptor
                return descriptor.getElementName(index) + ": " + descriptor.getElementDescriptor(index).serialName
            }
            6 -> {
                val builder = p1 as ClassSerialDescriptorBuilder
                val serializer = target as TripleValueSerializer
                // Elements are added in the order first, second, third, which gives them indices
                // 0, 1 and 2 in the descriptor.
                builder.element("first", serializer.firstSerializer.descriptor)
                builder.element("second", serializer.secondSerializer.descriptor)
                builder.element("third", serializer.thirdSerializer.descriptor)
                return Unit
            }
            7 -> {
                val list = p1 as MutableList<Any?>
                // Appends the same captured target on every call; the argument only supplies the
                // list.
                list.add(target)
                return Unit
            }
            8 -> {
                val node = p1 as JsonElement
                val encoder = target as TreeEncoder
                // The node is stored under the most recent tag on the encoder's stack, so the
                // matching tag has to be on the stack before this runs.
                encoder.putElement(node, encoder.tagStack.last())
                return Unit
            }
            9 -> {
                // Captures the node in the shared reference so the caller can read it after the
                // callback returns.
                val node = p1 as JsonElement
                (target as Ref.ObjectRef<JsonElement>).element = node
                return Unit
            }
            10 -> {
                val variable = p1 as Variable
                val cache = target as ExpressionCache
                // Iterates a copy of the dependents, so observers that change the dependency map
                // during notification don't disturb the loop; a variable with no entry does
                // nothing.
                val dependents = cache.variableDependents[variable.name]?.toList()
                if (dependents != null) {
                    for (expression in dependents) {
                        // The stale result is dropped before observers run, so they don't find the
                        // old result still cached.
                        cache.cachedResults.remove(expression)
                        val observers = cache.resultObservers[expression]
                        if (observers != null) {
                            val iterator = ObserverIterator(observers)
                            while (iterator.hasNext()) {
                                (iterator.next() as () -> Any?).invoke()
                            }
                        }
                    }
                }
                return Unit
            }
            11 -> {
                (target as DiskCache).hasJournalErrors = true
                return Unit
            }
            12 -> {
                val item = p1 as RangeItem
                // True when the value lies outside the range: against 0.0..1.0, the value 1.5
                // gives true and 0.5 gives false.
                return !(target as ClosedRange<Float>).contains(item.value)
            }
            13 -> {
                val variableName = p1 as String
                // Passes the changed name to each registered observer in iteration order.
                for (observer in (target as VariableHolder).changeObservers) {
                    observer.invoke(variableName)
                }
                return Unit
            }
            14 -> {
                val variableName = p1 as String
                for (observer in (target as VariableStore).changeObservers) {
                    observer.invoke(variableName)
                }
                return Unit
            }
            15 -> {
                // Renders one collection element, printing a placeholder instead of recursing when
                // the collection contains itself.
                return if (p1 === target) "(this Collection)" else p1.toString()
            }
            16 -> {
                val value = p1 as Throwable?
                val store = target as FileDataStore
                // Only a failure is published downstream as the final state; a null cause leaves
                // the flow untouched.
                if (value != null) {
                    store.downstreamFlow.value = FinalState(value)
                }
                // The path is removed from the shared registry under its lock whether or not there
                // was an error.
                synchronized(FileDataStore.activeFilesLock) {
                    FileDataStore.activeFiles.remove(store.file.absolutePath)
                }
                return Unit
            }
            17 -> {
                val entry = p1 as Map.Entry<*, *>
                val names = target as Iterable<Any?>
                val view = entry.value as View
                // Keeps an entry only if its view's transition name is among the captured names; a
                // view with no name matches only if the names contain null.
                return names.contains(ViewCompat.getTransitionName(view))
            }
            18 -> {
                val value = p1 as Throwable?
                val future = target as JobListenableFuture<*>
                // A null cause means normal completion, so the underlying future must already be
                // done, or require throws IllegalArgumentException.
                if (value == null) {
                    require(future.underlying.isDone)
                } else if (value is CancellationException) {
                    future.underlying.cancel(true)
                } else {
                    // Other failures are unwrapped one level, using the cause when there is one,
                    // before being set on the underlying future.
                    future.underlying.setException(value.cause ?: value)
                }
                return Unit
            }
            19 -> {
                val reader = p1 as DatabaseReader
                val ids = target as Set<String>
                // Single quotes inside the ids are doubled so each id stays a string literal.
                val query = "\n    SELECT raw_json_id, raw_json_data\n    FROM raw_json\n    WHERE raw_json_id IN\n " +
                    ids.joinToString("', '", "('", "')") { it.replace("'", "''") }
                // No placeholders are used because the ids are inlined; for ids a and b'c the
                // clause reads IN ('a', 'b''c').
                val selectionArgs = arrayOf<String>()
                return reader.db.rawQuery(query, selectionArgs)
            }
            20 -> {
                val info = p1 as AppSetIdInfo?
                (target as IdentifierService).appSetId = info?.id
                return Unit
            }
            21 -> {
                val compositeLogId = p1 as CompositeLogId
                return compositeLogId.dataTag == (target as CardTag).id
            }
            22 -> {
                // Removes every pending callback and message posted on the handler with this map
                // as its token.
                val emptyToken = p1 as Map<*, *>
                ((target as CallbackScheduler).handler as Handler).removeCallbacksAndMessages(emptyToken)
                return Unit
            }
            23 -> {
                val item = p1 as String
                (target as ArrayList<String>).add(item)
                return Unit
            }
            24 -> {
                val view = p1 as View
                // Views that aren't PathHolderView return true. Path holders return false, and
                // those with a path are recorded in the map, where a later view with the same path
                // replaces the earlier one.
                if (view !is PathHolderView) {
                    return true
                } else {
                    val path = view.path
                    if (path != null) {
                        (target as LinkedHashMap<ViewPath, View>).put(path, view)
                    }
                    return false
                }
            }
            25 -> {
                val bitmap = p1 as Bitmap
                val drawable = target as CachedBitmapDrawable
                // The bitmap is installed and the placeholder dropped before invalidateSelf, so
                // the redraw it requests shows the new image.
                drawable.bitmap = bitmap
                drawable.placeholder = null
                drawable.isBitmapReady = true
                drawable.invalidateSelf()
                return Unit
            }
            26 -> {
                val value = p1 as Boolean
                val view = target as ViewGroup
                (view as ClippingContainer).setNeedClipping(value)
                val parent = view.parent
                // Turning clipping off also stops the parent from clipping its children, so
                // content drawn past the group's bounds stays visible; turning it on leaves the
                // parent unchanged.
                if (!value && parent is ViewGroup) {
                    parent.setClipChildren(false)
                }
                return Unit
            }
            27 -> {
                val orientation = p1 as ContainerOrientation
                // HORIZONTAL maps to 0 and every other orientation maps to 1.
                val value = when (orientation) {
                    ContainerOrientation.HORIZONTAL -> 0
                    else -> 1
                }
                (target as LinearContainerLayout).setOrientation(value)
                return Unit
            }
            28 -> {
                val orientation = p1 as ContainerOrientation
                val value = when (orientation) {
                    ContainerOrientation.HORIZONTAL -> 0
                    else -> 1
                }
                (target as WrapContainerLayout).setWrapDirection(value)
                return Unit
            }
            else -> {
                val longValue = (p1 as Number).toLong()
                // Clamps the long value to the int range.
                val high = longValue shr 31
                // Values that fit an int have high bits of 0 or -1 and pass through unchanged;
                // 3000000000 shifts to 1 and becomes Int.MAX_VALUE, while -5 shifts to -1 and
                // stays -5.
                val columnCount = if (high != 0L && high != -1L) {
                    if (longValue > 0L) Int.MAX_VALUE else Int.MIN_VALUE
                } else {
                    longValue.toInt()
                }
                (target as GridContainerLayout).setColumnCount(columnCount)
                return Unit
            }
        }
    }
}
