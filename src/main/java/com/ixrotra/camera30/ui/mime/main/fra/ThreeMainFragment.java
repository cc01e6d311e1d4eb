/*
 * Runs the album tab, where the private album is protected by a six-character password kept
 * through SPutils. The stored boolean "again" decides the path. When it is false,
 * showSetPasswordDialog saves a password, a security question picked from questionArr and its
 * answer, then sets "again" to true. When it is true, login_dialog opens PrivateAlbumActivity once
 * the typed text matches the stored password. Its forget link leads to wjpwd_dialog, which
 * replaces the password after the stored answer is matched. The recycle bin and collection buttons
 * open their activities directly.
 */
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
import com.ixrotra.camera30.ILil.IL1Iii.ForgetPasswordDialog;
import com.ixrotra.camera30.ILil.IL1Iii.LoginDialog;
import com.ixrotra.camera30.ILil.IL1Iii.SetPasswordDialog;
import com.ixrotra.camera30.databinding.FraMain03Binding;
import com.ixrotra.camera30.ui.mime.album.AlbumCollectionActivity;
import com.ixrotra.camera30.ui.mime.album.PrivateAlbumActivity;
import com.ixrotra.camera30.ui.mime.album.RecycleAlbumActivity;
import com.ixrotra.camera30.utils.SPutils;

import ning.zuo.shikuan.R;

public class ThreeMainFragment extends BaseFragment<FraMain03Binding, BasePresenter> {

    /**
     * questionIndex points into this array and is a field, so the last chosen question is kept
     * when the set-password dialog opens again; it is 0 on first use.
     */
    private String[] questionArr = {"我的小名叫什么","我小学班主任姓名","我最喜欢的水果"};
    private int questionIndex = 0;

    /**
     * Each show method assigns a fresh dialog to its field, and the listeners read the field, so
     * they always act on the dialog shown most recently.
     */
    SetPasswordDialog setPwdDialog;
    ForgetPasswordDialog wjPwdDialog;
    LoginDialog loginDialog;

