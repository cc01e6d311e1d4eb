/*
 * Startup screen that gates the app on privacy consent. It sets the layout and presenter, then
 * checks the stored consent flag. If consent is missing, it shows a dialog; otherwise it goes
 * straight to the presenter. toMain initialises the core manager, shows a splash in the container
 * once that finishes, and after the splash opens MainActivity and closes itself.
 */
package com.ixrotra.camera30.ui.mime.launcher;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.VTBApplication;
import com.viterbi.common.baseUi.UserPrivacyOrAgreementActivity;
import com.viterbi.common.util.PrivacyUtils;
import com.viterbi.common.widget.dialog.PermissionsDialog;
import com.ixrotra.camera30.common.App;
import com.ixrotra.camera30.databinding.ActivityLauncherBinding;
import com.ixrotra.camera30.ui.mime.main.MainActivity;
import com.ixrotra.camera30.utils.SPutils;

import ning.zuo.shikuan.R;

public class LauncherActivity extends BaseActivity<ActivityLauncherBinding, LauncherPresenter>
        implements LauncherView {
    @Override
    public void initView() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_launcher);
        // The presenter must exist before permissionsCheck, because the already-agreed branch
        // calls it at once.
        createPresenter(new LauncherPresenterImpl(this));
        permissionsCheck();
        // Runs after the consent check, so anything onPermissionGranted does synchronously happens
        // before this preference store is initialised.
        SPutils.init(this, "user");
    }

    private void permissionsCheck() {
        // The dialog appears until the user agrees, because only onAgree stores the flag.
        if (!PrivacyUtils.isAgreed(this)) {
            showPermissionsDialog();
        } else {
            presenter.onPermissionGranted();
        }
    }

    @Override

    public void onClickCallback(View v) {
    }

    @Override
    public void bindEvent() {
        binding.masker.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning true consumes the touch on the masker view, so nothing beneath it
                // reacts; false lets the touch pass through.
                if (com.viterbi.basecore.CoreManager.getInstance().shouldInterceptTouch()) {
                    return true;
                }
                return false;
            }
        });
    }

    private void showPermissionsDialog() {
        Dialog dialog = new PermissionsDialog(this, new PermissionsDialog.Listener() {

            @Override
            public void onAgree() {
                // The application is told first, then the presenter continues, and only then is
                // agreement saved for later launches.
                VTBApplication.getInstance().onPrivacyAgreed();
                presenter.onPermissionGranted();
                PrivacyUtils.setAgreed(LauncherActivity.this, true);

            }

            @Override
            public void onPrivacyClick() {
                // Both link handlers open the same policy screen; the type extra picks privacy or
                // agreement text, and each sends its own policy extra.
                Intent intent = new Intent(LauncherActivity.this, UserPrivacyOrAgreementActivity.class);
                intent.putExtra("type", UserPrivacyOrAgreementActivity.Type.privacy.name());
                intent.putExtra("replayCompanyName", "Example Studio");
                intent.putExtra("replayAppName", "\u6c34\u5370\u5b9e\u51b5\u76f8\u673alive");
                intent.putExtra("channelType", App.channelType);
                intent.putExtra("app_privacy", App.appPrivacy);
                startActivity(intent);
            }

            @Override
            public void onAgreementClick() {
                Intent intent = new Intent(LauncherActivity.this, UserPrivacyOrAgreementActivity.class);
                intent.putExtra("type", UserPrivacyOrAgreementActivity.Type.agreement.name());
                intent.putExtra("replayCompanyName", "Example Studio");
                intent.putExtra("replayAppName", "\u6c34\u5370\u5b9e\u51b5\u76f8\u673alive");
                intent.putExtra("app_terms", App.appTerms);
                startActivity(intent);
            }

            @Override
            public void onDisagree() {
                // Refusal is passed to the application, and no flag is stored.
                VTBApplication.getInstance().onPrivacyRefused();
            }
        });
        // Skips showing when the activity is already finishing, since a dialog on a dying window
        // can fail.
        if (!mContext.isFinishing())
            dialog.show();
    }

    @Override
    public void toMain() {
        // The splash must wait for core initialisation, so start runs only from this callback.
        com.viterbi.basecore.CoreManager.getInstance().init(this, App.channelType, new com.viterbi.basecore.CoreManager.InitCallback() {
            @Override
            public void onInitComplete() {
                start();
            }
        });
    }

    private void start() {
        com.viterbi.basecore.CoreManager.getInstance().showSplash(this, binding.container, new com.viterbi.basecore.CoreManager.SplashCallback() {
            @Override
            public void onSplashFinished() {
                // Main opens only after the splash ends; finish removes the launcher from the back
                // stack.
                Intent intent = new Intent(mContext, MainActivity.class);
                startActivity(intent);
                finish();
            }
        });
    }

    public void hideLoading() {
        hideLoadingDialog();
    }
}
