/*
 * Holds an integer kind and two untyped slots, primary and secondary, and acts as a different
 * helper depending on which constructor filled them. The roles include a pool of values grouped by
 * key with least-recently-used order, two ordered sets of references, an attribute-map builder, a
 * frame logger, a timestamp search over peeked bytes, a section consumer that registers readers, a
 * codec factory and several load or task callbacks. Each method casts the slots to the types its
 * own role expects. Calling a method that belongs to another kind fails with a ClassCastException.
 * toString and onComplete branch on kind, while the other methods rely only on the casts.
 */
package app.holder

import app.stream.FrameSettings

import bitstream.ParsableBitArray

import codec.AsyncCodecAdapter

import com.google.android.exoplayer2.util.Util
import mediautil.ClockAdjuster
import mediautil.ParsableBytes
import mediautil.ProgramMapReader
import mediautil.Tracing

import android.content.Context
import android.media.MediaCodec
import android.os.HandlerThread

import androidx.cardview.widget.CardView

import com.airbnb.lottie.E_2
import com.bumptech.glide.load.data.DataFetcher
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource

import extractor.ExtractorOutput
import extractor.ExtractorSource
import extractor.HeaderSnapshot
import extractor.SearchResult
import extractor.TimestampSeeker

import helpers.Checks
import helpers.GraphUtils

import java.io.ByteArrayOutputStream
import java.io.DataOutputStream
import java.io.IOException
import java.util.ArrayList
import java.util.Collections
import java.util.ConcurrentModificationException
import java.util.EnumMap
import java.util.HashMap
import java.util.HashSet
import java.util.IdentityHashMap
import java.util.Locale
import java.util.concurrent.ScheduledFuture
import java.util.logging.Level
import java.util.logging.Logger

import kotlin.jvm.internal.Lambda

import okio.Buffer
import okio.ByteString

import navigation.Destination
import navigation.DestinationGraph
import navigation.DestinationParents

import rpc.AttributeKey
import rpc.AttributeMap
import rpc.CallStatus
import rpc.CancellableRunnable

import transport.PackHeaders
import transport.SectionConsumer
import transport.SectionReader
import transport.StreamExtractor
import transport.TrackIds

import mediacodec.CodecConfig
import mediacodec.CodecFactory
import mediacodec.HandlerThreadSupplier

import tasks.TaskTracker

import pending.RequestTracker

import loader.CacheSourceGenerator

import indexing.BackgroundTask
import indexing.IndexSettings
import indexing.DocumentReference

import modelload.LoadData

import bitmappool.LinkedEntry
import bitmappool.PoolKey

import model.DatabaseRef
import model.EntryKey

import immutable.OrderedSet

import async.TimerKind
import async.WorkQueue

import http.HeaderBuilder

import animation.FrameInfo

import solver.SolverVariable
import solver.TextUtil

import web.RequestUrl

import errors.ErrorCode

import framing.FrameLog
import framing.SettingId

import cache.BoundedCache

import functions.Producer

import binary.BigEndian

