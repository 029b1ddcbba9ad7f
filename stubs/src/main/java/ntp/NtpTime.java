// Stand-in for TrueTime (com.instacart truetime, not served): one SNTP query to ntpHost ("host" or "host:port"), then now() runs on from it.
package ntp;

import android.os.SystemClock;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.util.Date;

public final class NtpTime {
    public static final NtpTime instance = new NtpTime();
    public static int timeoutMs = 30000;
    private static final long NTP_EPOCH_OFFSET_S = 2208988800L;
    private static volatile long syncedTimeMs;
    private static volatile long syncedElapsedMs = -1;
    public String ntpHost = "time.google.com";

    public static boolean isInitialized() {
        return syncedElapsedMs >= 0;
    }

    public static Date now() {
        if (!isInitialized()) throw new IllegalStateException("TrueTime was not initialized successfully yet");
        return new Date(syncedTimeMs + SystemClock.elapsedRealtime() - syncedElapsedMs);
    }

    public void initialize() throws IOException {
        String host;
        int timeout;
        synchronized (this) {
            host = ntpHost;
            timeout = timeoutMs;
        }
        int port = 123;
        int colon = host.lastIndexOf(':');
        if (colon > 0 && host.indexOf(':') == colon) {
            port = Integer.parseInt(host.substring(colon + 1).trim());
            host = host.substring(0, colon);
        }
        byte[] buf = new byte[48];
        buf[0] = 0x1B; // LI 0, version 3, mode 3 (client)
        try (DatagramSocket socket = new DatagramSocket()) {
            socket.setSoTimeout(timeout);
            long t1 = System.currentTimeMillis();
            long e1 = SystemClock.elapsedRealtime();
            writeTimestamp(buf, 40, t1);
            socket.send(new DatagramPacket(buf, buf.length, InetAddress.getByName(host.trim()), port));
            DatagramPacket response = new DatagramPacket(new byte[48], 48);
            socket.receive(response);
            long e4 = SystemClock.elapsedRealtime();
            byte[] r = response.getData();
            // Unlike TrueTime's SNTP client, which also rejects replies whose root delay or root
            // dispersion exceed set limits, this stub checks only the reply length, mode, stratum
            // and leap indicator.
            if (response.getLength() < 48 || (r[0] & 0x7) != 4 && (r[0] & 0x7) != 5) throw new IOException("Invalid SNTP reply from " + host);
            if ((r[1] & 0xff) == 0 || (r[0] & 0xc0) == 0xc0) throw new IOException("Unsynchronized SNTP server " + host);
            long t4 = t1 + (e4 - e1);
            long t2 = readTimestamp(r, 32);
            long t3 = readTimestamp(r, 40);
            long offset = ((t2 - t1) + (t3 - t4)) / 2;
            syncedTimeMs = t4 + offset;
            syncedElapsedMs = e4;
        }
    }

    private static long readTimestamp(byte[] b, int at) {
        long seconds = 0, fraction = 0;
        for (int i = 0; i < 4; i++) seconds = (seconds << 8) | (b[at + i] & 0xff);
        for (int i = 4; i < 8; i++) fraction = (fraction << 8) | (b[at + i] & 0xff);
        return (seconds - NTP_EPOCH_OFFSET_S) * 1000 + (fraction * 1000 >>> 32);
    }

    private static void writeTimestamp(byte[] b, int at, long timeMs) {
        long seconds = timeMs / 1000 + NTP_EPOCH_OFFSET_S;
        long fraction = (timeMs % 1000) * 0x100000000L / 1000;
        for (int i = 3; i >= 0; i--) { b[at + i] = (byte) seconds; seconds >>>= 8; }
        for (int i = 7; i >= 4; i--) { b[at + i] = (byte) fraction; fraction >>>= 8; }
    }
}
