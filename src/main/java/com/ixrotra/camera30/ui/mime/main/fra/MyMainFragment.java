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

        MyMainFragment fragment = new MyMainFragment();
        return fragment;
    }




    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void initView() {

        //初始化Switch开关状态
         boolean IsAdeShow = CoreManager.getInstance().lI丨lii(getLifecycleActivity());
        binding.stGxh.setChecked(IsAdeShow);
        binding.stGxh.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                CoreManager.getInstance().ll丨L1ii(getLifecycleActivity(), b);
            }
        });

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
                Intent intent1 = new Intent(getContext(), UserPrivacyOrAgreementActivity.class);
                intent1.putExtra("type", UserPrivacyOrAgreementActivity.Type.privacy.name());
                intent1.putExtra("replayCompanyName", "示例企业");
                intent1.putExtra("replayAppName", "水印实况相机live");
                intent1.putExtra("channelType", App.channelType);
                intent1.putExtra("app_privacy", App.appPrivacy);
                startActivity(intent1);
                break;
            case R.id.ll_mine_tiaokuan:
                //服务条款
                Intent intent2 = new Intent(getContext(), UserPrivacyOrAgreementActivity.class);
                intent2.putExtra("type", UserPrivacyOrAgreementActivity.Type.agreement.name());
                intent2.putExtra("replayCompanyName", "示例企业");
                intent2.putExtra("replayAppName", "水印实况相机live");
                intent2.putExtra("app_terms", App.appTerms);
                startActivity(intent2);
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