open class UnifiedHolder : TimestampSeeker, SectionConsumer, CodecFactory, OnCompleteListener<Any?>, DataFetcher.DataCallback<Any?>,
    BackgroundTask {

    /**
     * Selects the role and is fixed at construction; toString and onComplete branch on it, and the
     * constructors below set it to values such as 2, 3, 4, 6 to 10, 13, 14, 15, 18, 23, 27 and 28,
     * or take it from the caller.
     */
    val kind: Int

    // What the two slots hold depends on kind.
    var primary: Any? = null
    var secondary: Any? = null

    /**
     * Sets only the kind, and both slots start null; the char parameter only tells this overload
     * apart from the others.
     */
    constructor(kind: Int, marker: Char) {
        this.kind = kind
    }

    constructor(kind: Int, first: Any?, second: Any?) {
        this.kind = kind
        primary = first
        secondary = second
    }

    /**
     * Fills only secondary; primary stays null.
     */
    constructor(second: Any?, kind: Int) {
        this.kind = kind
        secondary = second
    }

    /**
     * The order is crossed: frame goes to secondary and req to primary; the Boolean is not stored.
     */
    constructor(frame: Any?, req: Any?, ip: Boolean, kind: Int) {
        this.kind = kind
        secondary = frame
        primary = req
    }

    /**
     * Kind 10 pairs the private "odt_storage" preferences with a BoundedCache sized 20.
     */
    constructor(appContext: Context) {
        kind = 10
        primary = appContext.getSharedPreferences("odt_storage", Context.MODE_PRIVATE)
        secondary = BoundedCache(20)
    }

    /**
     * Kind 18 copy: the URL reference is shared with the other holder, but its header builder is
     * frozen into a HeaderSnapshot, so later edits to the source builder do not reach this copy.
     */
    constructor(other: UnifiedHolder) {
        kind = 18
        primary = other.primary as RequestUrl?
        val builder = other.secondary as HeaderBuilder
        secondary = HeaderSnapshot(builder)
    }

    /**
     * Kind 23 sets up the pool used by put, takeFor, evictOldest and toString: a head sentinel
     * whose list holds keys in recency order, plus a map from key to its entry. Kind 27 holds two
     * sets of the same references, one ordered by key and one by id. Kind 15 is a 512-byte
     * growable stream with a data stream writing into it.
     */
    constructor(marker: Byte, kind: Int) {
        this.kind = kind
        when (kind) {
            15 -> {
                val byteArrayOutputStream = ByteArrayOutputStream(512)
                primary = byteArrayOutputStream
                secondary = DataOutputStream(byteArrayOutputStream)
            }
            23 -> {
                primary = LinkedEntry(null)
                secondary = HashMap<PoolKey, LinkedEntry>()
            }
            27 -> {
                primary = OrderedSet(Collections.emptyList<Any?>(), DocumentReference.byKey)
                secondary = OrderedSet(Collections.emptyList<Any?>(), DocumentReference.byId)
            }
            else -> {
                primary = FrameInfo(0)
                secondary = null
            }
        }
    }

    /**
     * Kind 6 keeps one reusable FrameInfo filled by getValueInternal, and the callback that
     * getValue returns.
     */
    constructor(callback: E_2) {
        kind = 6
        primary = FrameInfo(0)
        secondary = callback
    }

    /**
     * Kind 14 logs through the logger named after FrameLog at the given level; every log method
     * first asks isLoggable.
     */
    constructor(level: Level?) {
        kind = 14
        val logger = Logger.getLogger(FrameLog::class.java.name)
        Checks.checkNotNull(level, "level")
        secondary = level
        Checks.checkNotNull(logger, "logger")
        primary = logger
    }

    constructor(status: CallStatus?, cb: Any?) {
        kind = 3
        Checks.checkNotNull(status, "status")
        primary = status
        secondary = cb
    }

    /**
     * Kind 7 serves searchForTimestamp; the same ParsableBytes is resized for each search and
     * emptied by onSeekFinished.
     */
    constructor(timestampAdjuster: ClockAdjuster) {
        kind = 7
        primary = timestampAdjuster
        secondary = ParsableBytes()
    }

    /**
     * Kind 13 feeds createCodec: primary supplies the callback thread and secondary the queueing
     * thread, told apart by the second argument, 0 or 1.
     */
    constructor(trackType: Int) {
        kind = 13
        val callbackThread = HandlerThreadSupplier(trackType, 0)
        val queueingThread = HandlerThreadSupplier(trackType, 1)
        primary = callbackThread
        secondary = queueingThread
    }

    /**
     * Kind 9; a null list becomes an empty list, otherwise an unmodifiable view, so later changes
     * to data still show through; cmd and sub are not kept.
     */
    constructor(cmd: Int, sub: String?, data: ArrayList<*>?, thumb: ByteArray?) {
        kind = 9
        primary = if (data == null) Collections.emptyList<Any?>() else Collections.unmodifiableList(data)
        secondary = thumb
    }

    /**
     * Kind 2 starts with only a base map; secondary stays null until putAttribute stores an
     * override.
     */
    constructor(attributes: AttributeMap) {
        kind = 2
        primary = attributes
    }

    /**
     * Kind 4 pairs the runnable with its future so that cancel can stop both.
     */
    constructor(runnable: CancellableRunnable, future: ScheduledFuture<*>?) {
        kind = 4
        primary = runnable
        Checks.checkNotNull(future, "future")
        secondary = future
    }

    /**
     * Kind 8 serves consume; secondary is the extractor whose readers it registers.
     */
    constructor(extractor: StreamExtractor) {
        kind = 8
        secondary = extractor
        // Four bytes fit exactly one entry read in consume.
        primary = ParsableBitArray(ByteArray(4), 4)
    }

    /**
     * Kind 28 keeps the producer in primary; lazyValue caches its result in secondary.
     */
    constructor(initializer: Producer) {
        kind = 28
        primary = initializer as Lambda<*>
    }

    companion object {
        @JvmStatic
        fun abbreviate(buffer: Buffer): String {
            val maxSize = 64L
            val size = buffer.size()
            // The buffer is read, and so emptied, in both cases. 100 bytes give the first 64 as 128
            // hex digits plus "...".
            if (size <= maxSize) return buffer.readByteString().hex()
            return buffer.readByteString(Math.min(size, maxSize)).hex() + "..."
        }

        // Writes each string as a quoted, escaped string and keeps the encoded bytes.
        @JvmStatic
        fun fromStrings(vararg strings: String): UnifiedHolder {
            try {
                val result = arrayOfNulls<ByteString>(strings.size)
                val buffer = Buffer()

                for (i in strings.indices) {
                    val text = strings[i]
                    // Characters below 0x80 are escaped through the table; a null entry means no escape.
                    val replacements = EscapeTable.replacements
                    // Byte 0x22 is the opening quote.
                    buffer.writeByte(0x22)
                    var p = 0
                    var c = 0
                    val len = text.length
                    while (c < len) {
                        val ch = text[c]
                        // Only characters below 0x80 and the two line and paragraph separators can
                        // be escaped; all others are copied unchanged.
                        val esc: String? = if (ch < '\u0080') {
                            replacements[ch.code]
                        } else if (ch == '\u2028') {
                            "\\u2028"
                        } else if (ch == '\u2029') {
                            "\\u2029"
                        } else {
                            null
                        }
                        if (esc != null) {
                            // Before writing an escape, the pending run of plain characters p..c
                            // is written. For a three-character text where only index 1 needs an
                            // escape, this writes text[0,1), then the escape, then sets p = c = 2,
                            // and the tail write after the loop adds text[2,3).
                            if (p < c) {
                                buffer.writeUtf8(text, p, c)
                            }
                            buffer.writeUtf8(esc)
                            p = ++c
                        } else c++
                    }
                    if (p < len) buffer.writeUtf8(text, p, len)
                    buffer.writeByte(0x22)
                    // Drops the opening quote again, so the stored bytes hold the escaped text
                    // followed by the closing quote.
                    buffer.readByte()
                    // Reading the whole size empties the buffer, so each string starts from an
                    // empty buffer.
                    result[i] = buffer.readByteString(buffer.size())
                }
                // Kind 0 keeps a copy of the input strings in primary and, in secondary, the
                // result of R over the encoded byte strings.
                return UnifiedHolder(
                    0,
                    strings.clone(),
                    com.google.android.play.core.appupdate.c_2.R(result)
                )
            } catch (e: IOException) {
                // Turns any IOException into an AssertionError, so callers see no checked
                // exception.
                throw AssertionError(e)
            }
        }
    }

    // Takes a value from the least recently used key that still has one; keys left empty are dropped.
    fun evictOldest(): Any? {
        // Starts at the tail, head.prev, where the least recently used key sits.
        val head = primary as LinkedEntry
        var entry = head.prev
        while (true) {
            var item: Any? = null
            // Coming back round to the head means no key has a value left.
            if (entry == head) return null
            val values = entry.values
            var len = values?.size ?: 0
            if (len > 0) {
                // Takes the last value in the list, so within one key the value put most recently
                // comes out first.
                len--
                item = entry.values.removeAt(len)
            }
            if (item != null) return item
            // An entry with no values is unlinked and removed from the map, and its key is handed
            // to offer().
            val prev = entry.prev
            prev.next = entry.next
            entry.next.prev = prev
            val map = secondary as HashMap<PoolKey, LinkedEntry>
            val key = entry.key
            map.remove(key)
            key.offer()
            // entry.prev still points at the old neighbour after unlinking, so the walk carries on
            // towards the head.
            entry = entry.prev
        }
    }

    // Returns a pooled value for the key and moves the key to the front of the list.
    fun takeFor(key: PoolKey): Any? {
        val map = secondary as HashMap<PoolKey, LinkedEntry>
        var entry = map[key]
        // An unknown key gets a new entry; for a known key the entry already holds an equal key,
        // so the passed key is handed to offer().
        if (entry == null) {
            entry = LinkedEntry(key)
            map[key] = entry
        } else {
            key.offer()
        }
        // Unlinks the entry and splices it in right after the head, so head.next is the most
        // recent key and head.prev, where evictOldest starts, is the least recent.
        val prev = entry.prev
        prev.next = entry.next
        entry.next.prev = prev
        val head = primary as LinkedEntry
        entry.prev = head
        entry.next = head.next
        entry.next.prev = entry
        entry.prev.next = entry
        val values = entry.values
        var size = values?.size ?: 0
        // Removes from the end of the list, the same order that evictOldest uses.
        return if (size > 0) {
            size--
            entry.values.removeAt(size)
        } else {
            null
        }
    }

    // Removes the references with this id from both sets and returns their keys.
    fun removeReferencesForId(id: Int): OrderedSet {
        // The probe pairs the empty key with the id, so iteration in the by-id set begins at the
        // first reference carrying that id.
        val key = DocumentReference(EntryKey.empty(), id)
        var subset = EntryKey.emptySet

        val it = (secondary as OrderedSet).iteratorFrom(key)

        while (it.iterator.hasNext()) {
            val next = it.next() as DocumentReference
            // The by-id order keeps one id's references together, so the first other id ends the
            // scan.
            if (next.targetOrBatchId != id) {
                break
            }
            subset = subset.insert(next.key)
            // The sets are replaced by the results of remove rather than changed in place; both
            // are updated so they keep holding the same references. An id with no references
            // returns the empty key set.
            primary = (primary as OrderedSet).remove(next)
            secondary = (secondary as OrderedSet).remove(next)
        }
        return subset
    }

    // Checks whether any reference points at this key.
    fun containsDocument(key: EntryKey): Boolean {
        // Probes the by-key set with id 0 and takes the first reference at or after (key, 0); the
        // key is present only if that reference carries the same key.
        val entry = DocumentReference(key, 0)
        val iterator = (primary as OrderedSet).iteratorFrom(entry)
        if (iterator.iterator.hasNext()) {
            val nextDoc = iterator.next() as DocumentReference
            return nextDoc.key == key
        }
        return false
    }

    /**
     * The map is made on first use with capacity 1 and compares keys by identity, so two distinct
     * AttributeKey objects stay separate even if they look alike.
     */
    fun putAttribute(key: AttributeKey, value: Any?) {
        if (secondary == null) {
            secondary = IdentityHashMap<AttributeKey, Any?>(1)
        }
        (secondary as IdentityHashMap<AttributeKey, Any?>).put(key, value)
    }

    // Adds the base attributes that were not overridden, then makes the result the new base.
    fun buildMap(): AttributeMap {
        // With no pending overrides the base map is returned unchanged.
        if (secondary != null) {
            for (entry in (primary as AttributeMap).data.entries) {
                // An override wins over the base: a base entry is copied only when its key is
                // absent.
                if (!(secondary as IdentityHashMap<Any?, Any?>).containsKey(entry.key)) {
                    (secondary as IdentityHashMap<Any?, Any?>).put(entry.key as AttributeKey, entry.value)
                }
            }
            primary = AttributeMap(secondary as IdentityHashMap<Any?, Any?>)
            // Clearing the overrides means the next putAttribute starts a new map on top of the
            // merged base, and the built map is not changed afterwards.
            secondary = null
        }
        return primary as AttributeMap
    }

    override fun toString(): String {
        return when (kind) {
            18 -> "Request{url=" + (primary as RequestUrl?) + "}"
            19 -> {
                var accum = "[ "
                if ((primary as SolverVariable?) != null) {
                    // Prints the nine strengths 0..8 in order, and then the variable itself.
                    for (i in 0..8) {
                        accum = TextUtil.builderOf(accum).append((primary as SolverVariable).strengths[i]).append(" ")
                            .toString()
                    }
                }
                TextUtil.concatOf(accum, "] ").append(primary as SolverVariable?).toString()
            }
            20 -> "DatabaseInfo(databaseId:" + (primary as DatabaseRef?) + " host:firestore.googleapis.com)"
            // Lists each key with its number of pooled values.
            23 -> {
                val builder = StringBuilder("GroupedLinkedMap( ")
                var hasEntry = false
                val head = primary as LinkedEntry
                var current = head.next
                while (current != head) {
                    hasEntry = true
                    builder.append('{')
                    builder.append(current.key)
                    builder.append(':')
                    val values = current.values
                    builder.append(if (values == null) 0 else values.size)
                    builder.append("}, ")
                    current = current.next
                }
                if (hasEntry) {
                    // Drops the last ", ". Keys k1 with 2 values and k2 with none give
                    // "GroupedLinkedMap( {k1:2}, {k2:0} )", and an empty pool gives
                    // "GroupedLinkedMap(  )".
                    builder.delete(builder.length - 2, builder.length)
                }
                builder.append(" )")
                builder.toString()
            }
            else -> return super.toString()
        }
    }

    override fun init(timestampAdjuster: ClockAdjuster, output: ExtractorOutput, idGenerator: TrackIds) {
        // Nothing to set up.
    }

    override fun onLoadFailed(e: Exception) {
        // Only the load that is still current reports its failure.
        val generator = secondary as CacheSourceGenerator
        val loadData = primary as LoadData

        if (generator.loadData != null && generator.loadData === loadData) {
            val originalKey = generator.originalKey
            val fetcher = loadData.fetcher
            val dataSource = fetcher.dataSource()
            generator.callback.onFetchFailed(originalKey, e, fetcher, dataSource)
        }
    }

    override fun onDataReady(data: Any?) {
        val generator = secondary as CacheSourceGenerator
        val loadData = primary as LoadData

        // The identity check ignores callbacks from a load that has since been replaced.
        if (generator.loadData != null && generator.loadData === loadData) {
            val cacheStrategy = generator.helper.cacheStrategy

            // Cacheable data is kept and the load is rescheduled to write it to the cache.
            if (data != null && cacheStrategy.isCacheable(loadData.fetcher.dataSource())) {
                generator.dataToCache = data
                generator.callback.reschedule()
            } else {
                val sourceKey = loadData.sourceKey
                val fetcher = loadData.fetcher
                val dataSource = fetcher.dataSource()
                val originalKey = generator.originalKey
                generator.callback.onFetchReady(sourceKey, data, fetcher, dataSource, originalKey)
            }
        }
    }

    @Throws(IOException::class)
    override fun searchForTimestamp(input: ExtractorSource, targetTimestamp: Long): SearchResult {
        val inputPosition = input.position
        // Looks at most 20000 bytes past the current position; peekFully fills the buffer without
        // consuming the input.
        val bytesToSearch = Math.min(20000L, input.length - inputPosition).toInt()
        val packetBuffer = secondary as ParsableBytes
        packetBuffer.reset(bytesToSearch)

        input.peekFully(packetBuffer.data, 0, bytesToSearch, false)
        var endOfLastPacketPosition = -1
        var startOfLastPacketPosition = -1
        // -9223372036854775807 serves as the "no value" marker here, both for SCR values and for
        // results.
        var lastScrTimeUsInRange = -9223372036854775807L

        while (packetBuffer.bytesLeft() >= 4) {
            // Moves forward one byte at a time until the 4-byte big-endian value 442 marks a pack
            // header.
            if (BigEndian.readInt(packetBuffer.position, packetBuffer.data) != 442) {
                packetBuffer.skipBytes(1)
                continue
            }
            packetBuffer.skipBytes(4)
            val scrValue = PackHeaders.readScr(packetBuffer)

            if (scrValue != -9223372036854775807L) {
                val scrTimeUs = (primary as ClockAdjuster).adjust(scrValue)
                // The first SCR past the target returns code -1 with that time if no earlier SCR
                // was in range; otherwise it returns code 0 at the start of the last pack whose
                // SCR was in range.
                if (scrTimeUs > targetTimestamp) {
                    return if (lastScrTimeUsInRange == -9223372036854775807L) {
                        SearchResult(-1, scrTimeUs, inputPosition)
                    } else {
                        SearchResult(0, -9223372036854775807L, inputPosition + startOfLastPacketPosition)
                    }
                }
                // An SCR less than 100000 below the target is close enough. With a target of
                // 1,000,000, an SCR of 950,000 returns code 0 at the current position, while
                // 850,000 is recorded and the scan goes on.
                if (100000L + scrTimeUs > targetTimestamp) {
                    return SearchResult(0, -9223372036854775807L, inputPosition + packetBuffer.position)
                }
                startOfLastPacketPosition = packetBuffer.position
                lastScrTimeUsInRange = scrTimeUs
            }
            val limit = packetBuffer.limit
            // Any field that runs past the peeked bytes moves the position to the limit, which
            // ends the outer loop.
            if (packetBuffer.bytesLeft() < 10) {
                packetBuffer.setPosition(limit)
            } else {
                packetBuffer.skipBytes(9)
                // After skipping 9 bytes, the low three bits of the next byte give how many
                // stuffing bytes follow.
                val packStuffingLength = packetBuffer.readUnsignedByte() and 7
                if (packetBuffer.bytesLeft() < packStuffingLength) {
                    packetBuffer.setPosition(limit)
                } else {
                    packetBuffer.skipBytes(packStuffingLength)

                    if (packetBuffer.bytesLeft() < 4) {
                        packetBuffer.setPosition(limit)
                    } else {
                        run header@{
                            val nextStartCode = BigEndian.readInt(packetBuffer.position, packetBuffer.data)
                            // The value 443 marks an optional header whose length is in the next
                            // two bytes.
                            if (nextStartCode == 443) {
                                packetBuffer.skipBytes(4)
                                val systemHeaderLength = packetBuffer.readUnsignedShort()
                                if (packetBuffer.bytesLeft() < systemHeaderLength) {
                                    packetBuffer.setPosition(limit)
                                    return@header
                                }
                                packetBuffer.skipBytes(systemHeaderLength)
                            }
                            // Skip the PES packets that follow the pack header.
                            while (packetBuffer.bytesLeft() >= 4) {
                                val startCode = BigEndian.readInt(packetBuffer.position, packetBuffer.data)
                                // Stops at the next pack (442), at 441, or at any value whose top
                                // three bytes are not 00 00 01.
                                if (startCode == 442 || startCode == 441 || startCode ushr 8 != 1) break
                                packetBuffer.skipBytes(4)
                                if (packetBuffer.bytesLeft() < 2) {
                                    packetBuffer.setPosition(limit)
                                    break
                                }
                                val pesPacketLength = packetBuffer.readUnsignedShort()
                                // A length that runs past the data is clamped to the limit.
                                packetBuffer.setPosition(
                                    Math.min(packetBuffer.limit, packetBuffer.position + pesPacketLength)
                                )
                            }
                        }
                    }
                }
            }
            endOfLastPacketPosition = packetBuffer.position
        }
        // When the window ends without a decision, code -2 reports the last in-range SCR and the
        // end of the last parsed pack, so a caller can search further on; no SCR at all gives
        // noResult.
        return if (lastScrTimeUsInRange != -9223372036854775807L) {
            SearchResult(-2, lastScrTimeUsInRange, inputPosition + endOfLastPacketPosition)
        } else {
            SearchResult.noResult
        }
    }

    override fun consume(sectionData: ParsableBytes) {
        // Only a section whose first byte is 0 and whose next byte has its top bit set is used;
        // the rest of the bytes are ignored.
        if (sectionData.readUnsignedByte() != 0) {
            return
        }
        if ((sectionData.readUnsignedByte() and 0x80) == 0) {
            return
        }
        sectionData.skipBytes(6)
        // Each entry takes 4 bytes, and a remainder shorter than 4 bytes is left unread.
        val programCount = sectionData.bytesLeft() / 4

        for (i in 0 until programCount) {
            val scratch = primary as ParsableBitArray
            sectionData.readBytes(scratch.data, 0, 4)
            scratch.setPosition(0)
            // The bytes 00 01 E1 00 give number 1; the 3 bits 111 are skipped, and the last 13
            // bits give pid 256.
            val programNumber = scratch.readBits(16)
            scratch.skipBits(3)
            // Number 0 carries no program, so its 13 bits are skipped.
            if (programNumber == 0) {
                scratch.skipBits(13)
            } else {
                val programPid = scratch.readBits(13)
                val extractor = secondary as StreamExtractor
                // A pid that already has a reader is left alone, so remainingPmts counts each pid
                // only once.
                if (extractor.readers.get(programPid) == null) {
                    extractor.readers.put(programPid, SectionReader(ProgramMapReader(extractor, programPid)))
                    extractor.remainingPmts++
                }
            }
        }

        val extractor = secondary as StreamExtractor
        // Removes the reader for pid 0, which stops later sections of this kind from reaching this
        // consumer.
        extractor.readers.remove(0)
    }

    @Throws(IOException::class)
    override fun createCodec(config: CodecConfig): AsyncCodecAdapter {
        var innerCodec: MediaCodec? = null
        var codec: AsyncCodecAdapter? = null
        return try {
            Tracing.begin("createCodec:" + config.codecInfo.name)
            innerCodec = MediaCodec.createByCodecName(config.codecInfo.name)
            codec = AsyncCodecAdapter(
                innerCodec,
                (primary as HandlerThreadSupplier).get() as HandlerThread,
                (secondary as HandlerThreadSupplier).get() as HandlerThread
            )
            Tracing.end()
            // Initialization runs after the trace section closes, and a failure here is caught
            // below like any other.
            AsyncCodecAdapter.initialize(codec, config.format, config.surface, config.crypto)
            codec
        } catch (re: Exception) {
            // On failure, releases the adapter if it was built, otherwise the bare MediaCodec, and
            // then rethrows the same exception.
            if (codec == null) {
                innerCodec?.release()
            } else {
                codec.release()
            }
            throw re
        }
    }

    override fun onSeekFinished() {
        val emptyBytes = Util.EMPTY_BYTE_ARRAY
        val packetBuffer = secondary as ParsableBytes
        // Wraps an empty array, so the bytes from the last window are not kept after a seek; the
        // next search calls reset to size the buffer again.
        packetBuffer.wrap(emptyBytes, emptyBytes.size)
    }

    override fun start() {
        val delay = IndexSettings.startDelay
        val timerId = TimerKind.INDEX_BACKFILL
        // Schedules a task built from this holder and the value 21 on the queue under
        // INDEX_BACKFILL, after IndexSettings.startDelay.
        val task = com.unity3d.services.ads.operation.show.b_2(this, 21)
        (primary as WorkQueue).schedule(timerId, delay, task)
    }

    override fun onComplete(task: Task<Any?>) {
        // Kind 16 uses a TaskTracker and any other kind uses a RequestTracker; either way the
        // completed source leaves the pending set under the tracker's lock.
        if (kind == 16) {
            val tracker = primary as TaskTracker
            val source = secondary as TaskCompletionSource<*>?
            synchronized(tracker.lock) {
                tracker.pendingSources.remove(source)
            }
            return
        }
        val tracker = primary as RequestTracker
        val source = secondary as TaskCompletionSource<*>?
        synchronized(tracker.lock) {
            tracker.pendingSources.remove(source)
        }
    }

    fun logWindowUpdate(dir: Int, streamId: Int, windowSizeIncrement: Long) {
        // The message is built only when the level is enabled, so an idle logger costs only this
        // check.
        if (this.isLoggable()) {
            val msg = com.mbridge.msdk.video.signal.communication.b_2.w(dir) + " WINDOW_UPDATE: " +
                "streamId=" + streamId +
                " windowSizeIncrement=" + windowSizeIncrement
            (primary as Logger).log((secondary as Level), msg)
        }
    }

    fun logPing(dir: Int, data: Long) {
        if (this.isLoggable()) {
            val msg = com.mbridge.msdk.video.signal.communication.b_2.w(dir) + " PING: " +
                "ack=false" +
                " bytes=" + data
            (primary as Logger).log((secondary as Level), msg)
        }
    }

    fun logRstStream(dir: Int, streamId: Int, errorCode: ErrorCode?) {
        if (this.isLoggable()) {
            val msg = com.mbridge.msdk.video.signal.communication.b_2.w(dir) + " RST_STREAM: " +
                "streamId=" + streamId +
                " errorCode=" + errorCode
            (primary as Logger).log((secondary as Level), msg)
        }
    }

    fun logData(dir: Int, streamId: Int, data: Buffer, length: Int, inFinished: Boolean) {
        if (this.isLoggable()) {
            val msg = com.mbridge.msdk.video.signal.communication.b_2.w(dir) + " DATA: " +
                "streamId=" + streamId +
                " endStream=" + inFinished +
                " length=" + length +
                " bytes=" + abbreviate(data)
            (primary as Logger).log((secondary as Level), msg)
        }
    }

    fun logGoAway(dir: Int, lastStreamId: Int, errorCode: ErrorCode?, debugData: ByteString) {
        if (this.isLoggable()) {
            val msg = com.mbridge.msdk.video.signal.communication.b_2.w(dir) + " GO_AWAY: " +
                "lastStreamId=" + lastStreamId +
                " errorCode=" + errorCode +
                " length=" + debugData.size() +
                " bytes=" + abbreviate(Buffer().apply { write(debugData) })
            (primary as Logger).log((secondary as Level), msg)
        }
    }

    fun logSettings(dir: Int, peer: FrameSettings) {
        if (this.isLoggable()) {
            val msg = com.mbridge.msdk.video.signal.communication.b_2.w(dir) + " SETTINGS: " +
                "ack=false" +
                " settings=" + EnumMap<SettingId, Int>(SettingId::class.java).apply {
                for (setting in SettingId.values()) {
                    if (peer.isSet(setting.id)) {
                        put(setting, (peer.values as IntArray)[setting.id])
                    }
                }
            }.toString()
            (primary as Logger).log((secondary as Level), msg)
        }
    }

    fun isLoggable(): Boolean {
        return (primary as Logger).isLoggable(secondary as Level)
    }

    fun hasDestination(destination: Destination): Boolean {
        // Walks from the destination itself up through each parent until parentOf gives null.
        val iterator = generateSequence(destination, DestinationParents.parentOf).iterator()
        while (iterator.hasNext()) {
            val candidate = iterator.next()
            if (!(primary as HashSet<*>).contains(candidate.id)) {
                continue
            }
            // A candidate in the id set counts at once unless it is a graph; a graph counts only
            // when the original destination is that graph's start destination.
            if (candidate !is DestinationGraph) {
                return true
            }
            if (destination.id == GraphUtils.startDestination(candidate).id) {
                return true
            }
        }
        return false
    }

    /**
     * Values for a key build up in a list, and a duplicate value is added again rather than
     * merged.
     */
    fun put(key: PoolKey, value: Any?) {
        var entry = (secondary as HashMap<PoolKey, LinkedEntry>)[key]
        if (entry == null) {
            // A new key is linked just before the head, at the tail, so it is the first candidate
            // for evictOldest until takeFor moves it to the front.
            entry = LinkedEntry(key).apply {
                // Link the new entry in at the tail, just before the head.
                prev = this
                val head = primary as LinkedEntry
                prev = head.prev
                next = head
                head.prev = this
                prev.next = this
            }
            (secondary as HashMap<PoolKey, LinkedEntry>)[key] = entry
        } else {
            key.offer()
        }
        if (entry.values == null) {
            entry.values = ArrayList<Any?>()
        }
        entry.values?.add(value)
    }

    fun getValue(frameInfo: FrameInfo): Any? {
        return secondary as E_2?
    }

    fun getValueInternal(
        startFrame: Float,
        endFrame: Float,
        startValue: Any?,
        endValue: Any?,
        linearProgress: Float,
        interpolatedProgress: Float,
        overallProgress: Float
    ): Any? {
        // One FrameInfo is reused on every call, so the fields from the last call are overwritten
        // each time.
        val frameInfo = primary as FrameInfo
        frameInfo.startFrame = startFrame
        frameInfo.endFrame = endFrame
        frameInfo.startValue = startValue
        frameInfo.endValue = endValue
        frameInfo.linearProgress = linearProgress
        frameInfo.interpolatedProgress = interpolatedProgress
        frameInfo.overallProgress = overallProgress
        return getValue(frameInfo)
    }

    fun cancel() {
        (primary as CancellableRunnable).cancelled = true
        (secondary as ScheduledFuture<*>).cancel(false)
    }

    // Creates the value on first use.
    fun lazyValue(): Any {
        if (secondary == null) {
            // A producer that returns null leaves secondary null, and the check below throws.
            secondary = (primary as Producer).invoke()
        }
        val value = secondary
        if (value == null) {
            throw ConcurrentModificationException("Set to null by another thread")
        }
        return value
    }

    fun addHeader(name: String, value: String?) {
        val builder = secondary as HeaderBuilder
        // An empty name is rejected before any character check runs.
        if (name.isEmpty()) {
            throw IllegalArgumentException("name is empty")
        }
        for (i in name.indices) {
            val ch = name.get(i)
            // Control characters below 0x20 and anything from 0x7f upwards are rejected; the
            // message shows the code in hex, e.g. a tab prints as 0x09.
            if (ch.code <= 0x1f || ch.code >= 0x7f) {
                throw IllegalArgumentException(
                    String.format(
                        Locale.US,
                        "Unexpected char %#04x at %d in header name: %s",
                        ch.code,
                        i,
                        name
                    )
                )
            }
        }
        if (value == null) {
            throw IllegalArgumentException("value == null")
        }
        for (j in value.indices) {
            val chV = value.get(j)
            if (chV.code <= 0x1f || chV.code >= 0x7f) {
                throw IllegalArgumentException(
                    String.format(
                        Locale.US,
                        "Unexpected char %#04x at %d in header value: %s",
                        chV.code,
                        j,
                        value
                    )
                )
            }
        }
        val namesAndValues = builder.namesAndValues
        // Remove existing name/value pairs with this name, ignoring case
        var idx = 0
        while (idx < namesAndValues.size) {
            // Pairs are removed two at a time, and idx -= 2 cancels the step below so the same
            // index is checked again. With [A, 1, a, 2, B, 3], adding "a" leaves [B, 3] before the
            // new pair goes on the end.
            if (name.equals(namesAndValues[idx] as String?, true)) {
                namesAndValues.removeAt(idx)
                namesAndValues.removeAt(idx)
                idx -= 2
            }
            idx += 2
        }
        namesAndValues.add(name)
        // Only the value is trimmed, of leading and trailing characters at or below a space; the
        // name is stored as given.
        namesAndValues.add(value.trim { it <= ' ' })
    }

    fun setPadding(left: Int, top: Int, right: Int, bottom: Int) {
        val cardView = secondary as CardView
        // The shadow bounds are set and the padding given is added to the content padding before being applied.
        androidx.cardview.widget.CardViewBridge.setShadowPadding(cardView, left, top, right, bottom)
    }
}
