package com.ixrotra.camera30.ui.mime.camera;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.bumptech.glide.Iu4e28iL;
import com.bumptech.glide.load.LlLI1.ILL;
import com.viterbi.basecore.I1I;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.ILil_2;
import com.ixrotra.camera30.databinding.ActivityImgShowBinding;

import ning.zuo.shikuan.R;

public class ImgShowActivity extends BaseActivity<ActivityImgShowBinding, ILil_2> {

    public static void start(Context context, String path) {
        Intent intent = new Intent(context, ImgShowActivity.class);
        intent.putExtra("data", path);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_img_show);
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void initView() {
        binding.includeFishImgShow.setTitleStr("查看图片");
        binding.includeFishImgShow.ivTitleBack.setImageResource(R.mipmap.aa_fx_ic1);

        String path = getIntent().getStringExtra("data");
        com.bumptech.glide.ILil_2.iIlLiL(mContext).iIlLiL(path).ILL丨Ii(Iu4e28iL.HIGH).l丨Li1LL(ILL.IL1Iii).i丨1I1I1l(binding.fishImg);

        I1I.I丨L().ILL(this);
    }

    @Override
    public void onClickCallback(View view) {
        if (view.getId() == R.id.iv_title_back) {
            finish();
        }
    }
}
