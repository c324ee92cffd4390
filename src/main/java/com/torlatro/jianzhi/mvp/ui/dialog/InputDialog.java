/*
 * Shows a dialog with one text field and cancel and submit buttons, and reports which button was
 * tapped through InputDialogListener. The constructors store the hint and an optional listener,
 * and the chained setters store the title and button labels. onCreate inflates the layout and then
 * initViews copies the stored values onto the views, once. Setters therefore take effect only if
 * called before the dialog is first created, usually before show(). onClick neither dismisses the
 * dialog nor reads the typed text.
 */
package com.torlatro.jianzhi.mvp.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.torlatro.jianzhi.R;

public class InputDialog extends Dialog implements View.OnClickListener {

    /**
     * Called from onClick with confirm true for submit and false for cancel; the Dialog argument
     * lets the listener dismiss it.
     */
    public interface InputDialogListener {
        void onResult(Dialog dialog, boolean confirm);
    }

    private Context context;
    private EditText inputView;
    private TextView titleView;
    private TextView cancelView;
    private TextView submitView;
    private String titleText;
    private String submitText;
    private String cancelText;

    private InputDialogListener listener;
    private String hint;

    public InputDialog(Context context) {
        super(context);
        this.context = context;
    }

    protected InputDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.context = context;
    }

    /**
     * The listener stays null with this constructor, and no setter exists for it, so both buttons
     * do nothing here.
     */
    public InputDialog(Context context, int themeId,String hint) {
        super(context, themeId);
        this.context = context;
        this.hint =hint;
    }

    public InputDialog(Context context, int themeId,String hint, InputDialogListener listener) {
        super(context, themeId);
        this.context = context;
        this.hint =hint;
        this.listener = listener;
    }


    /**
     * Must run after setContentView, because findViewById searches the inflated layout. Null or
     * empty labels keep the layout's own text, but the hint is always applied, so a null hint
     * clears any hint the layout had.
     */
    private void initViews() {
        inputView = findViewById(R.id.content);
        titleView = findViewById(R.id.title);
        submitView = findViewById(R.id.submit);
        submitView.setOnClickListener(this);
        cancelView = findViewById(R.id.cancel);
        cancelView.setOnClickListener(this);


        inputView.setHint(hint);
        if (!TextUtils.isEmpty(submitText)) {
            submitView.setText(submitText);
        }

        if (!TextUtils.isEmpty(cancelText)) {
            cancelView.setText(cancelText);
        }

        if (!TextUtils.isEmpty(titleText)) {
            titleView.setText(titleText);
        }

    }
    /**
     * Returns this so calls can chain, e.g. dialog.setTitleText(t).setSubmitText(s).show(); the
     * value is read only in initViews.
     */
    public InputDialog setCancelText(String cancelText) {
        this.cancelText = cancelText;
        return InputDialog.this;
    }

    public InputDialog setSubmitText(String submitText) {
        this.submitText = submitText;
        return InputDialog.this;
    }

    public InputDialog setTitleText(String titleText) {
        this.titleText = titleText;
        return InputDialog.this;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cancel:
                if (listener != null) {
                    listener.onResult(InputDialog.this, false);
                }
                break;
            case R.id.submit:
                if (listener != null) {
                    listener.onResult(InputDialog.this, true);
                }
                break;

            default:
                break;
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_change_name_commom);
        // Only outside touches are blocked; cancelable is left at its default, so back is not
        // blocked here.
        setCanceledOnTouchOutside(false);
        initViews();
    }
}
