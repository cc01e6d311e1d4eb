/*
 * Lists the albums stored in the local database in a two-column grid, and lets the user open,
 * create, rename or delete them. Create, rename and delete write straight to the album and image
 * DAOs from UI callbacks, then call showList. showList re-queries the albums on an IO thread and
 * refills the shared list and the adapter on the main thread. An image belongs to an album when
 * its lei string equals the album name. Renaming an album therefore rewrites lei on its images,
 * and deleting one relabels them to 回收站 with isRecycled set.
 */
package com.ixrotra.camera30.ui.mime.album;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.GridLayoutManager;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.utils.ToastUtils;
import com.viterbi.common.widget.dialog.ConfirmDialog;
import com.viterbi.common.widget.dialog.DialogUtil;
import com.viterbi.common.widget.view.ItemDecorationPading;
import com.ixrotra.camera30.dao.DatabaseManager;
import com.ixrotra.camera30.databinding.ActivityPrivateAlbumBinding;
import com.ixrotra.camera30.databinding.ItemRenameBinding;
import com.ixrotra.camera30.entitys.AlbumBean;
import com.ixrotra.camera30.entitys.ImageBean;
import com.ixrotra.camera30.ui.mime.adapter.AlbumAdapter;
import com.ixrotra.camera30.utils.DimenUtil;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import ning.zuo.shikuan.R;

/**
 * 相册库
 */
public class PrivateAlbumActivity extends WrapperBaseActivity<ActivityPrivateAlbumBinding, BasePresenter> {

    /**
     * Backing list for the adapter. showList replaces its contents, and the new-album and rename
     * dialogs check names for duplicates against it.
     */
    private List<AlbumBean> list = new ArrayList<>();

    /**
     * Created in initView around the same list instance; showList and bindEvent dereference it, so
     * they rely on initView having run first.
     */
    AlbumAdapter albumAdapter;

    /**
     * Holds the binding of the most recently opened name dialog; both the new-album and rename
     * dialogs overwrite it when they inflate their view.
     */
    ItemRenameBinding itemRenameBinding;

