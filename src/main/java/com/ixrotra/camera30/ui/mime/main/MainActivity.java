/*
 * Main screen with four tabs. A ViewPager2 holds four fragments, and four radio buttons sit in the
 * same order. Checking a button moves the pager to its page. When a page is selected, the matching
 * button is checked with its listener detached, so the two never loop. Swiping is turned off, so
 * in this class only the buttons change the page.
 */
package com.ixrotra.camera30.ui.mime.main;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.baseUi.baseAdapter.MainPager2Adapter;
import com.ixrotra.camera30.databinding.ActivityMainBinding;
import com.ixrotra.camera30.ui.mime.main.fra.MyMainFragment;
import com.ixrotra.camera30.ui.mime.main.fra.OneMainFragment;
import com.ixrotra.camera30.ui.mime.main.fra.ThreeMainFragment;
import com.ixrotra.camera30.ui.mime.main.fra.TwoMainFragment;

import java.util.ArrayList;
import java.util.List;

import ning.zuo.shikuan.R;

public class MainActivity extends BaseActivity implements com.viterbi.common.base.IBaseView {
    /**
     * Index i here must be the button for fragment i in mFragmentList, because onPageSelected
     * looks buttons up by page position.
     */
    List<RadioButton> radiobuttons = new ArrayList<>();
    List<Fragment> mFragmentList = new ArrayList<>();
    private OneMainFragment oneFra;
    private TwoMainFragment twoFra;
    private ThreeMainFragment threeFra;
    private MyMainFragment myFra;
    @Override
    public void initView() {
        oneFra = OneMainFragment.newInstance();
        twoFra = TwoMainFragment.newInstance();
        threeFra = ThreeMainFragment.newInstance();
        myFra = MyMainFragment.newInstance();

        mFragmentList.add(oneFra);
        mFragmentList.add(twoFra);
        mFragmentList.add(threeFra);
        mFragmentList.add(myFra);

        radiobuttons.add(((ActivityMainBinding) binding).rbOne);
        radiobuttons.add(((ActivityMainBinding) binding).rbTwo);
        radiobuttons.add(((ActivityMainBinding) binding).rbThree);
        radiobuttons.add(((ActivityMainBinding) binding).rbMy);
        // With four pages, an offscreen limit of 3 keeps every fragment alive, so switching tabs
        // does not recreate them; user swiping is also disabled.
        MainPager2Adapter adapter = new MainPager2Adapter(this, mFragmentList);
        ((ActivityMainBinding) binding).mainPage.setOffscreenPageLimit(3);
        ((ActivityMainBinding) binding).mainPage.setAdapter(adapter);
        ((ActivityMainBinding) binding).mainPage.setUserInputEnabled(false);
        ((ActivityMainBinding) binding).mainPage.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // The listener is removed around setChecked so checking the button does not call
                // setCurrentItem again. For example, page 2 checks rbThree silently.
                final RadioButton radioButton = radiobuttons.get(position);
                radioButton.setOnCheckedChangeListener(null);
                radioButton.setChecked(true);
                radioButton.setOnCheckedChangeListener(onCheckedChangeListener);
            }
        });

        ((ActivityMainBinding) binding).rbOne.setOnCheckedChangeListener(onCheckedChangeListener);
        ((ActivityMainBinding) binding).rbTwo.setOnCheckedChangeListener(onCheckedChangeListener);
        ((ActivityMainBinding) binding).rbThree.setOnCheckedChangeListener(onCheckedChangeListener);
        ((ActivityMainBinding) binding).rbMy.setOnCheckedChangeListener(onCheckedChangeListener);
        // The core manager is told about the main screen only after the pager and buttons are
        // wired.
        com.viterbi.basecore.CoreManager.getInstance().onMainCreated(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_main);
    }

    @Override
    public void onClickCallback(View v) {
    }

    @Override
    public void bindEvent() {

    }

    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public void networkstateChange(boolean state) {

    }

    /**
     * One shared listener serves all four buttons and tells them apart by view id.
     */
    private final CompoundButton.OnCheckedChangeListener onCheckedChangeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
            // Ignores uncheck events, so only the newly checked button moves the page.
            if (isChecked) {
                // Each id maps to the page index of its fragment: one to 0, two to 1, three to 2,
                // my to 3.
                switch (compoundButton.getId()) {
                    case R.id.rb_one:
                        ((ActivityMainBinding) binding).mainPage.setCurrentItem(0);
                        break;
                    case R.id.rb_two:
                        ((ActivityMainBinding) binding).mainPage.setCurrentItem(1);
                        break;
                    case R.id.rb_three:
                        ((ActivityMainBinding) binding).mainPage.setCurrentItem(2);
                        break;
                    case R.id.rb_my:
                        ((ActivityMainBinding) binding).mainPage.setCurrentItem(3);
                        break;
                }
            }
        }
    };
}
