/*
 * Shows one image passed in the "data" extra, with a like button whose label and top icon follow
 * the image's like flag. initView loads the picture with Glide and sets the button from the flag.
 * A tap on the button flips the flag, redraws the button the same way and writes the bean back
 * through the image DAO. The list screens reload from the database on resume, so that stored
 * update is what they show.
 */
package com.ixrotra.camera30.ui.mime.album;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.ixrotra.camera30.dao.DatabaseManager;
import com.ixrotra.camera30.databinding.ActivityAlbumLikeBinding;
import com.ixrotra.camera30.entitys.ImageBean;

import ning.zuo.shikuan.R;

/**
 * 喜欢
 */
public class AlbumLikeActivity extends WrapperBaseActivity<ActivityAlbumLikeBinding, BasePresenter> {

    /**
     * Unpacked from the intent; when no extra was passed it is null and initView leaves the image
     * and button unset.
     */
    private ImageBean imageBean;

    public static void start(Context context, ImageBean imageBean) {
        Intent intent = new Intent(context, AlbumLikeActivity.class);
        intent.putExtra("data", (Parcelable) imageBean);
        context.startActivity(intent);
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void initView() {
        binding.include.setTitleStr("时光相册");
        binding.include.ivTitleBack.setImageResource(R.mipmap.aa_fx_ic1);
        imageBean = getIntent().getParcelableExtra("data");
        if (null != imageBean) {
            com.bumptech.glide.Glide.with(this).load(imageBean.getUrl()).into(binding.ivLike);
            binding.tvLike.setText(
                    imageBean.isLike() ? "取消喜欢" : "喜欢");
            int likeIcon = imageBean.isLike() ?
                    R.mipmap.ic_like : R.mipmap.ic_unlike;
            // Puts the icon in the top slot, above the text; 0 in the other slots means no
            // drawable there.
            binding.tvLike.setCompoundDrawablesWithIntrinsicBounds(0, likeIcon, 0, 0);
        }
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.iv_title_back:
                finish();
                break;
            case R.id.tv_like:
                // The flag is flipped first so the label and icon below read the new value; for
                // example, a liked image switches to ic_unlike and the 喜欢 label.
                imageBean.setLike(!imageBean.isLike());
                binding.tvLike.setText(
                        imageBean.isLike() ? "取消喜欢" : "喜欢");
                int likeIcon = imageBean.isLike() ?
                        R.mipmap.ic_like : R.mipmap.ic_unlike;
                binding.tvLike.setCompoundDrawablesWithIntrinsicBounds(0, likeIcon, 0, 0);

                // Persists the changed bean through the DAO so the new flag outlives this screen
                // and shows up when the list screens reload.
                DatabaseManager.getInstance(mContext).getImageDao().update(imageBean);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_album_like);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
