/*
 * Shows a message rendered from HTML with a title, a submit button and an optional cancel button,
 * and reports taps through MessageDialogListener. The constructors fix the message, the listener
 * and whether cancel is shown. The chained setters store the title, button labels, text alignment
 * and text size. onCreate inflates the layout and initViews pushes every stored value onto the
 * views once, so setters must run before the dialog is first created, as in
 * setTitleText(...).show(). The dialog never dismisses itself; the listener receives it and
 * decides.
 */
package com.torlatro.jianzhi.mvp.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.torlatro.jianzhi.R;

/*** 用于提示功能的弹框
 */
public class MessageDialog extends Dialog implements View.OnClickListener {

    /**
     * 点击事件
     */
    public interface MessageDialogListener {
        void onResult(Dialog dialog, boolean confirm);
    }

    /**
     * -1 means "not set" for both textSize and textAlignment; initViews then skips them and the
     * layout's values stay.
     */
    private float textSize = -1;
    private int textAlignment = -1;
    /**
     * When false, initViews hides the cancel button and the divider view together.
     */
    private boolean showCancel = true;
    private Context context;
    private TextView contentView;
    private TextView titleView;
    private TextView cancelView;
    private TextView submitView;
    private View divider;
    private String titleText;
    private String submitText;
    private String cancelText;
    private MessageDialogListener listener;
    private String message;

    public MessageDialog(Context context) {
        super(context);
        this.context = context;
    }

    protected MessageDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.context = context;
    }

    public MessageDialog(Context context, int themeId, String message) {
        super(context, themeId);
        this.context = context;
        this.message = message;
    }

    public MessageDialog(Context context, int themeId, String message, MessageDialogListener listener) {
        super(context, themeId);
        this.context = context;
        this.message = message;
        this.listener = listener;
    }

    /**
     * This is the only constructor that can hide cancel; passing false gives a notice with only
     * the submit button.
     */
    public MessageDialog(Context context, boolean isShowCancel, int themeId, String message, MessageDialogListener listener) {
        super(context, themeId);
        this.showCancel = isShowCancel;
        this.context = context;
        this.message = message;
        this.listener = listener;
    }

    /**
     * Must run after setContentView so the ids resolve; each optional value is applied only when
     * it differs from its unset state.
     */
    private void initViews() {
        contentView = findViewById(R.id.content);
        titleView = findViewById(R.id.title);
        submitView = findViewById(R.id.submit);
        divider = findViewById(R.id.dialog_line);
        submitView.setOnClickListener(MessageDialog.this);
        cancelView = findViewById(R.id.cancel);
        cancelView.setOnClickListener(MessageDialog.this);

        // The message is parsed as HTML, so markup such as <b> or <br> renders and literal < or &
        // in plain text must be escaped.
        contentView.setText(Html.fromHtml(message));
        if (!TextUtils.isEmpty(submitText)) {
            submitView.setText(submitText);
        }

        if (!TextUtils.isEmpty(cancelText)) {
            cancelView.setText(cancelText);
        }

        if (!TextUtils.isEmpty(titleText)) {
            titleView.setText(titleText);
        }

        // The divider is hidden together with cancel so it is not left showing on its own.
        if (!showCancel) {
            cancelView.setVisibility(View.GONE);
            divider.setVisibility(View.GONE);
        }

        if (textAlignment != -1) {
            contentView.setTextAlignment(textAlignment);
        }

        // TextView.setTextSize(float) uses scaled pixels, so 14f gives 14sp.
        if (textSize != -1) {
            contentView.setTextSize(textSize);
        }

    }

    /**
     * Expects one of the View.TEXT_ALIGNMENT_* constants; the value is stored until initViews
     * applies it.
     */
    public MessageDialog setTextAlignment(int textAlignment) {
        this.textAlignment = textAlignment;
        return MessageDialog.this;
    }

    public MessageDialog setTextSize(float textSize) {
        this.textSize = textSize;
        return MessageDialog.this;
    }


    public MessageDialog setCancelText(String cancelText) {
        this.cancelText = cancelText;
        return MessageDialog.this;
    }

    public MessageDialog setSubmitText(String submitText) {
        this.submitText = submitText;
        return MessageDialog.this;
    }

    public MessageDialog setTitleText(String titleText) {
        this.titleText = titleText;
        return MessageDialog.this;
    }

    @Override
    public void onClick(View v) {
        // A null listener makes both buttons inert; the listener must call dismiss itself, as
        // UserPrivacyDialog's does.
        switch (v.getId()) {
            case R.id.cancel:
                if (listener != null) {
                    listener.onResult(MessageDialog.this, false);
                }
                break;
            case R.id.submit:
                if (listener != null) {
                    listener.onResult(MessageDialog.this, true);
                }
                break;

            default:
                break;
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_commom);
        // Only outside touches are blocked; back still cancels unless the caller changes
        // cancelable.
        setCanceledOnTouchOutside(false);
        initViews();
    }
}
