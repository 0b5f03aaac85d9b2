/*
 * Wraps a single-thread executor so submitted Runnables run one at a time, in submission order, on
 * one background thread.
 */
package dk.alririo.bianalyticscore.threads;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class CountlyThreadExecutor implements Executor{
    private final Executor mCountlyExecutor;

    public CountlyThreadExecutor() {
        mCountlyExecutor = Executors.newSingleThreadExecutor();
    }

    @Override
    public void execute(Runnable command) {
        mCountlyExecutor.execute(command);
    }
}
