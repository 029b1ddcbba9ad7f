package app.holder

import app.stream.FrameSettings

import bitstream.StreamSession

import codec.AsyncCodecAdapter

import mediautil.AppConstants
import mediautil.ClockAdjuster
import mediautil.ParsableBytes
import mediautil.ProgramMapReader
import mediautil.Tracing

import android.content.Context
import android.media.MediaCodec
import android.os.HandlerThread

import androidx.cardview.widget.CardView

import com.airbnb.lottie.E_2
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource

import extractor.ChartClickListener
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

import fetch.ImpressionData

import tasks.TaskTracker

import pending.RequestTracker

import loader.CacheSourceGenerator

import indexing.BackgroundTask
import indexing.IndexSettings
import indexing.Wrapper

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

import sequence.Sequences

import binary.BigEndian

open class UnifiedHolder : TimestampSeeker, SectionConsumer, CodecFactory, OnCompleteListener<Any?>, ImpressionData,
    BackgroundTask {

    val kind: Int

    // What the two slots hold depends on kind.
    var primary: Any? = null
    var secondary: Any? = null

    constructor(kind: Int, marker: Char) {
        this.kind = kind
    }

    constructor(kind: Int, first: Any?, second: Any?) {
        this.kind = kind
        primary = first
        secondary = second
    }

    constructor(second: Any?, kind: Int) {
        this.kind = kind
        secondary = second
    }

    constructor(frame: Any?, req: Any?, ip: Boolean, formatByte: Int) {
        // Here the format byte is used as the kind.
        kind = formatByte
        secondary = frame
        primary = req
    }

    constructor(appContext: Context) {
        kind = 10
        primary = appContext.getSharedPreferences("odt_storage", Context.MODE_PRIVATE)
        secondary = BoundedCache(20)
    }

    constructor(other: UnifiedHolder) {
        kind = 18
        primary = other.primary as RequestUrl?
        val builder = other.secondary as HeaderBuilder
        secondary = HeaderSnapshot(builder)
    }

    constructor(marker: Byte, kind: Int) {
        this.kind = kind
        when (kind) {
            15 -> {
                // The 512 bytes are only the starting capacity of the stream.
                val byteArrayOutputStream = ByteArrayOutputStream(512)
                primary = byteArrayOutputStream
                secondary = DataOutputStream(byteArrayOutputStream)
            }
            23 -> {
                primary = LinkedEntry(null)
                secondary = HashMap<PoolKey, LinkedEntry>()
            }
            27 -> {
                primary = OrderedSet(Collections.emptyList<Any?>(), Wrapper.byKey)
                secondary = OrderedSet(Collections.emptyList<Any?>(), Wrapper.byId)
            }
            else -> {
                primary = FrameInfo(0)
                secondary = null
            }
        }
    }

    constructor(callback: E_2) {
        kind = 6
        primary = FrameInfo(0)
        secondary = callback
    }

    constructor(level: Level?) {
        kind = 14
        val logger = Logger.getLogger(FrameLog::class.java.name)
        Checks.checkNotNull(level, "level")
        secondary = level
        Checks.checkNotNull(logger, "logger")
        primary = logger
    }

    constructor(url: CallStatus?, cb: Any?) {
        kind = 3
        Checks.checkNotNull(url, "status")
        primary = url
        secondary = cb
    }

    constructor(key: ClockAdjuster) {
        kind = 7
        primary = key
        secondary = ParsableBytes()
    }

    constructor(threadId: Int) {
        kind = 13
        val byteBuffer = HandlerThreadSupplier(threadId, 0)
        val byteBuffer1 = HandlerThreadSupplier(threadId, 1)
        primary = byteBuffer
        secondary = byteBuffer1
    }

    constructor(cmd: Int, sub: String?, data: ArrayList<*>?, thumb: ByteArray?) {
        kind = 9
        // A null list becomes an empty list; otherwise the stored list is a read-only view of
        // data.
        primary = if (data == null) Collections.emptyList<Any?>() else Collections.unmodifiableList(data)
        secondary = thumb
    }

    constructor(attributes: AttributeMap) {
        kind = 2
        primary = attributes
    }

    constructor(out: CancellableRunnable, thr: ScheduledFuture<*>?) {
        kind = 4
        primary = out
        Checks.checkNotNull(thr, "future")
        secondary = thr
    }

    constructor(list: StreamExtractor) {
        kind = 8
        secondary = list
        // Four bytes fit exactly one entry read in parsePat.
        primary = StreamSession(ByteArray(4), 4)
    }

    constructor(sku: Producer) {
        kind = 28
        primary = sku as Lambda<*>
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
                    buffer.writeByte(0x22)
                    // p marks the start of the run not yet written; runs are copied in one piece
                    // and only escaped characters are written one at a time.
                    var p = 0
                    var c = 0
                    val len = text.length
                    while (c < len) {
                        val ch = text[c]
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
                            if (p < c) {
                                buffer.writeUtf8(text, p, c)
                            }
                            buffer.writeUtf8(esc)
                            p = ++c
                        } else c++
                    }
                    if (p < len) buffer.writeUtf8(text, p, len)
                    buffer.writeByte(0x22)
                    // Drops the first byte, the opening quote, so each stored chunk holds the
                    // escaped text and the closing quote only.
                    buffer.readByte()
                    result[i] = buffer.readByteString(buffer.size())
                }
                return UnifiedHolder(
                    0,
                    strings.clone(),
                    com.google.android.play.core.appupdate.c_2.R(result)
                )
            } catch (e: IOException) {
                // The buffer is in memory, so an IOException is not expected here.
                throw AssertionError(e)
            }
        }
    }

    // Takes a value from the least recently used key that still has one; keys left empty are dropped.
    fun evictOldest(): Any? {
        val last = primary as LinkedEntry
        var latest = last.prev
        while (true) {
            var item: Any? = null
            // Reaching the head again means no key has a value left, and null is returned.
            if (latest == last) return null
            val obj = latest.values
            var len = obj?.size ?: 0
            // Values come off the end of the list, so the value put last is the one taken.
            if (len > 0) {
                len--
                item = latest.values.removeAt(len)
            }
            if (item != null) return item
            // An entry with no values is unlinked, removed from the map and its key offered, and
            // the walk continues with the next older entry.
            val prev = latest.prev
            prev.next = latest.next
            latest.next.prev = prev
            val map = secondary as HashMap<PoolKey, LinkedEntry>
            val key = latest.key
            map.remove(key)
            key.offer()
            latest = latest.prev
        }
    }

    // Returns a pooled value for the key and moves the key to the front of the list.
    fun takeFor(key: PoolKey): Any? {
        val map = secondary as HashMap<PoolKey, LinkedEntry>
        var entry = map[key]
        if (entry == null) {
            entry = LinkedEntry(key)
            map[key] = entry
        } else {
            // The key passed in is offered when an entry already exists, because the stored entry
            // keeps its own key.
            key.offer()
        }
        // The entry is unlinked from its old place and linked right after the head, so it becomes
        // the most recent and is taken last by evictOldest.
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
        return if (size > 0) {
            size--
            entry.values.removeAt(size)
        } else {
            null
        }
    }

    // Removes the references with this id from both sets and returns their keys.
    fun subsetFrom(sessionId: Int): OrderedSet {
        val key = Wrapper(EntryKey.empty(), sessionId)
        var subset = EntryKey.emptySet

        // The set is ordered by id, so the scan starts at the first reference with this id and
        // stops at the first one with a different id.
        val it = (secondary as OrderedSet).iteratorFrom(key)

        while (it.iterator.hasNext()) {
            val next = it.next() as Wrapper
            if (next.sessionId != sessionId) {
                break
            }
            subset = subset.insert(next.key)
            // Each reference is removed from both sets so they keep the same contents.
            primary = (primary as OrderedSet).remove(next)
            secondary = (secondary as OrderedSet).remove(next)
        }
        return subset
    }

    // Checks whether any reference points at this key.
    fun containsDocument(key: EntryKey): Boolean {
        // Used as a lower bound; the result is true only if the first reference at or after it has
        // the same key.
        val entry = Wrapper(key, 0)
        val iterator = (primary as OrderedSet).iteratorFrom(entry)
        if (iterator.iterator.hasNext()) {
            val nextDoc = iterator.next() as Wrapper
            return nextDoc.key == key
        }
        return false
    }

    fun putAttribute(key: AttributeKey, value: Any?) {
        if (secondary == null) {
            // Created on first put with room for one entry.
            secondary = IdentityHashMap<AttributeKey, Any?>(1)
        }
        (secondary as IdentityHashMap<AttributeKey, Any?>).put(key, value)
    }

    // Adds the base attributes that were not overridden, then makes the result the new base.
    fun buildMap(): AttributeMap {
        // With no puts since the last build the base map is returned unchanged.
        if (secondary != null) {
            for (entry in (primary as AttributeMap).data.entries) {
                // Only keys not already put are copied, so values set through putAttribute
                // override the base.
                if (!(secondary as IdentityHashMap<Any?, Any?>).containsKey(entry.key)) {
                    (secondary as IdentityHashMap<Any?, Any?>).put(entry.key as AttributeKey, entry.value)
                }
            }
            primary = AttributeMap(secondary as IdentityHashMap<Any?, Any?>)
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
                    val p = current.values
                    builder.append(if (p == null) 0 else p.size)
                    builder.append("}, ")
                    current = current.next
                }
                if (hasEntry) {
                    // Removes the trailing ", " after the last entry.
                    builder.delete(builder.length - 2, builder.length)
                }
                builder.append(" )")
                builder.toString()
            }
            else -> return super.toString()
        }
    }

    override fun onTracks(track: ClockAdjuster, selections: ChartClickListener, trackGroups: TrackIds) {
        // Nothing to set up.
    }

    override fun onError(e: Exception) {
        // Only the load that is still current reports its failure.
        val eventList = secondary as CacheSourceGenerator
        val mediaItem = primary as LoadData

        // A callback for a load that is no longer current is ignored.
        if (eventList.loadData != null && eventList.loadData === mediaItem) {
            val periodIndex = eventList.originalKey
            val mediaPeriodId = mediaItem.fetcher
            val eventTime = mediaPeriodId.dataSource()
            eventList.callback.onFetchFailed(periodIndex, e, mediaPeriodId, eventTime)
        }
    }

    override fun onResult(result: Any?) {
        val eventLists = secondary as CacheSourceGenerator
        val mediaItem = primary as LoadData

        if (eventLists.loadData != null && eventLists.loadData === mediaItem) {
            val provider = eventLists.helper.cacheStrategy

            // Cacheable data is kept and the load is rescheduled to write it to the cache.
            if (result != null && provider.isCacheable(mediaItem.fetcher.dataSource())) {
                eventLists.dataToCache = result
                eventLists.callback.reschedule()
            } else {
                val mediaPeriodId = mediaItem.sourceKey
                val mediaPeriodId2 = mediaItem.fetcher
                val eventTime = mediaPeriodId2.dataSource()
                val periodIndex = eventLists.originalKey
                eventLists.callback.onFetchReady(mediaPeriodId, result, mediaPeriodId2, eventTime, periodIndex)
            }
        }
    }

    @Throws(IOException::class)
    override fun seekPosition(ext: ExtractorSource, curParam: Long): SearchResult {
        val ext2 = ext.position
        // Peeks at most 20000 bytes from the current position; with length 50000 and position
        // 45000 only 5000 bytes are read.
        val j = Math.min(20000L, ext.length - ext2).toInt()
        val currentTrackSide = secondary as ParsableBytes
        currentTrackSide.reset(j)

        ext.peekFully(currentTrackSide.data, 0, j, false)
        var i = -1
        var lastDataSize = -1
        var curData = -9223372036854775807L

        // Scans byte by byte for the 4-byte value 442, so the search resynchronises after garbage
        // or a cut-off pack.
        while (currentTrackSide.bytesLeft() >= 4) {
            if (BigEndian.readInt(currentTrackSide.position, currentTrackSide.data) != 442) {
                currentTrackSide.skipBytes(1)
                continue
            }
            currentTrackSide.skipBytes(4)
            val rlcValue = PackHeaders.readScr(currentTrackSide)

            // A pack whose clock value reads as unset is skipped for timing but its body is still
            // stepped over below.
            if (rlcValue != -9223372036854775807L) {
                val r = (primary as ClockAdjuster).adjust(rlcValue)
                // The first adjusted time past the target ends the search: with no earlier time it
                // returns -1 with that time, otherwise 0 at the start of the previous timed pack.
                if (r > curParam) {
                    return if (curData == -9223372036854775807L) {
                        SearchResult(-1, r, ext2)
                    } else {
                        SearchResult(0, -9223372036854775807L, ext2 + lastDataSize)
                    }
                }
                // Within 100000 of the target counts as close enough. With a target of 500000, a
                // time of 450000 returns here at the current offset.
                if (100000L + r > curParam) {
                    return SearchResult(0, -9223372036854775807L, ext2 + currentTrackSide.position)
                }
                // Remembers where this timed pack's body starts and its time, for the case where
                // the next one overshoots.
                lastDataSize = currentTrackSide.position
                curData = r
            }
            val d = currentTrackSide.limit
            // Fewer than 10 bytes cannot hold the rest of the header, so the position jumps to the
            // limit and the scan ends.
            if (currentTrackSide.bytesLeft() < 10) {
                currentTrackSide.setPosition(d)
            } else {
                currentTrackSide.skipBytes(9)
                // Only the low 3 bits count, so between 0 and 7 bytes are skipped.
                val l = currentTrackSide.readUnsignedByte() and 7
                if (currentTrackSide.bytesLeft() < l) {
                    currentTrackSide.setPosition(d)
                } else {
                    currentTrackSide.skipBytes(l)

                    if (currentTrackSide.bytesLeft() < 4) {
                        currentTrackSide.setPosition(d)
                    } else {
                        run header@{
                            val endCode = BigEndian.readInt(currentTrackSide.position, currentTrackSide.data)
                            // The optional header that follows 443 carries a 2-byte length and is
                            // skipped whole, or the scan ends if it is cut off.
                            if (endCode == 443) {
                                currentTrackSide.skipBytes(4)
                                val dataSize = currentTrackSide.readUnsignedShort()
                                if (currentTrackSide.bytesLeft() < dataSize) {
                                    currentTrackSide.setPosition(d)
                                    return@header
                                }
                                currentTrackSide.skipBytes(dataSize)
                            }
                            // Skip the PES packets that follow the pack header.
                            while (currentTrackSide.bytesLeft() >= 4) {
                                val code = BigEndian.readInt(currentTrackSide.position, currentTrackSide.data)
                                // Stops at the next 442 or 441, or at any word whose upper 24 bits
                                // are not 1.
                                if (code == 442 || code == 441 || code ushr 8 != 1) break
                                currentTrackSide.skipBytes(4)
                                if (currentTrackSide.bytesLeft() < 2) {
                                    currentTrackSide.setPosition(d)
                                    break
                                }
                                val size = currentTrackSide.readUnsignedShort()
                                // Clamped to the limit so a length running past the peeked bytes
                                // cannot move the position out of range.
                                currentTrackSide.setPosition(
                                    Math.min(currentTrackSide.limit, currentTrackSide.position + size)
                                )
                            }
                        }
                    }
                }
            }
            // Offset just past the last pack examined; used when the window ends without
            // overshooting.
            i = currentTrackSide.position
        }
        // -2 means every time found was still before the target; the result carries the last such
        // time.
        return if (curData != -9223372036854775807L) {
            SearchResult(-2, curData, ext2 + i)
        } else {
            SearchResult.noResult
        }
    }

    override fun parsePat(thPayload: ParsableBytes) {
        // The first byte must be 0 and the next must have its top bit set, otherwise the section
        // is ignored.
        if (thPayload.readUnsignedByte() != 0) {
            return
        }
        if ((thPayload.readUnsignedByte() and 0x80) == 0) {
            return
        }
        // Every 4 bytes after the remaining header bytes is one entry; 12 bytes left give 3
        // entries.
        thPayload.skipBytes(6)
        val f = thPayload.bytesLeft() / 4

        for (i in 0 until f) {
            val scratch = primary as StreamSession
            thPayload.readBytes(scratch.data, 0, 4)
            scratch.setPosition(0)
            val programNumber = scratch.readBits(16)
            scratch.skipBits(3)
            // Program number 0 carries no program table and its 13 bits are skipped.
            if (programNumber == 0) {
                scratch.skipBits(13)
            } else {
                val programPid = scratch.readBits(13)
                val packet = secondary as StreamExtractor
                // A pid already registered is not counted again, so remainingPmts grows once per
                // distinct pid.
                if (packet.readers.get(programPid) == null) {
                    packet.readers.put(programPid, SectionReader(ProgramMapReader(packet, programPid)))
                    packet.remainingPmts++
                }
            }
        }

        val thirdPacket = secondary as StreamExtractor
        // The reader for pid 0 is dropped after one pass, so this table is parsed only once.
        thirdPacket.readers.remove(0)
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
            AsyncCodecAdapter.initialize(codec, config.format, config.surface, config.crypto)
            codec
        } catch (re: Exception) {
            // Before the adapter exists only the raw codec is released; afterwards the adapter
            // releases it.
            if (codec == null) {
                innerCodec?.release()
            } else {
                codec.release()
            }
            throw re
        }
    }

    override fun appendPadding() {
        val endPadding = AppConstants.emptyBytes
        val tData = secondary as ParsableBytes
        tData.wrap(endPadding, endPadding.size)
    }

    override fun start() {
        val version = IndexSettings.startDelay
        val category = TimerKind.INDEX_BACKFILL
        val job = com.unity3d.services.ads.operation.show.b_2(this, 21)
        (primary as WorkQueue).schedule(category, version, job)
    }

    override fun onComplete(task: Task<Any?>) {
        // Kind 16 removes its source from a TaskTracker; every other kind uses a RequestTracker.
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
        if (this.isLoggable2()) {
            val msg = com.mbridge.msdk.video.signal.communication.b_2.w(dir) + " WINDOW_UPDATE: " +
                "streamId=" + streamId +
                " windowSizeIncrement=" + windowSizeIncrement
            (primary as Logger).log((secondary as Level), msg)
        }
    }

    fun logPing(dir: Int, l: Long) {
        if (this.isLoggable2()) {
            val msg = com.mbridge.msdk.video.signal.communication.b_2.w(dir) + " PING: " +
                "ack=false" +
                " bytes=" + l
            (primary as Logger).log((secondary as Level), msg)
        }
    }

    fun logRstStream(dir: Int, streamId: Int, errorCode: ErrorCode?) {
        if (this.isLoggable2()) {
            val msg = com.mbridge.msdk.video.signal.communication.b_2.w(dir) + " RST_STREAM: " +
                "streamId=" + streamId +
                " errorCode=" + errorCode
            (primary as Logger).log((secondary as Level), msg)
        }
    }

    fun logData(dir: Int, streamId: Int, data: Buffer, length: Int, inFinished: Boolean) {
        if (this.isLoggable2()) {
            val msg = com.mbridge.msdk.video.signal.communication.b_2.w(dir) + " DATA: " +
                "streamId=" + streamId +
                " endStream=" + inFinished +
                " length=" + length +
                " bytes=" + abbreviate(data)
            (primary as Logger).log((secondary as Level), msg)
        }
    }

    fun logGoAway(dir: Int, lastStreamId: Int, errorCode: ErrorCode?, debugData: ByteString) {
        if (this.isLoggable2()) {
            val msg = com.mbridge.msdk.video.signal.communication.b_2.w(dir) + " GO_AWAY: " +
                "lastStreamId=" + lastStreamId +
                " errorCode=" + errorCode +
                " length=" + debugData.size() +
                " bytes=" + abbreviate(Buffer().apply { write(debugData) })
            (primary as Logger).log((secondary as Level), msg)
        }
    }

    fun logSettings(dir: Int, peer: FrameSettings) {
        if (this.isLoggable2()) {
            val msg = com.mbridge.msdk.video.signal.communication.b_2.w(dir) + " SETTINGS: " +
                "ack=false" +
                " settings=" + EnumMap<SettingId, Int>(SettingId::class.java).apply {
                for (f in SettingId.values()) {
                    // Only settings marked as set are listed, keyed by their id.
                    if (peer.isSet(f.id)) {
                        put(f, (peer.values as IntArray)[f.id])
                    }
                }
            }.toString()
            (primary as Logger).log((secondary as Level), msg)
        }
    }

    fun isLoggable2(): Boolean {
        return (primary as Logger).isLoggable(secondary as Level)
    }

    fun hasDestination(destination: Destination): Boolean {
        // Walks from the destination up through its parents.
        val iterator = Sequences.generate(DestinationParents.parentOf, destination).iterator()
        while (iterator.hasNext()) {
            val candidate = iterator.next() as Destination
            if (!(primary as HashSet<*>).contains(candidate.id)) {
                continue
            }
            if (candidate !is DestinationGraph) {
                return true
            }
            // A graph in the set matches only when the destination is that graph's start
            // destination.
            if (destination.id == GraphUtils.startDestination(candidate).id) {
                return true
            }
        }
        return false
    }

    fun put2(channelId: PoolKey, `object`: Any?) {
        var entry = (secondary as HashMap<PoolKey, LinkedEntry>)[channelId]
        // New entries go just before the head, at the least recent end, until takeFor moves them
        // forward.
        if (entry == null) {
            entry = LinkedEntry(channelId).apply {
                // Link the new entry in at the tail, just before the head.
                prev = this
                val head = primary as LinkedEntry
                prev = head.prev
                next = head
                head.prev = this
                prev.next = this
            }
            (secondary as HashMap<PoolKey, LinkedEntry>)[channelId] = entry
        } else {
            // Same as takeFor: an existing entry keeps its key, so the one passed in is offered.
            channelId.offer()
        }
        if (entry.values == null) {
            entry.values = ArrayList<Any?>()
        }
        entry.values?.add(`object`)
    }

    fun getProvider(scaleContext: FrameInfo): Any? {
        return secondary as E_2?
    }

    fun updateBounds(
        resScale: Float,
        operator: Float,
        resolutionX: Any?,
        resolutionY: Any?,
        startX: Float,
        startY: Float,
        endX: Float
    ): Any? {
        val monitor1 = primary as FrameInfo
        monitor1.startFrame = resScale
        monitor1.endFrame = operator
        monitor1.startValue = resolutionX
        monitor1.endValue = resolutionY
        monitor1.linearProgress = startX
        monitor1.interpolatedProgress = startY
        monitor1.overallProgress = endX
        return getProvider(monitor1)
    }

    fun cancel2() {
        (primary as CancellableRunnable).cancelled = true
        (secondary as ScheduledFuture<*>).cancel(false)
    }

    // Creates the value on first use.
    fun lazyValue(): Any {
        // The producer runs only while no value is stored; a producer returning null makes the
        // next check throw.
        if (secondary == null) {
            secondary = (primary as Producer).invoke()
        }
        val value = secondary
        if (value == null) {
            throw ConcurrentModificationException("Set to null by another thread")
        }
        return value
    }

    fun addHeader(name: String, value: String?) {
        val builder1 = secondary as HeaderBuilder
        if (name.isEmpty()) {
            throw IllegalArgumentException("name is empty")
        }
        for (i in name.indices) {
            val ch = name.get(i)
            // Only characters 0x20 to 0x7e are allowed; a tab is rejected too.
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
        val argList = builder1.namesAndValues
        // Remove existing name/value pairs with this name, ignoring case
        var idx = 0
        // After removing a pair the index is moved back by 2 and then forward by 2, so the next
        // pair, now shifted down, is checked. [A,1,a,2] with name "a" removes both pairs.
        while (idx < argList.size) {
            if (name.equals(argList[idx] as String?, true)) {
                argList.removeAt(idx)
                argList.removeAt(idx)
                idx -= 2
            }
            idx += 2
        }
        argList.add(name)
        // Leading and trailing characters at or below a space are trimmed from the value.
        argList.add(value.trim { it <= ' ' })
    }

    fun setPadding(left: Int, top: Int, right: Int, bottom: Int) {
        val s1 = secondary as CardView
        // The shadow bounds are set and the padding given is added to the content padding before being applied.
        androidx.cardview.widget.CardViewBridge.setShadowPadding(s1, left, top, right, bottom)
    }
}
