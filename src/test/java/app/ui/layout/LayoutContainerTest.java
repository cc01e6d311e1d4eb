/*
 * Tests LayoutContainer at xhdpi, where 1 dp is 2 px. Search by tag and by id is depth-first and
 * returns the first match, a child can be added with explicit layout params, and
 * LayoutParams.parseAttribute turns size and margin attributes into MarginLayoutParams.
 */
package app.ui.layout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import app.util.DimensionUtil;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "xhdpi")
public class LayoutContainerTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Builds a plain node carrying the given id and tag, so the searches below can be run against
     * it.
     */
    private ViewNode<View> leaf(String id, String tag) {
        ViewNode<View> node = new ViewNode<>(context);
        node.setId(id);
        node.setAttribute("tag", tag);
        return node;
    }

    @Test
    public void searchReachesNestedContainersFirstMatchDepthFirst() {
        LayoutContainer<FrameLayout> root = new LayoutContainer<>(context);
        // inner is built with root passed to its constructor, yet it is still added to root
        // explicitly below.
        LayoutContainer<FrameLayout> inner = new LayoutContainer<>(context, root);
        ViewNode<View> deep = leaf("a", "t");
        ViewNode<View> later = leaf("a", "t");
        inner.addChild(deep);
        root.addChild(inner);
        root.addChildWithParams(later, new ViewGroup.LayoutParams(7, 9));

        // deep and later share the tag "t" and the id "a". deep lies inside inner, which was added
        // to root before later, so a depth-first search returns deep.
        assertSame(deep, root.findViewByTag("t"));
        assertSame(deep, root.findViewById("a"));
        assertNull(root.findViewById(""));
        assertEquals(2, root.getView().getChildCount());
        // The 7 x 9 params given to addChildWithParams end up on later's view.
        assertEquals(9, later.getView().getLayoutParams().height);
    }

    @Test
    public void layoutParamsReadSizesAndMargins() {
        LayoutContainer.LayoutParams params = new LayoutContainer<FrameLayout>(context).newLayoutParams();
        params.parseAttribute(context, "width", "match_parent");
        params.parseAttribute(context, "marginLeft", "0");
        // marginLeft 0 comes before margin 8 and marginTop 2px comes after it, yet both specific
        // sides win, so their order does not matter. The right and bottom margins take 8 dp, which
        // is 16 px.
        params.parseAttribute(context, "margin", "8");
        params.parseAttribute(context, "marginTop", "2px");
        params.parseAttribute(context, "unknown", "5");
        ViewGroup.MarginLayoutParams result = (ViewGroup.MarginLayoutParams) params.toLayoutParams();

        assertEquals(-1, result.width);
        // Height was never set, so it stays wrap_content (-2), and the unknown attribute above
        // changes nothing.
        assertEquals(-2, result.height);
        assertEquals(0, result.leftMargin);
        assertEquals(2, result.topMargin);
        assertEquals((int) DimensionUtil.dpToPx(context, 8), result.rightMargin);
        assertEquals(16, result.bottomMargin);
    }
}
