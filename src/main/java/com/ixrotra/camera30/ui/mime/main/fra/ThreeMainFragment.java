package com.ixrotra.camera30.ui.mime.main.fra;

import android.view.View;
import android.widget.Toast;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.viterbi.basecore.CoreManager;
import com.viterbi.basecore.ShowType;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.utils.ToastUtils;
import com.ixrotra.camera30.ILil.IL1Iii.I1I;
import com.ixrotra.camera30.ILil.IL1Iii.IL1Iii_2;
import com.ixrotra.camera30.databinding.FraMain03Binding;
import com.ixrotra.camera30.ui.mime.album.AlbumCollectionActivity;
import com.ixrotra.camera30.ui.mime.album.PrivateAlbumActivity;
import com.ixrotra.camera30.ui.mime.album.RecycleAlbumActivity;
import com.ixrotra.camera30.utils.SPutils;

import ning.zuo.shikuan.R;

public class ThreeMainFragment extends BaseFragment<FraMain03Binding, BasePresenter> {

    private String[] questionArr = {"我的小名叫什么","我小学班主任姓名","我最喜欢的水果"};
    private int questionIndex = 0;

    com.ixrotra.camera30.ILil.IL1Iii.ILil_2 myDialog;
    I1I wjPwdDialog;
    IL1Iii_2 logindialog;

    public static ThreeMainFragment newInstance() {
        
        ThreeMainFragment fragment = new ThreeMainFragment();
        return fragment;
    }




    @Override
    public void bindEvent() {

        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void initView() {
        CoreManager.getInstance().showInContainer(getLifecycleActivity(), binding.container);
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_03;
    }

    private void  setQuestionTextByIndex(){
        myDialog.iI丨LLL1().setText(questionArr[questionIndex]);
        myDialog.ILil().setText("");
    }



//展示密保问题

    private void showBottomList() {
        new XPopup.Builder(mContext)
                .asBottomList("", questionArr, new OnSelectListener() {
                    @Override
                    public void onSelect(int position, String text) {
                        questionIndex = position;
                        setQuestionTextByIndex();
                    }
                }).show();
    }



    @Override
    public void onResume() {
        super.onResume();
        CoreManager.getInstance().showForType(getLifecycleActivity(), ShowType.I1I);

    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            //加密相册
            case R.id.iv_PrivateAlbums:
                if (SPutils.getBoolean("again",false)){
                    login_dialog();
                }else {
                    show_dialog();
                }
                break;
            //回收站
            case R.id.iv_RecycleBin:
                skipAct(RecycleAlbumActivity.class);
                break;
            //收藏
            case R.id.iv_Collection:
                skipAct(AlbumCollectionActivity.class);
                break;
        }
    }



    //密码设置弹窗
    public void show_dialog() {

        myDialog = new com.ixrotra.camera30.ILil.IL1Iii.ILil_2(mContext, R.style.ActionSheetDialogStyle);
        myDialog.show();

        setQuestionTextByIndex();
        myDialog.IL1Iii().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showBottomList();
            }
        });

        myDialog.Ilil().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (myDialog.I1I().getText().toString().equals("") || myDialog.l丨Li1LL().getText().toString().equals("")
                        || myDialog.ILil().getText().toString().equals("")) {
                    Toast.makeText(mContext, "请继续完善", Toast.LENGTH_SHORT).show();

                } else {
                    if (myDialog.I1I().getText().length() == 6 && myDialog.l丨Li1LL().getText().length() == 6
                            && myDialog.l丨Li1LL().getText().toString().equals(myDialog.I1I().getText().toString())) {
                        SPutils.putString("pwd", myDialog.I1I().getText().toString());
                        SPutils.putString("wenti", myDialog.iI丨LLL1().getText().toString());
                        SPutils.putString("daan", myDialog.ILil().getText().toString());
                        SPutils.putBoolean("again", true);
                        Toast.makeText(mContext, "设置完成", Toast.LENGTH_SHORT).show();
                        myDialog.dismiss();
                    } else {
                        ToastUtils.showToast("请输入6位数密码");
                    }
                }

            }
        });

        myDialog.I丨L().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myDialog.dismiss();
            }
        });
    }


    //密码登录弹窗
    public void login_dialog() {
        logindialog = new IL1Iii_2(mContext, R.style.ActionSheetDialogStyle);
        logindialog.show();


        logindialog.I丨L().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                logindialog.dismiss();
                wjpwd_dialog();

            }
        });

        logindialog.ILil().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                logindialog.dismiss();
            }
        });

        String pwd = SPutils.getString("pwd", "");
        logindialog.I1I().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (logindialog.IL1Iii().getText().toString().equals(pwd)) {
                    skipAct(PrivateAlbumActivity.class);
                    logindialog.dismiss();
                } else {
                    Toast.makeText(mContext, "密码错误", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }


    //忘记密码弹窗
    public void wjpwd_dialog() {
        wjPwdDialog = new I1I(mContext, R.style.ActionSheetDialogStyle);
        wjPwdDialog.show();

        String question = SPutils.getString("wenti", "");
        wjPwdDialog.l丨Li1LL().setText(question);
        String answer = SPutils.getString("daan", "");
        String oldpwd = SPutils.getString("pwd", "");


        wjPwdDialog.I丨L().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (wjPwdDialog.ILil().getText().toString().equals("") ||
                        wjPwdDialog.Ilil().getText().toString().equals("") || wjPwdDialog.IL1Iii().getText().toString().equals("")) {
                    Toast.makeText(mContext, "内容不能为空", Toast.LENGTH_SHORT).show();
                } else {
                    if (!wjPwdDialog.IL1Iii().getText().toString().equals(answer)) {
                        Toast.makeText(mContext, "密保答案错误", Toast.LENGTH_SHORT).show();
                    } else {
                        if (wjPwdDialog.ILil().getText().length() == 6) {
                            if (wjPwdDialog.ILil().getText().toString().equals(wjPwdDialog.Ilil().getText().toString())) {
                                if (wjPwdDialog.ILil().getText().toString().equals(oldpwd)) {
                                    Toast.makeText(mContext, "输入的密码与前密码一致", Toast.LENGTH_SHORT).show();
                                } else {
                                    SPutils.putString("pwd", wjPwdDialog.ILil().getText().toString());
                                    Toast.makeText(mContext, "密码修改成功", Toast.LENGTH_SHORT).show();
                                    wjPwdDialog.dismiss();
                                }
                            } else {
                                Toast.makeText(mContext, "两次密码输入不一致", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            Toast.makeText(mContext, "请设置6位数字密码", Toast.LENGTH_SHORT).show();
                        }


                    }
                }
            }
        });


        wjPwdDialog.I1I().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                wjPwdDialog.dismiss();
            }
        });


    }


}
