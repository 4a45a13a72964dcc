/*
 * Shows a modal dialog that cannot be cancelled. It displays a spannable message whose clickable
 * spans respond to taps, plus two buttons that each pass a boolean to a registered FXCallback and
 * then close the dialog. The constructor loads the layout, finds the views, fills in the text and
 * attaches the click listeners, in that order. Callers must call setListener before the user can
 * press a button.
 */
package org.cocos2dx.cpp.xieyi;

import android.app.Dialog;
import android.content.Context;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.jlcqdddjb.sdm.R;

public class FXAlertDialog extends Dialog {
    private Context context;
    private SpannableString ss;
    /**
     * Set only through setListener and null until then. Both click handlers call it without a null
     * check.
     */
    private FXCallback fxCallback;
    private Button btn_ok,btn_cancel;
    private TextView tv_content,tv_title;
    private boolean isAgree;

    /**
     * The layout must be set before initView, because findViewById returns views only after
     * setContentView. When isAgree is false the title and button labels are replaced.
     */
    public FXAlertDialog(Context context, SpannableString spannableString,boolean isAgree) {
        super(context, R.style.Theme_CustomDialog);
        setCancelable(false);                         //true 点击shade关闭dialog
        // Zeroing the decor view's padding lets the custom layout fill the window without the
        // theme's default inset.
        this.getWindow().getDecorView().setPadding(0, 0, 0, 0);
        this.setContentView(R.layout.fx_dialog_content);
        this.context = context;
        this.ss = spannableString;
        this.isAgree = isAgree;
        initView();
        initData();
        initEvent();
    }

    public void setListener(FXCallback fxCallback) {
        this.fxCallback = fxCallback;
    }

    private void initView() {
        btn_ok = this.findViewById(R.id.fx_btn_realname_ok);
        btn_cancel = this.findViewById(R.id.fx_btn_realname_next);
        tv_content = this.findViewById(R.id.fx_tv_new_rule);
        tv_title = this.findViewById(R.id.fx_id_real_tip);
    }

    private void initData() {
        if(!isAgree){
            tv_title.setText("温馨提示");
            btn_cancel.setText("取消授权");
            btn_ok.setText("我再想想");
        }
        tv_content.setText(ss);
        // Without LinkMovementMethod, clickable spans in ss would be drawn but would ignore taps.
        tv_content.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private void initEvent() {
        btn_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The ok button always reports true, even when isAgree is false and its label has
                // been replaced. The cancel button always reports false.
                fxCallback.onResult(true);
                FXAlertDialog.this.dismiss();
            }
        });
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                fxCallback.onResult(false);
                FXAlertDialog.this.dismiss();
            }
        });
    }
}
