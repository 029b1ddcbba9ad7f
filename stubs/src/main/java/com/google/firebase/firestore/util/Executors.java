// Stand-in for Cloud Firestore's Executors.DIRECT_EXECUTOR (not served here).
package com.google.firebase.firestore.util;

import java.util.concurrent.Executor;

public final class Executors {
    public static final Executor DIRECT_EXECUTOR = Runnable::run;
}
