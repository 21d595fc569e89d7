/*
 * Wraps a PatternLockView created in code and added at match-parent size, so the pad's bounds are
 * this frame's bounds. Callers reach the pad through the patternLockView field.
 */
package com.security.applock.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Frame holding one PatternLockView that fills it.
 */
public class PatternLockLayout extends FrameLayout {
    public final PatternLockView patternLockView;

    public PatternLockLayout(Context context) {
        this(context, null);
    }

    public PatternLockLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        patternLockView = new PatternLockView(context);
        addView(patternLockView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }
}
