/*
 * Builds the screen in code as a vertical column, a five-line text box above a submit button, and
 * reports each tap with a short toast from ToastUtils.
 */
package com.viterbi.common.baseUi;

import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.viterbi.common.utils.ToastUtils;

/** Feedback screen: a text box; submit thanks the user and closes, an empty box asks for text. */
public class FeedbackActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        EditText input = new EditText(this);
        input.setHint("请输入您的意见或建议");
        input.setMinLines(5);
        Button submit = new Button(this);
        submit.setText("提交");
        submit.setOnClickListener(v -> {
            // Trimming first means a box holding only spaces or line breaks counts as empty, so
            // the prompt toast shows and the screen stays open.
            if (input.getText().toString().trim().isEmpty()) {
                ToastUtils.showToast("请输入内容");
            } else {
                ToastUtils.showToast("感谢您的反馈");
                // Only a non-empty submit closes the screen.
                finish();
            }
        });
        root.addView(input);
        root.addView(submit);
        setContentView(root);
        setTitle("意见反馈");
    }
}