    /**
     * Order matters: showBottomList treats position 0 as rename and any other position as delete.
     */
    private String[] actionArr = {"重命名", "删除"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_private_album);
    }

    /**
     * Asks for confirmation first; cancel does nothing. On confirm it scans every image row and
     * moves each one whose lei equals the album name into the recycle bin, then deletes the album
     * row and reloads. For example, an album "Trip" holding three images leaves those three images
     * labelled 回收站.
     */
    private void delete(AlbumBean albumBean) {
        DialogUtil.showConfirmDialog(mContext, "", "确定删除该相册吗?", new ConfirmDialog.OnConfirmListener() {
            @Override
            public void confirm() {
                List<ImageBean> imageBeans = DatabaseManager.getInstance(mContext).getImageDao().queryAll();
                for (ImageBean imageBean : imageBeans) {
                    if (imageBean.getLei().equals(albumBean.getName())) {
                        // Both the flag and the label change, so the image leaves this album and
                        // is picked up by the recycle bin query.
                        imageBean.isRecycled = true;
                        imageBean.setLei("回收站");
                        DatabaseManager.getInstance(mContext).getImageDao().update(imageBean);
                    }
                }
                DatabaseManager.getInstance(mContext).getAlbumDao().delete(albumBean);
                ToastUtils.showToast("删除成功");
                // Reloads from the database so the grid and the empty-state text reflect the
                // removed album.
                showList();
            }

            @Override
            public void cancel() {
            }
        });
    }

    /**
     * Shows a bottom sheet built from actionArr; the tapped index picks the action for this album.
     */
    private void showBottomList(AlbumBean albumBean) {
        new XPopup.Builder(mContext)
                .asBottomList("", actionArr, new OnSelectListener() {
                    @Override
                    public void onSelect(int position, String str) {
                        if (position == 0) {  //rename
                            showRenameDialog(albumBean);
                        } else {  //delete
                            delete(albumBean);
                        }
                    }
                })
                .show();
    }

    /**
     * Runs the album query on an IO thread and handles the result on the main thread, where the
     * shared list is cleared and refilled and then passed to the adapter. text2 is the empty-state
     * view and is shown only when the query returns no albums. The error handler is empty, so a
     * failed query leaves the previous contents on screen.
     */
    private void showList() {
        Observable.create((ObservableOnSubscribe<List<AlbumBean>>) emitter -> {
                    emitter.onNext(DatabaseManager.getInstance(mContext).getAlbumDao().queryAll());
                    emitter.onComplete();
                })// 操作属于子线程，让 subscribe() 的工作在子线程中
                .subscribeOn(Schedulers.io())
                // 指定 Subscriber 所运行在的调度器
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(albumBeans -> {
                            list.clear();
                            list.addAll(albumBeans);
                            albumAdapter.addAllAndClear(list);
                            if (list.size() == 0) {
                                binding.text2.setVisibility(View.VISIBLE);
                            } else {
                                binding.text2.setVisibility(View.GONE);
                            }
                        }
                        , e -> {
                        });
    }

    /**
     * Sets the title and back icon, lays the albums out two per row with 10dp spacing, attaches
     * the adapter to list and runs the first load.
     */
    @Override
    public void initView() {
        //设置标题
        binding.includePrivateAlbum.setTitleStr("相册库");
        binding.includePrivateAlbum.ivTitleBack.setImageResource(R.mipmap.aa_fx_ic1);
        //recyclerview主题图片布局
        binding.rvAlbumItems.setLayoutManager(new GridLayoutManager(mContext, 2));
        binding.rvAlbumItems.addItemDecoration(new ItemDecorationPading(DimenUtil.dp2px(mContext, 10)));
        albumAdapter = new AlbumAdapter(mContext, list, R.layout.rec_item_album);
        binding.rvAlbumItems.setAdapter(albumAdapter);
        showList();
    }

    @Override
    public void bindEvent() {
        // Sends clicks from views wired in the layout binding to onClickCallback.
        binding.setOnClickListener(this::onClickCallback);
        //相册列表点击事件
        albumAdapter.setOnItemClickLitener((view, position, item) -> {
            AlbumBean albumBean = (AlbumBean) item;
            // The album name is passed under the key "wjj" because the name is what links an album
            // to its images.
            Intent intent = new Intent(mContext, NewXCActivity.class);
            intent.putExtra("wjj", albumBean.getName());
            startActivity(intent);
        });
        //点击圆点
        albumAdapter.setOnMoreClickListener((albumBean -> {
            showBottomList(albumBean);
        }));
    }

    @Override
    public void onClickCallback(View v) {
        // Handles only the back icon and the add button; clicks on any other id are ignored.
        switch (v.getId()) {
            case R.id.iv_title_back:
                finish();
                break;
            case R.id.ic_add:
                showNewFileSheetDialog();
                break;
        }
    }

    //返回时刷新
    @Override
    protected void onResume() {
        super.onResume();
        showList();
    }

    /**
     * Opens a centred dialog titled 新建相册 with a fresh binding. OK inserts a new album row only
     * when the text is non-empty and matches no name in list, then reloads and closes; Cancel only
     * dismisses.
     */
    public void showNewFileSheetDialog() {
        itemRenameBinding = ItemRenameBinding.inflate(LayoutInflater.from(mContext));
        AlertDialog create = new AlertDialog.Builder(mContext).setView(itemRenameBinding.getRoot()).create();
        // Window styling is skipped when the dialog has no window, and the dialog is still shown.
        if (create.getWindow() != null) {
            create.getWindow().setGravity(Gravity.CENTER);
            create.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
        create.show();
        itemRenameBinding.sourceHanFontView.setText("新建相册");
        itemRenameBinding.tvCancel.setOnClickListener(v -> {
            create.dismiss();
        });
        itemRenameBinding.tvRight.setOnClickListener(v -> {
            String content = itemRenameBinding.etAlbumContent.getText().toString();
            // An empty name, or the name of an existing album, is rejected.
            if (content.isEmpty()) {
                ToastUtils.showToast("请输入相册名称");
                return;
            }
            // Duplicates are checked against the in-memory list from the last load, with
            // case-sensitive equals, so "Trip" and "trip" count as different names.
            for (AlbumBean albumBean : list) {
                if (albumBean.getName().equals(content)) {
                    ToastUtils.showToast("重复名称，请修改");
                    return;
                }
            }
            AlbumBean albumBean = new AlbumBean();
            albumBean.setName(content);
            DatabaseManager.getInstance(mContext).getAlbumDao().insert(albumBean);
            showList();
            create.dismiss();
        });
    }

    /**
     * Pre-fills the current name and collects the images whose lei matches it. On confirm it
     * rejects empty text or any name already in list. It then writes the new name to each
     * collected image and to the album row, and reloads.
     */
    public void showRenameDialog(AlbumBean albumBean) {
        itemRenameBinding = ItemRenameBinding.inflate(LayoutInflater.from(mContext));
        AlertDialog create = new AlertDialog.Builder(mContext).setView(itemRenameBinding.getRoot()).create();
        if (create.getWindow() != null) {
            create.getWindow().setGravity(Gravity.CENTER);
            create.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
        create.show();
        List<ImageBean> albumImages = new ArrayList<>();
        itemRenameBinding.etAlbumContent.setText(albumBean.getName());
        albumImages.clear();
        // The matching images are gathered once, when the dialog opens, not when the user
        // confirms.
        List<ImageBean> imageBeansAll = DatabaseManager.getInstance(mContext).getImageDao().queryAll();
        for (ImageBean image : imageBeansAll) {
            if (image.getLei().equals(albumBean.getName())) {
                albumImages.add(image);
            }
        }
        itemRenameBinding.sourceHanFontView.setText("重命名相册");
        itemRenameBinding.tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String content = itemRenameBinding.etAlbumContent.getText().toString();
                if (content.equals("")) {
                    ToastUtils.showToast("请输入相册名称");
                    return;
                }
                // The album being renamed is still in list, so confirming its unchanged name is
                // rejected as a duplicate.
                for (AlbumBean albumBean : list) {
                    if (albumBean.getName().equals(content)) {
                        Toast.makeText(mContext, "重复名称，请修改", Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
                // Each collected image is updated row by row; an album with no images skips this
                // loop, and only its own row changes.
                for (ImageBean image : albumImages) {
                    image.setLei(content);
                    DatabaseManager.getInstance(mContext).getImageDao().update(image);
                }
                // Renames the same AlbumBean instance held in list, then persists it.
                albumBean.setName(content);
                DatabaseManager.getInstance(mContext).getAlbumDao().update(albumBean);
                Toast.makeText(mContext, "修改成功", Toast.LENGTH_SHORT).show();
                showList();
                create.dismiss();
            }
        });
        itemRenameBinding.tvCancel.setOnClickListener(v -> {
            create.dismiss();
        });
    }

}
