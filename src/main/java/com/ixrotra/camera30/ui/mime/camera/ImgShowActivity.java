/*
 * Shows one image under a title bar: start launches the activity with the image path as the "data"
 * extra, initView reads that same extra and has Glide load it into the image view, and the title
 * back icon closes the screen.
 */
package com.ixrotra.camera30.ui.mime.camera;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.viterbi.basecore.CoreManager;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.ixrotra.camera30.databinding.ActivityImgShowBinding;

import ning.zuo.shikuan.R;

public class ImgShowActivity extends BaseActivity<ActivityImgShowBinding, BasePresenter> {

    public static void start(Context context, String path) {
        Intent intent = new Intent(context, ImgShowActivity.class);
        // This key must match the one read in initView, because getStringExtra returns null for
        // any other key.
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
        // High priority and DiskCacheStrategy.ALL, which caches both source and transformed data,
        // let a reopened path be served from the disk cache.
        com.bumptech.glide.Glide.with(mContext).load(path).priority(Priority.HIGH).diskCacheStrategy(DiskCacheStrategy.ALL).into(binding.fishImg);

        CoreManager.getInstance().attach(this);
    }

    @Override
    public void onClickCallback(View view) {
        if (view.getId() == R.id.iv_title_back) {
            finish();
        }
    }
}
