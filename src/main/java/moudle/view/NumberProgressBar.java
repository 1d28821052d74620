/*
 * Draws a horizontal progress bar with the percentage inside it: a thicker line up to the progress
 * point, the text, then a thinner line to the right end. setProgress clamps the value and redraws.
 * onMeasure asks for a height that fits the text. onDraw divides the width left over after the
 * text and gaps in proportion to progress.
 */
package moudle.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * 带百分比数字的横向进度条：已完成的一段、数字、未完成的一段。
 */
public class NumberProgressBar extends View {
	private final Paint reachedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final Paint unreachedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final float density;
	private int progress;

	public NumberProgressBar(Context context) {
		this(context, null);
	}

	public NumberProgressBar(Context context, AttributeSet attrs) {
		super(context, attrs);
		density = getResources().getDisplayMetrics().density;
		reachedPaint.setColor(Color.parseColor("#32B492"));
		reachedPaint.setStrokeWidth(3 * density);
		unreachedPaint.setColor(Color.parseColor("#CCCCCC"));
		unreachedPaint.setStrokeWidth(2 * density);
		textPaint.setColor(Color.parseColor("#32B492"));
		textPaint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
	}

	/** 进度，0 到 100。 */
	public void setProgress(int progress) {
		// Values outside 0 to 100 are clamped, e.g. 130 becomes 100 and -5 becomes 0.
		this.progress = Math.max(0, Math.min(100, progress));
		invalidate();
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// Height asks for 1.6 times the text size, limited by the parent's spec; width takes the
		// size the parent offers.
		setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
				resolveSize((int) (textPaint.getTextSize() * 1.6f), heightMeasureSpec));
	}

	@Override
	protected void onDraw(Canvas canvas) {
		String text = progress + "%";
		float gap = 4 * density;
		float textWidth = textPaint.measureText(text);
		// Only the width not used by the text and the two gaps moves with progress, e.g. width
		// 300, text 30 and gap 8 at 50% give (300-30-16)*50/100 = 127.
		float reachedEnd = (getWidth() - textWidth - 2 * gap) * progress / 100;
		float y = getHeight() / 2f;
		// At 0% there is no reached line.
		if (reachedEnd > 0) {
			canvas.drawLine(0, y, reachedEnd, y, reachedPaint);
		}
		// Shifting the baseline by half of descent plus ascent centers the text vertically on the
		// line.
		canvas.drawText(text, reachedEnd + gap, y - (textPaint.descent() + textPaint.ascent()) / 2, textPaint);
		float unreachedStart = reachedEnd + textWidth + 2 * gap;
		// At 100% the start lands exactly at the width (254+30+16 = 300 in the example), so no
		// unreached line is drawn.
		if (unreachedStart < getWidth()) {
			canvas.drawLine(unreachedStart, y, getWidth(), y, unreachedPaint);
		}
	}
}
