/*
 * Draws a grey full ring and, over it, a primary-coloured arc whose sweep follows progress.
 * setProgress only stores the value and requests a redraw. onDraw recomputes the stroke width and
 * the arc bounds from the current size on every pass.
 */
package com.drarevia.supercleanmaster.widget.circularprogressindicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.drarevia.supercleanmaster.R;

/**
 * A ring with an arc for the progress, 0 to 100.
 */
public class CircularProgressIndicator extends View {
    public int progress;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final RectF oval = new RectF();

    public CircularProgressIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
    }

    public void setProgress(int progress) {
        this.progress = progress;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The stroke is a tenth of the width, and the oval is inset by one full stroke on each
        // side. For example, a 200 px wide view gets a 20 px stroke and an oval from 20 to 180.
        float stroke = getWidth() / 10f;
        paint.setStrokeWidth(stroke);
        oval.set(stroke, stroke, getWidth() - stroke, getHeight() - stroke);
        paint.setColor(ContextCompat.getColor(getContext(), R.color.color_grey));
        canvas.drawArc(oval, 0, 360, false, paint);
        paint.setColor(ContextCompat.getColor(getContext(), R.color.colorPrimary));
        // Starting at -90 degrees puts the arc at twelve o'clock, and each progress unit is 3.6
        // degrees. So 25 sweeps 90 degrees and 100 closes the ring.
        canvas.drawArc(oval, -90, progress * 3.6f, false, paint);
    }
}
