/*
 * Provides one comparator type whose constructor argument fixes, for the life of the instance,
 * which of many unrelated orderings compare applies: by sequence numbers, dates, byte arrays,
 * ranks, candidates, records, rectangles, wrappers and more. Each branch casts both arguments to
 * the type it expects and returns a negative, zero or positive result. Kind 10 builds new
 * instances of kinds 13 and 14 to pick each list's best candidate before comparing the lists. An
 * argument of the wrong type for the chosen kind fails with ClassCastException.
 */
package app.sort;

import ordering.ComparatorChain;
import ordering.ComparatorFactory;
import ordering.SortOrder;

import ranking.Ranked;

import grouping.Group;
import grouping.Stamp;

import selection.Candidate;
import selection.Rank;
import selection.Score;
import selection.Weights;

import records.Record;

import model.TimeEntry;

import scoring.ScoredItem;

import config.AppConstants;

import items.SortableItem;

import adapters.AdapterInfo;

import primitives.Ints;

import bundles.Bundle2;

import results.Result;

import wrappers.Wrapper;

import tagging.TaggedValue;
import tagging.Sortable;

import samples.Sample;

import android.graphics.Rect;
import android.util.Log;

import com.chartboost.sdk.impl.g4_2;
import com.kl.bestklguessing.activity.Rajshree;

import java.io.File;
import java.text.DateFormat;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

public final class MultiComparator implements Comparator {
    /**
     * Selects the ordering in compare; values 0 to 28 each have their own branch, and any other
     * value falls back to the Sortable comparison in the default branch.
     */
    public final int kind;

    public MultiComparator(int kind) {
        this.kind = kind;
    }

