/*
 * Builds a ViewNode tree from a JSON template on the main thread, then applies the data and
 * registers itself as the engine's touch and action handler. The render method runs the work
 * directly when it is already on the main looper, and otherwise posts it to the main handler.
 * Results go to both the constructor's RenderListener and the per-call RenderCallback. Touches are
 * forwarded to an optional TouchListener, and type-1 native events to an optional
 * NativeEventCallback.
 */
package com.bytedance.sdk.openadsdk.core.ugeno.render;

import app.ui.engine.ActionDispatcher;
import app.ui.engine.NativeEvent;
import app.ui.engine.TemplateEngine;
import app.ui.engine.TouchListener;
import app.ui.layout.ViewNode;
import app.gesture.action.Rule;

import android.content.Context;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import com.bytedance.sdk.openadsdk.core.render.RenderListener;
import com.bytedance.sdk.openadsdk.core.HandlerHolder;
import com.bytedance.sdk.openadsdk.core.ugeno.listener.RenderCallback;

import org.json.JSONObject;

public class UGenoRender implements TouchListener, ActionDispatcher {
    /**
     * Root node of the latest render. It is null after a failed render and replaced on every call.
     */
    private ViewNode<View> viewNode;
    private Context context;

    private String templateName;
    private int type;
    private NativeEventCallback nativeCallback;
    private TouchListener touchListener;
    private RenderListener renderListener;

    public UGenoRender(Context context, RenderListener renderListener, String templateName, int type) {
        this.context = context;
        this.renderListener = renderListener;
        this.templateName = templateName;
        this.type = type;
    }


    private void doRender(JSONObject template, JSONObject data, RenderCallback callback) {
        TemplateEngine engine = new TemplateEngine(context);
        viewNode = engine.renderWithData(template);
        // On failure, RenderListener gets -1 with a message and the callback gets -1 with an empty
        // message. No handlers are installed and no data is applied.
        if (viewNode == null) {
            if (renderListener != null) {
                renderListener.onRenderFail(-1, "ugeno render fail");
            }
            if (callback != null) {
                callback.onError(-1, "");
            }
            return;
        }

        ///设置触摸事件监听
        engine.setTouchListener(this);
        ///设置事件监听
        engine.setActionHandler(this);
        //更新模板数据

        engine.updateData(data);
        // Success is reported only after the data has been applied, with 0L as the argument.
        if (renderListener != null) {
            renderListener.onRenderSuccess(0L);
        }
        if (callback!=null){
            callback.onSuccess(viewNode);
        }

    }

    /**
     * The field is read when each event arrives, so setting it after render still takes effect.
     */
    public void setNativeCallback(NativeEventCallback nativeEventCallback) {
        this.nativeCallback = nativeEventCallback;
    }

    public void setTouchListener(TouchListener touchListener) {
        this.touchListener = touchListener;
    }

    @Override
    public void onNativeEvent(NativeEvent event, Outcome outcome, Extra extra) {
        // Null events and event types other than 1 are dropped. The outcome and extra arguments
        // are ignored.
        if (event == null) return;
        if (event.getEventType() == 1 && nativeCallback != null) {
            nativeCallback.onNativeEvent(event);
        }
    }

    @Override
    public void onEvent(ViewNode node, String trigger, Rule.Action action) {

    }

    @Override
    public void onTouch(ViewNode node, MotionEvent event) {
        if (touchListener != null) {
            touchListener.onTouch(node, event);
        }
    }


    interface NativeEventCallback {

        void onNativeEvent(NativeEvent payload);
    }

    /**
     * Callable from any thread. Off the main thread, the work is posted, so the callbacks fire
     * later on the main thread, after this call returns.
     */
    public void render(final JSONObject template, final JSONObject data, RenderCallback callback) {
        if (Looper.myLooper() == Looper.getMainLooper()){
            doRender(template,data,callback);
        }else {
            HandlerHolder.getMainHandler().post(new Runnable() {
                @Override
                public void run() {
                    doRender(template,data,callback);
                }
            });
        }

    }
}
