/*
 * Runs one of several unrelated jobs as a Callable, picking the branch by the variant fixed at
 * construction and casting the payload to the type that branch needs, so a payload of the wrong
 * type fails with ClassCastException. The branch for variant 0 prepares a call provider: it tries
 * to update the platform security provider, builds an Android channel to the Firestore host,
 * registers a listener with the provider's queue, and stores call settings that carry the
 * provider's credentials and the queue's executor. Other branches run a Runnable, complete a task,
 * read a supplier or loaded data, parse Lottie JSON, or load stored settings from a JSON file. Any
 * throwable from a branch, checked or not, leaves call() unchanged.
 */
package app.stream;

import app.dialog.DialogActionContent;

import app.adnetwork.AdNetworkPayload;
import app.async.ChannelManager;
import app.callconfig.CallSettingsBuilder;
import app.channel.AndroidChannelBuilder;
import app.channel.Dispatcher;
import app.load.LoadResult;
import app.publish.StringPublisher;
import app.rpc.CallSettings;
import app.rpc.ChannelBuilder;
import app.rpc.RpcChannel;
import app.storage.JsonFileStore;
import app.storage.StoredSettings;
import app.stub.StubCalls;
import app.stub.StubMode;
import app.supply.Supplier;

import android.content.Context;

import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.android.gms.security.ProviderInstaller;
import com.google.android.gms.tasks.TaskCompletionSource;

import io.appmetrica.analytics.impl.n0_2;

import java.io.ByteArrayInputStream;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

public final class TaskCallable implements Callable {
    /**
     * Chooses the branch in call(); payload is that branch's only input and must have the type the
     * branch casts it to.
     */
    public final int variant;
    public final Object payload;

    public TaskCallable(Object payload, int variant) {
        this.variant = variant;
        this.payload = payload;
    }

    @Override
    public final Object call() throws IOException {
        try {
            switch (variant) {
                case 0:
                    final var callProvider = (DialogActionContent) payload;
                    final var context = (Context) callProvider.context;
                    // Failures to update the security provider are caught here, so the channel is
                    // still built; any other exception goes to the outer catch.
                    try {
                        ProviderInstaller.installIfNeeded(context);
                    } catch (
                            GooglePlayServicesRepairableException |
                            GooglePlayServicesNotAvailableException |
                            IllegalStateException e
                    ) {
                        android.support.v4.media.session.b_2.w("GrpcCallProvider", "Failed to update ssl context: %s", 2, e);
                    }

                    final var builder = ChannelBuilder.forTarget("firestore.googleapis.com");
                    builder.setTimeUnit(TimeUnit.SECONDS);

                    final var androidBuilder = new AndroidChannelBuilder(builder);
                    androidBuilder.context = context;

                    // build() is called on the Android wrapper rather than the inner builder, and
                    // the one object it returns is used as a Dispatcher for the listener and later
                    // as the returned RpcChannel, so it must be both types.
                    var channel = androidBuilder.build();
                    final var channelListener = new ChannelListener(callProvider, (Dispatcher) channel, 0);
                    var asyncQueue = (ChannelManager) callProvider.queue;
                    asyncQueue.register(channelListener);

                    // Construct call configuration options.
                    CallSettingsBuilder callOptionsBuilder = CallSettings.toBuilder(
                            CallSettings.DEFAULT.withOption(StubCalls.STUB_TYPE_KEY, StubMode.ASYNC));

                    callOptionsBuilder.credentials = (CallCredentials) callProvider.credentials;

                    // Add the queue's executor to the call options.
                    CallSettingsBuilder executorOptionsBuilder = CallSettings.toBuilder(new CallSettings(callOptionsBuilder));
                    // The second builder starts from settings built from the first, so the
                    // credentials and ASYNC stub mode carry over and only the executor is added.
                    executorOptionsBuilder.executor = asyncQueue.executor;

                    // Replacing callOptions on the provider is a side effect; call() returns only
                    // the channel.
                    callProvider.callOptions = new CallSettings(executorOptionsBuilder);
                    var rpcChannel = (RpcChannel) channel;
                    android.support.v4.media.session.b_2.w("GrpcCallProvider", "Channel successfully reset.",
                            1);

                    return rpcChannel;
                case 7:
                    return com.vungle.ads.internal.m_2.b((AdNetworkPayload) payload);
                case 4:
                    // setResult on a source that is already complete throws IllegalStateException,
                    // which the outer catch rethrows.
                    var source = (TaskCompletionSource) payload;
                    source.setResult(null);
                    return null;
                case 1:
                    ((Runnable) payload).run();
                    return null;
                case 6:
                    return new com.airbnb.lottie.LottieResult<>((com.airbnb.lottie.LottieComposition) payload);
                case 3:
                    return ((LoadResult) payload).data;
                case 8:
                    return ((Supplier) payload).get();
                case 5:
                    return com.airbnb.lottie.LottieCompositionFactory.fromJsonInputStreamSync((ByteArrayInputStream) payload, null);
                case 2:
                    return StringPublisher.publish((StringPublisher) payload);
                case 9:
                    var store = (JsonFileStore) payload;
                    // Reads the stored JSON file; a missing or malformed file yields null.
                    synchronized (store) {
                        FileInputStream input = null;
                        try {
                            input = store.context.openFileInput(store.fileName);
                            int available = input.available();
                            byte[] bytes = new byte[available];
                            input.read(bytes, 0, available);
                            String json = new String(bytes, "UTF-8");
                            return StoredSettings.fromJson(new JSONObject(json));
                        } catch (JSONException | FileNotFoundException e) {
                            // Other IOExceptions, from opening, reading or closing, are not caught
                            // here and leave call() through the outer catch.
                            return null;
                        } finally {
                            // input stays null when openFileInput throws, so close runs only on a
                            // stream that was opened, and the lock on store is held until it is
                            // closed.
                            if (input != null) {
                                input.close();
                            }
                        }
                    }

                default:
                    // Variants outside 0 to 9 land here and need an n0_2 payload.
                    return ((n0_2) payload).o();
            }
        } catch (Throwable thrown) {
            // Checked exceptions such as JSONException or IOException are rethrown without
            // wrapping, so callers see the original type.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so no check happens and the throwable escapes; the
        // RuntimeException return type lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
