/*
 * Robolectric tests for GestureController and the action parsing behind it. Each test starts from
 * the default action set in ActionRegistry and a ViewNode whose ActionDispatcher records every
 * dispatched handler as trigger:name. Touch events are fed by hand at xhdpi, where dp distances
 * are half the pixel distances. Shake, twist and timer rules are driven by direct calls and by
 * advancing the main looper.
 */
package app.gesture.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import app.ui.action.BaseAction;
import app.ui.engine.ActionDispatcher;
import app.ui.engine.NativeEvent;
import app.ui.layout.ViewNode;

import android.content.Context;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "xhdpi")
public class GestureControllerTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final List<String> events = new ArrayList<>();
    private ViewNode<View> node;

    @Before
    public void setUp() {
        // The default actions are registered before every test; the shake test adds its own on top
        // of them.
        ActionRegistry.register(new DefaultActionProvider().getActions());
        node = new ViewNode<>(context);
        node.setActionDispatcher(new ActionDispatcher() {
            @Override
            public void onNativeEvent(NativeEvent event, Outcome outcome, Extra extra) {
            }

            @Override
            public void onEvent(ViewNode source, String trigger, Rule.Action action) {
                events.add(trigger + ":" + action.getName());
            }
        });
    }

    private static MotionEvent touch(int action, float x, float y) {
        // Times and meta state are zero; the tests vary only the action and the coordinates.
        return MotionEvent.obtain(0, 0, action, x, y, 0);
    }

    @Test
    public void tapWinsOverSlideAndRunsItsHandlers() {
        GestureController controller = GestureController.create(node,
                "[{'on': 'tap', 'handlers': ['global://open', 'global://log']}, {'on': 'slide?direction=up&distance=50', 'handlers': ['global://next']}]");
        controller.onTouch(touch(MotionEvent.ACTION_DOWN, 10, 10));
        // The finger moves 10 px on each axis, which still counts as a tap, and the handlers run
        // in the order listed.
        assertTrue(controller.onTouch(touch(MotionEvent.ACTION_UP, 20, 20)));
        assertEquals("[tap:open, tap:log]", events.toString());

        // A drag is no tap: the slide measures it from where the finger went down (2x density).
        controller.onTouch(touch(MotionEvent.ACTION_DOWN, 10, 300));
        controller.onTouch(touch(MotionEvent.ACTION_MOVE, 10, 200));
        assertTrue(controller.onTouch(touch(MotionEvent.ACTION_UP, 10, 200)));
        assertEquals("[tap:open, tap:log, slide:next]", events.toString());
    }

    @Test
    public void slideNeedsDirectionAndDistanceInDp() {
        // 2x density: 100 px up is 50 dp
        GestureController controller = GestureController.create(node,
                "[{'on': 'slide?direction=up&distance=50', 'handlers': ['global://next']}]");
        controller.onTouch(touch(MotionEvent.ACTION_DOWN, 10, 300));
        // From 300 to 202 is 98 px, or 49 dp, just short of the 50 dp distance.
        assertFalse(controller.onTouch(touch(MotionEvent.ACTION_UP, 10, 202)));
        controller.onTouch(touch(MotionEvent.ACTION_DOWN, 10, 300));
        // Moving down 200 px is far enough, but in the wrong direction.
        assertFalse(controller.onTouch(touch(MotionEvent.ACTION_UP, 10, 500)));
        controller.onTouch(touch(MotionEvent.ACTION_DOWN, 10, 300));
        // From 300 to 200 is exactly 100 px, or 50 dp, so a slide of exactly the set distance
        // fires.
        assertTrue(controller.onTouch(touch(MotionEvent.ACTION_UP, 10, 200)));
        assertEquals("[slide:next]", events.toString());
    }

    @Test
    public void shakeAndTwistRunHandlersUnderTheirNames() {
        // Registers a shake action whose handler dispatches the rule's handlers under its type, so
        // both onShake and fireShake show up as events.
        ActionRegistry.register(Collections.singletonList(new GestureAction("shake") {
            @Override
            public BaseAction createHandler(Context context) {
                return new BaseAction(context) {
                    @Override
                    public boolean execute(Object... args) {
                        listener.dispatch(node, type, actionConfig.getHandlers());
                        return true;
                    }
                };
            }
        }));
        GestureController controller = GestureController.create(node, "[{'on': 'shake', 'handlers': ['global://hop']}]");
        controller.onShake();
        controller.fireShake();
        // No twist rule is defined, so onTwist dispatches nothing.
        controller.onTwist();
        assertEquals("[shake:hop, shake:hop]", events.toString());
        // An empty rule list and unparseable JSON both yield no controller.
        assertNull(GestureController.create(node, "[]"));
        assertNull(GestureController.create(node, "not json"));
    }

    @Test
    public void parsedActionsDefaultToGlobalAndRenderQueryValues() throws Exception {
        JSONObject data = new JSONObject("{'id': 7}");
        // With no scheme the action is global, and ${id * 2} is evaluated against data, giving 7 *
        // 2 = 14 as a string.
        Rule.Action action = ActionParser.parseAction("open?item=${id * 2}", data);
        assertEquals("global", action.getScheme());
        assertEquals("open", action.getName());
        assertEquals("14", action.getParams().get("item"));
        Rule.Action custom = ActionParser.parseAction("ad://close", data);
        assertEquals("ad", custom.getScheme());
        assertEquals("close", custom.getName());

        Rule rule = Rule.parse(new JSONObject("{'on': 'tap', 'handlers': ['', 'global://a']}"), data);
        // The empty handler string is dropped; a rule with no handlers at all parses to null.
        assertEquals(1, rule.getHandlers().size());
        assertNull(Rule.parse(new JSONObject("{'on': 'tap', 'handlers': []}"), data));
    }

    @Test
    public void timerRuleStartsOnBindAndFiresAfterDuration() {
        node.setAttribute("gesture", "[{'on': 'timer?duration=1000&loop=1', 'handlers': ['global://once']},"
                + " {'on': 'timer', 'handlers': ['global://tick']}]");
        // A second bind must not double the timers: the expected events hold a single 'once'.
        node.onBind();
        node.onBind();
        // Nothing fires before the 1000 ms duration; after 10 seconds in all, the loop=1 timer has
        // fired once and the plain timer twice.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(999));
        assertEquals("[]", events.toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(9001));
        assertEquals("[timer:once, timer:tick, timer:tick]", events.toString());
    }
}
