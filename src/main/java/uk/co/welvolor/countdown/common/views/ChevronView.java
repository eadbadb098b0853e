/*
 * Paints a grey background, then a vertical stack of filled chevron bands that stretch past both
 * side edges. All sizes derive from the canvas width: onDraw fills the base colour first, then
 * drawChevrons adds one closed path per row in the darker colour.
 */
package uk.co.welvolor.countdown.common.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import java.util.List;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;

import uk.co.welvolor.countdown.R;

public final class ChevronView extends View {
    private final Paint basePaint;
    private final Paint chevronPaint;

    public ChevronView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ChevronView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        basePaint = new Paint();
        basePaint.setColor(ContextCompat.getColor(context, R.color.grey_3));
        basePaint.setStrokeWidth(1f);
        basePaint.setStyle(Paint.Style.FILL);
        chevronPaint = new Paint();
        chevronPaint.setColor(ContextCompat.getColor(context, R.color.grey_4));
        chevronPaint.setStrokeWidth(1f);
        chevronPaint.setStyle(Paint.Style.FILL);
    }

    @Override
    protected void onDraw(@NonNull Canvas canvas) {
        // The background is painted before the chevrons so that the chevrons sit on top of it.
        canvas.drawColor(ContextCompat.getColor(getContext(), R.color.grey_3));
        drawChevrons(canvas);
        super.onDraw(canvas);
    }

    private void drawChevrons(@NonNull Canvas canvas) {
        // Arm thickness is a twentieth of the width: on a 400 px canvas, chevronSize is 20 and
        // unitHeight is 34.6.
        float chevronSize = (float) canvas.getWidth() / 20f;
        float maxHeight = canvas.getHeight();
        final float UNIT_HEIGHT_RATIO = 1.73f;
        float unitHeight = UNIT_HEIGHT_RATIO * chevronSize;
        // The cast truncates. With height 200 and unitHeight 34.6, 200 / 34.6 + 1 = 6.78 gives 6,
        // and the loop then runs rows 0 to 6, which is seven rows.
        int rowCount = (int) (maxHeight / unitHeight + 1);
        // Rows start one canvas width above the top so the slanted arms cover the whole view.
        for (int rowIndex = 0; rowIndex <= rowCount; rowIndex++) {
            // Rows are 2 × unitHeight apart. With width 400 and chevronSize 20, row 0 starts at
            // -400 and row 1 at -330.8.
            float top = rowIndex * UNIT_HEIGHT_RATIO * chevronSize * 2 - canvas.getWidth();
            // The points go out one arm width left of the edge, down to the centre 0.86 × width
            // below top, up to the right edge and one arm width past it, then down to the centre
            // one unitHeight lower, closing a V band of that thickness.
            List<Pair<Float, Float>> chevronPoints = CollectionsKt.listOf(
                    new Pair<>(0f - chevronSize, 0f + top),
                    new Pair<>(0f, 0f + top),
                    new Pair<>((float) canvas.getWidth() / 2f, 0.86f * canvas.getWidth() + top),
                    new Pair<>((float) canvas.getWidth(), 0f + top),
                    new Pair<>((float) canvas.getWidth() + chevronSize, 0f + top),
                    new Pair<>((float) canvas.getWidth() / 2f, unitHeight + 0.86f * canvas.getWidth() + top)
            );
            Path path = new Path();
            path.moveTo(chevronPoints.get(0).getFirst(), chevronPoints.get(0).getSecond());
            // The first lineTo repeats the start point, which adds no length to the outline.
            for (Pair<Float, Float> chevronPoint : chevronPoints) {
                path.lineTo(chevronPoint.getFirst(), chevronPoint.getSecond());
            }
            path.moveTo(chevronPoints.get(0).getFirst(), chevronPoints.get(0).getSecond());
            path.close();
            canvas.drawPath(path, chevronPaint);
        }
    }

    private float getBaseTriangleSize() {
        return (float) getWidth() / 10f;
    }
}
