/*
 * Runs the board time check and the likes counter against an HTTP server and an SNTP responder on
 * loopback. Each case reaches them through a remote config file written for it. servers starts
 * both before each test. The HTTP handler records every request URI and always sends the same JSON
 * body, but with the status held in workerCode, so a case can make the worker fail. stop shuts
 * both down and drops the cached config.
 */
package app.remoteconfig;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import app.guessing.BackgroundTask;
import app.lock.Logger2;
import com.sun.net.httpserver.HttpServer;
import java.io.File;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Unlock time check (worker over HTTP, NTP fallback) and the likes counter, against local servers. */
@RunWith(RobolectricTestRunner.class)
public class BackgroundJobsTest {
    /**
     * Each config write gets a fresh folder, so cases never read a file left by an earlier one.
     */
    @Rule public TemporaryFolder folder = new TemporaryFolder();
    /**
     * The server's handler thread adds entries while the test thread reads them.
     */
    private final List<String> requests = new CopyOnWriteArrayList<>();
    private final AtomicInteger workerCode = new AtomicInteger(200);
    private HttpServer http;
    private DatagramSocket ntp;

    @Before
    public void servers() throws Exception {
        // Port 0 lets the system choose a free port, which url() reads back.
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        http.createContext("/", exchange -> {
            requests.add(exchange.getRequestURI().toString());
            byte[] body = "{\"after11AMIST\":true}".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(workerCode.get(), body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        http.start();
        ntp = new DatagramSocket(0, InetAddress.getLoopbackAddress());
        // receive blocks for at most 10 s, then throws, which ends the responder loop.
        ntp.setSoTimeout(10000);
        Thread responder = new Thread(this::answerNtp, "sntp");
        // A daemon thread cannot keep the JVM alive while it is blocked in receive.
        responder.setDaemon(true);
        responder.start();
    }

    /** Answers SNTP requests with the real time until the socket closes. */
    private void answerNtp() {
        try {
            while (true) {
                DatagramPacket in = new DatagramPacket(new byte[48], 48);
                ntp.receive(in);
                byte[] r = new byte[48];
                r[0] = 0x1C; // version 3, server
                r[1] = 1;    // stratum 1
                // s counts whole seconds. The fraction bytes of the reply stay zero.
                long ms = System.currentTimeMillis(), s = ms / 1000 + 2208988800L;
                // Writes the low 32 bits of s big-endian at offsets 32 and 40. For each offset, i
                // = 0 takes s >>> 24 and i = 3 takes s itself.
                for (int at : new int[] {32, 40}) for (int i = 3; i >= 0; i--) r[at + i] = (byte) (s >>> (8 * (3 - i)));
                // The reply goes back to whatever address the request came from.
                ntp.send(new DatagramPacket(r, 48, in.getSocketAddress()));
            }
        } catch (Exception closedOrTimedOut) {
        }
    }

    @After
    public void stop() {
        http.stop(0);
        ntp.close();
        // Dropping the cached PendingQueue and the property keeps this case's config out of the
        // next one.
        PendingQueue.instance = null;
        System.clearProperty("firebase.data");
    }

    private void config(String json) throws Exception {
        File dir = folder.newFolder();
        Files.write(new File(dir, "remoteconfig.json").toPath(), json.getBytes(StandardCharsets.UTF_8));
        System.setProperty("firebase.data", dir.getAbsolutePath());
        // Clearing the instance makes the next lookup build a new one from the file just written.
        PendingQueue.instance = null;
    }

    private String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/check";
    }

    private Boolean check(String date, boolean worker) throws Exception {
        // Each check writes its own config: the worker flag, the worker URL and the loopback SNTP
        // responder as the only host.
        config("{\"enable_worker_flow_for_board_unlock\":\"" + worker + "\",\"is_after_11_am_url\":\"" + url()
                + "\",\"ntp_hosts\":\"127.0.0.1:" + ntp.getLocalPort() + "\"}");
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AtomicReference<Boolean> result = new AtomicReference<>();
        // The callback stores the outcome in result. It stays null until the check reports.
        Logger2.checkBoardLock(date, 11, activity, result::set);
        // Waits up to 500 × 20 ms = 10 s, idling the main looper each round so that callbacks
        // posted to it get to run.
        for (int i = 0; i < 500 && result.get() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return result.get();
    }

    @Test
    public void theWorkerDecidesAndNtpTimeIsTheFallback() throws Exception {
        // With the worker on and answering 200, its JSON decides, and the date is sent as a query
        // parameter.
        assertEquals(Boolean.TRUE, check("01-01-2099", true));
        assertEquals(List.of("/check?date=01-01-2099"), requests);
        // A 503 makes the worker fail. The SNTP time then decides: a far-future date gives false
        // and a past date gives true.
        workerCode.set(503);
        assertEquals(Boolean.FALSE, check("01-01-2099", true));
        assertEquals(Boolean.TRUE, check("01-01-2020", true));
        requests.clear();
        // With the worker flow off, only the SNTP time is used and the results match the fallback
        // above.
        assertEquals(Boolean.TRUE, check("01-01-2020", false));
        assertEquals(Boolean.FALSE, check("01-01-2099", false));
        assertTrue("the worker is not asked when its flow is off", requests.isEmpty());
    }

    @Test
    public void likesGoToTheLikeUrlAndAFailingEndpointIsHarmless() throws Exception {
        config("{\"like_url\":\"" + url() + "\"}");
        // Mode 0 sends action=plus and mode 1 sends action=minus, each with the key as given.
        new BackgroundTask("like_a1", 0).run();
        new BackgroundTask("like_a1", 1).run();
        assertEquals(List.of("/check?key=like_a1&action=plus", "/check?key=like_a1&action=minus"), requests);
        // With the server gone, the call fails without throwing and records no request.
        http.stop(0);
        new BackgroundTask("like_a1", 0).run();
        assertEquals(2, requests.size());
    }
}
