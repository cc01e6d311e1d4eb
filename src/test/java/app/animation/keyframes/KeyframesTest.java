/*
 * Robolectric tests at xhdpi check the property animations that SingleKeyframes, PairKeyframes and
 * ColorKeyframes build from a node and a percent-to-value map. Each test builds the holders,
 * drives them in a ValueAnimator set to a chosen fraction, and compares the animated values as
 * text. The checks cover starting from the node's current attribute, renaming translate to
 * translationX/Y and scale to scaleX/scaleY, converting dp to px, and giving colors as ARGB ints.
 */
package app.animation.keyframes;

import static org.junit.Assert.assertEquals;

import app.ui.layout.ViewNode;
import app.util.DimensionUtil;

import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.content.Context;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.TreeMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "xhdpi")
public class KeyframesTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Makes a one-keyframe map, percent to value, which is the form each keyframes class here
     * takes.
     */
    private static TreeMap<Float, String> frames(float percent, String value) {
        TreeMap<Float, String> map = new TreeMap<>();
        map.put(percent, value);
        return map;
    }

    /** The animated value of each holder at the fraction, in holder order. */
    private static String valuesAt(List<PropertyValuesHolder> holders, float fraction) {
        // All holders share one animator, so every value is read at the same fraction without
        // starting the animation.
        ValueAnimator animator = ValueAnimator.ofPropertyValuesHolder(holders.toArray(new PropertyValuesHolder[0]));
        animator.setCurrentFraction(fraction);
        StringBuilder out = new StringBuilder();
        for (PropertyValuesHolder holder : holders) {
            out.append(holder.getPropertyName()).append('=').append(animator.getAnimatedValue(holder.getPropertyName())).append(' ');
        }
        // trim drops the space left after the last pair.
        return out.toString().trim();
    }

    @Test
    public void singleKeyframesStartFromTheNode() {
        ViewNode<View> node = new ViewNode<>(context);
        node.setAttribute("alpha", "0.8");
        List<PropertyValuesHolder> alpha = new SingleKeyframes(context, node, "alpha", frames(50, "0.5")).createHolders();
        assertEquals(1, alpha.size());
        // The node's alpha of 0.8 supplies the start value, even though the only keyframe sits at
        // 50%; after that keyframe the value holds at 0.5.
        assertEquals("alpha=0.8", valuesAt(alpha, 0));
        assertEquals("alpha=0.5", valuesAt(alpha, 0.5f));
        assertEquals("alpha=0.5", valuesAt(alpha, 1));

        List<PropertyValuesHolder> moveX = new SingleKeyframes(context, node, "translateX", frames(100, "10")).createHolders();
        // translateX animates translationX in px, so 10 passes through dpToPx rather than being
        // used as is.
        assertEquals("translationX=" + DimensionUtil.dpToPx(context, 10), valuesAt(moveX, 1));
    }

    @Test
    public void pairKeyframesGiveXAndYInPx() {
        ViewNode<View> node = new ViewNode<>(context);
        List<PropertyValuesHolder> holders = new PairKeyframes(context, node, "translate", frames(100, "[10, 20]")).createHolders();
        // No translate attribute is set on the node, so both axes start at 0. At xhdpi the density
        // is 2, so [10, 20] dp ends at 20.0 and 40.0 px.
        assertEquals("translationX=0.0 translationY=0.0", valuesAt(holders, 0));
        assertEquals("translationX=20.0 translationY=40.0", valuesAt(holders, 1));
        List<PropertyValuesHolder> scale = new PairKeyframes(context, node, "scale", frames(100, "[2, 3]")).createHolders();
        // Scale values are not density-converted: [2, 3] ends at 2.0 and 3.0.
        assertEquals("scaleX=2.0 scaleY=3.0", valuesAt(scale, 1));
    }

    @Test
    public void colorKeyframesGiveArgbFrames() {
        ViewNode<View> node = new ViewNode<>(context);
        node.setAttribute("backgroundColor", "#000000");
        List<PropertyValuesHolder> holders = new ColorKeyframes(context, node, "backgroundColor", frames(100, "#ff0000")).createHolders();
        // Six-digit #000000 parses as opaque black, 0xff000000, which prints as a negative int
        // because the alpha byte sets the sign bit.
        assertEquals("backgroundColor=" + 0xff000000, valuesAt(holders, 0));
        assertEquals("backgroundColor=" + 0xffff0000, valuesAt(holders, 1));
        // An unparseable color value ends the animation at 0 instead of throwing.
        assertEquals("backgroundColor=0", valuesAt(new ColorKeyframes(context, node, "backgroundColor", frames(100, "bad")).createHolders(), 1));
    }
}
