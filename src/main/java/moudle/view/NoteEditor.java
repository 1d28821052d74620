package moudle.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.TextView;

public class NoteEditor extends TextView {

    // Paint for the ruled lines.
    private Paint linePaint;

    // Used to calculate line bounds.
    private Rect lineBounds = new Rect();

    // The minLines value for this editor instance.
    private int minLines = 3;

    // Pixel distance of each ruled line below the text baseline.
    public int lineOffset = 4;

    public NoteEditor(Context context, AttributeSet attrs) {
        super(context, attrs);

        linePaint = new Paint();
        linePaint.setStyle(Paint.Style.STROKE);
        // ARGB value: alpha 0x80 draws the rules at about half opacity.
        linePaint.setColor(0x800051E9);

    }

    @Override
    protected void onDraw(Canvas canvas) {

        // Get the number of lines of text in the View.
        int count = getLineCount();

        // Get the cached Rect and Paint objects
        Rect r = lineBounds;
        // Uses the cached Rect and Paint so each draw allocates nothing.
        Paint paint = linePaint;

        /*
         *  Draws one line in the rectangle for every line of text
         * in the EditText
         */
        int baseline = 0;
        // With no text lines this loop is skipped, baseline stays 0, and the padding rules start
        // from the top.
        for (int i = 0; i < count; i++) {

            // Get the baseline coordinates for the current line of text
            baseline = getLineBounds(i, r);

            /*
             * Draws a line in the background from the left of the rectangle
             * to the right, lineOffset pixels below the baseline,
             * using the "paint" object for details.
             */
            canvas.drawLine(r.left, baseline + lineOffset,
                    r.right, baseline + lineOffset, paint);
        }

        // Only pad with extra lines when there are fewer lines than the minimum
        if (count < minLines) {

            // Draw extra rules below the last line of text
            for (int i = count; i < minLines; i++) {

                // Adds minLines - count rules below the last one drawn, e.g. 2 text lines with
                // minLines 3 gives 2 text rules plus 1 padding rule.
                baseline += getLineHeight();
                canvas.drawLine(r.left, baseline + lineOffset,
                        r.right, baseline + lineOffset, paint);
            }
        }
        // Continue with the rest of the onDraw() operations
        super.onDraw(canvas);

    }

    // Sets the number of ruled lines to display in the editor.
    public void setNotesMinLines(int lines) {
        // onDraw reads this value on the next draw.
        minLines = lines;
        setMinLines(lines);
    }
}
