package com.NorroDor;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Draws one round as a line chart: the par of each hole and the strokes of the four players, in
 * the colours of report_table (par yellow, #1 red, #2 white, #3 cyan, #4 green), with a legend.
 */
public class ReportChartView extends View {
	private static final int[] COLORS = { 0xffffff00, 0xffff6666, 0xffffffff, 0xff0fffff, 0xff66ff66 };

	// lines[0] holds the pars, lines[1] to lines[4] the strokes of players #1 to #4, one per hole
	int[][] lines = new int[5][0];
	String[] names = { "Par", "#1", "#2", "#3", "#4" };

	private final Paint paint = new Paint();

	public ReportChartView(Context context, AttributeSet attrs) {
		super(context, attrs);
		paint.setAntiAlias(true);
		paint.setStrokeWidth(3);
		paint.setTextSize(20);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		canvas.drawColor(Color.BLACK);
		// The hole count comes from the par row, so every row of lines needs at least that many
		// values, and names needs one entry per row.
		int holes = lines[0].length;
		// Starting at 1 keeps stepY finite when every value is 0 or there are no holes.
		int max = 1;
		for (int[] line : lines) {
			for (int value : line) {
				max = Math.max(max, value);
			}
		}
		float left = 40, top = 20, right = getWidth() - 20, bottom = getHeight() - 80;
		// With one hole, holes - 1 is 0, and the floor of 1 puts that point on the left axis. With
		// 18 holes the width is split into 17 gaps.
		float stepX = (right - left) / Math.max(1, holes - 1);
		float stepY = (bottom - top) / max;

		paint.setColor(Color.GRAY);
		canvas.drawLine(left, bottom, right, bottom, paint);
		canvas.drawLine(left, top, left, bottom, paint);
		for (int h = 0; h < holes; h++) {
			canvas.drawText(String.valueOf(h + 1), left + h * stepX - 6, bottom + 22, paint);
		}
		// Labels every second value from 0. With max 7 that gives 0, 2, 4 and 6.
		for (int v = 0; v <= max; v += 2) {
			canvas.drawText(String.valueOf(v), 4, bottom - v * stepY + 6, paint);
		}

		// The legend gives each of the five names a fifth of the chart width, starting at left.
		for (int s = 0; s < lines.length; s++) {
			paint.setColor(COLORS[s]);
			for (int h = 0; h < holes; h++) {
				float x = left + h * stepX;
				float y = bottom - lines[s][h] * stepY;
				canvas.drawCircle(x, y, 4, paint);
				if (h > 0) {
					canvas.drawLine(x - stepX, bottom - lines[s][h - 1] * stepY, x, y, paint);
				}
			}
			// legend under the hole numbers
			canvas.drawText(names[s], left + s * (right - left) / lines.length, bottom + 60, paint);
		}
	}
}
