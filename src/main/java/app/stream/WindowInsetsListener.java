/*
 * Bundles several small callbacks into one object whose int variant, fixed at construction, picks
 * the behavior inside each interface method. As a success listener, variant 0 opens the StreamCall
 * that a task delivered, finishing the deferred open started by DeferredClientCall. Other variants
 * restore sortable item groups, lists of groups, ad playback states, ad groups or subtitle cues
 * from a Bundle; pad a view by its system-bar insets; or send a transition event to one of five
 * host methods. onComplete, onActivityResult and checkNotNull ignore the variant, and in each
 * switch a variant without its own case falls to that method's default branch.
 */
package app.stream;

import app.dispatch.ResultHolder;
import app.dispatch.SortableItemGroup;
import app.dispatch.SortableItemGroupList;

import app.transition.Transition;
import app.transition.TransitionDispatcher;
import app.transition.TransitionHost;

import app.bundle.BundleResult;
import app.bundle.Bundleable;
import app.bundle.SortableItem;

import app.collect.ArrayReadOnlyList;
import app.collect.ListCursor;
import app.collect.ListCursors;
import app.collect.ReadOnlyList;

import app.util.BundleLists;

import app.rpc.StreamCall;

import app.subtitle.SubtitleCue;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.Layout;
import android.util.Log;
import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.exoplayer2.source.ads.AdPlaybackState;
import com.google.android.exoplayer2.source.ads.AdPlaybackState.AdGroup;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.kl.bestklguessing.MainActivity;
import com.kl.bestklguessing.activity.ArunachalResult;
import com.kl.bestklguessing.activity.BhutanResultActivity;
import com.kl.bestklguessing.activity.ManipurResult;
import com.kl.bestklguessing.activity.Mizoram;
import com.kl.bestklguessing.activity.Rajshree;
import com.kl.bestklguessing.activity.SikkimResult;
import com.kl.bestklguessing.activity.assam.AssamResult;
import com.kl.bestklguessing.activity.common.DetailActivity;

import java.util.ArrayList;

public final class WindowInsetsListener implements OnSuccessListener, Bundleable, androidx.activity.result.ActivityResultCallback, OnCompleteListener, OnApplyWindowInsetsListener, TransitionDispatcher {

    /**
     * Each method compares this value only with its own case labels, so the same number can select
     * different things in different methods; for example, 0 opens a stream call in onSuccess,
     * restores a SubtitleCue in fromBundle and calls begin in dispatch.
     */
    public final int variant;

    public WindowInsetsListener(int variant) {
        this.variant = variant;
    }

    /**
     * The insets are returned as received, so the padding is applied without consuming them.
     */
    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        // Every variant pads the view by the same system-bar insets and returns the insets it
        // received. The branches differ only in which DEFAULT constant they read.
        switch (variant) {

            case 12: {
                int tag = ArunachalResult.DEFAULT_VALUE;

                // systemBars() covers the status, navigation and caption bars together; for
                // example, a 24 px status bar and a 48 px navigation bar give a top padding of 24
                // and a bottom padding of 48.
                Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());

                // setPadding sets all four sides, so any padding the view had before, such as
                // padding from its layout, is replaced by the insets.
                view.setPadding(
                        systemBars.left,
                        systemBars.top,
                        systemBars.right,
                        systemBars.bottom
                );

                return insets;
            }

            case 13: {

                int tag = ArunachalResult.DEFAULT_VALUE;

                Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());

                view.setPadding(
                        systemBars.left,
                        systemBars.top,
                        systemBars.right,
                        systemBars.bottom
                );

