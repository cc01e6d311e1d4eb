/*
 * End-to-end Robolectric tests of app start. They cover the consent dialog, the policy pages
 * reached from it and from the mine tab, the home screen's tab buttons and pager, and the mine
 * tab's rows and switch. Every test goes through AppLaunch, and agreement stored by PrivacyUtils
 * carries over between launches within one test. The mine tab is reached by clicking its radio
 * button and finding the MyMainFragment it attaches.
 */
package com.ixrotra.camera30.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.RadioButton;
import android.widget.Switch;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.test.core.app.ApplicationProvider;
import androidx.viewpager2.widget.ViewPager2;

import com.ixrotra.camera30.common.App;
import com.ixrotra.camera30.ui.mime.main.MainActivity;
import com.ixrotra.camera30.ui.mime.main.fra.MyMainFragment;
import com.viterbi.common.baseUi.AboutActivity;
import com.viterbi.common.baseUi.FeedbackActivity;
import com.viterbi.common.baseUi.UserPrivacyOrAgreementActivity;
import com.viterbi.common.util.PrivacyUtils;
import com.viterbi.common.widget.dialog.PermissionsDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import ning.zuo.shikuan.R;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    private final Context context = ApplicationProvider.getApplicationContext();

    @Test
    public void firstLaunchAskedUntilAgreedThenGoesStraightToHome() throws Exception {
        Activity launcher = AppLaunch.launcher().get();
        PermissionsDialog dialog = AppLaunch.consentDialog();
        assertNotNull("first launch asks for consent", dialog);
        dialog.findViewById(R.id.base_disagree).performClick();
        AppLaunch.idle();
        assertFalse(PrivacyUtils.isAgreed(context));
        // Refusing starts no activity.
        assertNull(shadowOf(launcher).getNextStartedActivity());

        launcher = AppLaunch.launcher().get();
        dialog = AppLaunch.consentDialog();
        assertNotNull("refused: asked again on the next launch", dialog);
        dialog.findViewById(R.id.base_agree).performClick();
        AppLaunch.idle();
        assertTrue(PrivacyUtils.isAgreed(context));
        // Agreement is visible both through PrivacyUtils and on the App object.
        assertTrue(((App) context).isPrivacyAgreed());
        Intent next = shadowOf(launcher).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The launcher finishes after handing off to the home screen.
        assertTrue(launcher.isFinishing());

        launcher = AppLaunch.launcher().get();
        assertNull("agreed before: no dialog", AppLaunch.consentDialog());
        // Once agreed, the launcher goes straight to MainActivity without showing a dialog.
        assertEquals(MainActivity.class.getName(), shadowOf(launcher).getNextStartedActivity().getComponent().getClassName());
        assertTrue(launcher.isFinishing());
    }

    @Test
    public void consentLinksAndMineRowsOpenThePolicyPages() throws Exception {
        Activity launcher = AppLaunch.launcher().get();
        TextView text = AppLaunch.consentDialog().findViewById(R.id.base_permissions_text);
        // The consent text has exactly two clickable spans. Per the titles asserted below, index 1
        // opens the privacy page and index 0 opens the user agreement page.
        ClickableSpan[] links = ((Spanned) text.getText()).getSpans(0, text.length(), ClickableSpan.class);
        assertEquals(2, links.length);
        links[1].onClick(text);
        Intent privacy = shadowOf(launcher).getNextStartedActivity();
        assertEquals("privacy", privacy.getStringExtra("type"));
        // The privacy intent carries the app's channel type as an extra.
        assertEquals(App.channelType, privacy.getStringExtra("channelType"));
        assertPage(privacy, "隐私政策");
        links[0].onClick(text);
        assertPage(shadowOf(launcher).getNextStartedActivity(), "用户协议");

        // Agrees in `home()`, then checks that the mine tab's rows open the same policy page with
        // their own extras.
        MainActivity home = AppLaunch.home();
        View mine = mineTab(home).requireView();
        mine.findViewById(R.id.ll_mine_yinsi).performClick();
        Intent fromMine = shadowOf(home).getNextStartedActivity();
        assertEquals("privacy", fromMine.getStringExtra("type"));
        assertEquals(App.appPrivacy, fromMine.getStringExtra("app_privacy"));
        mine.findViewById(R.id.ll_mine_tiaokuan).performClick();
        Intent terms = shadowOf(home).getNextStartedActivity();
        assertEquals(App.appTerms, terms.getStringExtra("app_terms"));
        assertPage(terms, "用户协议");
    }

    private void assertPage(Intent intent, String title) {
        // Checks the target class, then builds the page from the intent so the title is what the
        // page itself derives from the intent's extras.
        assertEquals(UserPrivacyOrAgreementActivity.class.getName(), intent.getComponent().getClassName());
        Activity page = Robolectric.buildActivity(UserPrivacyOrAgreementActivity.class, intent).setup().get();
        assertEquals(title, page.getTitle().toString());
    }

    @Test
    public void homeTabsAndPagerStayInStep() throws Exception {
        MainActivity home = AppLaunch.home();
        ViewPager2 pager = home.findViewById(R.id.main_page);
        // The pager only moves through the tab buttons.
        assertFalse("swiping is off", pager.isUserInputEnabled());
        // The button order matches the page order, so buttons[page] must select that page index.
        int[] buttons = {R.id.rb_one, R.id.rb_two, R.id.rb_three, R.id.rb_my};
        for (int page = 0; page < 4; page++) {
            home.findViewById(buttons[page]).performClick();
            AppLaunch.idle();
            assertEquals(page, pager.getCurrentItem());
        }
        // Passing false applies the change at once, without a smooth scroll.
        pager.setCurrentItem(1, false);
        AppLaunch.idle();
        // Moving the pager must check the matching button and uncheck the one that was checked
        // before.
        assertTrue(((RadioButton) home.findViewById(R.id.rb_two)).isChecked());
        assertFalse(((RadioButton) home.findViewById(R.id.rb_my)).isChecked());
        assertNotEquals("the checked tab stands out", ((RadioButton) home.findViewById(R.id.rb_two)).getCurrentTextColor(),
                ((RadioButton) home.findViewById(R.id.rb_my)).getCurrentTextColor());
        assertEquals(1, pager.getCurrentItem());
    }

    @Test
    public void mineTabOpensScreensAndStoresTheRecommendationSwitch() throws Exception {
        MainActivity home = AppLaunch.home();
        View mine = mineTab(home).requireView();
        // The privacy settings row is hidden on this screen.
        assertEquals(View.GONE, mine.findViewById(R.id.ll_yinsi_setting).getVisibility());
        mine.findViewById(R.id.ll_mine_message).performClick();
        assertEquals(FeedbackActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        mine.findViewById(R.id.ll_mine_about_us).performClick();
        assertEquals(AboutActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());

        Switch recommend = mine.findViewById(R.id.st_gxh);
        assertTrue("on by default", recommend.isChecked());
        // Turning the switch off must be stored, since a new MainActivity below reads it back as
        // off.
        recommend.performClick();
        AppLaunch.idle();
        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppLaunch.idle();
        assertFalse("read back off", ((Switch) mineTab(again).requireView().findViewById(R.id.st_gxh)).isChecked());
    }

    private static MyMainFragment mineTab(MainActivity home) {
        // Selecting the tab and draining the looper lets its fragment attach before the search.
        home.findViewById(R.id.rb_my).performClick();
        AppLaunch.idle();
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof MyMainFragment) {
                return (MyMainFragment) f;
            }
        }
        // Fails the test if no MyMainFragment is attached after selecting the tab.
        throw new AssertionError("mine tab not shown");
    }
}
