/*
 * Touches flow from onTouchEvent through hitTest and select into two structures: selected, which
 * marks cells, and pattern, which keeps their order. ACTION_UP hands the pattern to finishPattern,
 * which asks the CallBack for a result. A result of 1 or 2 stays on screen until resetTask runs
 * RESULT_SHOW_MILLIS later, and any other result clears at once. onDraw reads the same state to
 * draw the lines, the trailing line and the cell colours. reset is the single place this state is
 * cleared, and it also cancels a pending resetTask.
 */
package com.security.applock.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.Arrays;

/**
 * 3x3 pattern pad drawn with touch. Cells are numbered 0-8 row by row from the top left, and the
 * finished pattern reaches the CallBack as those digits joined without separators, e.g. "0125".
 * Hit-testing uses the laid-out size, so the view must have been measured and laid out.
 */
public class PatternLockView extends View {
    public static final int CODE_PASSWORD_CORRECT = 1;
    public static final int CODE_PASSWORD_ERROR = 2;
    /**
     * Delay between a 1 or 2 result and the automatic clear.
     */
    public static final long RESULT_SHOW_MILLIS = 1000L;

    /** Cell images; a null drawable is replaced by a filled circle in the matching colour. */
    public Drawable normalDrawable;
    public Drawable selectedDrawable;
    public Drawable errorDrawable;
    public int normalColor = 0xFFBDBDBD;
    public int selectedColor = 0xFF2196F3;
    public int errorColor = 0xFFF44336;

    /** Receives each pattern of two or more cells; returns 1 (correct) or 2 (wrong). */
    public interface CallBack {
        int onFinish(String password);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * selected stops a cell from being added twice, while pattern keeps the order in which cells
     * were added.
     */
    private final boolean[] selected = new boolean[9];
    private final StringBuilder pattern = new StringBuilder();
    /** Main-looper handler, so the timed reset also runs while the view is detached. */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable resetTask = this::reset;
    private CallBack callBack;
    /**
     * True by default, so a new ACTION_DOWN during a shown result runs reset and starts over.
     */
    private boolean finishInterruptable = true;
    private boolean finished;
    private boolean drawing;
    /**
     * 0 means no result is shown; it is the value reset restores.
     */
    private int result;
    private float touchX;
    private float touchY;

    public PatternLockView(Context context) {
        this(context, null);
    }

    public PatternLockView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    /** When false, touches are ignored while a result is shown, until the view clears itself. */
    public void setFinishInterruptable(boolean finishInterruptable) {
        this.finishInterruptable = finishInterruptable;
    }

    private float cellSize() {
        // Cells form a square grid sized to the shorter side. For example, a 300x450 view gets 100
        // px cells.
        return Math.min(getWidth(), getHeight()) / 3f;
    }

    private float centerX(int cell) {
        // Half the spare space centres the grid. In a 300x450 view, cell 4 sits at x = 0 + 1.5 *
        // 100 = 150 and y = 75 + 1.5 * 100 = 225.
        return (getWidth() - cellSize() * 3) / 2 + (cell % 3 + 0.5f) * cellSize();
    }

    private float centerY(int cell) {
        return (getHeight() - cellSize() * 3) / 2 + (cell / 3 + 0.5f) * cellSize();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false while a result is held means this view does not take the gesture at all.
        if (!isEnabled() || (finished && !finishInterruptable)) {
            return false;
        }
        touchX = event.getX();
        touchY = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                reset();
                drawing = true;
                hitTest();
                break;
            case MotionEvent.ACTION_MOVE:
                if (drawing) {
                    hitTest();
                }
                break;
            case MotionEvent.ACTION_UP:
                if (drawing) {
                    drawing = false;
                    finishPattern();
                }
                break;
            // A cancelled gesture drops the pattern without calling the CallBack.
            case MotionEvent.ACTION_CANCEL:
                reset();
                break;
            default:
                break;
        }
        // Redrawing on every event lets the trailing line follow the finger.
        invalidate();
        return true;
    }

