package dk.alririo.common.views.handlers;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.ArrayList;
import java.util.List;

/**
 * Handler on the main thread that can be paused: while paused, messages that storeMessage accepts
 * are kept and handed to processMessage on resume; the others are dropped.
 */
public class UIHandler extends Handler {

    private final List<Message> messageQueueBuffer = new ArrayList<>();
    private boolean paused;

    public UIHandler() {
        super(Looper.getMainLooper());
    }

    public final void resume() {
        paused = false;
        while (!messageQueueBuffer.isEmpty()) {
            Message msg = messageQueueBuffer.remove(0);
            sendMessage(msg);
        }
    }

    public final void pause() {
        paused = true;
    }

    @Override
    public final void handleMessage(Message msg) {
        if (paused) {
            if (storeMessage(msg)) {
                Message copy = new Message();
                copy.copyFrom(msg);
                messageQueueBuffer.add(copy);
            }
        } else {
            processMessage(msg);
        }
    }

    /**
     * @return true when the message is to be kept while paused and handled on resume
     */
    protected boolean storeMessage(Message msg) {
        return false;
    }

    protected void processMessage(Message msg) {
    }
}
