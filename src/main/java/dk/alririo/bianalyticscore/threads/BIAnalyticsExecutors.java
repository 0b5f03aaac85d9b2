/*
 * Holds the Executor that analytics work is handed to; the public constructor supplies a
 * single-thread executor, while the package-private one accepts any Executor.
 */
package dk.alririo.bianalyticscore.threads;

import java.util.concurrent.Executor;

public class BIAnalyticsExecutors {
    private static final int THREAD_COUNT = 1;
    private final Executor countlyThread;

    BIAnalyticsExecutors(Executor countly) {
        countlyThread = countly;
    }

    public BIAnalyticsExecutors() {
        this(new CountlyThreadExecutor());
    }

    public Executor countlyThread() {
        return countlyThread;
    }

}