                return insets;
            }

            case 14: {
                int tag = BhutanResultActivity.DEFAULT_VALUE;

                Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());

                view.setPadding(
                        systemBars.left,
                        systemBars.top,
                        systemBars.right,
                        systemBars.bottom
                );

                return insets;
            }

            case 15: {
                int tag = ManipurResult.DEFAULT_VALUE;

                Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());

                view.setPadding(
                        systemBars.left,
                        systemBars.top,
                        systemBars.right,
                        systemBars.bottom
                );

                return insets;
            }

            case 16: {

                int tag = Mizoram.DEFAULT_VALUE;

                Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());

                view.setPadding(
                        systemBars.left,
                        systemBars.top,
                        systemBars.right,
                        systemBars.bottom
                );

                return insets;
            }

            case 17: {
                int tag = Rajshree.DEFAULT_VALUE;

                Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());

                view.setPadding(
                        systemBars.left,
                        systemBars.top,
                        systemBars.right,
                        systemBars.bottom
                );

                return insets;
            }

            case 18: {
                int tag = SikkimResult.DEFAULT_VALUE;

                Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());

                view.setPadding(
                        systemBars.left,
                        systemBars.top,
                        systemBars.right,
                        systemBars.bottom
                );

                return insets;
            }

            case 28: {

                int extraSpace = AssamResult.DEFAULT_INDEX;

                Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());

                view.setPadding(
                        systemBars.left,
                        systemBars.top,
                        systemBars.right,
                        systemBars.bottom
                );

                return insets;
            }

            default: {
            }
        }

        // Variants without a case, such as 0 or 19, reach this shared code after the empty
        // default.
        int extraPadding = DetailActivity.DEFAULT_INDEX;

        Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());

        view.setPadding(
                systemBars.left,
                systemBars.top,
                systemBars.right,
                systemBars.bottom
        );

        return insets;
    }

    // Restores the kind of object selected by variant from the given bundle.
    @Override
    public final BundleResult fromBundle(Bundle bundle) {
        // Variants 2 to 5 each restore their own type; every other variant, including 0, restores
        // a SubtitleCue.
        switch (variant) {
            case 2:
                ReadOnlyList sortableItems;
                ArrayList<Bundle> itemBundles;

                // A missing item list becomes an empty list, so the group is built with zero items
                // rather than failing.
                itemBundles = bundle.getParcelableArrayList(SortableItemGroup.KEY_ITEMS);

                if (itemBundles == null) {
                    ListCursor emptyCursor;

                    emptyCursor = ListCursors.EMPTY;
                    sortableItems = ArrayReadOnlyList.EMPTY;
                } else {
                    sortableItems = BundleLists.fromBundles(SortableItem.CREATOR, itemBundles);
                }

                String groupTitle;

                groupTitle = bundle.getString(
                        SortableItemGroup.KEY_TITLE,
                        ""
                );

                SortableItem[] itemArray;

                itemArray = (SortableItem[]) sortableItems.toArray(new SortableItem[0]);

                SortableItemGroup group;

                group = new SortableItemGroup(
                        groupTitle,
                        itemArray
                );

                return group;
            case 3:

                ArrayList<Bundle> bundleList;
                bundleList = bundle.getParcelableArrayList(SortableItemGroupList.KEY_GROUPS);

                // Without a groups list the result comes from the no-argument constructor, not
                // from an empty array.
                if (bundleList == null) {
                    return new SortableItemGroupList();
                }


                ReadOnlyList groups;
                groups = BundleLists.fromBundles(
                        SortableItemGroup.CREATOR,
                        bundleList
                );

                SortableItemGroup[] groupArray;
                groupArray = (SortableItemGroup[]) groups.toArray(new SortableItemGroup[0]);

                SortableItemGroupList groupList;
                groupList = new SortableItemGroupList(groupArray);

                return groupList;
            case 4:
                ArrayList<Bundle> adGroupBundleArrayList = bundle.getParcelableArrayList(AdPlaybackState.k);
                AdGroup[] adGroups;
                // Ad groups keep their stored order; a missing list gives zero groups.
                if (adGroupBundleArrayList == null) {
                    adGroups = new AdGroup[0];
                } else {
                    adGroups = new AdGroup[adGroupBundleArrayList.size()];
                    for (int i = 0; i < adGroupBundleArrayList.size(); i++) {
                        adGroups[i] = (AdGroup) AdGroup.CREATOR.fromBundle(adGroupBundleArrayList.get(i));
                    }
                }

                // The first argument is null, and the three scalar fields default to 0,
                // Long.MIN_VALUE + 1 and 0 when their keys are absent.
                return new AdPlaybackState(
                        null,
                        adGroups,
                        bundle.getLong(AdPlaybackState.l, /* defaultValue= */ 0),
                        bundle.getLong(AdPlaybackState.m, /* defaultValue= */ -9223372036854775807L),
                        bundle.getInt(AdPlaybackState.n,/* defaultValue= */ 0));
            case 5:
                // Restore time, counts and state.
                long timeUs = bundle.getLong(AdGroup.KEY_TIME_US);
                int count = bundle.getInt(AdGroup.KEY_COUNT);
                int state = bundle.getInt(AdGroup.KEY_STATE);

                // Restore uris.
                ArrayList<Uri> adUriArrayList = bundle.getParcelableArrayList(AdGroup.KEY_URIS);

                // Restore states, durations, offset and flag.
                int[] states = bundle.getIntArray(AdGroup.KEY_STATES);
                long[] durationsUs = bundle.getLongArray(AdGroup.KEY_DURATIONS_US);
                long contentResumeOffsetUs = bundle.getLong(AdGroup.KEY_OFFSET_US);
                boolean isPlaceholder = bundle.getBoolean(AdGroup.KEY_IS_PLACEHOLDER);
                // Null arrays from missing keys become empty arrays, so the AdGroup never holds
                // null for states, URIs or durations; the scalar fields read as 0 or false when
                // absent, because those are the Bundle getters' defaults.
                return new AdGroup(
                        timeUs,
                        count,
                        state,
                        states == null ? new int[0] : states,
                        adUriArrayList == null ? new Uri[0] : adUriArrayList.toArray(new Uri[0]),
                        durationsUs == null ? new long[0] : durationsUs,
                        contentResumeOffsetUs,
                        isPlaceholder);

            default:
                // Text, both alignments and the bitmap are null when their keys are absent.
                CharSequence text = bundle.getCharSequence(SubtitleCue.KEY_TEXT);
                text = (text != null ? text : null);

                Layout.Alignment textAlignment =
                        (Layout.Alignment) bundle.getSerializable(SubtitleCue.KEY_TEXT_ALIGNMENT);
                textAlignment = (textAlignment != null ? textAlignment : null);

                Layout.Alignment multiRowAlignment =
                        (Layout.Alignment) bundle.getSerializable(SubtitleCue.KEY_MULTI_ROW_ALIGNMENT);
                multiRowAlignment = (multiRowAlignment != null ? multiRowAlignment : null);

                Bitmap bitmap = bundle.getParcelable(SubtitleCue.KEY_BITMAP);
                bitmap = (bitmap != null ? bitmap : null);

                // Line and line type are only restored together.
                float line = -Float.MAX_VALUE;
                int lineType = Integer.MIN_VALUE;
                // If only one key of the pair is present, both keep their unset markers,
                // -Float.MAX_VALUE and Integer.MIN_VALUE.
                if (bundle.containsKey(SubtitleCue.KEY_LINE) && bundle.containsKey(SubtitleCue.KEY_LINE_TYPE)) {
                    line = bundle.getFloat(SubtitleCue.KEY_LINE);
                    lineType = bundle.getInt(SubtitleCue.KEY_LINE_TYPE);
                }

                // The optional numbers are read behind containsKey, so a stored 0 is kept and only
                // a missing key gives the unset marker: Integer.MIN_VALUE for ints and
                // -Float.MAX_VALUE for floats.
                int lineAnchor =
                        bundle.containsKey(SubtitleCue.KEY_LINE_ANCHOR)
                                ? bundle.getInt(SubtitleCue.KEY_LINE_ANCHOR)
                                : Integer.MIN_VALUE;
                float position =
                        bundle.containsKey(SubtitleCue.KEY_POSITION)
                                ? bundle.getFloat(SubtitleCue.KEY_POSITION)
                                : -Float.MAX_VALUE;
                int positionAnchor =
                        bundle.containsKey(SubtitleCue.KEY_POSITION_ANCHOR)
                                ? bundle.getInt(SubtitleCue.KEY_POSITION_ANCHOR)
                                : Integer.MIN_VALUE;

                // Text size and its type are only restored together.
                float textSize = -Float.MAX_VALUE;
                int textSizeType = Integer.MIN_VALUE;
                if (bundle.containsKey(SubtitleCue.KEY_TEXT_SIZE) && bundle.containsKey(SubtitleCue.KEY_TEXT_SIZE_TYPE)) {
                    textSize = bundle.getFloat(SubtitleCue.KEY_TEXT_SIZE);
                    textSizeType = bundle.getInt(SubtitleCue.KEY_TEXT_SIZE_TYPE);
                }

                float bitmapHeight =
                        bundle.containsKey(SubtitleCue.KEY_BITMAP_HEIGHT)
                                ? bundle.getFloat(SubtitleCue.KEY_BITMAP_HEIGHT)
                                : -Float.MAX_VALUE;
                float size =
                        bundle.containsKey(SubtitleCue.KEY_SIZE)
                                ? bundle.getFloat(SubtitleCue.KEY_SIZE)
                                : -Float.MAX_VALUE;
                // For example, a true flag without a color key gives windowColorSet false and
                // windowColor Color.BLACK, and a color stored without the flag keeps the color but
                // leaves windowColorSet false.
                int windowColor =
                        bundle.containsKey(SubtitleCue.KEY_WINDOW_COLOR)
                                ? bundle.getInt(SubtitleCue.KEY_WINDOW_COLOR)
                                : Color.BLACK;
                // The window color only counts as set when a color was stored.
                boolean windowColorSet =
                        bundle.getBoolean(SubtitleCue.KEY_WINDOW_COLOR_SET, false)
                                && bundle.containsKey(SubtitleCue.KEY_WINDOW_COLOR);
                int verticalType =
                        bundle.containsKey(SubtitleCue.KEY_VERTICAL_TYPE)
                                ? bundle.getInt(SubtitleCue.KEY_VERTICAL_TYPE)
                                : Integer.MIN_VALUE;

                // Shear is the only optional number that falls back to 0 rather than to an unset
                // marker.
                float shearDegrees = bundle.containsKey(SubtitleCue.KEY_SHEAR) ? bundle.getFloat(SubtitleCue.KEY_SHEAR) : 0f;
                // textSizeType is passed before textSize and windowColorSet before windowColor, so
                // any change to this call must follow the SubtitleCue constructor's parameter
                // order.
                return new SubtitleCue(
                        text,
                        textAlignment,
                        multiRowAlignment,
                        bitmap,

                        line,
                        lineType,
                        lineAnchor,
                        position,
                        positionAnchor,
                        textSizeType,
                        textSize,
                        bitmapHeight,
                        size,
                        windowColorSet,
                        windowColor,
                        verticalType,
                        shearDegrees);
        }
    }

    @Override
    public final void onSuccess(Object result) {
        // In DeferredClientCall, the listener for variant 0 is added after the one that stores the
        // same result in the call slot, so getCall() can return the call once onOpen starts.
        switch (variant) {
            case 0:
                ((StreamCall) result).onOpen();
                return;
            default:
                // Every other variant expects a String result; any other type fails with
                // ClassCastException.
                String instanceId = (String) result;
                androidx.appcompat.app.a_2.P(
                        "Starting InAppMessaging runtime with Installation ID " + instanceId);
                return;
        }

    }

    @Override
    public void onComplete(Task task) {
        int msg = MainActivity.missingViewId;
        // Only the task's success decides the message; neither its result nor its exception is
        // read.
        Log.d("FCM", task.isSuccessful() ? "Subscribed to kerala lottery notification" : "kerala lottery notification subscription failed");
    }

    @Override
    public void onActivityResult(Object result) {
        // A non-Boolean result fails the cast, and getClass() throws NullPointerException on null,
        // so null is rejected; the value is not used otherwise.
        Boolean value = (Boolean) result;
        int msg = MainActivity.missingViewId;
        value.getClass();
    }

    /**
     * Throws ClassCastException when holder is not a ResultHolder and NullPointerException when
     * its result is null; otherwise it does nothing.
     */
    public void checkNotNull(Object holder) {
        ((ResultHolder) holder).result.getClass();
    }

    @Override
    public void dispatch(TransitionHost eventTarget, Transition event) {
        // Variants 19 to 22 map to pause, resume, cancel and end in that order; every other
        // variant, including 0, calls begin.
        switch (variant) {
            case 19:
                eventTarget.pause(event);
                break;
            case 20:
                eventTarget.resume(event);
                break;
            case 21:
                eventTarget.cancel(event);
                break;
            case 22:
                eventTarget.end(event);
                break;
            default:
                eventTarget.begin(event);
                break;
        }
    }
}
