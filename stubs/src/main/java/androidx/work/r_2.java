// Stand-in for the obfuscated name (r_2) under which the code calls work-runtime's Logger.
package androidx.work;

public final class r_2 {
    private final Logger logger;

    private r_2(Logger logger) { this.logger = logger; }

    public static String f(String tag) { return Logger.tagWithPrefix(tag); }

    public static r_2 d() { return new r_2(Logger.get()); }

    public void b(String tag, String message) { logger.debug(tag, message); }

    public void g(String tag, String message) { logger.warning(tag, message); }

    public void c(String tag, String message, Throwable t) { logger.error(tag, message, t); }
}
