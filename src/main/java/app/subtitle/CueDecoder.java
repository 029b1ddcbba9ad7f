/*
 * One class whose constructor picks a role, kept in kind: a single-buffer subtitle decoder (0), a
 * windowed snapshot filter built from a query spec (3), or a settle scheduler for a sheet behavior
 * (1, 2, 4). The fields state, scheduled, holder and owner change meaning with the role. As a
 * decoder, state cycles 0 (idle), 1 (input handed out), 2 (input queued) and back to 0, and
 * release sets scheduled so every later call fails its state check. As a filter, state is the
 * child limit, scheduled means reverse order, and holder wraps the range filter that results are
 * passed on to.
 */
package app.subtitle;

import app.stream.StreamTask;
import app.ui.UiCallbackAdapter;

import android.os.Bundle;
import android.os.Parcel;
import android.view.View;

import collect.CueList;
import collect.NodeIterator;

import com.velvovik.internal.consent.zv;
import com.google.android.gms.common.internal.Objects;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.sidesheet.SideSheetBehavior;

import compat.ViewHelper;

import core.ConfigScope;
import core.EventSink;

import event.MatchEntry;
import event.QuerySpec;

import filter.ChildFilter;

import media.MediaUtil;

import query.ChildSource;
import query.SnapshotFilter;

import snapshot.ChildKey;
import snapshot.EmptyNode;
import snapshot.IndexKey;
import snapshot.IndexedNode;
import snapshot.NamedNode;
import snapshot.Node;
import snapshot.NodeFlags;
import snapshot.ParentNode;

import sorted.SortedKeySet;

import util.Asserts;

import java.lang.ref.Reference;
import java.nio.ByteBuffer;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.WeakHashMap;

public final class CueDecoder implements SubtitleDecoder, SnapshotFilter {
	/**
	 * Decoder stage 0–2, child limit in the filter role, or the last requested sheet state.
	 */
	public int state;
	/**
	 * The decoder's single input buffer, the range adapter, or the posted settle task.
	 */
	public final Object holder;
	// Selects which of the roles below this instance plays, set by the constructor.
	public final int kind;
	/**
	 * Released flag for the decoder, reverse order for the filter, or "task already posted" for a
	 * sheet.
	 */
	public boolean scheduled;
	/**
	 * The output-buffer deque, the index key, or the sheet behavior or dialog being driven.
	 */
	public final Object owner;

	@Override
	public ChildFilter getOutput() {
		return (ChildFilter) ((UiCallbackAdapter) holder).primary;
	}

	/**
	 * The caller must pass back the exact buffer from dequeueInputBuffer, and only while state is
	 * 1.
	 */
	@Override
	public void queueInputBuffer(SubtitleInputBuffer inputBuffer) {
		MediaUtil.checkState(!scheduled);
		MediaUtil.checkState(state == 1);
		MediaUtil.checkArgument(holder == inputBuffer);
		state = 2;
	}

