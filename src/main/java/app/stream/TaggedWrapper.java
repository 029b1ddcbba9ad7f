/*
 * A single class that carries many unrelated behaviours, chosen by the integer kind and backed by
 * two untyped slots, primary and secondary. Most constructors put into the slots the objects that
 * one behaviour needs. Each method casts the slots back to the types it expects, so calling a
 * method on an instance built for another behaviour fails with ClassCastException. The observer
 * methods switch on kind to decide which slot gets a forwarded signal and whether a side consumer
 * runs first. The other methods cover bitmap encoding, subtitle cue lookup, backend discovery,
 * connectivity, splash themes, backup files and banner text.
 */
package app.stream;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.BaseBundle;
import android.os.Handler;
import android.util.Log;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import com.google.android.datatransport.cct.CctBackendFactory;
import com.google.android.datatransport.runtime.backends.TransportBackendDiscovery;
import com.google.android.exoplayer2.util.Util;
import com.google.android.gms.common.internal.Preconditions;
import com.google.firebase.firestore.remote.ConnectivityMonitor.NetworkStatus;
import com.kl.bestklguessing.MainActivity;
import com.kl.bestklguessing.R;
import com.kl.bestklguessing.ui.home.HomeFragment;

import app.adapter.TaggedAdapter;
import appcheck.AppCheckHolder;
import binding.TextBindingAdapter;
import bitmap.BitmapEncoder;
import bitmap.BitmapRequest;
import bitmap.ChunkBuffer;
import bitmap.DecodeCallbacks;
import callbacks.TaggedCallback;
import checks.Assertions;
import collection.ArrayStore;
import consumers.ErrorConsumer;
import database.RequestPolicy;
import decoding.ErrorHolder;
import disposables.Disposable;
import encoding.EncodeOptions;
import encoding.ResourceEncoder;
import events.Callback;
import exceptions.CompositeException;
import functions.Checkable;
import futures.WorkTracker;
import handlers.SuccessConsumer;
import holders.Holder;
import com.google.firebase.inject.Deferred;
import loading.LoadResult;
import loading.Sender;
import mapping.Mapper;
import operators.DisposableSource;
import operators.DisposableTarget;
import pool.BitmapPool;
import reachability.ReachabilityListener;
import reactive.CompletionObserver;
import reactive.OptionalObserver;
import reactive.ValueObserver;
import resource.ImageReference;
import subscriptions.SubscriptionHelper;
import subtitle.CueItem;
import app.subtitle.Subtitle;
import tasks.Task;
import tracking.TrackEvent;
import tracking.TrackListener;
import util.AtomicFile;
import util.Checks;
import viewtree.PreDrawListener;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The interfaces are implemented together, but any one instance serves only the methods that match
 * the slots filled for its kind.
 */
public class TaggedWrapper implements ResourceEncoder, DecodeCallbacks, ValueObserver, CompletionObserver, OptionalObserver, Subtitle, androidx.work.w_2, TrackListener, database.RequestPolicy.Binder {
    // Selects which of the merged behaviours this instance performs.
    public final int kind;
    /**
     * Main object for the active kind, such as a downstream observer, context, activity, file, cue
     * array or color array. Its runtime type depends entirely on kind.
     */
    public Object primary;
    /**
     * Second object for the active kind. getBackendFactory and getMap treat null here as "not
     * built yet" and fill it on first use.
     */
    public Object secondary;

    @Override
    public void onSubscribe(Disposable item) {
        // Kind 6 and kinds 9 and 10 store the disposable in a holder instead of passing it
        // downstream. Kind 7 forwards to a CompletionObserver. Kind 13 and every other kind
        // forward to the ValueObserver in primary.
        switch (this.kind) {
            default: ((ValueObserver) this.primary).onSubscribe(item); break;
            case 6: SubscriptionHelper.setDisposable((DisposableTarget) this.primary, item); break;
            case 7: ((CompletionObserver) this.primary).onSubscribe(item); break;
            case 9: SubscriptionHelper.setDisposableSource((DisposableSource) this.secondary, item); break;
            case 10: SubscriptionHelper.setDisposableSource((DisposableTarget) this.secondary, item); break;
            case 13: ((ValueObserver) this.primary).onSubscribe(item); break;
        }
    }

