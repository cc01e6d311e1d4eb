/*
 * Plays a video whose address arrives as the "video_url" extra in a JZVideoPlayer view, with Glide
 * drawing the video's first frame as the player's thumbnail. Playback is released whenever the
 * screen pauses, and back presses go to the player first.
 */
package com.ixrotra.camera30.ui.mime.camera;

import android.os.Bundle;
import android.view.View;

import cn.jzvd.JZVideoPlayer;

import com.bumptech.glide.request.RequestOptions;
import com.viterbi.basecore.CoreManager;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.ixrotra.camera30.databinding.ActivityVideoShowBinding;

import ning.zuo.shikuan.R;

public class VideoShowActivity extends WrapperBaseActivity<ActivityVideoShowBinding, BasePresenter> {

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
        binding.mJC.setUp(url, 0, "");
        // frame(0L) asks Glide for the frame at time zero, centre-cropped, so the same url feeds
        // both the player and its thumbnail image.
        RequestOptions requestOptions = new RequestOptions().frame(0L).centerCrop();
        com.bumptech.glide.Glide.with(mContext).setDefaultRequestOptions(requestOptions).load(url).into(binding.mJC.thumbImageView);

        CoreManager.getInstance().attach(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Releasing every player on pause stops playback once the activity leaves the foreground.
        JZVideoPlayer.releaseAllVideos();    //释放所有
    }

    @Override
    public void onClickCallback(View view) {
        view.getId();
    }

    @Override
    public void onBackPressed() {
        // If the player reports that it handled back, the activity stays open; otherwise the
        // normal back behaviour finishes it.
        if (JZVideoPlayer.backPress()) {
            return;
        }
        super.onBackPressed();
    }
}
