/*
 * Robolectric tests for the private-album tile on the third tab. They cover setting a password
 * with a security question, logging in, and resetting a forgotten password. Results are read from
 * the latest toast and from SPutils keys "pwd", "wenti", "daan" and "again". Tests that need an
 * existing password write those keys directly, which makes a tap on the tile show the login dialog
 * instead of the set-up one. Dialogs are located with ThirdTab's `dialog()`, so the dialog opened
 * last is the one filled in and clicked.
 */
package com.ixrotra.camera30.ui.mime.album;

import static com.ixrotra.camera30.ui.mime.album.ThirdTab.click;
import static com.ixrotra.camera30.ui.mime.album.ThirdTab.clickText;
import static com.ixrotra.camera30.ui.mime.album.ThirdTab.dialog;
import static com.ixrotra.camera30.ui.mime.album.ThirdTab.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.widget.TextView;

import com.ixrotra.camera30.ui.mime.main.MainActivity;
import com.ixrotra.camera30.utils.SPutils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import ning.zuo.shikuan.R;

/** The private-album tile of the third tab: set password, log in, forgot password. */
@RunWith(RobolectricTestRunner.class)
public class AlbumPasswordTest {

    private static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /**
     * Fills the password, its repeat and the answer in that order, then confirms.
     */
    private static void setPassword(Dialog d, String first, String again, String answer) {
        type(d, R.id.first_pwd, first);
        type(d, R.id.screen_pwd, again);
        type(d, R.id.daan, answer);
        click(d, R.id.ic_sure);
    }

    @Test
    public void firstTapSetsPasswordQuestionAndAnswer() {
        MainActivity main = ThirdTab.open();
        main.findViewById(R.id.iv_PrivateAlbums).performClick();
        Dialog d = dialog();
        assertEquals("我的小名叫什么", ((TextView) d.findViewById(R.id.tv_question)).getText().toString());

        click(d, R.id.ll_question);
        // The question chooser opens as its own dialog. Picking an option there changes the
        // question shown in the set-up dialog d.
        clickText(dialog().getWindow().getDecorView(), "我最喜欢的水果");
        assertEquals("我最喜欢的水果", ((TextView) d.findViewById(R.id.tv_question)).getText().toString());

        setPassword(d, "123456", "123456", "苹果");
        assertEquals("设置完成", toast());
        assertFalse(d.isShowing());
        assertEquals("123456", SPutils.getString("pwd", ""));
        assertEquals("我最喜欢的水果", SPutils.getString("wenti", ""));
        assertEquals("苹果", SPutils.getString("daan", ""));
        // "again" is stored as true only once set-up succeeds.
        assertTrue(SPutils.getBoolean("again", false));
    }

    @Test
    public void setPasswordMistakesToastAndStoreNothing() {
        MainActivity main = ThirdTab.open();
        main.findViewById(R.id.iv_PrivateAlbums).performClick();
        Dialog d = dialog();
        // Each call below breaks one rule, so the toast identifies which check fired. An empty
        // answer is caught before the password is checked.
        setPassword(d, "123456", "123456", "");
        assertEquals("请继续完善", toast());
        setPassword(d, "12345", "12345", "苹果");
        assertEquals("请输入6位数密码", toast());
        setPassword(d, "123456", "654321", "苹果");
        // Mismatched six-digit passwords get the same toast as a five-digit one.
        assertEquals("请输入6位数密码", toast());
        assertTrue(d.isShowing());
        // None of the refused attempts stored anything, and the dialog stayed open for retries.
        assertFalse(SPutils.getBoolean("again", false));
        click(d, R.id.ic_close);
        assertFalse(d.isShowing());
    }

    /**
     * Opens the tab, then writes the stored password, question, answer and "again" flag that later
     * taps read.
     */
    private static MainActivity withPassword() {
        MainActivity main = ThirdTab.open();
        SPutils.putString("pwd", "123456");
        SPutils.putString("wenti", "我小学班主任姓名");
        SPutils.putString("daan", "王老师");
        SPutils.putBoolean("again", true);
        return main;
    }

    @Test
    public void laterTapLogsInWithTheRightPasswordOnly() {
        MainActivity main = withPassword();
        main.findViewById(R.id.iv_PrivateAlbums).performClick();
        Dialog d = dialog();
        // A wrong password keeps the same dialog open, so the right one can be typed into it next.
        type(d, R.id.et_pwd, "111111");
        click(d, R.id.ic_sure);
        assertEquals("密码错误", toast());
        assertNull(shadowOf(main).getNextStartedActivity());

        type(d, R.id.et_pwd, "123456");
        click(d, R.id.ic_sure);
        assertFalse(d.isShowing());
        // The right password dismisses the dialog and starts PrivateAlbumActivity.
        ThirdTab.follow(main, PrivateAlbumActivity.class);
    }

    private static Dialog forgotDialog(MainActivity main) {
        main.findViewById(R.id.iv_PrivateAlbums).performClick();
        // "Forget" is clicked in the login dialog; the reset dialog it opens becomes the latest
        // dialog.
        click(dialog(), R.id.tv_forget);
        return dialog();
    }

    /**
     * Unlike setPassword, the answer is filled in first, then the new password twice.
     */
    private static void reset(Dialog d, String answer, String first, String again) {
        type(d, R.id.daan, answer);
        type(d, R.id.first_pwd, first);
        type(d, R.id.screen_pwd, again);
        click(d, R.id.ic_sure);
    }

    @Test
    public void forgotPasswordResetsItAfterTheRightAnswer() {
        MainActivity main = withPassword();
        Dialog d = forgotDialog(main);
        assertEquals("我小学班主任姓名", ((TextView) d.findViewById(R.id.tv_question)).getText().toString());
        // The right answer with a matching six-digit password replaces "pwd".
        reset(d, "王老师", "654321", "654321");
        assertEquals("密码修改成功", toast());
        assertFalse(d.isShowing());
        assertEquals("654321", SPutils.getString("pwd", ""));

        // Logging in afterwards must accept the new password.
        main.findViewById(R.id.iv_PrivateAlbums).performClick();
        type(dialog(), R.id.et_pwd, "654321");
        click(dialog(), R.id.ic_sure);
        ThirdTab.follow(main, PrivateAlbumActivity.class);
    }

    @Test
    public void forgotPasswordRefusals() {
        Dialog d = forgotDialog(withPassword());
        // The checks fire in this order: empty answer, wrong answer, not six digits, mismatch, and
        // same as the old password. Each attempt breaks only one of them.
        reset(d, "", "654321", "654321");
        assertEquals("内容不能为空", toast());
        reset(d, "李老师", "654321", "654321");
        assertEquals("密保答案错误", toast());
        reset(d, "王老师", "65432", "65432");
        assertEquals("请设置6位数字密码", toast());
        reset(d, "王老师", "654321", "654322");
        assertEquals("两次密码输入不一致", toast());
        reset(d, "王老师", "123456", "123456");
        assertEquals("输入的密码与前密码一致", toast());
        assertTrue(d.isShowing());
        // After all five refusals the stored password is unchanged.
        assertEquals("123456", SPutils.getString("pwd", ""));
    }
}
