/*
 * Robolectric tests for UGenoRender. It builds a view tree from a JSON template, binds the data
 * object into the template's `${...}` attributes, and reports the outcome through both a
 * RenderListener and a RenderCallback. Both hooks append to one shared log, so each test can check
 * the order of outcomes as a single string. The callback also stores the built root for later
 * inspection. The tests cover rendering on and off the main thread, the failure path, and
 * forwarding of touches and Lottie events to the host.
 */
package com.bytedance.sdk.openadsdk.core.ugeno.render;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import app.lottie.bridge.LottieView;
import app.ui.engine.NativeEvent;
import app.ui.layout.ViewNode;

import android.content.Context;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.adsdk.lottie.LottieAnimationView;
import com.bytedance.sdk.openadsdk.core.render.RenderListener;
import com.bytedance.sdk.openadsdk.core.ugeno.listener.RenderCallback;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class UGenoRenderTest {
    /**
     * The template uses single quotes, which org.json accepts. The child's alpha is the
     * placeholder `${a}`, which each test fills from the data object's "a" key.
     */
    private static final String TEMPLATE = "{'root': {'name': 'FrameLayout', 'id': 'box', 'children': ["
            + "{'name': 'View', 'id': 'pic', 'attributes': {'alpha': '${a}'}}]}}";

    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Shared record of every listener and callback event in arrival order. JUnit builds a new
     * instance for each test, so each test starts with an empty log.
     */
    private final List<String> log = new ArrayList<>();
    /**
     * Set only by a successful render. Tests that read it must render successfully first.
     */
    private ViewNode<View> root;

    private final RenderListener listener = new RenderListener() {
        @Override
        public void onRenderSuccess(long time) {
            log.add("success " + time);
        }

        @Override
        public void onRenderFail(int code, String msg) {
            log.add("fail " + code + " " + msg);
        }
    };

    private final RenderCallback callback = new RenderCallback() {
        @Override
        public void onSuccess(ViewNode<View> node) {
            root = node;
            log.add("onSuccess");
        }

        @Override
        public void onError(int error, String msg) {
            log.add("onError " + error + " '" + msg + "'");
        }
    };

    /**
     * Helper that lets the templates and data stay in single-quoted JSON inside Java strings.
     */
    private static JSONObject json(String text) throws Exception {
        return new JSONObject(text);
    }

    @Test
    public void renderBuildsAppliesDataAndReports() throws Exception {
        UGenoRender render = new UGenoRender(context, listener, "card", 1);
        render.render(json(TEMPLATE), json("{'a': 0.25}"), callback);

        // The listener entry comes before the callback entry, so the listener is told first; its
        // reported time here is 0.
        assertEquals("[success 0, onSuccess]", log.toString());
        // A delta of 0 demands an exact match, which works because 0.25 is exactly representable
        // as a float.
        assertEquals(0.25f, ((ViewGroup) root.getView()).getChildAt(0).getAlpha(), 0f);
    }

    @Test
    public void renderOffTheMainThreadIsPostedThere() throws Exception {
        UGenoRender render = new UGenoRender(context, listener, "card", 1);
        JSONObject template = json(TEMPLATE);
        JSONObject data = json("{'a': 1}");
        // Rendering from a worker thread must not touch views there.
        Thread thread = new Thread(() -> render.render(template, data, callback));
        thread.start();
        thread.join();
        // After join the log is still empty, so the work was posted to the main looper rather than
        // run on the worker.
        assertTrue(log.isEmpty());

        // Draining the main looper runs the posted render, which produces the same two entries as
        // a direct call.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("[success 0, onSuccess]", log.toString());
    }

    @Test
    public void unknownRootOrInvalidTemplateFails() throws Exception {
        // An unknown root widget name fails twice: the listener gets -1 with its message, and the
        // callback gets -1 with an empty message.
        new UGenoRender(context, listener, "card", 1).render(json("{'root': {'name': 'Nope'}}"), json("{}"), callback);
        // An empty template with a null callback still notifies the listener, and nothing is
        // called on the missing callback.
        new UGenoRender(context, listener, "card", 1).render(json("{}"), json("{}"), null);

        assertEquals("[fail -1 ugeno render fail, onError -1 '', fail -1 ugeno render fail]", log.toString());
    }

    @Test
    public void hostGetsLottieClicksAndTouches() throws Exception {
        UGenoRender render = new UGenoRender(context, listener, "card", 1);
        render.setNativeCallback(event -> log.add("native " + event.getEventType() + " " + event.getParams()));
        render.setTouchListener((node, event) -> log.add("touch " + node.getKey() + " " + event.getAction()));
        render.render(json(TEMPLATE), json("{'a': 1}"), callback);
        // Drops the two render entries so that only touch and native events are compared below.
        log.clear();

        View pic = ((ViewGroup) root.getView()).getChildAt(0);
        // ACTION_DOWN is 0, which is why the expected entry reads "touch pic 0".
        pic.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));

        // A Lottie widget in the tree dispatches through the dispatcher the render installed.
        LottieView lottie = new LottieView(context);
        lottie.setActionDispatcher(root.getActionDispatcher());
        // A minimal Lottie document with an empty layer list, just enough for the view to be
        // created.
        lottie.setAttribute("src", "{\"v\": \"5.5.2\", \"fr\": 30, \"ip\": 0, \"op\": 10, \"w\": 10, \"h\": 10, \"layers\": []}");
        LottieAnimationView view = (LottieAnimationView) lottie.getView();
        // A layer click reaches the host as native event type 1, with params marking it as a
        // Lottie click of the given type.
        view.onLayerClick("clickEvent");
        NativeEvent start = new NativeEvent();
        start.setEventType(19);
        // The expected log has no entry for this event, so type 19 is not passed on to the native
        // callback.
        root.getActionDispatcher().onNativeEvent(start, root, root);

        assertEquals("[touch pic 0, native 1 {\"lottieEvent\":true,\"type\":\"clickEvent\"}]", log.toString());
    }
}
