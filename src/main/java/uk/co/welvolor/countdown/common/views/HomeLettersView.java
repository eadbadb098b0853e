/*
 * Draws 24 square tiles, mostly letters from a fixed string plus a few number and plus tiles, in
 * three rows of eight. A progress value from the layout attribute (default 400) or setProgress
 * drives each tile from the bottom centre to its grid spot. Along the way the tile grows to full
 * size and turns to its tilt, and later rows start later. Here row (index % 8) picks the
 * horizontal slot and column (index / 8) the vertical one. Each tile is a bordered square under
 * its text, and all sizes scale with the view width.
 */
package uk.co.welvolor.countdown.common.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import uk.co.welvolor.countdown.R;

public final class HomeLettersView extends View {
    private final String letters = "USDYBTEGIAPNJWFRQELPASMFNERYVGAZNFOIDSUEAD";
    private final Paint letterPaint;
    private final Paint tilePaint;
    private final Paint borderPaint;
    /**
     * The tilt is picked by (index * 3 + 4) % 9, so index 5 gives 19 % 9 = 1, which is -15
     * degrees.
     */
    private final List<Float> rotations = CollectionsKt.listOf(
            -20f, -15f, -10f, -5f, 5f, 5f, 10f, 15f, 20f
    );
    /**
     * The size factor is picked by (index * 5 + 1) % 7, so index 2 gives 11 % 7 = 4, which is 1.2.
     */
    private final List<Float> scaleFactors = CollectionsKt.listOf(
            1.1f, 0.7f, 0.8f, 1f, 1.2f, 1.4f, 1.5f
    );
    /**
     * Values below a column's window leave its tiles at the start, and values above the window
     * leave them at the end.
     */
    private int progress;

