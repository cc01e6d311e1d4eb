/*
 * Tests the Lottie view node, which wraps a LottieAnimationView built from inline animation JSON.
 * Data bound to the node fills the text layers. Layer clicks and the start and end of playback
 * reach the node's ActionDispatcher as native events. Each test builds its node with lottie(),
 * which makes the node's window visible before any playback is checked.
 */
package app.lottie.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import app.gesture.action.Rule;
import app.ui.engine.ActionDispatcher;
import app.ui.engine.NativeEvent;
import app.ui.layout.ViewNode;

import android.app.Activity;
import android.os.Looper;

import com.airbnb.lottie.LottieDrawable;
import com.bytedance.adsdk.lottie.LottieAnimationView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class LottieViewTest {
    /** A 10-frame animation at 30 fps with no layers. */
    private static final String ANIMATION =
            "{\"v\": \"5.5.2\", \"fr\": 30, \"ip\": 0, \"op\": 10, \"w\": 10, \"h\": 10, \"layers\": []}";

    /**
     * Each native event the dispatcher receives is added here as "type params", in arrival order;
     * the first test compares the list's toString with the expected sequence.
     */
    private final List<String> events = new ArrayList<>();

    private final ActionDispatcher dispatcher = new ActionDispatcher() {
        @Override
        public void onNativeEvent(NativeEvent event, Outcome outcome, Extra extra) {
            // The numeric event type and the params JSON, joined by one space, e.g. "1 {...}".
            events.add(event.getEventType() + " " + event.getParams());
        }

        @Override
        public void onEvent(ViewNode node, String trigger, Rule.Action action) {
        }
    };

    /**
     * A Lottie node shown in an activity's window: a Lottie drawable plays only in a visible
     * window, and Robolectric leaves the window's app visibility off until it is dispatched.
     */
    private LottieView lottie() {
        // setup() takes the activity through create, start and resume, so the content view set
        // below gets a window and a ViewRootImpl.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LottieView node = new LottieView(activity);
        // The animation JSON text itself is the value of src, so no file or network lookup is
        // involved.
        node.setAttribute("src", ANIMATION);
        activity.setContentView(node.getView());
        // dispatchAppVisibility is hidden from the public SDK, so it is reached through reflection
        // on the view's root.
        ReflectionHelpers.callInstanceMethod(node.getView().getViewRootImpl(), "dispatchAppVisibility",
                ReflectionHelpers.ClassParameter.from(boolean.class, true));
        // Runs the main-looper work queued by the content and visibility changes, so the node is
        // ready when it is returned.
        shadowOf(Looper.getMainLooper()).idle();
        return node;
    }

    @Test
    public void textLayersClicksAndPlayBecomeEvents() throws Exception {
        LottieView node = lottie();
        // Binding {name: Ana} lets the text delegate turn the layer text "Hi ${name}" into "Hi
        // Ana", as the next assertion shows.
        node.setData(new JSONObject("{'name': 'Ana'}"));
        LottieAnimationView view = (LottieAnimationView) node.getView();
        assertEquals("Hi Ana", ((LottieDrawable) view.getDrawable()).getTextDelegate().getTextInternal("title", "Hi ${name}"));

        // The dispatcher is set only after the data is bound, so the event list starts with the
        // layer clicks.
        node.setActionDispatcher(dispatcher);
        // Both clicks arrive as type 1. The layer "CSJCLOSE" is reported as type "close", while
        // "clickEvent" keeps its own name as the type.
        view.onLayerClick("CSJCLOSE");
        view.onLayerClick("clickEvent");
        view.playAnimation();
        // The animation is 10 frames at 30 fps, about 333 ms, so one second of looper time plays
        // it to its end. The start (19) and end (20) then arrive with the same animEvent payload.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        String anim = "{\"lottieEvent\":true,\"animEvent\":{\"lottie_back\":{}}}";
        assertEquals("[1 {\"lottieEvent\":true,\"type\":\"close\"}, 1 {\"lottieEvent\":true,\"type\":\"clickEvent\"}, "
                + "19 " + anim + ", 20 " + anim + "]", events.toString());
    }

    @Test
    public void startAndEndWithoutDispatcherDoNotCrash() {
        LottieAnimationView view = (LottieAnimationView) lottie().getView();
        view.playAnimation();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // No dispatcher is set here, so start and end have nowhere to go; the animation must still
        // run out and stop without throwing.
        assertFalse(view.isAnimating());
    }

    @Test
    public void pauseIfVisibleLeavesAHiddenAnimationToResume() {
        LottieView node = lottie();
        LottieAnimationView view = (LottieAnimationView) node.getView();
        // loop and autoPlay are set after src, and autoPlay starts playback at once, so the
        // animation is running before any pause.
        node.setAttribute("loop", "true");
        node.setAttribute("autoPlay", "true");
        assertTrue(view.isAnimating());

        // While the view is gone, pauseIfVisible does not pause it, so the animation is still
        // running once the view is visible again.
        node.setAttribute("visibility", "gone");
        node.pauseIfVisible();
        node.setAttribute("visibility", "visible");
        assertTrue(view.isAnimating());

        // Called on the visible view, the same method now stops playback.
        node.pauseIfVisible();
        assertFalse(view.isAnimating());
    }
}
