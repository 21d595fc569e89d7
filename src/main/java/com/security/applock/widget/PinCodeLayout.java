package com.security.applock.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.animation.CycleInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;

/**
 * PIN field: a row of four dots, one filled per typed digit. The digit pad types with
 * {@code setText(getText() + "5")} and deletes with {@code setText(text minus its last char)};
 * setText fires OnCheckPinCode when the text reaches four digits, and ignores longer text.
 */
public class PinCodeLayout extends LinearLayout {
    public static final int PIN_LENGTH = 4;
    public static final long ERROR_SHOW_MILLIS = 600L;

    public int normalColor = 0xFFBDBDBD;
    public int filledColor = 0xFF2196F3;
    public int errorColor = 0xFFF44336;

    /** Receives the PIN once four digits are entered. */
    public interface OnCheckPinCode {
        void onCheck(String pin);
    }

    /** Main-looper handler, so the timed reset also runs while the view is detached. */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable clearError = () -> {
        showingError = false;
        updateDots();
    };
    private String text = "";
    private boolean animationEnable;
    private boolean showingError;
    private OnCheckPinCode onCheckPinCode;

    public PinCodeLayout(Context context) {
        this(context, null);
    }

    public PinCodeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        // 14dp dots with an 8dp margin on every side.
        int size = dp(14);
        for (int i = 0; i < PIN_LENGTH; i++) {
            View dot = new View(context);
            LayoutParams params = new LayoutParams(size, size);
            params.setMargins(dp(8), dp(8), dp(8), dp(8));
            addView(dot, params);
        }
        updateDots();
    }

    private int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }

    /** Enables the shake played by showError(). */
    public void setAnimationEnable(boolean animationEnable) {
        this.animationEnable = animationEnable;
    }

    public void setOnCheckPinCode(OnCheckPinCode onCheckPinCode) {
        this.onCheckPinCode = onCheckPinCode;
    }

    public String getText() {
        return text;
    }

    /** Sets the typed digits ("" clears); reaching four digits calls OnCheckPinCode. */
    public void setText(String pin) {
        if (pin == null) {
            pin = "";
        }
        // Text longer than four digits is dropped, so a fifth typed digit leaves the full PIN as
        // it is and does not call OnCheckPinCode again.
        if (pin.length() > PIN_LENGTH) {
            return;
        }
        text = pin;
        // Typing a digit cancels an error being shown. Clearing with "" keeps the error, so the
        // dots stay red after the caller resets the text.
        if (!pin.isEmpty()) {
            handler.removeCallbacks(clearError);
            showingError = false;
        }
        updateDots();
        // Runs after the dots are updated, so the fourth dot shows filled before the check.
        if (pin.length() == PIN_LENGTH && onCheckPinCode != null) {
            onCheckPinCode.onCheck(pin);
        }
    }

    /** Shows all dots in errorColor for a moment, kept through a following setText(""). */
    public void showError() {
        showingError = true;
        updateDots();
        // Repeated errors restart the 600 ms timer instead of stacking clears.
        handler.removeCallbacks(clearError);
        handler.postDelayed(clearError, ERROR_SHOW_MILLIS);
        if (animationEnable) {
            TranslateAnimation shake = new TranslateAnimation(0, dp(10), 0, 0);
            shake.setDuration(500L);
            // CycleInterpolator(4) swings the row between -10dp and +10dp four times over 500 ms.
            shake.setInterpolator(new CycleInterpolator(4));
            startAnimation(shake);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(clearError);
        // Runs the clear now so a re-attached view shows no leftover error.
        clearError.run();
        super.onDetachedFromWindow();
    }

    private void updateDots() {
        for (int i = 0; i < getChildCount(); i++) {
            // While the error is shown, every dot is filled whatever the text length.
            boolean filled = showingError || i < text.length();
            int color = showingError ? errorColor : filled ? filledColor : normalColor;
            GradientDrawable dot = new GradientDrawable();
            dot.setShape(GradientDrawable.OVAL);
            // Empty dots are outline only: a transparent fill inside a 2dp ring.
            dot.setColor(filled ? color : Color.TRANSPARENT);
            dot.setStroke(dp(2), color);
            getChildAt(i).setBackground(dot);
        }
    }
}