    /** Selects the cell under the finger, and first a skipped-over middle cell (0 to 2 adds 1). */
    private void hitTest() {
        // A radius of 0.35 cell leaves gaps between cells where a touch selects nothing.
        float radius = cellSize() * 0.35f;
        for (int cell = 0; cell < 9; cell++) {
            if (!selected[cell] && Math.hypot(touchX - centerX(cell), touchY - centerY(cell)) < radius) {
                if (pattern.length() > 0) {
                    int last = pattern.charAt(pattern.length() - 1) - '0';
                    // If both the row sum and the column sum of the last and new cell are even,
                    // the two cells are two steps apart and share a middle cell. For example, from
                    // 0 to 8 the sums are 2 and 2, giving middle 1 * 3 + 1 = 4. From 0 to 5 the
                    // row sum is 1, so no cell is inserted.
                    int row = last / 3 + cell / 3;
                    int col = last % 3 + cell % 3;
                    if (row % 2 == 0 && col % 2 == 0 && !selected[row / 2 * 3 + col / 2]) {
                        select(row / 2 * 3 + col / 2);
                    }
                }
                select(cell);
                // At most one touched cell is added per event.
                return;
            }
        }
    }

    private void select(int cell) {
        selected[cell] = true;
        pattern.append(cell);
    }

    private void finishPattern() {
        // A single-cell pattern, or one with no CallBack, is cleared without reporting.
        if (pattern.length() < 2 || callBack == null) {
            reset();
            return;
        }
        // Set before the call, so touches stay blocked while the result is shown when
        // finishInterruptable is false.
        finished = true;
        result = callBack.onFinish(pattern.toString());
        if (result == CODE_PASSWORD_CORRECT || result == CODE_PASSWORD_ERROR) {
            handler.postDelayed(resetTask, RESULT_SHOW_MILLIS);
        } else {
            reset();
        }
    }

    private void reset() {
        // Cancelling first keeps a clear from an earlier pattern from wiping a newer one.
        handler.removeCallbacks(resetTask);
        Arrays.fill(selected, false);
        pattern.setLength(0);
        finished = false;
        drawing = false;
        result = 0;
        invalidate();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Detaching drops the pattern and the pending clear, so the pad comes back empty.
        reset();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cell = cellSize();
        // Error colours apply only for result 2; a correct result keeps the selected colours.
        boolean error = result == CODE_PASSWORD_ERROR;
        paint.setColor(error ? errorColor : selectedColor);
        paint.setStrokeWidth(cell * 0.05f);
        for (int i = 1; i < pattern.length(); i++) {
            int from = pattern.charAt(i - 1) - '0';
            int to = pattern.charAt(i) - '0';
            canvas.drawLine(centerX(from), centerY(from), centerX(to), centerY(to), paint);
        }
        // The trailing line exists only while a finger is down.
        if (drawing && pattern.length() > 0) {
            int last = pattern.charAt(pattern.length() - 1) - '0';
            canvas.drawLine(centerX(last), centerY(last), touchX, touchY, paint);
        }
        for (int i = 0; i < 9; i++) {
            Drawable drawable = !selected[i] ? normalDrawable : error ? errorDrawable : selectedDrawable;
            int color = !selected[i] ? normalColor : error ? errorColor : selectedColor;
            // A drawable gets a box of 0.3 cell on each side of the centre, and a fallback dot
            // gets a radius of 0.12 cell. With 100 px cells, that is a 60 px image or a 12 px
            // radius dot.
            float r = cell * (drawable != null ? 0.3f : 0.12f);
            if (drawable != null) {
                drawable.setBounds((int) (centerX(i) - r), (int) (centerY(i) - r),
                        (int) (centerX(i) + r), (int) (centerY(i) + r));
                drawable.draw(canvas);
            } else {
                // The paint's style stays the default fill, so the line stroke width does not
                // affect these dots.
                paint.setColor(color);
                canvas.drawCircle(centerX(i), centerY(i), r, paint);
            }
        }
    }
}
