package com.security.applock.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;

import com.drarevia.supercleanmaster.R;

/**
 * Settings row: title (menuTitle) and a switch shown when menuSwitch is true. A user toggle of the
 * switch calls the OnActionListener; setChecked does not.
 */
public class MenuFunction extends LinearLayout implements CompoundButton.OnCheckedChangeListener {
    public final AppCompatTextView titleView;
    public final SwitchCompat switchView;

    /** Called when the user toggles the row's switch. */
    public interface OnActionListener {
        void onAction(MenuFunction view, boolean isChecked);
    }

    private OnActionListener actionListener;
    private boolean silent;

    public MenuFunction(Context context) {
        this(context, null);
    }

    public MenuFunction(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // 16dp side padding and 12dp top and bottom; at density 2 that is 32 px and 24 px.
        int pad = Math.round(16 * getResources().getDisplayMetrics().density);
        setPadding(pad, pad * 3 / 4, pad, pad * 3 / 4);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MenuFunction);
        String title = a.getString(R.styleable.MenuFunction_menuTitle);
        boolean hasSwitch = a.getBoolean(R.styleable.MenuFunction_menuSwitch, false);
        // The values are read out before recycling, since a recycled TypedArray must not be used
        // again.
        a.recycle();

        titleView = new AppCompatTextView(context);
        titleView.setText(title);
        titleView.setTextSize(16);
        // Width 0 with weight 1 lets the title take all the space the switch leaves.
        addView(titleView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));

        switchView = new SwitchCompat(context);
        switchView.setVisibility(hasSwitch ? VISIBLE : GONE);
        // The row itself is the listener; onCheckedChanged drops changes made through setChecked.
        switchView.setOnCheckedChangeListener(this);
        addView(switchView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        if (hasSwitch) {
            // Until an item click listener is set, tapping the row toggles the switch.
            setOnClickListener(v -> switchView.toggle());
        }
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    /**
     * Listener for a tap on the whole row; replaces the default switch toggle. Without an
     * OnActionListener a tap on the switch goes to the row too, so the switch keeps the stored state.
     */
    public void setItemClickListener(View.OnClickListener listener) {
        // Replaces the toggle-on-click set in the constructor.
        setOnClickListener(listener);
        switchView.setOnClickListener(v -> {
            if (actionListener == null) {
                // The switch has already flipped itself by the time its click listener runs.
                // Flipping it back silently means the shown state only changes through the row
                // listener.
                setChecked(!isChecked());
                listener.onClick(this);
            }
        });
    }

    public void setActionListener(OnActionListener listener) {
        actionListener = listener;
    }

    /** Shows a stored state without calling the OnActionListener. */
    public void setChecked(boolean checked) {
        // The flag wraps the call because the switch fires onCheckedChanged synchronously. If the
        // state is unchanged, no callback fires.
        silent = true;
        switchView.setChecked(checked);
        silent = false;
    }

    public boolean isChecked() {
        return switchView.isChecked();
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        if (!silent && actionListener != null) {
            actionListener.onAction(this, isChecked);
        }
    }
}
