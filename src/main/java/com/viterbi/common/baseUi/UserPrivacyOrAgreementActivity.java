/*
 * Reads its intent extras once in onCreate and builds a heading above a scrolling body in code;
 * the chosen Type picks the heading, the body sentence and which link extra, "app_privacy" or
 * "app_terms", may be appended.
 */
package com.viterbi.common.baseUi;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Shows the privacy policy or the user agreement, as the extra "type" (a Type name) says, for the
 * company and app named in the extras "replayCompanyName" and "replayAppName".
 */
public class UserPrivacyOrAgreementActivity extends AppCompatActivity {
    public enum Type { privacy, agreement }

    private TextView titleView;
    private TextView bodyView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only the exact string "agreement" selects the agreement; a missing or any other value,
        // "privacy" included, falls back to the privacy policy.
        Type type = Type.agreement.name().equals(getIntent().getStringExtra("type")) ? Type.agreement : Type.privacy;
        String company = getIntent().getStringExtra("replayCompanyName");
        String app = getIntent().getStringExtra("replayAppName");
        String link = getIntent().getStringExtra(type == Type.privacy ? "app_privacy" : "app_terms");

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        // 16 dp in pixels, e.g. 32 px at density 2.0.
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        root.setPadding(pad, pad, pad, pad);
        titleView = new TextView(this);
        titleView.setTextSize(20);
        titleView.setText(type == Type.privacy ? "隐私政策" : "用户协议");
        bodyView = new TextView(this);
        // Each name gets its brackets only when its extra is present, e.g. app "Foo" with no
        // company gives "《Foo》"; with both missing, who is empty.
        String who = (app == null ? "" : "《" + app + "》") + (company == null ? "" : "（" + company + "）");
        bodyView.setText(type == Type.privacy
                ? "本政策说明" + who + "如何收集、使用和保护您的个人信息。"
                : "本协议是您与" + who + "之间关于使用本应用的约定。");
        // A null or empty link adds nothing, leaving the body one sentence.
        if (link != null && !link.isEmpty()) {
            bodyView.append("\n" + link);
        }
        root.addView(titleView);
        ScrollView scroll = new ScrollView(this);
        scroll.addView(bodyView);
        root.addView(scroll);
        setContentView(root);
        // The window title repeats the heading chosen above.
        setTitle(titleView.getText());
    }
}