	/**
	 * Copies newSnap with its priority cleared, then walks the children in order and empties each
	 * one outside the window. For example, with limit 2, children a,b,c,d, start b and end d going
	 * forward: a is dropped (not started), b and c are kept, and d is dropped because the count
	 * has reached 2. The trimmed snapshot goes to the wrapped filter and is also returned.
	 */
	@Override
	public IndexedNode computeRange(IndexedNode oldSnap, IndexedNode newSnap, EventSink sink) {
		boolean leaf = newSnap.node.isLeafNode();
		IndexKey key = (IndexKey) owner;
		UiCallbackAdapter range = (UiCallbackAdapter) holder;
		Node node;
		IndexedNode filtered;
		if (!leaf && !(node = newSnap.node).isEmpty()) {
			filtered = new IndexedNode(node.updatePriority(EmptyNode.INSTANCE), newSnap.index, newSnap.indexed);
			Iterator iterator;
			NamedNode start;
			NamedNode end;
			int sign;
			// In reverse, iteration runs from the end, the bounds swap, and sign -1 flips every
			// comparison.
			if (scheduled) {
				newSnap.ensureIndexed();
				// The default ROOT index means the node's own order applies; any other index
				// iterates its sorted set.
				if (Objects.equal(newSnap.indexed, IndexedNode.ROOT)) {
					iterator = node.reverseIterator();
				} else {
					SortedKeySet indexed = newSnap.indexed;
					iterator = new NodeIterator(indexed.map.reverseIterator(), 1);
				}
				start = (NamedNode) range.quaternary;
				end = (NamedNode) range.tertiary;
				sign = -1;
			} else {
				iterator = newSnap.iterator();
				start = (NamedNode) range.tertiary;
				end = (NamedNode) range.quaternary;
				sign = 1;
			}
			boolean started = false;
			int count = 0;
			while (iterator.hasNext()) {
				NamedNode child = (NamedNode) iterator.next();
				// Once a child reaches the start bound, started stays true for the rest of the
				// walk.
				if (!started && key.compare(start, child) * sign <= 0) {
					started = true;
				}
				// Keep at most "state" children that fall inside the range.
				if (started && count < state && key.compare(child, end) * sign <= 0) {
					count++;
					continue;
				}
				// Writing the empty node removes the child from the copy.
				filtered = filtered.updateChild(child.name, EmptyNode.INSTANCE);
			}
		} else {
			// Leaf or empty input yields an empty node under this index.
			filtered = new IndexedNode(EmptyNode.INSTANCE, key);
		}
		((ChildFilter) range.primary).computeRange(oldSnap, filtered, sink);
		return filtered;
	}

	/**
	 * Hands out the one input buffer only when idle; otherwise it returns null and the caller must
	 * wait.
	 */
	@Override
	public Object dequeueInputBuffer() {
		MediaUtil.checkState(!scheduled);
		SubtitleInputBuffer inputBuffer;
		if (state != 0) {
			inputBuffer = null;
		} else {
			state = 1;
			inputBuffer = (SubtitleInputBuffer) holder;
		}
		return inputBuffer;
	}

	/**
	 * Output is produced only after an input was queued and one of the two pooled output buffers
	 * is free.
	 */
	@Override
	public Object dequeueOutputBuffer() {
		MediaUtil.checkState(!scheduled);
		if (state == 2) {
			ArrayDeque outputBuffers = (ArrayDeque) owner;
			if (!outputBuffers.isEmpty()) {
				SubtitleOutputBuffer outputBuffer = (SubtitleOutputBuffer) outputBuffers.removeFirst();
				SubtitleInputBuffer inputBuffer = (SubtitleInputBuffer) holder;
				// With flag 4 set, the flag is copied to the output and no data is parsed.
				if (inputBuffer.hasFlag(4)) {
					outputBuffer.addFlag(4);
				} else {
					long timeUs = inputBuffer.sampleTimeUs;
					ByteBuffer data = inputBuffer.data;
					byte[] bytes = data.array();
					// The buffer bytes are a marshalled Parcel holding a Bundle whose cue list
					// sits under key "c"; a missing list throws NullPointerException.
					Parcel parcel = Parcel.obtain();
					parcel.unmarshall(bytes, 0, bytes.length);
					parcel.setDataPosition(0);
					Bundle bundle = parcel.readBundle(Bundle.class.getClassLoader());
					parcel.recycle();
					ArrayList cueBundles = bundle.getParcelableArrayList("c");
					java.util.Objects.requireNonNull(cueBundles);
					CueList cues = MediaUtil.fromBundleList(CueCreators.CUE, cueBundles);
					TimedCues timedCues = new TimedCues(timeUs, cues);
					outputBuffer.setContent(inputBuffer.sampleTimeUs, timedCues, 0L);
				}
				// Clearing the input and returning to 0 lets the next dequeueInputBuffer hand it
				// out again.
				inputBuffer.clear();
				state = 0;
				return outputBuffer;
			}
		}
		return null;
	}

	@Override
	public void flush() {
		MediaUtil.checkState(!scheduled);
		((SubtitleInputBuffer) holder).clear();
		state = 0;
	}

	@Override
	public IndexedNode adjust(IndexedNode snap, Node priority) {
		return snap;
	}

	@Override
	public boolean isReady() {
		return true;
	}

	/**
	 * After this, every method that checks !scheduled throws.
	 */
	@Override
	public void release() {
		scheduled = true;
	}

