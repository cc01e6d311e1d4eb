/*
 * Builds the "mine" tab: it binds layout fra_main_my, sends clicks from the binding to
 * onClickCallback, and opens an activity or dialog for each row id. initView sets the stGxh switch
 * from a boolean read through CoreManager and writes each toggle back through CoreManager. On
 * every resume it calls CoreManager.showForType with ShowType.I丨L.
 */
package com.ixrotra.camera30.ui.mime.main.fra;

import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;

import com.viterbi.basecore.CoreManager;
import com.viterbi.basecore.ShowType;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.baseUi.AboutActivity;
import com.viterbi.common.baseUi.FeedbackActivity;
import com.viterbi.common.baseUi.UserPrivacyOrAgreementActivity;
import com.viterbi.common.lu4e28Li1LL.PrivacySettingsDialog;
import com.ixrotra.camera30.common.App;
import com.ixrotra.camera30.databinding.FraMainMyBinding;

import ning.zuo.shikuan.R;

public class MyMainFragment extends BaseFragment<FraMainMyBinding, BasePresenter> {


    public static MyMainFragment newInstance() {

        return new MyMainFragment();
    }




    @Override
    public void bindEvent() {
        // Every click from the binding goes to onClickCallback, where the view id picks the
        // target; an id with no case falls into the empty default and does nothing.
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void initView() {

        //初始化Switch开关状态
         boolean isRecommendOn = CoreManager.getInstance().lI丨lii(getLifecycleActivity());
        // The checked state is set before the listener is attached, so this first setChecked does
        // not send the value just read back through ll丨L1ii.
        binding.stGxh.setChecked(isRecommendOn);
        binding.stGxh.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                // Each new checked state goes straight to CoreManager; the fragment keeps no copy
                // of it.
                CoreManager.getInstance().ll丨L1ii(getLifecycleActivity(), isChecked);
            }
        });

        // While ll_yinsi_setting stays GONE, it cannot be tapped, so its PrivacySettingsDialog
        // case does not run.
        binding.llYinsiSetting.setVisibility(View.GONE);

    }


    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.ll_mine_message:
                skipAct(FeedbackActivity.class);
                break;
            case R.id.ll_yinsi_setting:
                //隐私协议设置
                PrivacySettingsDialog dialog = new PrivacySettingsDialog(getLifecycleActivity());
                dialog.show();
                break;
            case R.id.ll_mine_about_us:
                skipAct(AboutActivity.class);
                break;
            case R.id.ll_mine_yinsi:
                //隐私政策
                Intent privacyIntent = new Intent(getContext(), UserPrivacyOrAgreementActivity.class);
                // The type extra is the enum constant's name string: privacy here, agreement for
                // the terms row. The fixed company and app name strings, channelType and
                // appPrivacy from App travel with it.
                privacyIntent.putExtra("type", UserPrivacyOrAgreementActivity.Type.privacy.name());
                privacyIntent.putExtra("replayCompanyName", "示例企业");
                privacyIntent.putExtra("replayAppName", "水印实况相机live");
                privacyIntent.putExtra("channelType", App.channelType);
                privacyIntent.putExtra("app_privacy", App.appPrivacy);
                startActivity(privacyIntent);
                break;
            case R.id.ll_mine_tiaokuan:
                //服务条款
                Intent termsIntent = new Intent(getContext(), UserPrivacyOrAgreementActivity.class);
                termsIntent.putExtra("type", UserPrivacyOrAgreementActivity.Type.agreement.name());
                termsIntent.putExtra("replayCompanyName", "示例企业");
                termsIntent.putExtra("replayAppName", "水印实况相机live");
                // Unlike the privacy intent, this one carries app_terms and no channelType.
                termsIntent.putExtra("app_terms", App.appTerms);
                startActivity(termsIntent);
                break;
            default:

        }
    }

    @Override
    public void onResume() {
        super.onResume();
        CoreManager.getInstance().showForType(getLifecycleActivity(), ShowType.I丨L);
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_my;
    }
}
