/*
 * Adds a tappable clear icon to an AppCompatEditText by putting a drawable in the right compound
 * slot. init picks the icon and wires the focus listener and a TextWatcher. Both toggle the icon
 * through setClearIconVisible, which swaps only the right slot. onTouchEvent clears the text when
 * an up event falls inside that slot. The icon is visible only while the field is focused and
 * non-empty.
 */
package com.torlatro.jianzhi.app.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

/**
 * An EditText with a clear icon at its right end: the icon shows while the field has focus and
 * text, and a tap on it empties the field. Text changes are passed on to an
 * AfterTextChangedListener.
 */
public class ClearEditText extends AppCompatEditText implements View.OnFocusChangeListener {
    /**
     * Kept even while hidden, so setClearIconVisible can put it back.
     */
    private Drawable clearDrawable;
    private AfterTextChangedListener afterTextChangedListener;

    public ClearEditText(Context context) {
        super(context);
        init(context);
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        // A drawableRight from the layout is the clear icon; without one the platform's is used.
        clearDrawable = getCompoundDrawables()[2];
        if (clearDrawable == null) {
            clearDrawable = ContextCompat.getDrawable(context, android.R.drawable.ic_menu_close_clear_cancel);
            int size = (int) getTextSize();
            // A square the size of the text; setCompoundDrawables needs bounds already set, unlike
            // the WithIntrinsicBounds variant.
            clearDrawable.setBounds(0, 0, size, size);
        } else {
            clearDrawable.setBounds(0, 0, clearDrawable.getIntrinsicWidth(), clearDrawable.getIntrinsicHeight());
        }
        setClearIconVisible(false);
        // The field is its own focus listener; a later setOnFocusChangeListener replaces it, and
        // the icon then stops reacting to focus.
        setOnFocusChangeListener(this);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                setClearIconVisible(hasFocus() && s.length() > 0);
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (afterTextChangedListener != null) {
                    afterTextChangedListener.afterTextChanged(s);
                }
            }
        });
    }

    public void setAfterTextChangedListener(AfterTextChangedListener listener) {
        afterTextChangedListener = listener;
    }

    private void setClearIconVisible(boolean visible) {
        Drawable[] drawables = getCompoundDrawables();
        // The left, top and bottom drawables stay as they are.
        setCompoundDrawables(drawables[0], drawables[1], visible ? clearDrawable : null, drawables[3]);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawables()[2] != null) {
            // The icon lies between the right padding and the total right padding: width 600,
            // padding 20 and total padding 80 accept x from 520 to 580, exclusive.
            boolean onIcon = event.getX() > getWidth() - getTotalPaddingRight()
                    && event.getX() < getWidth() - getPaddingRight();
            if (onIcon) {
                // Emptying the text fires onTextChanged, which hides the icon.
                setText("");
            }
        }
        // The event still goes to the base class, so cursor and focus handling go on.
        return super.onTouchEvent(event);
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        setClearIconVisible(hasFocus && getText() != null && getText().length() > 0);
    }

    public interface AfterTextChangedListener {
        void afterTextChanged(Editable editable);
    }
}
