/*
 * Fires the rule's handlers after a delay, using message 1001 posted to a handler on the main
 * looper; duration defaults to 5000 ms and loop to 0, which keeps rescheduling.
 */
package app.ui.action;

import app.util.MessageHandler;
import app.ui.render.core.util.ValueParser;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public class TimerAction extends BaseAction implements MessageHandler.MessageCallback {

    private Handler handler;
    private int duration = 5000;
    private int loopCount;

    public TimerAction(Context context) {
        super(context);
        handler = new MessageHandler(Looper.getMainLooper(), this);
    }

    @Override
    public boolean execute(Object... args) {

        if (this.options != null) {
            this.loopCount = ValueParser.parseInt(this.options.get("loop"), 0);
            this.duration = ValueParser.parseInt(this.options.get("duration"), 5000);
        }

        // Each call posts another delayed message, so repeated calls run timers side by side.
        handler.sendEmptyMessageDelayed(1001, duration);
        return true;
    }


    @Override
    public void handleMessage(Message msg) {
        if (msg.what != 1001) {
            return;
        }

        listener.dispatch(node, type, actionConfig.getHandlers());
        // Keeps firing while no positive loop value is configured
        if (loopCount <= 0) {
            handler.sendEmptyMessageDelayed(1001, duration);
            return;
        }

        // With a positive loop the handlers fire once and pending 1001 messages are dropped.
        handler.removeMessages(1001);
    }
}
