/*
 * Feedback screen whose submit button is enabled only while the text box holds text. A click on
 * the back row closes the screen, and a click on submit shows a "提交成功" toast and then closes it.
 * Views are bound through Butter Knife annotations; the layout is set in initLayout and the text
 * watcher is added in initView.
 */
package com.ixrazo.huas.ui.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixrazo.huas.R;
import com.ixrazo.huas.ui.activity.base.BaseActivity;
import com.ixrazo.huas.utils.ToastUtil;

public class FeedbackActivity extends BaseActivity {
    @BindView(R.id.ll_feedback_back)
    LinearLayout feedBack;
    @BindView(R.id.btn_feedback)
    Button commit;
    @BindView(R.id.et_feedback_content)
    EditText content;
    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_feedback);
    }

    @Override
    protected void initView() {
        // Only onTextChanged does any work. After each edit it swaps the button's background and
        // enabled state, so an empty box, including one emptied by deleting, turns submitting off.
        content.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // Reads the EditText's current text rather than the callback argument; both hold
                // the same contents at this point.
                if (content.getText().length() > 0) {
                    commit.setBackground(getResources().getDrawable(R.mipmap.btn_login));
                    commit.setTextColor(getResources().getColor(R.color.white));
                    commit.setEnabled(true);
                } else {
                    commit.setBackground(getResources().getDrawable(R.mipmap.btn_unselected));
                    commit.setTextColor(getResources().getColor(R.color.white));
                    commit.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    /**
     * A single handler serves both bound ids, and the click is routed by view id.
     */
    @OnClick({R.id.ll_feedback_back, R.id.btn_feedback})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_feedback_back:
                finish();
                break;
            case R.id.btn_feedback:
                ToastUtil.showToast("提交成功");
                finish();
                break;
        }
    }
}
