/*
 * Builds its whole view in the constructor: a white padded column with a heading, a text holding
 * two tappable spans, and the agree and disagree buttons. Every tap is forwarded to the Listener;
 * the buttons dismiss the dialog first, while the span taps leave it open.
 */
package com.viterbi.common.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.viterbi.common.R;

/**
 * First-launch consent: the terms with links to the privacy policy and the user agreement, and
 * agree / disagree. Either button closes it; it cannot be dismissed otherwise.
 */
public class PermissionsDialog extends Dialog {
    /**
     * Callbacks for the two button answers and the two link taps; what agreeing or declining leads
     * to is left to the caller.
     */
    public interface Listener {
        void onAgree();

        void onPrivacyClick();

        void onAgreementClick();

        void onDisagree();
    }

    public PermissionsDialog(Activity activity, Listener listener) {
        super(activity);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        // 20 dp in pixels, e.g. 60 px at density 3.0.
        int pad = (int) (20 * activity.getResources().getDisplayMetrics().density);
        root.setPadding(pad, pad, pad, pad);
        root.setBackgroundColor(Color.WHITE);

        TextView title = new TextView(activity);
        title.setText("用户协议和隐私政策");
        title.setTextSize(18);
        TextView body = new TextView(activity);
        body.setId(R.id.base_permissions_text);
        // The text is built piece by piece so each link span covers just its label.
        SpannableStringBuilder text = new SpannableStringBuilder("请您阅读并同意");
        appendLink(text, "《用户协议》", listener::onAgreementClick);
        text.append("和");
        appendLink(text, "《隐私政策》", listener::onPrivacyClick);
        text.append("后开始使用本应用。");
        body.setText(text);
        // Without LinkMovementMethod the text view does not pass taps to its ClickableSpans, so
        // the links would not respond.
        body.setMovementMethod(LinkMovementMethod.getInstance());

        Button agree = new Button(activity);
        agree.setId(R.id.base_agree);
        agree.setText("同意");
        agree.setOnClickListener(v -> {
            // Dismissing before the callback means a listener that finishes the activity or shows
            // another dialog does so with this one already closed.
            dismiss();
            listener.onAgree();
        });
        Button disagree = new Button(activity);
        disagree.setId(R.id.base_disagree);
        disagree.setText("不同意");
        disagree.setOnClickListener(v -> {
            dismiss();
            listener.onDisagree();
        });
        root.addView(title);
        root.addView(body);
        root.addView(agree);
        root.addView(disagree);
        setContentView(root);
    }

    /**
     * Records the length before appending label and spans from there to the new end with
     * SPAN_EXCLUSIVE_EXCLUSIVE, so later text such as "和" does not join the link; e.g. "请您阅读并同意"
     * is 7 chars, so the first link covers 7 to 13.
     */
    private static void appendLink(SpannableStringBuilder text, String label, Runnable onClick) {
        int start = text.length();
        text.append(label);
        text.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                onClick.run();
            }
        }, start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
}