	@Override
	public IndexKey getTimeline() {
		return (IndexKey) owner;
	}

	@Override
	public void setPositionUs(long positionUs) {
	}

	/**
	 * Applies one child change to a window capped at state children. Out-of-range values count as
	 * removals. If the window isn't full, the wrapped filter handles the change.
	 */
	@Override
	public IndexedNode resolveSeek(IndexedNode snap, ChildKey childKey, Node childSnap, ConfigScope affectedPath, ChildSource source, EventSink sink) {
		IndexedNode result = snap;
		Node newChild = childSnap;
		NamedNode newEntry = new NamedNode(childKey, childSnap);
		UiCallbackAdapter range = (UiCallbackAdapter) holder;
		if (!range.isInRange(newEntry)) {
			newChild = EmptyNode.INSTANCE;
		}
		if (snap.node.getImmediateChild(childKey).equals(newChild)) {
			return snap;
		}
		Node node = snap.node;
		int childCount = node.getChildCount();
		int limit = state;
		if (childCount < limit) {
			return ((ChildFilter) range.primary).resolveSeek(snap, childKey, newChild, affectedPath, source, sink);
		}
		// Past this point the window holds exactly limit children.
		Asserts.hardCheck(node.getChildCount() == limit);
		NamedNode newNamed = new NamedNode(childKey, newChild);
		boolean reverse = scheduled;
		// The entry at the far edge of the window, which a new child may push out: the last entry,
		// or the first in reverse order.
		NamedNode boundary;
		if (reverse) {
			// A node that isn't a ParentNode has no children to take an edge from.
			if (node instanceof ParentNode) {
				snap.ensureIndexed();
				if (Objects.equal(snap.indexed, IndexedNode.ROOT)) {
					ChildKey edgeKey = (ChildKey) ((ParentNode) node).children.getMinKey();
					boundary = new NamedNode(edgeKey, node.getImmediateChild(edgeKey));
				} else {
					boundary = (NamedNode) snap.indexed.map.getMinKey();
				}
			} else {
				boundary = null;
			}
		} else if (node instanceof ParentNode) {
			snap.ensureIndexed();
			if (Objects.equal(snap.indexed, IndexedNode.ROOT)) {
				ChildKey edgeKey = (ChildKey) ((ParentNode) node).children.getMaxKey();
				boundary = new NamedNode(edgeKey, node.getImmediateChild(edgeKey));
			} else {
				boundary = (NamedNode) snap.indexed.map.getMaxKey();
			}
		} else {
			boundary = null;
		}
		boolean inRange = range.isInRange(newNamed);
		boolean hasChild = node.hasChild(childKey);
		NodeFlags flags = NodeFlags.DEFAULT;
		IndexKey key = (IndexKey) owner;
		if (hasChild) {
			Node oldChild = node.getImmediateChild(childKey);
			NamedNode next;
			// Finds the first candidate beyond the boundary that is not already in the window,
			// skipping the changed child itself.
			for (next = source.childAfter(key, boundary, reverse); next != null; next = source.childAfter(key, next, reverse)) {
				ChildKey name = next.name;
				if (!name.equals(childKey) && !node.hasChild(name)) {
					break;
				}
			}
			// A null candidate counts as 1, so the updated child stays when there is nothing to
			// replace it.
			int compare = next == null ? 1 : reverse ? key.compare(newNamed, next) : key.compare(next, newNamed);
			// The new value still sorts ahead of the next candidate, so it is changed in place
			// (event 4).
			if (inRange && !newChild.isEmpty() && compare >= 0) {
				if (sink != null) {
					IndexedNode newIndexed = new IndexedNode(newChild, flags);
					IndexedNode oldIndexed = new IndexedNode(oldChild, flags);
					sink.add(new MatchEntry(4, newIndexed, childKey, oldIndexed));
				}
				return snap.updateChild(childKey, newChild);
			}
			// Otherwise the child leaves (event 1), and the candidate joins (event 2) if it is in
			// range.
			if (sink != null) {
				IndexedNode oldIndexed = new IndexedNode(oldChild, flags);
				sink.add(new MatchEntry(1, oldIndexed, childKey, null));
			}
			result = snap.updateChild(childKey, EmptyNode.INSTANCE);
			if (next != null && range.isInRange(next)) {
				Node nextNode = next.node;
				ChildKey nextName = next.name;
				if (sink != null) {
					IndexedNode nextIndexed = new IndexedNode(nextNode, flags);
					sink.add(new MatchEntry(2, nextIndexed, nextName, null));
				}
				result = result.updateChild(nextName, nextNode);
			}
			return result;
		}
		// A child not in the window enters only if it sorts before the boundary, which it then
		// evicts. For example, with limit 2, window {a,c} forward and a new b: the boundary is c,
		// compare(c,b) ≥ 0, so b is added and c removed.
		if (!newChild.isEmpty() && inRange && (reverse ? key.compare(newNamed, boundary) : key.compare(boundary, newNamed)) >= 0) {
			if (sink != null) {
				ChildKey boundaryName = boundary.name;
				IndexedNode removed = new IndexedNode(boundary.node, flags);
				sink.add(new MatchEntry(1, removed, boundaryName, null));
				IndexedNode added = new IndexedNode(newChild, flags);
				sink.add(new MatchEntry(2, added, childKey, null));
			}
			result = snap.updateChild(childKey, newChild).updateChild(boundary.name, EmptyNode.INSTANCE);
		}
		return result;
	}