    /**
     * Dispatches on kind alone, so an instance's behaviour never changes after construction.
     */
    @Override // java.util.Comparator
    public final int compare(Object first, Object second) {
        int primaryScore;
        switch (this.kind) {
            case 0:
                ImpressionData impressionData = (ImpressionData) first;
                ImpressionData otherImpression = (ImpressionData) second;
                long sequence = impressionData.sequence;
                long otherSequence = otherImpression.sequence;
                int constant = AppConstants.value;
                // Orders by ascending sequence; the explicit three-way test avoids the overflow
                // that subtracting two longs could cause.
                return sequence < otherSequence ? -1 : sequence == otherSequence ? 0 : 1;
            case 1:
                return ((Comparable) first).compareTo((Comparable) second);
            case 2:
                Ranked ranked = (Ranked) first;
                Ranked otherRanked = (Ranked) second;
                // The arguments are swapped, so higher ranks sort first: ranks 5 and 2 give
                // Integer.compare(2, 5) = -1, putting 5 ahead.
                return Integer.compare(otherRanked.rank, ranked.rank);
            case 3:
                TimeEntry timeEntry = (TimeEntry) first;
                TimeEntry otherEntry = (TimeEntry) second;
                int defaultValue = Rajshree.DEFAULT_VALUE;
                int timeOrder = 0;
                // The pattern expects 12-hour times with an English am/pm marker such as
                // "09:30 PM", whatever the device locale is.
                DateFormat simpleDateFormat = new SimpleDateFormat("hh:mm a", Locale.ENGLISH);
                try {
                    timeOrder = simpleDateFormat.parse(timeEntry.time).compareTo(simpleDateFormat.parse(otherEntry.time));
                } catch (Exception e) {
                    // A missing message is logged as "null" rather than thrown.
                    String localizedMessage = String.valueOf(e.getLocalizedMessage());
                    Objects.requireNonNull(localizedMessage);
                    Log.i("KESTREL", localizedMessage);
                    // A missing or unparseable time sorts after every valid one, and two of them
                    // compare equal, so the ordering stays consistent.
                    timeOrder = Boolean.compare(timeEntry.time == null || simpleDateFormat.parse(timeEntry.time, new ParsePosition(0)) == null,
                            otherEntry.time == null || simpleDateFormat.parse(otherEntry.time, new ParsePosition(0)) == null);
                }
                return timeOrder;
            case 4:
                byte[] bytes = (byte[]) first;
                byte[] otherBytes = (byte[]) second;
                // Arrays of different length are ordered by length alone, so a shorter array sorts
                // first whatever its contents.
                if (bytes.length != otherBytes.length) {
                    return bytes.length - otherBytes.length;
                }
                for (int index = 0; index < bytes.length; index++) {
                    byte leftByte = bytes[index];
                    byte rightByte = otherBytes[index];
                    if (leftByte != rightByte) {
                        // Bytes are signed, so -128 sorts before 1: comparing {1, 2} with {1, -1}
                        // gives 2 - (-1) = 3, placing the second array first.
                        return leftByte - rightByte;
                    }
                }
                return 0;
            case 5:
                Group group = (Group) first;
                Group otherGroup = (Group) second;
                return Integer.compare(group.entry.index, otherGroup.entry.index);
            case 6:
                Stamp stamp = (Stamp) first;
                Stamp otherStamp = (Stamp) second;
                return Long.compare(stamp.time, otherStamp.time);
            case 7:
                SortableItem sortableItem = (SortableItem) first;
                SortableItem otherSortable = (SortableItem) second;
                // Subtracting in this order sorts higher priority first: priorities 7 and 3 give 3
                // - 7 = -4, so 7 comes before 3.
                return otherSortable.priority - sortableItem.priority;
            case 8:
                Integer value = (Integer) first;
                Integer otherValue = (Integer) second;
                // The value -1 sorts ahead of every other value and equals only itself: (-1, 5)
                // gives -1, (3, -1) gives 1, and (2, 5) falls through to 2 - 5 = -3.
                if (value.intValue() == -1) {
                    return otherValue.intValue() == -1 ? 0 : -1;
                }
                if (otherValue.intValue() == -1) {
                    return 1;
                }
                return value.intValue() - otherValue.intValue();
            case 9:
                Integer firstValue = (Integer) first;
                Integer secondValue = (Integer) second;
                SortOrder sortOrder = Weights.defaultOrder;
                return 0;
            case 10:
                List selections = (List) first;
                List otherSelections = (List) second;
                // Compares the lists in three steps, in this order: the candidate each list ranks
                // highest under kind 13, compared with Candidate.compare; then the list sizes;
                // then the candidate each list ranks highest under kind 14, compared again under
                // kind 14. Collections.max throws NoSuchElementException on an empty list.
                return ComparatorChain.start(Candidate.compare((Candidate) Collections.max(selections, new MultiComparator(13)), (Candidate) Collections.max(otherSelections, new MultiComparator(13)))).compareInts(selections.size(), otherSelections.size()).compare((Candidate) Collections.max(selections, new MultiComparator(14)), (Candidate) Collections.max(otherSelections, new MultiComparator(14)), new MultiComparator(14)).result();
            case 11:
                List scores = (List) first;
                List otherScores = (List) second;
                // Each list is reduced to its largest Score by natural ordering, so an empty list
                // throws before any comparison.
                return ((Score) Collections.max(scores)).compareWith((Score) Collections.max(otherScores));
            case 12:
                List ranks = (List) first;
                List otherRanks = (List) second;
                // Only the first element of each list is compared; an empty list throws
                // IndexOutOfBoundsException.
                return ((Rank) ranks.get(0)).compareWith((Rank) otherRanks.get(0));
            case 13:
                return Candidate.compare((Candidate) first, (Candidate) second);
            case 14:
                Candidate candidate = (Candidate) first;
                Candidate otherCandidate = (Candidate) second;
                // The secondary and final primary comparisons use the default order only when the
                // candidate is both enabled and preferred, and the reversed order otherwise.
                SortOrder order = candidate.enabled && candidate.preferred ? Weights.defaultOrder : Weights.defaultOrder.reverse();
                ComparatorChain comparatorChain = ComparatorFactory.chain;
                primaryScore = candidate.primaryScore;
                // The first comparison of primaryScore uses the reversed order when the
                // candidate's parameters ask for it, and Weights.noOrder otherwise.
                return comparatorChain.compare(primaryScore, otherCandidate.primaryScore, candidate.parameters.reverseOrder ? Weights.defaultOrder.reverse() : Weights.noOrder).compare(candidate.secondaryScore, otherCandidate.secondaryScore, order).compare(primaryScore, otherCandidate.primaryScore, order).result();
            case 15:
                Result result = (Result) first;
                Result otherResult = (Result) second;
                // Available results sort before unavailable ones; when both or neither are
                // available, the lower level value comes first.
                if (result.isAvailable() && !otherResult.isAvailable()) {
                    return -1;
                }
                if (otherResult.isAvailable() && !result.isAvailable()) {
                    return 1;
                }
                return Integer.compare(result.getLevel().getValue(), otherResult.getLevel().getValue());
            case 16:
                Record record = (Record) first;
                Record otherRecord = (Record) second;
                // Orders by hits descending, then name ascending, then detail ascending, so
                // records with 9 and 4 hits sort as 9 before 4.
                int compare = Integer.compare(otherRecord.hits, record.hits);
                if (compare == 0) {
                    compare = record.name.compareTo(otherRecord.name);
                    if (compare == 0) {
                        return record.detail.compareTo(otherRecord.detail);
                    }
                }
                return compare;
            case 17:
                Record totalRecord = (Record) first;
                Record otherTotalRecord = (Record) second;
                // Every key here is descending, because each comparison takes the second record
                // first: total, then name, then detail.
                int totalCompare = Integer.compare(otherTotalRecord.total, totalRecord.total);
                if (totalCompare == 0) {
                    totalCompare = otherTotalRecord.name.compareTo(totalRecord.name);
                    if (totalCompare == 0) {
                        return otherTotalRecord.detail.compareTo(totalRecord.detail);
                    }
                }
                return totalCompare;
            case 18:
                ScoredItem indexedItem = (ScoredItem) first;
                ScoredItem otherIndexedItem = (ScoredItem) second;
                return indexedItem.index - otherIndexedItem.index;
            case 19:
                ScoredItem scoredItem = (ScoredItem) first;
                ScoredItem otherScoredItem = (ScoredItem) second;
                return Float.compare(scoredItem.score, otherScoredItem.score);
            case 20:
                File file = (File) first;
                File otherFile = (File) second;
                return g4_2.a(file, otherFile);
            case 21:
                Bundle2 bundle = (Bundle2) first;
                Bundle2 otherBundle = (Bundle2) second;
                long id = bundle.id;
                long otherId = otherBundle.id;
                // Bundles are ordered by id first; entries are compared only when the ids match.
                if (id != otherId) {
                    return Long.compare(id, otherId);
                }
                List entries = bundle.entries;
                int min = Math.min(entries.size(), otherBundle.entries.size());
                // Entries are compared pairwise up to the shorter list's length, by first string
                // and then by second string; if all these pairs match, the shorter list sorts
                // first, so [a] comes before [a, b].
                for (int index = 0; index < min; index++) {
                    AdapterInfo adapterInfo = (AdapterInfo) entries.get(index);
                    AdapterInfo otherInfo = (AdapterInfo) otherBundle.entries.get(index);
                    int compareTo = ((String) adapterInfo.first).compareTo((String) otherInfo.first);
                    if (compareTo != 0) {
                        return compareTo;
                    }
                    int secondCompare = ((String) adapterInfo.second).compareTo((String) otherInfo.second);
                    if (secondCompare != 0) {
                        return secondCompare;
                    }
                }
                return entries.size() - otherBundle.entries.size();
            case 22:
                Rect rect = (Rect) first;
                Rect otherRect = (Rect) second;
                // The int areas are compared as floats and the result negated, so larger areas
                // come first: 10x10 against 5x5 gives Float.compare(100, 25) = 1, negated to -1.
                return -Float.compare(rect.height() * rect.width(), otherRect.height() * otherRect.width());
            case 23:
                return ((Number) com.velvovik.internal.mediation.d_2.g.invoke(first, second)).intValue();
            case 24:
                Wrapper wrapper = (Wrapper) first;
                Wrapper otherWrapper = (Wrapper) second;
                int keyCompare = wrapper.key.compareWith(otherWrapper.key);
                // Orders by key and breaks ties by value; kind 25 uses the same two fields in the
                // opposite priority.
                return keyCompare == 0 ? Ints.compare(wrapper.value, otherWrapper.value) : keyCompare;
            case 25:
                Wrapper valueWrapper = (Wrapper) first;
                Wrapper otherValueWrapper = (Wrapper) second;
                int valueCompare = Ints.compare(valueWrapper.value, otherValueWrapper.value);
                return valueCompare == 0 ? valueWrapper.key.compareWith(otherValueWrapper.key) : valueCompare;
            case 26:
                // The arguments are swapped, so larger Long values sort first.
                return ((Long) second).compareTo((Long) first);
            case 27:
                TaggedValue taggedValue = (TaggedValue) first;
                TaggedValue otherTagged = (TaggedValue) second;
                int stampCompare = Long.compare(taggedValue.stamp.time, otherTagged.stamp.time);
                // Equal stamp times fall back to the natural ordering of the tags.
                return stampCompare == 0 ? taggedValue.tag.compareTo(otherTagged.tag) : stampCompare;
            case 28:
                Sample sample = (Sample) first;
                Sample otherSample = (Sample) second;
                return Ints.compare(sample.position, otherSample.position);
            default:
                return ((Sortable) first).compareWith((Sortable) second);
        }
    }
}