    public HomeLettersView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HomeLettersView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.HomeLettersView);
        // Reads the first attribute of the HomeLettersView styleable. The default of 400 places
        // every tile fully at its grid spot.
        progress = typedArray.getInt(0, 400);
        typedArray.recycle();
        letterPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        letterPaint.setColor(ContextCompat.getColor(context, R.color.text_primary));
        letterPaint.setStrokeWidth(1f);
        // Width is 0 before layout, so this size starts at 0, and drawLetter sets the real size on
        // each draw.
        letterPaint.setTextSize(getTexttSize());
        letterPaint.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD));
        letterPaint.setStyle(Paint.Style.FILL);
        tilePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        tilePaint.setColor(ContextCompat.getColor(context, R.color.grey_1));
        tilePaint.setStrokeWidth(1f);
        tilePaint.setTextSize(getTexttSize());
        tilePaint.setStyle(Paint.Style.FILL);
        borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        borderPaint.setColor(ContextCompat.getColor(context, R.color.grey_2));
        borderPaint.setStrokeWidth(1f);
        borderPaint.setTextSize(getTexttSize());
        borderPaint.setStyle(Paint.Style.FILL);
    }


    @Override
    protected void onDraw(@NonNull Canvas canvas) {
        canvas.drawColor(ContextCompat.getColor(getContext(), android.R.color.transparent));
        // Only the first 24 characters are used, which fills three rows of eight.
        CharSequence shownLetters = StringsKt.take(letters, 24);
        int index = 0;
        // Some positions show number tiles instead of letters; position 7 stays empty.
        for (int position = 0; position < shownLetters.length(); position++) {
            char land = shownLetters.charAt(position);
            int currentIndex = index++;
            switch (currentIndex) {
                case 19:
                    drawLetter(canvas, "25", currentIndex);
                    break;
                case 12:
                    drawLetter(canvas, "+", currentIndex);
                    break;
                case 13:
                    drawLetter(canvas, "9", currentIndex);
                    break;
                case 3:
                    drawLetter(canvas, "6", currentIndex);
                    break;
                case 14:
                    drawLetter(canvas, "50", currentIndex);
                    break;
                case 4:
                    drawLetter(canvas, "10", currentIndex);
                    break;
                case 7:
                    break;
                default:
                    drawLetter(canvas, String.valueOf(land), currentIndex);
                    break;
            }
        }
        super.onDraw(canvas);
    }

    // Each tile moves from the bottom centre to its grid spot as progress goes from 0 to 400.
    private void drawLetter(@NonNull Canvas canvas, @NonNull String letter, int index) {
        // Each column starts 50 later: column 0 animates over progress 0 to 250, column 1 over 50
        // to 300, and column 2 over 100 to 350.
        int row = index % 8;
        int column = index / 8;
        int startY = column * 50;
        int endY = startY + 250;
        final int MAX_PROGRESS = 400;
        int interpolatedProgress;
        if (progress < startY) {
            interpolatedProgress = 0;
        } else if (progress > endY) {
            interpolatedProgress = MAX_PROGRESS;
        } else {
            // This is a linear map into 0 to 400. For column 1 at progress 175, (175 - 50) * 400 /
            // 250 = 200, which is halfway.
            interpolatedProgress = (progress - startY) * MAX_PROGRESS / (endY - startY);
        }
        float textSize = getTexttSize()
                * scaleFactors.get((index * 5 + 1) % scaleFactors.size())
                * (float) interpolatedProgress / (float) MAX_PROGRESS;
        // x blends from half the width to the slot centre less a quarter of the base size, and the
        // integer divisions truncate. On a 480-wide view at 200, row 2 ends at 120 + 30 - 5 = 145,
        // which gives 72.5 + 120 = 192.5.
        float x = ((float) row * (float) canvas.getWidth() / 8f + canvas.getWidth() / 16 - getTexttSize() / 4)
                * (float) interpolatedProgress / (float) MAX_PROGRESS
                + ((int) MAX_PROGRESS - interpolatedProgress)
                * canvas.getWidth() / (MAX_PROGRESS * 2);
        // y blends by the same fraction from the bottom edge to column × height / 3.5 + height /
        // 4.
        float y = ((float) column * (float) canvas.getHeight() / 3.5f + canvas.getHeight() / 4)
                * (float) interpolatedProgress / (float) MAX_PROGRESS
                + ((int) (MAX_PROGRESS - interpolatedProgress))
                * canvas.getHeight() / MAX_PROGRESS;
        letterPaint.setTextSize(textSize);
        // save and restore stop one tile's rotation from carrying over to the next tile.
        canvas.save();
        // The tilt grows with progress and turns around the text origin (x, y).
        canvas.rotate(rotations.get((index * 3 + 4) % rotations.size()) * (float) interpolatedProgress / (float) MAX_PROGRESS, x, y);
        Rect textBounds = new Rect();
        letterPaint.getTextBounds(letter, 0, letter.length(), textBounds);
        // The border square reaches 0.82 × textSize from the text-bounds centre offset by (x, y).
        // The tile square at 0.80 is drawn over it and leaves a thin border ring.
        Rect tileBounds = new Rect(
                (int) (textBounds.centerX() + x - 0.82 * textSize),
                (int) (textBounds.centerY() + y - 0.82 * textSize),
                (int) (textBounds.centerX() + x + 0.82 * textSize),
                (int) (textBounds.centerY() + y + 0.82 * textSize)
        );
        canvas.drawRect(tileBounds, borderPaint);
        tileBounds = new Rect(
                (int) (textBounds.centerX() + x - 0.80 * textSize),
                (int) (textBounds.centerY() + y - 0.80 * textSize),
                (int) (textBounds.centerX() + x + 0.80 * textSize),
                (int) (textBounds.centerY() + y + 0.80 * textSize)
        );
        canvas.drawRect(tileBounds, tilePaint);
        // The text is drawn last so that it appears above both squares.
        canvas.drawText(letter, x, y, letterPaint);
        canvas.restore();
    }

    public String getLetters() {
        return letters;
    }

    public List<Float> getRotations() {
        return rotations;
    }

    public List<Float> getScaleFactors() {
        return scaleFactors;
    }

    /**
     * The base size is one twenty-fourth of the view width.
     */
    public float getTexttSize() {
        return (float) getWidth() / 24f;
    }

    public void setProgress(int progress) {
        // A redraw is requested only when the value changes, so repeated equal calls skip
        // invalidate.
        if (this.progress != progress) {
            this.progress = progress;
            invalidate();
        }
    }
}