	public CueDecoder(zv dialog) {
		this.kind = 2;
		this.owner = dialog;
		this.holder = new StreamTask(this, 26);
	}

	/**
	 * Reverse order applies when the spec's view is not from the left.
	 */
	public CueDecoder(QuerySpec spec) {
		this.kind = 3;
		this.holder = new UiCallbackAdapter(spec);
		this.owner = spec.index;
		this.state = spec.getLimit();
		this.scheduled = !spec.isViewFromLeft();
	}

	/**
	 * One input buffer and two pooled output buffers; decoding starts idle.
	 */
	public CueDecoder() {
		this.kind = 0;
		this.holder = new SubtitleInputBuffer(1);
		this.owner = new ArrayDeque<>();
		for (int i = 0; i < 2; i++) {
			((ArrayDeque) this.owner).addFirst(new SubtitleOutputBuffer(this, 0));
		}
		this.state = 0;
	}

	public CueDecoder(SideSheetBehavior behavior) {
		this.kind = 4;
		this.owner = behavior;
		this.holder = new com.unity3d.services.ads.operation.show.b_2(this, 16);
	}

	public CueDecoder(BottomSheetBehavior behavior) {
		this.kind = 1;
		this.owner = behavior;
		this.holder = new StreamTask(this, 21);
	}

	/**
	 * Kind 1 drives a bottom sheet; every other kind casts owner to a side sheet behavior.
	 */
	public void schedule(int targetState) {
		Object task = holder;
		Object target = owner;
		switch (kind) {
			case 1: {
				BottomSheetBehavior behavior = (BottomSheetBehavior) target;
				Reference reference = com.google.android.material.bottomsheet.SheetViewRef.of(behavior);
				// If the sheet's view is gone, the call does nothing and state stays as it was.
				if (reference != null && reference.get() != null) {
					state = targetState;
					// Posts the settle task on the view's next animation frame only once while
					// scheduled is set.
					if (!scheduled) {
						View view = (View) com.google.android.material.bottomsheet.SheetViewRef.of(behavior).get();
						StreamTask settleTask = (StreamTask) task;
						WeakHashMap animatorMap = ViewHelper.animatorMap;
						view.postOnAnimation(settleTask);
						scheduled = true;
					}
				}
				return;
			}
			default: {
				SideSheetBehavior behavior = (SideSheetBehavior) target;
				Reference reference = com.google.android.material.sidesheet.SheetViewRef.of(behavior);
				if (reference != null && reference.get() != null) {
					state = targetState;
					if (!scheduled) {
						View view = (View) com.google.android.material.sidesheet.SheetViewRef.of(behavior).get();
						com.unity3d.services.ads.operation.show.b_2 settleTask = (com.unity3d.services.ads.operation.show.b_2) task;
						WeakHashMap animatorMap = ViewHelper.animatorMap;
						view.postOnAnimation(settleTask);
						scheduled = true;
					}
				}
				return;
			}
		}
	}
}
