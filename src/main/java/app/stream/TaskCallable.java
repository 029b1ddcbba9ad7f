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

/**
 * Runs one job chosen by variant. The payload must be of the type that variant casts to, or call()
 * throws ClassCastException.
 */
public final class TaskCallable implements Callable {
    public final int variant;
    public final Object payload;

    public TaskCallable(Object payload, int variant) {
        this.variant = variant;
        this.payload = payload;
    }

    @Override
    public final Object call() throws IOException {
        // Any throwable, checked ones included, leaves call() as itself rather than wrapped.
        // Callers see the original exception type.
        try {
            switch (variant) {
                case 0:
                    var wrapper = (DialogActionContent) payload;
                    final var firestoreData = wrapper;
                    final var context = (Context) firestoreData.context;
                    // If the security provider update fails, the failure is logged and the channel
                    // is still built.
                    try {
                        ProviderInstaller.installIfNeeded(context);
                    } catch (
                            GooglePlayServicesRepairableException |
                            GooglePlayServicesNotAvailableException |
                            IllegalStateException fw
                    ) {
                        android.support.v4.media.session.b_2.w("GrpcCallProvider", "Failed to update ssl context: %s", 2, fw);
                    }

                    final var builder = ChannelBuilder.forTarget("firestore.googleapis.com");
                    builder.setTimeUnit(TimeUnit.SECONDS);

                    final var loader = new AndroidChannelBuilder(builder);
                    loader.context = context;

                    var sizedLoaderOf = loader.build();
                    final var builder1 = new ChannelListener(firestoreData, (Dispatcher) sizedLoaderOf, 0);
                    Object value = firestoreData.queue;
                    var networkLoader = (ChannelManager) value;
                    // The listener is registered on the queue before the call settings are stored
                    // on the payload.
                    networkLoader.register(builder1);

                    // Construct call configuration options.
                    CallSettingsBuilder callOptionsBuilder = CallSettings.toBuilder(
                            CallSettings.DEFAULT.withOption(StubCalls.STUB_TYPE_KEY, StubMode.ASYNC));

                    // Settings are built in two passes: first the async stub option and
                    // credentials, then the queue's executor.
                    callOptionsBuilder.credentials = (CallAuthenticator) firestoreData.credentials;

                    // Add the queue's executor to the call options.
                    CallSettingsBuilder callOptionsBuilder2 = CallSettings.toBuilder(new CallSettings(callOptionsBuilder));
                    callOptionsBuilder2.executor = networkLoader.executor;

                    CallSettings callOptions2 = new CallSettings(callOptionsBuilder2);
                    firestoreData.callOptions = callOptions2;
                    var dataLoader = (RpcChannel) sizedLoaderOf;
                    android.support.v4.media.session.b_2.w("GrpcCallProvider", "Channel successfully reset.",
                            1);

                    return dataLoader;
                case 7:
                    var parsed = (AdNetworkPayload) payload;
                    return com.vungle.ads.internal.m_2.b(parsed);
                case 4:
                    var tasktask = (TaskCompletionSource) payload;
                    // Completes the source with a null result. Calling setResult on a source that
                    // is already complete throws IllegalStateException.
                    tasktask.setResult(null);
                    return null;
                case 1:
                    ((Runnable) payload).run();
                    return null;
                case 6:
                    var container = (com.airbnb.lottie.LottieComposition) payload;
                    return new com.airbnb.lottie.LottieResult<>(container);
                case 3:
                    var dataFetch = (LoadResult) payload;
                    return dataFetch.data;
                case 8:
                    Object commentState = payload;
                    return ((Supplier) commentState).get();
                case 5:
                    var stream = (ByteArrayInputStream) payload;
                    return com.airbnb.lottie.LottieCompositionFactory.fromJsonInputStreamSync(stream, null);
                case 2:
                    var ctx = (StringPublisher) payload;
                    return StringPublisher.publish(ctx);
                case 9:
                    var store = (JsonFileStore) payload;
                    // Reads the stored JSON file; a missing or malformed file yields null.
                    synchronized (store) {
                        FileInputStream input = null;
                        try {
                            input = store.context.openFileInput(store.fileName);
                            // available() is taken as the file length, and the whole buffer is
                            // decoded as UTF-8.
                            int available = input.available();
                            byte[] bytes = new byte[available];
                            input.read(bytes, 0, available);
                            String json = new String(bytes, "UTF-8");
                            return StoredSettings.fromJson(new JSONObject(json));
                        } catch (JSONException | FileNotFoundException e) {
                            // Other IOExceptions are not caught here and reach the outer rethrow.
                            return null;
                        } finally {
                            // Closes the stream on every path, including both returns. A failing
                            // close throws IOException from call().
                            if (input != null) {
                                input.close();
                            }
                        }
                    }

                default:
                    var someData = (n0_2) payload;
                    return someData.o();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because of erasure, the cast does nothing at run time, so the throwable is rethrown as
        // it is. The RuntimeException return type only lets callers write "throw
        // sneakyThrow(...)".
        throw (T) thrown;
    }
}