    public static ThreeMainFragment newInstance() {
        
        return new ThreeMainFragment();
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

    /**
     * setPwdDialog must already exist. The chosen question text is written and the answer is
     * cleared, so an answer typed for a different question is not carried over.
     */
    private void  setQuestionTextByIndex(){
        setPwdDialog.getQuestion().setText(questionArr[questionIndex]);
        setPwdDialog.getAnswer().setText("");
    }



//展示密保问题

    private void showBottomList() {
        new XPopup.Builder(mContext)
                .asBottomList("", questionArr, new OnSelectListener() {
                    @Override
                    public void onSelect(int position, String text) {
                        // position indexes questionArr, because the bottom list was built from
                        // that same array.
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
                // "again" defaults to false, so a first tap with nothing stored goes to password
                // setup.
                if (SPutils.getBoolean("again",false)){
                    login_dialog();
                }else {
                    showSetPasswordDialog();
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
    public void showSetPasswordDialog() {

        setPwdDialog = new SetPasswordDialog(mContext, R.style.ActionSheetDialogStyle);
        setPwdDialog.show();

        setQuestionTextByIndex();
        setPwdDialog.getQuestionRow().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showBottomList();
            }
        });

        setPwdDialog.getSureButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An empty field in the password, repeat or answer shows one prompt. Otherwise
                // both passwords must be exactly 6 long and equal. For example, 123456 and 123465
                // pass the length test but differ, so they get the same 6-digit prompt.
                if (setPwdDialog.getPassword().getText().toString().equals("") || setPwdDialog.getPasswordAgain().getText().toString().equals("")
                        || setPwdDialog.getAnswer().getText().toString().equals("")) {
                    Toast.makeText(mContext, "请继续完善", Toast.LENGTH_SHORT).show();

                } else {
                    if (setPwdDialog.getPassword().getText().length() == 6 && setPwdDialog.getPasswordAgain().getText().length() == 6
                            && setPwdDialog.getPasswordAgain().getText().toString().equals(setPwdDialog.getPassword().getText().toString())) {
                        // The saved question is read back from the dialog's text view, which
                        // setQuestionTextByIndex filled; wjpwd_dialog later shows it. Setting
                        // "again" last makes the next iv_PrivateAlbums tap open login_dialog.
                        SPutils.putString("pwd", setPwdDialog.getPassword().getText().toString());
                        SPutils.putString("wenti", setPwdDialog.getQuestion().getText().toString());
                        SPutils.putString("daan", setPwdDialog.getAnswer().getText().toString());
                        SPutils.putBoolean("again", true);
                        Toast.makeText(mContext, "设置完成", Toast.LENGTH_SHORT).show();
                        setPwdDialog.dismiss();
                    } else {
                        ToastUtils.showToast("请输入6位数密码");
                    }
                }

            }
        });

        setPwdDialog.getCloseButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setPwdDialog.dismiss();
            }
        });
    }


    //密码登录弹窗
    public void login_dialog() {
        loginDialog = new LoginDialog(mContext, R.style.ActionSheetDialogStyle);
        loginDialog.show();


        loginDialog.getForgetLink().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The login dialog is dismissed before the reset dialog opens, so the two are
                // never shown together. The next login_dialog reads the password again.
                loginDialog.dismiss();
                wjpwd_dialog();

            }
        });

        loginDialog.getCloseButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                loginDialog.dismiss();
            }
        });

        // The stored password is read once when the dialog opens, and every sure tap compares
        // against that copy. On a match the album activity starts before the dialog is dismissed.
        String pwd = SPutils.getString("pwd", "");
        loginDialog.getSureButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (loginDialog.getPassword().getText().toString().equals(pwd)) {
                    skipAct(PrivateAlbumActivity.class);
                    loginDialog.dismiss();
                } else {
                    Toast.makeText(mContext, "密码错误", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }


    //忘记密码弹窗
    public void wjpwd_dialog() {
        wjPwdDialog = new ForgetPasswordDialog(mContext, R.style.ActionSheetDialogStyle);
        wjPwdDialog.show();

        // Question, answer and old password are read once when the dialog opens. The question is
        // only displayed, while the answer and old password are compared on each tap.
        String question = SPutils.getString("wenti", "");
        wjPwdDialog.getQuestion().setText(question);
        String answer = SPutils.getString("daan", "");
        String oldpwd = SPutils.getString("pwd", "");


        wjPwdDialog.getSureButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in order: empty fields, wrong answer, a first new password not
                // exactly 6 long, a repeat that differs, then a new password equal to the old one.
                // The repeat is not length-checked itself, but it must equal the first field. For
                // example, 654321 entered twice with the right answer, and an old password of
                // 123456, saves 654321.
                if (wjPwdDialog.getNewPassword().getText().toString().equals("") ||
                        wjPwdDialog.getNewPasswordAgain().getText().toString().equals("") || wjPwdDialog.getAnswer().getText().toString().equals("")) {
                    Toast.makeText(mContext, "内容不能为空", Toast.LENGTH_SHORT).show();
                } else {
                    if (!wjPwdDialog.getAnswer().getText().toString().equals(answer)) {
                        Toast.makeText(mContext, "密保答案错误", Toast.LENGTH_SHORT).show();
                    } else {
                        if (wjPwdDialog.getNewPassword().getText().length() == 6) {
                            if (wjPwdDialog.getNewPassword().getText().toString().equals(wjPwdDialog.getNewPasswordAgain().getText().toString())) {
                                if (wjPwdDialog.getNewPassword().getText().toString().equals(oldpwd)) {
                                    Toast.makeText(mContext, "输入的密码与前密码一致", Toast.LENGTH_SHORT).show();
                                } else {
                                    // Only pwd is rewritten here; the question, the answer and the
                                    // "again" flag keep their stored values.
                                    SPutils.putString("pwd", wjPwdDialog.getNewPassword().getText().toString());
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


        wjPwdDialog.getCloseButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                wjPwdDialog.dismiss();
            }
        });


    }


}