    /**
     * General constructor. The caller must pass slot objects whose types match what the methods
     * for this kind cast them to.
     */
    public TaggedWrapper(int kind, Object primary, Object secondary) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }

    public TaggedWrapper(int kind, boolean flag) {
        this.kind = kind;
    }

    /**
     * Takes secondary before primary, the reverse of the three-argument constructor above.
     */
    public TaggedWrapper(Object secondary, Object primary, boolean flag, int kind) {
        this.kind = kind;
        this.secondary = secondary;
        this.primary = primary;
    }

    /**
     * The kind picks the slot contents: 16 stores the same boxed 1 in both slots, 22 builds live
     * data plus a tracker, 25 builds the map that getMap snapshots, and any other kind gets an
     * AtomicReference and an empty store.
     */
    public TaggedWrapper(int kind) {
        this.kind = kind;
        switch (this.kind) {
            case 16: {
                Integer one = 1;
                this.primary = one;
                this.secondary = one;
                break;
            }
            case 22: {
                this.primary = new androidx.lifecycle.MutableLiveData<>();
                this.secondary = new WorkTracker();
                // handleWorkState casts both slots, so they have to be assigned before this call,
                // which posts the initial state.
                this.handleWorkState(androidx.work.w_2.b8);
                break;
            }
            case 25: {
                // secondary stays null here, so the first getMap call builds the snapshot from
                // this map.
                this.primary = new HashMap<>();
                break;
            }
            default: {
                this.primary = new AtomicReference<>();
                this.secondary = new ArrayStore(0);
                break;
            }
        }
    }

    @Override
    public boolean encode(Object data, File file, EncodeOptions options) {
        // data must be an ImageReference that wraps a BitmapDrawable, primary a BitmapPool and
        // secondary a BitmapEncoder. Otherwise the casts throw before any encoding starts.
        BitmapRequest request = new BitmapRequest(((BitmapDrawable) ((ImageReference) data).get()).getBitmap(), (BitmapPool) this.primary);
        return ((BitmapEncoder)secondary).encode(request, file, options);
    }

    /**
     * Returns null when the event is absent or not a back-key release.
     * TRUE means the listener in secondary was called with the view in primary. FALSE means no
     * listener was set.
     */
    public Boolean onBackKey(KeyEvent keyEvent) {
        if (keyEvent != null) {
            // Only the release of the back key counts, so the down event of the same press does
            // not fire the listener a second time.
            if (keyEvent.getKeyCode() == KeyEvent.KEYCODE_BACK && keyEvent.getAction() == KeyEvent.ACTION_UP){
                final View.OnClickListener onClickListener = (View.OnClickListener) this.secondary;
                if (onClickListener != null) {
                    onClickListener.onClick((ViewGroup) this.primary);
                    return Boolean.TRUE;
                }
                return Boolean.FALSE;
            }
        }
        return null;
    }

    /**
     * Builds the backend-name to class-name map once from this service's meta-data and caches it
     * in secondary, so later calls skip the package lookup even when the cached map is empty.
     */
    public CctBackendFactory getBackendFactory(String backendName) {
        if (this.secondary == null) {
            final Context context = (Context) this.primary;
            BaseBundle metaData = null;
            try {
                final PackageManager packageManager = context.getPackageManager();
                BaseBundle metaData2;
                if (packageManager == null) {
                    Log.w("BackendRegistry", "Context has no PackageManager.");
                    metaData2 = null;
                } else {
                    final ServiceInfo serviceInfo = packageManager.getServiceInfo(new ComponentName(context, TransportBackendDiscovery.class), PackageManager.GET_META_DATA);
                    if (serviceInfo != null) {
                        metaData2 = serviceInfo.metaData;
                    } else {
                        Log.w("BackendRegistry", "TransportBackendDiscovery has no service info.");
                        metaData2 = null;
                    }
                }
                metaData = metaData2;
            }
            catch (PackageManager.NameNotFoundException ex) {
                Log.w("BackendRegistry", "Application info not found.");
            }
            // metaData is still null in three cases: there is no PackageManager, there is no
            // service info, or the lookup threw NameNotFoundException. In each case an empty map
            // is cached and every later lookup returns null.
            if (metaData == null) {
                Log.w("BackendRegistry", "Could not retrieve metadata, returning empty list of transport backends.");
                this.secondary = Collections.emptyMap();
            }
            else {
                final HashMap<String, String> backends = new HashMap<String, String>();
                for (final String key : metaData.keySet()) {
                    final Object value = metaData.get(key);
                    // Only String values whose key starts with "backend:" count. For example, key
                    // "backend:x.Factory" with value "cct, legacy" maps both "cct" and "legacy" to
                    // "x.Factory".
                    if (value instanceof String && key.startsWith("backend:")) {
                        // The -1 limit keeps trailing empty pieces, and the trim and isEmpty check
                        // below drops them, so "a,,b," yields only a and b.
                        for (final String entry : ((String) value).split(",", -1)) {
                            final String backend = entry.trim();
                            if (!backend.isEmpty()) {
                                // 8 is the length of "backend:". When two keys list the same
                                // backend name, whichever key is visited later overwrites the
                                // earlier one.
                                backends.put(backend, key.substring(8));
                            }
                        }
                    }
                }
                this.secondary = backends;
            }
        }
        // Works the same whether the map was built just now or cached; an unknown name gives null
        // without any reflection.
        final String className = (String)((Map)this.secondary).get(backendName);
        if (className == null) {
            return null;
        }
        try {
            // The named class must be a CctBackendFactory subtype with a declared no-argument
            // constructor it can reach. Every reflective failure below is logged and turned into
            // null, so the caller cannot tell it apart from an unknown name.
            return Class.forName(className).asSubclass(CctBackendFactory.class).getDeclaredConstructor(new Class[0]).newInstance(new Object[0]);
        }
        catch (InvocationTargetException e) {
            Log.w("BackendRegistry", "Could not instantiate " + className, e);
            return null;
        }
        catch (IllegalAccessException e) {
            Log.w("BackendRegistry", "Could not instantiate " + className + ".", e);
            return null;
        }
        catch (NoSuchMethodException e) {
            Log.w("BackendRegistry", "Could not instantiate " + className, e);
            return null;
        }
        catch (InstantiationException e) {
            Log.w("BackendRegistry", "Could not instantiate " + className + ".", e);
            return null;
        }
        catch (ClassNotFoundException e) {
            Log.w("BackendRegistry", "Class " + className + " is not found.", e);
            return null;
        }
    }

    /**
     * Synchronized so that concurrent first calls build only one snapshot. After the first call,
     * later changes to the map in primary are no longer visible through this method.
     */
    public synchronized Map getMap() {
        if (this.secondary == null) {
            this.secondary = Collections.unmodifiableMap(new HashMap<>(((HashMap)this.primary)));
        }
        return (Map) this.secondary;
    }

    @Override
    public void finishDecode(Bitmap res, BitmapPool pool) {
        try {
            final IOException exception = ((ErrorHolder)this.secondary).exception;
            if (exception != null) {
                if (res != null) {
                    pool.put(res);
                }
                throw exception;
            }
        } catch (Throwable thrown) {
            // sneakyThrow lets the checked IOException leave a method that declares no throws. The
            // throw keyword here only satisfies the compiler, because sneakyThrow never returns.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void onEvent(TrackEvent event) {
    }

    @Override
    public List getCues(long timeUs) {
        // secondary holds the sorted cue times and primary holds a parallel CueItem array. With
        // times {0, 5000} and cues {A, EMPTY}, time 3000 gives index 0 and returns [A]. Time 7000
        // gives index 1, which holds EMPTY, so an empty list comes back.
        final int index = Util.binarySearchFloor((long[])this.secondary, timeUs, false);
        // -1 means no cue time lies early enough, so the result is an empty list.
        if (index != -1) {
            final CueItem cueItem = ((CueItem[]) this.primary)[index];
            if (cueItem != CueItem.EMPTY) {
                return Collections.singletonList(cueItem);
            }
        }
        return Collections.<CueItem>emptyList();
    }

    @Override
    public int getEncodeStrategy(EncodeOptions options) {
        return 2;
    }

    @Override
    public long getEventTime(int index) {
        // index must lie in [0, length). Both bounds are checked before indexing.
        Checks.checkArgument(index >= 0);
        Checks.checkArgument(index < ((long[])this.secondary).length);
        return ((long[])this.secondary)[index];
    }

    @Override
    public int getEventTimeCount() {
        // Counts the entries in the same time array that getCues and getEventTime read.
        return ((long[])this.secondary).length;
    }

    @Override
    public int getNextEventTimeIndex(long timeUs) {
        final long[] array = (long[])this.secondary;
        // A ceiling index equal to the array length means no later event exists. With times {0,
        // 5000} and timeUs 6000, the search gives 2, which becomes -1.
        final int binarySearchCeil = Util.binarySearchCeil(array, timeUs, false);
        int n;
        if ((n = binarySearchCeil) >= array.length) {
            n = -1;
        }
        return n;
    }

    @Override
    public void flushBuffer() {
        // Locks on the buffer itself so other code that synchronizes on the same buffer sees size
        // and data change together. Setting size to the full array length marks every byte as
        // filled.
        synchronized (this.primary) {
            ((ChunkBuffer) this.primary).size = ((ChunkBuffer) this.primary).data.length;
        }
    }

    /**
     * Each resolveAttribute call overwrites the same TypedValue, so the theme that gets set
     * depends only on the final post-splash lookup inside applyThemeOverlay.
     */
    public void applyTheme() {
        final TypedValue typedValue = new TypedValue();
        final Resources.Theme theme = ((MainActivity) this.primary).getTheme();
        theme.resolveAttribute(R.attr.windowSplashScreenBackground, typedValue, true);
        if (theme.resolveAttribute(R.attr.windowSplashScreenAnimatedIcon, typedValue, true)) {
            theme.getDrawable(typedValue.resourceId);
        }
        theme.resolveAttribute(R.attr.splashScreenIconSize, typedValue, true);
        applyThemeOverlay(theme, typedValue);
    }

    public boolean isNetworkConnected() {
        // primary must be a Context. A null active network counts as disconnected.
        final NetworkInfo activeNetworkInfo = ((ConnectivityManager) ((Context)this.primary).getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    /**
     * Status 0 posts the payload to the adapter, and any other status posts that status. Both
     * messages run on the handler's thread, not on the caller's.
     */
    public void handleResult(LoadResult result) {
        final int status = result.status;
        final Handler handler = (Handler)this.secondary;
        final TaggedAdapter taggedAdapter = (TaggedAdapter)this.primary;
        if (status == 0) {
            handler.post(new Task(6, taggedAdapter, result.payload));
        }
        else {
            handler.post(new Sender(taggedAdapter, status, 0));
        }
    }

    public void notifyConnectivity(boolean connected) {
        // The lock is held on the listener list for the whole loop, so code that synchronizes on
        // the same list to add or remove listeners waits until every listener has been called.
        synchronized (this.secondary) {
            for (final ReachabilityListener reachabilityListener : (ArrayList<ReachabilityListener>) this.secondary) {
                NetworkStatus reachabilityStatus;
                if (connected) {
                    reachabilityStatus = NetworkStatus.REACHABLE;
                }
                else {
                    reachabilityStatus = NetworkStatus.UNREACHABLE;
                }
                reachabilityListener.accept(reachabilityStatus);
            }
        }
    }

    /**
     * Only reports when a network is connected. Coming to the foreground while offline sends no
     * status.
     */
    public void onEnterForeground() {
        android.support.v4.media.session.b_2.w("AndroidConnectivityMonitor", "App has entered the foreground.", 1);
        if (this.isNetworkConnected()) {
            this.notifyConnectivity(true);
        }
    }

    /**
     * The condition is stored before the pre-draw listener is registered, so it is already in
     * place when the first pre-draw pass can run. This wrapper is handed to that listener.
     */
    public void setKeepCondition(TaggedCallback condition) {
        this.secondary = condition;
        final View view = ((MainActivity) this.primary).findViewById(android.R.id.content);
        view.getViewTreeObserver().addOnPreDrawListener(new PreDrawListener(view, 0, this));
    }

    @Override
    public void onComplete() {
        // Kind 7 completes a CompletionObserver. Every other kind, including 9, completes the
        // OptionalObserver in primary.
        switch (this.kind) {
            default:
                ((OptionalObserver) this.primary).onComplete();
                break;
            case 7:
                ((CompletionObserver) this.primary).onComplete();
                break;
            case 9:
                ((OptionalObserver) this.primary).onComplete();
                break;
        }
    }

    @Override
    public void onError(Throwable throwable) {
        // Routes the error by kind. Kind 6 sends it to the observer in secondary, kinds 9 and 10
        // to an OptionalObserver, and the rest to the ValueObserver in primary.
        switch (this.kind) {
            case 6:
                ((ValueObserver) this.secondary).onError(throwable);
                break;
            // For kind 7 the incoming error becomes a completion. The observer gets an error only
            // if the check on secondary throws, and then it gets both errors combined.
            case 7: {
                CompletionObserver observer = (CompletionObserver) this.primary;
                try {
                    ((Checkable) this.secondary).getClass();
                }
                catch (Throwable error) {
                    TextBindingAdapter.reportError(error);
                    observer.onError(new CompositeException(throwable, error));
                    break;
                }
                observer.onComplete();
                break;
            }
            case 9:
                ((OptionalObserver) this.primary).onError(throwable);
                break;
            case 10:
                ((OptionalObserver) this.primary).onError(throwable);
                break;
            // The error consumer runs first. If it throws, both errors are combined so the
            // downstream observer still receives exactly one onError.
            case 13: {
                try {
                    ((ErrorConsumer) ((Mapper) this.secondary).consumer).accept(throwable);
                }
                catch (Throwable error) {
                    TextBindingAdapter.reportError(error);
                    throwable = new CompositeException(throwable, error);
                }
                ((ValueObserver) this.primary).onError(throwable);
                break;
            }
            default:
                ((ValueObserver) this.primary).onError(throwable);
                break;
        }
    }

    @Override
    public void onSuccess(Object item) {
        // Kind 6 forwards to the observer in secondary. Kinds 9, 10 and 13 forward to primary
        // without a side consumer.
        switch (this.kind) {
            case 6:
                ((ValueObserver)this.secondary).onSuccess(item);
                break;
            case 9:
                ((OptionalObserver) this.primary).onSuccess(item);
                break;
            case 10:
                ((OptionalObserver) this.primary).onSuccess(item);
                break;
            case 13:
                ((ValueObserver) this.primary).onSuccess(item);
                break;
            // The success consumer runs before the downstream observer. If it throws, the observer
            // receives onError instead of onSuccess, never both.
            default: {
                ValueObserver observer = (ValueObserver) this.primary;
                try {
                    ((SuccessConsumer)((Mapper) this.secondary).consumer).accept(item);
                }
                catch (Throwable throwable) {
                    TextBindingAdapter.reportError(throwable);
                    observer.onError(throwable);
                    break;
                }
                observer.onSuccess(item);
                break;
            }
        }
    }

    /**
     * A resolved resourceId of 0 names no resource, so in that case the current theme is left
     * unchanged.
     */
    public void applyThemeOverlay(Resources.Theme theme, TypedValue typedValue) {
        if (theme.resolveAttribute(R.attr.postSplashScreenTheme, typedValue, true)) {
            final int resourceId = typedValue.resourceId;
            if (resourceId != 0) {
                ((MainActivity) this.primary).setTheme(resourceId);
            }
        }
    }

    /**
     * postValue may be called from any thread. States of the two subtypes checked below also
     * settle the tracker: one with the state itself, the other with its stored exception. Any
     * other state only updates the live data.
     */
    public void handleWorkState(Assertions workState) {
        ((androidx.lifecycle.MutableLiveData) this.primary).postValue(workState);
        if (workState instanceof androidx.work.v_2) {
            ((WorkTracker)this.secondary).set((androidx.work.v_2)workState);
        }
        else if (workState instanceof androidx.work.t_2) {
            ((WorkTracker)this.secondary).setException(((androidx.work.t_2) workState).a);
        }
    }

    /**
     * primary is the target file and secondary its backup. If both exist, the backup is kept and
     * the target deleted. If only the target exists, it is renamed to the backup, and a failed
     * rename is only logged.
     */
    public AtomicFile openAtomicFile() throws IOException {
        if (((File) this.primary).exists()) {
            if (((File) this.secondary).exists()) {
                ((File)this.primary).delete();
            }
            else if (!((File) this.primary).renameTo((File) this.secondary)) {
                Checks.logWarning("AtomicFile", "Couldn't rename file " + this.primary + " to backup file " + this.secondary);
            }
        }
        AtomicFile atomicFile = null;
        try {
            atomicFile = new AtomicFile((File) this.primary);
            return atomicFile;
        } catch (FileNotFoundException ex) {
            // The first open failed, so the parent directories are created once and the open is
            // tried again.
            final File parentFile = ((File) this.primary).getParentFile();
            // mkdirs also returns false when the directories already exist, and that case is
            // reported as a failure here too.
            if (parentFile == null || !parentFile.mkdirs()) {
                throw new IOException("Couldn't create " + this.primary, ex);
            }
        }

        try {
            atomicFile = new AtomicFile((File) this.primary);
            return atomicFile;
        }
        catch (FileNotFoundException ex2) {
            throw new IOException("Couldn't create " + this.primary, ex2);
        }
    }

    @Override
    public String toString() {
        // Kind 24 prints its two slots as a lower and upper bound, for example "Bounds{lower=1
        // upper=5}". Other kinds use the default identity string.
        if (this.kind == 24) {
            return "Bounds{lower=" + this.primary + " upper=" + this.secondary + "}";
        }
        return super.toString();
    }

    @Override
    public void bindText(RequestPolicy policy) {
        // Reads the "content" child as a String and trims it. A missing value throws
        // NullPointerException. A value of exactly "-" hides the banner instead of showing text.
        final String content = Objects.requireNonNull(policy.child("content").getValue(String.class)).trim();
        if (!content.contentEquals("-")) {
            ((TextView)this.primary).setText(content);
            // The fade-in runs only while the fragment is added, because requireContext throws for
            // a detached fragment. The text is set and shown either way.
            if (((HomeFragment)this.secondary).isAdded()) {
                ((TextView)this.primary).startAnimation(AnimationUtils.loadAnimation(((HomeFragment)this.secondary).requireContext(), R.anim.banner_fade_in));
            }
            ((TextView)this.primary).setVisibility(View.VISIBLE);
            ((TextView)this.primary).setSelected(true);
            return;
        }
        ((TextView)this.primary).setVisibility(View.GONE);
    }

    /**
     * Kind 26. The provider is wrapped in a holder and an availability callback is registered on
     * it before the holder is stored in primary.
     */
    public TaggedWrapper(Deferred provider, Callback callback) {
        kind = 26;
        Holder holder = new Holder();
        holder.value = provider;
        provider.whenAvailable(new TaggedCallback(holder, 20));
        this.primary = holder;
        this.secondary = callback;
    }

    public TaggedWrapper(File file) {
        kind = 28;
        primary = file;
        // The backup path is the file path plus ".bak", so "data.json" pairs with "data.json.bak".
        secondary = new File(file.getPath() + ".bak");
    }

    public TaggedWrapper(AppCheckHolder provider, Executor executor, ScheduledExecutorService service) {
        kind = 23;
        // Kind 23. A null provider fails the precondition check before either executor is stored.
        AppCheckHolder checkedProvider = Preconditions.checkNotNull(provider);
        this.primary = executor;
        this.secondary = service;
    }

    public TaggedWrapper(Context context, int kind) {
        this.kind = kind;
        switch (this.kind) {
            default: {
                // The listener list is assigned before any callback is registered, so
                // notifyConnectivity always finds a list to lock.
                this.secondary = new ArrayList();
                Assertions.checkArgument(context != null, "Context must be non-null");
                this.primary = context;
                final ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
                final Application application = (Application)context.getApplicationContext();
                final AtomicBoolean inBackground = new AtomicBoolean();
                // Both callbacks share one AtomicBoolean, so the foreground tracker and the memory
                // callbacks read and write the same background flag.
                application.registerActivityLifecycleCallbacks(new ForegroundTracker(this, inBackground));
                application.registerComponentCallbacks(new MemoryCallbacks(inBackground));
                if (connectivityManager != null) {
                    // A default network callback is used when a ConnectivityManager is available.
                    // Otherwise a broadcast receiver listens for connectivity changes.
                    connectivityManager.registerDefaultNetworkCallback(new NetworkCallbackAdapter(this, 0));
                }
                else {
                    context.registerReceiver(new ConnectivityReceiver(this, 0), new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"));
                }
                break;
            }
            case 20: {
                // Kind 20 only stores the context. The null secondary makes the first
                // getBackendFactory call read the meta-data.
                this.secondary = null;
                this.primary = context;
                break;
            }
        }
    }

    public TaggedWrapper(ArrayList colors, ArrayList positions) {
        kind = 4;
        // positions is read in step with colors, so it needs at least as many entries. A shorter
        // list throws IndexOutOfBoundsException and a null entry throws on unboxing.
        int colorCount = colors.size();
        this.primary = new int[colorCount];
        this.secondary = new float[colorCount];

        for(int i = 0; i < colorCount; ++i) {
            ((int[])this.primary)[i] = (Integer)colors.get(i);
            ((float[])this.secondary)[i] = (Float)positions.get(i);
        }

    }

    public TaggedWrapper(int startColor, int endColor) {
        kind = 4;
        this.primary = new int[]{startColor, endColor};
        // Two stops placed at the ends, 0 and 1.
        this.secondary = new float[]{0.0F, 1.0F};
    }

    public TaggedWrapper(int startColor, int centerColor, int endColor) {
        kind = 4;
        this.primary = new int[]{startColor, centerColor, endColor};
        // Three stops with the center color exactly halfway, at 0.5.
        this.secondary = new float[]{0.0F, 0.5F, 1.0F};
    }

    public TaggedWrapper(MainActivity activity) {
        kind = 17;
        primary = activity;
        // Kind 17. The activity goes in primary and a new consumer in secondary.
        secondary = new ErrorConsumer(1);
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generics are erased, so this cast checks nothing and any Throwable passes through
        // unchanged. Declaring a RuntimeException return type lets callers write "throw
        // sneakyThrow(e)".
        throw (T) thrown;
    }

}
