/*
 * Draws a circular progress indicator: a thick stroked arc whose sweep is the ProgressBar's
 * progress as a share of 360 degrees, plus a thin full ring when progress is zero. Paints, the arc
 * rectangle and the diameter are each built lazily on first use and then reused for the life of
 * the view. The diameter is the smaller of the measured width and height. The arc rectangle and
 * the rotation pivot are both derived from that diameter, so the drawing sits in the top-left
 * square of that size.
 */
package uk.co.welvolor.countdown.custom_views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ProgressBar;

import androidx.core.content.ContextCompat;

import kotlin.Lazy;
import kotlin.LazyKt;

import units.Dimensions;

/**
 * Circular progress bar that draws its progress as an arc.
 */
public final class CustomProgressCircle extends ProgressBar {

    /**
     * Each paint is built on its first getValue() call and then cached; the lambda reads
     * getContext(), so it only works once the view has been constructed.
     */
    private final Lazy primaryPaint = LazyKt.lazy(
            () -> createPrimaryPaint(getContext())
    );
    private final Lazy perfectPaint = LazyKt.lazy(
            () -> createPerfectPaint(getContext())
    );
    private final Lazy highRatingPaint = LazyKt.lazy(
            () -> createHighRatingPaint(getContext())
    );
    private final Lazy midHighRatingPaint = LazyKt.lazy(
            () -> createMidHighRatingPaint(getContext())
    );

    private final Lazy midLowRatingPaint = LazyKt.lazy(
            () -> createMidLowRatingPaint(getContext())
    );

    private final Lazy lowRatingPaint = LazyKt.lazy(
            () -> createLowRatingPaint(getContext())
    );

    private final Lazy outerPaint = LazyKt.lazy(
            () -> createOuterPaint(getContext())
    );

    /**
     * Reading this also reads innerRingDiameter, so the first access fixes both values; the
     * rectangle is not rebuilt if the view is later resized.
     */
    private final Lazy innerRect = LazyKt.lazy(
            () -> createInnerRect(this)
    );

    /**
     * Taken from the measured size at first read and cached; it is not refreshed when the view is
     * measured again.
     */
    private final Lazy innerRingDiameter = LazyKt.lazy(
            () -> measureRingDiameter(this)
    );

    public CustomProgressCircle(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomProgressCircle(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private Paint getPrimaryPaint() {
        return (Paint) primaryPaint.getValue();
    }

    private Paint getPerfectPaint() {
        return (Paint) perfectPaint.getValue();
    }
    private Paint getHighRatingPaint() {
        return (Paint) highRatingPaint.getValue();
    }
    private Paint getMidHighRatingPaint() {
        return (Paint) midHighRatingPaint.getValue();
    }
    private Paint getMidLowRatingPaint() {
        return (Paint) midLowRatingPaint.getValue();
    }
    private Paint getLowRatingPaint() {
        return (Paint) lowRatingPaint.getValue();
    }
    private Paint getOuterPaint() {
        return (Paint) outerPaint.getValue();
    }

    private RectF getInnerRect() {
        return (RectF) innerRect.getValue();
    }
    private float getInnerRingDiameter() {
        return (float) innerRingDiameter.getValue();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int totalDegrees = 360;
        int padding = 0;
        int startDegrees = 5;

        // With padding 0 the offset is 0, so the full sweep stays 360 degrees; a padding of p
        // would shorten it by 2p degrees.
        float offset = 2*padding;
        float fullLengthOfCircle = totalDegrees - offset;
        // Float arithmetic keeps fractions: progress 50 gives 360 * 50 / 100 = 180 degrees, and
        // progress 33 gives 118.8.
        float circleLength = fullLengthOfCircle * getProgress() / 100;

        Paint backgroundPaint = getPrimaryPaint();
        // Rotating by -90 degrees about the square's centre turns the canvas's 0-degree direction
        // from the right to the top. With startDegrees 5, the arc begins just past twelve o'clock
        // and grows clockwise; for a 200 px diameter the pivot is (100, 100).
        canvas.rotate(-90, getInnerRingDiameter() / 2, getInnerRingDiameter() / 2);

        // useCenter false draws only the stroked arc, not a pie wedge to the centre.
        canvas.drawArc(getInnerRect(), startDegrees, circleLength,false, backgroundPaint);
        if (getProgress() == 0) {
            // At zero progress a thin ring at 90 percent of the radius marks the empty track; a
            // 200 px diameter gives a ring radius of 90 px.
            canvas.drawCircle(getInnerRingDiameter() / 2, getInnerRingDiameter() / 2, (getInnerRingDiameter()/2)*0.9f, getOuterPaint());
        }
    }

    /**
     * All the paint factories follow one recipe: anti-aliased, round caps, stroke only and 8 dp
     * wide, differing only in the colour resource; the outer paint alone uses a 2 dp stroke.
     */
    private static Paint createPrimaryPaint(Context context) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setColor(ContextCompat.getColor(context, 2131034197));
        paint.setStrokeWidth(Dimensions.dpToPx(8, context.getResources()));
        paint.setStyle(Paint.Style.STROKE);
        return paint;
    }

    private static Paint createPerfectPaint(Context context) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setColor(ContextCompat.getColor(context, 2131034774));
        paint.setStrokeWidth(Dimensions.dpToPx(8, context.getResources()));
        paint.setStyle(Paint.Style.STROKE);
        return paint;
    }

    private static Paint createHighRatingPaint(Context context) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setColor(ContextCompat.getColor(context, 2131034273));
        paint.setStrokeWidth(Dimensions.dpToPx(8, context.getResources()));
        paint.setStyle(Paint.Style.STROKE);
        return paint;
    }

    private static Paint createMidHighRatingPaint(Context context) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setColor(ContextCompat.getColor(context, 2131034707));
        paint.setStrokeWidth(Dimensions.dpToPx(8, context.getResources()));
        paint.setStyle(Paint.Style.STROKE);
        return paint;
    }

    private static Paint createMidLowRatingPaint(Context context) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setColor(ContextCompat.getColor(context, 2131034708));
        paint.setStrokeWidth(Dimensions.dpToPx(8, context.getResources()));
        paint.setStyle(Paint.Style.STROKE);
        return paint;
    }

    private static Paint createLowRatingPaint(Context context) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setColor(ContextCompat.getColor(context, 2131034284));
        paint.setStrokeWidth(Dimensions.dpToPx(8, context.getResources()));
        paint.setStyle(Paint.Style.STROKE);
        return paint;
    }

    private static Paint createOuterPaint(Context context) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setColor(ContextCompat.getColor(context, 2131034771));
        paint.setStrokeWidth(Dimensions.dpToPx(2, context.getResources()));
        paint.setStyle(Paint.Style.STROKE);
        return paint;
    }

    /**
     * Insets the arc by 10 percent of the diameter on every side: a 200 px diameter gives the
     * rectangle (20, 20, 180, 180).
     */
    private static RectF createInnerRect(CustomProgressCircle circle) {
        float padding = 0.1f;
        return new RectF(
                circle.getInnerRingDiameter() * padding,
                circle.getInnerRingDiameter() * padding,
                circle.getInnerRingDiameter() * (1 - padding),
                circle.getInnerRingDiameter() * (1 - padding)
        );
    }

    /**
     * Using the smaller side keeps the circle round inside a view that is not square.
     */
    private static float measureRingDiameter(CustomProgressCircle circle) {
        return Math.min(circle.getMeasuredHeight(), circle.getMeasuredWidth());
    }
}
