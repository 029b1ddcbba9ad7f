// Stand-in for the CAS SDK's main-thread poster under its obfuscated name.
package com.velvovik.sdk.base;

public final class a_2 {
    public static void c(Runnable task) { MainThread.post(task); }
}
