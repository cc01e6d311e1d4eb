/*
 * Shows a titled two-item list dialog on the given activity; picking an item starts
 * UserPrivacyOrAgreementActivity with the matching Type name as the "type" extra and no company,
 * app or link extras.
 */
package com.viterbi.common.lu4e28Li1LL;

import android.app.Activity;
import android.content.Intent;

import androidx.appcompat.app.AlertDialog;

import com.viterbi.common.baseUi.UserPrivacyOrAgreementActivity;

/** Privacy settings dialog of the mine tab (its row stays hidden): opens either page. */
public class PrivacySettingsDialog {
    private final Activity activity;

    public PrivacySettingsDialog(Activity activity) {
        this.activity = activity;
    }

    public void show() {
        String[] items = {"隐私政策", "用户协议"};
        new AlertDialog.Builder(activity).setTitle("隐私设置").setItems(items, (d, which) -> {
            // Index 0 is the first item, the privacy policy; index 1 means the agreement.
            UserPrivacyOrAgreementActivity.Type type = which == 0
                    ? UserPrivacyOrAgreementActivity.Type.privacy : UserPrivacyOrAgreementActivity.Type.agreement;
            activity.startActivity(new Intent(activity, UserPrivacyOrAgreementActivity.class).putExtra("type", type.name()));
        }).show();
    }
}
