/*
 * Robolectric tests of the generated DataBinderMapperImpl. A layout's tag "layout/<name>_0" maps
 * to its layout id. Inflating through DataBindingUtil yields the binding class named after the
 * layout, and unknown or null tags map to 0. A missing or wrong view tag throws, while a layout
 * the mapper does not know returns null. The tests also check binding variable ids by name and
 * that the title bar binding applies its three variables to its views. An activity from
 * AppLaunch.home() supplies a real app context for inflation.
 */
package com.ixrotra.camera30.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixrotra.camera30.DataBinderMapperImpl;
import com.ixrotra.camera30.databinding.LayoutTitleBarBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ning.zuo.shikuan.R;

@RunWith(RobolectricTestRunner.class)
public class BindingLookupTest {
    /**
     * Every layout name the mapper is expected to bind; each must inflate to its own binding.
     */
    private static final String[] LAYOUTS = {
            "activity_album_collection", "activity_album_like", "activity_camera", "activity_image_add_text",
            "activity_image_beauty", "activity_image_hue", "activity_img_show", "activity_launcher",
            "activity_magnifier", "activity_main", "activity_mirror", "activity_new_xc", "activity_picture_filter",
            "activity_private_album", "activity_recycle_album", "activity_revolve", "activity_sticker",
            "activity_video_show", "fra_main_01", "fra_main_02", "fra_main_03", "fra_main_my", "item_rename",
            "layout_image_edit_filter_layout", "layout_title_bar", "login_dialog", "more_dialog", "rec_item_album",
            "wjpwd_dialog"};

    private final DataBinderMapperImpl mapper = new DataBinderMapperImpl();


    @Test
    public void everyLayoutInflatesThroughDataBindingUtilToItsBinding() throws Exception {
        Activity host = AppLaunch.home();
        LayoutInflater inflater = LayoutInflater.from(host);
        for (String name : LAYOUTS) {
            // The mapper looks layouts up by the tag string the binding compiler puts on the root
            // view.
            int id = mapper.getLayoutId("layout/" + name + "_0");
            // the id the first commit's table gives the layout (build/resources.sh fixes it)
            assertEquals(name, Class.forName("com.ixrotra.camera30.R$layout").getField(name).getInt(null), id);
            // The FrameLayout only supplies layout params; attachToParent is false, so the view is
            // not added to it.
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, id, new FrameLayout(inflater.getContext()), false);
            // For example "fra_main_01" gives "FraMain01BindingImpl".
            String expected = camel(name) + "BindingImpl";
            assertEquals(name, expected, binding.getClass().getSimpleName());
        }
        // The mipmap id must match between the two R classes, as the layout ids do.
        assertEquals(Class.forName("com.ixrotra.camera30.R$mipmap").getField("ic_like").getInt(null), R.mipmap.ic_like);
        // An unknown tag and a null tag both map to 0 rather than throwing.
        assertEquals(0, mapper.getLayoutId("layout/unknown_0"));
        assertEquals(0, mapper.getLayoutId(null));
    }

    @Test
    public void wrongOrMissingTagThrowsAndForeignLayoutsAreLeftToOthers() throws Exception {
        View view = new View(AppLaunch.home());
        try {
            // A view with no tag is rejected with a plain RuntimeException and this exact message.
            mapper.getDataBinder(null, view, R.layout.activity_main);
            fail("a view without a tag");
        } catch (RuntimeException expected) {
            assertEquals("view must have a tag", expected.getMessage());
        }
        view.setTag("layout/activity_launcher_0");
        try {
            // A tag from another layout is rejected with IllegalArgumentException naming the
            // requested layout.
            mapper.getDataBinder(null, view, R.layout.activity_main);
            fail("another layout's tag");
        } catch (IllegalArgumentException expected) {
            assertTrue(expected.getMessage().startsWith("The tag for activity_main is invalid"));
        }
        // For a layout outside its table the mapper returns null instead of throwing.
        assertNull(mapper.getDataBinder(null, view, R.layout.item_camera));
    }

    @Test
    public void variableIdsAndTheTitleBarVariables() throws Exception {
        // Id 0 is "_all", ids 5 to 7 are the title bar's variables, and 8 has no name.
        assertEquals("_all", mapper.convertBrIdToString(0));
        assertEquals("onClickListener", mapper.convertBrIdToString(5));
        assertEquals("titleRight", mapper.convertBrIdToString(6));
        assertEquals("titleStr", mapper.convertBrIdToString(7));
        assertNull(mapper.convertBrIdToString(8));

        LayoutTitleBarBinding bar = DataBindingUtil.inflate(LayoutInflater.from(AppLaunch.home()), R.layout.layout_title_bar, null, false);
        // A one-slot array, because the lambda cannot assign to a local variable.
        View[] clicked = new View[1];
        // Each known variable id is accepted, so setVariable returns true.
        assertTrue(bar.setVariable(7, "标题"));
        assertTrue(bar.setVariable(6, "保存"));
        assertTrue(bar.setVariable(5, (View.OnClickListener) v -> clicked[0] = v));
        // Applies the pending variable values now rather than on the next frame.
        bar.executePendingBindings();
        assertEquals("标题", ((TextView) bar.getRoot().findViewById(R.id.tv_title)).getText().toString());
        assertEquals("保存", bar.tvTitleRight.getText().toString());
        // The same listener is bound to all three views, and each click passes that view to it.
        for (View v : new View[] {bar.ivTitleBack, bar.ivTitleRight, bar.tvTitleRight}) {
            v.performClick();
            assertSame(v, clicked[0]);
        }
    }

    /**
     * Splits on underscores and upper-cases the first letter of each part. A name with an empty
     * part, such as a double underscore, would fail at charAt(0).
     */
    private static String camel(String name) {
        StringBuilder out = new StringBuilder();
        for (String part : name.split("_")) {
            out.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
        }
        return out.toString();
    }
}
