package com.ixrotra.camera30.ui.mime.camera;

import android.os.Bundle;
import android.view.View;

import cn.jzvd.JZVideoPlayer;

import com.bumptech.glide.LlLI1.Lu4e281u4e281u4e28I;
import com.viterbi.basecore.I1I;
import com.viterbi.common.base.ILil_2;
import com.viterbi.common.base.WrapperBaseActivity;
import com.ixrotra.camera30.databinding.ActivityVideoShowBinding;

import ning.zuo.shikuan.R;

public class VideoShowActivity extends WrapperBaseActivity<ActivityVideoShowBinding, ILil_2> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_video_show);
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void initView() {
        String url = getIntent().getStringExtra("video_url");
        binding.mJC.I丨Ii(url, 0, "");
        Lu4e281u4e281u4e28I requestOptions = new Lu4e281u4e281u4e28I().丨il(0L).I1I();
        com.bumptech.glide.ILil_2.iIlLiL(mContext).丨l丨(requestOptions).iIlLiL(url).i丨1I1I1l(binding.mJC.iIilII1);

        I1I.I丨L().ILL(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        JZVideoPlayer.丨丨();    //释放所有
    }

    @Override
    public void onClickCallback(View view) {
        view.getId();
    }

    @Override
    public void onBackPressed() {
        if (JZVideoPlayer.ILil()) {
            return;
        }
        super.onBackPressed();
    }
}
