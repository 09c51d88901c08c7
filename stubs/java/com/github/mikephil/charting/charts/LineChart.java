// Stand-in for MPAndroidChart's LineChart (com.github.PhilJay:MPAndroidChart, JitPack only, not
// served by Maven Central), written from the calls in ui/creator/analytics/AnalyticsFragment.kt and
// databinding/FragmentAnalyticsBinding*.java: a View that holds the LineData it is given and draws
// it (linear or cubic lines, fill, circles, axis labels, legend); a tap highlights the nearest
// point, and with pinch zoom on, two fingers zoom the x range and one finger then pans it.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import java.util.List;

public class LineChart extends View implements LineDataProvider {
    /**
     * A fixed fill alpha, where MPAndroidChart takes it from each set's getFillAlpha, which also
     * defaults to 85.
     */
    private static final int FILL_ALPHA = 85;

    private final XAxis xAxis = new XAxis();
    /**
     * Only a left y axis, where MPAndroidChart's LineChart also draws a right y axis by default.
     */
    private final YAxis axisLeft = new YAxis();
    private final Description description = new Description();
    private final Legend legend = new Legend();
    private LineData data;

    private boolean customViewPortOffsets;
    private final RectF offsets = new RectF();
    private final RectF content = new RectF();
    private boolean pinchZoom;
    private float zoom = 1f;
    private float panX;
    private Entry highlighted;
    private ILineDataSet highlightedSet;

    private final float density;
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint gridPaint = new Paint();
    private final GestureDetector gestureDetector;
    private final ScaleGestureDetector scaleDetector;

    public LineChart(Context context) {
        this(context, null);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = context.getResources().getDisplayMetrics().density;
        linePaint.setStyle(Paint.Style.STROKE);
        fillPaint.setStyle(Paint.Style.FILL);
        textPaint.setTextSize(10f * density);
        textPaint.setColor(0xFF000000);
        gridPaint.setColor(0xFFE0E0E0);
        gridPaint.setStrokeWidth(Math.max(1f, density * 0.7f));
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                highlightNearest(e.getX());
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                if (zoom <= 1f) return false;
                panBy(dx);
                return true;
            }
        });
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // With pinch zoom off, this stub does not zoom at all, and with it on only x is
                // scaled; in MPAndroidChart pinch zoom off still zooms, with x and y scaled
                // separately, and on scales both together.
                if (!pinchZoom) return false;
                float old = zoom;
                zoom = Math.max(1f, Math.min(20f, zoom * detector.getScaleFactor()));
                float focus = detector.getFocusX() - content.left + panX;
                panX = focus * zoom / old - (detector.getFocusX() - content.left);
                panBy(0f);
                return true;
            }
        });
    }

    public void setViewPortOffsets(float left, float top, float right, float bottom) {
        customViewPortOffsets = true;
        offsets.set(left, top, right, bottom);
        invalidate();
    }

    public void setPinchZoom(boolean enabled) {
        pinchZoom = enabled;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    public void setData(LineData data) {
        this.data = data;
        notifyDataSetChanged();
        invalidate();
    }

    @Override
    public LineData getLineData() {
        return data;
    }

    /** Recomputes the axis ranges from the data and clears the highlight and zoom. */
    public void notifyDataSetChanged() {
        highlighted = null;
        highlightedSet = null;
        // Zoom and pan are reset here, where MPAndroidChart keeps the viewport's zoom across
        // notifyDataSetChanged.
        zoom = 1f;
        panX = 0f;
        if (data == null || data.getEntryCount() == 0) {
            xAxis.calculate(0f, 1f);
            axisLeft.calculate(0f, 1f);
            return;
        }
        float xMin = data.getXMin();
        float xMax = data.getXMax();
        xAxis.calculate(xMin, xMax > xMin ? xMax : xMin + 1f);
        // The y range always reaches down to 0 and gets 10% space only on top, where
        // MPAndroidChart's default y axis neither forces zero nor skips the 10% bottom space.
        float yMin = Math.min(0f, data.getYMin());
        float yMax = data.getYMax();
        float space = (yMax - yMin) * 0.1f;
        axisLeft.calculate(yMin, yMax > yMin ? yMax + space : yMin + 1f);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean handled = scaleDetector.onTouchEvent(event);
        handled |= gestureDetector.onTouchEvent(event);
        if (zoom > 1f && getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
        return handled || super.onTouchEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        updateContentRect();
        drawGrid(canvas);
        if (data != null) {
            canvas.save();
            canvas.clipRect(content);
            for (ILineDataSet set : data.getDataSets()) drawDataSet(canvas, set);
            drawHighlight(canvas);
            canvas.restore();
        }
        if (xAxis.isEnabled()) drawXLabels(canvas);
        if (axisLeft.isEnabled()) drawYLabels(canvas);
        if (legend.isEnabled()) drawLegend(canvas);
    }

    private void updateContentRect() {
        if (customViewPortOffsets) {
            content.set(offsets.left, offsets.top, getWidth() - offsets.right, getHeight() - offsets.bottom);
            return;
        }
        float text = textPaint.getTextSize() + 6f * density;
        // Fixed room for y labels, where MPAndroidChart measures the widest label to size this
        // offset.
        float left = axisLeft.getLabelPosition() == YAxis.YAxisLabelPosition.OUTSIDE_CHART ? 36f * density : 8f * density;
        float top = 8f * density + (legend.isEnabled() ? text : 0f);
        float bottom = 8f * density;
        if (xAxis.getPosition() == XAxis.XAxisPosition.TOP) top += text;
        if (xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM) bottom += text;
        content.set(left, top, getWidth() - 8f * density, getHeight() - bottom);
    }

    private float toPixelX(float x) {
        float range = xAxis.getAxisMaximum() - xAxis.getAxisMinimum();
        return content.left + (x - xAxis.getAxisMinimum()) / range * content.width() * zoom - panX;
    }

    private float toPixelY(float y) {
        float range = axisLeft.getAxisMaximum() - axisLeft.getAxisMinimum();
        return content.bottom - (y - axisLeft.getAxisMinimum()) / range * content.height();
    }

    private void panBy(float dx) {
        float max = content.width() * (zoom - 1f);
        panX = Math.max(0f, Math.min(max, panX + dx));
        invalidate();
    }

    private void drawGrid(Canvas canvas) {
        if (xAxis.isEnabled() && xAxis.isDrawGridLinesEnabled()) {
            for (float v : xAxis.getLabelValues()) {
                float x = toPixelX(v + xAxis.getLabelOffset());
                if (x >= content.left && x <= content.right) canvas.drawLine(x, content.top, x, content.bottom, gridPaint);
            }
        }
        if (axisLeft.isEnabled() && axisLeft.isDrawGridLinesEnabled()) {
            for (float v : axisLeft.getLabelValues()) {
                float y = toPixelY(v + axisLeft.getLabelOffset());
                canvas.drawLine(content.left, y, content.right, y, gridPaint);
            }
        }
    }

    private void drawDataSet(Canvas canvas, ILineDataSet set) {
        List<Entry> entries = set.getEntries();
        if (entries.isEmpty()) return;
        Path line = linePath(set, entries);
        if (set.isDrawFilledEnabled() && entries.size() > 1) {
            float fillY = set.getFillFormatter() != null
                    ? set.getFillFormatter().getFillLinePosition(set, this)
                    : axisLeft.getAxisMinimum();
            Path fill = new Path(line);
            fill.lineTo(toPixelX(entries.get(entries.size() - 1).getX()), toPixelY(fillY));
            fill.lineTo(toPixelX(entries.get(0).getX()), toPixelY(fillY));
            fill.close();
            fillPaint.setColor(set.getFillColor());
            fillPaint.setAlpha(FILL_ALPHA);
            canvas.drawPath(fill, fillPaint);
        }
        linePaint.setColor(set.getColor());
        linePaint.setStrokeWidth(set.getLineWidth() * density);
        canvas.drawPath(line, linePaint);
        if (set.isDrawCirclesEnabled()) {
            fillPaint.setColor(set.getCircleColor());
            for (Entry e : entries) {
                // Solid dots, where MPAndroidChart draws a hole in each circle by default.
                canvas.drawCircle(toPixelX(e.getX()), toPixelY(e.getY()), set.getCircleRadius() * density, fillPaint);
            }
        }
    }

    private Path linePath(ILineDataSet set, List<Entry> entries) {
        Path path = new Path();
        path.moveTo(toPixelX(entries.get(0).getX()), toPixelY(entries.get(0).getY()));
        boolean cubic = set.getMode() == LineDataSet.Mode.CUBIC_BEZIER;
        float k = set.getCubicIntensity();
        for (int i = 1; i < entries.size(); i++) {
            Entry cur = entries.get(i);
            Entry prev = entries.get(i - 1);
            if (!cubic) {
                path.lineTo(toPixelX(cur.getX()), toPixelY(cur.getY()));
                continue;
            }
            Entry prevPrev = entries.get(Math.max(i - 2, 0));
            Entry next = entries.get(Math.min(i + 1, entries.size() - 1));
            float c1x = prev.getX() + (cur.getX() - prevPrev.getX()) * k;
            float c1y = prev.getY() + (cur.getY() - prevPrev.getY()) * k;
            float c2x = cur.getX() - (next.getX() - prev.getX()) * k;
            float c2y = cur.getY() - (next.getY() - prev.getY()) * k;
            path.cubicTo(toPixelX(c1x), toPixelY(c1y), toPixelX(c2x), toPixelY(c2y),
                    toPixelX(cur.getX()), toPixelY(cur.getY()));
        }
        return path;
    }

    private void highlightNearest(float touchX) {
        Entry best = null;
        ILineDataSet bestSet = null;
        float bestDistance = Float.MAX_VALUE;
        if (data != null) {
            for (ILineDataSet set : data.getDataSets()) {
                for (Entry e : set.getEntries()) {
                    float d = Math.abs(toPixelX(e.getX()) - touchX);
                    if (d < bestDistance) {
                        bestDistance = d;
                        best = e;
                        bestSet = set;
                    }
                }
            }
        }
        boolean same = best != null && best == highlighted;
        highlighted = same ? null : best;
        highlightedSet = same ? null : bestSet;
        invalidate();
    }

    private void drawHighlight(Canvas canvas) {
        if (highlighted == null || highlightedSet == null) return;
        linePaint.setColor(highlightedSet.getHighLightColor());
        linePaint.setStrokeWidth(density);
        float x = toPixelX(highlighted.getX());
        float y = toPixelY(highlighted.getY());
        canvas.drawLine(x, content.top, x, content.bottom, linePaint);
        if (highlightedSet.isHorizontalHighlightIndicatorEnabled()) {
            canvas.drawLine(content.left, y, content.right, y, linePaint);
        }
    }

    private void drawXLabels(Canvas canvas) {
        textPaint.setTextAlign(Paint.Align.CENTER);
        float gap = 4f * density;
        float y;
        switch (xAxis.getPosition()) {
            case BOTTOM: y = content.bottom + gap + textPaint.getTextSize(); break;
            case BOTTOM_INSIDE: y = content.bottom - gap; break;
            case TOP_INSIDE: y = content.top + gap + textPaint.getTextSize(); break;
            default: y = content.top - gap; break;
        }
        for (float v : xAxis.getLabelValues()) {
            float x = toPixelX(v + xAxis.getLabelOffset());
            if (x < content.left || x > content.right) continue;
            canvas.drawText(xAxis.getFormattedLabel(v), x, y, textPaint);
        }
    }

    private void drawYLabels(Canvas canvas) {
        boolean inside = axisLeft.getLabelPosition() == YAxis.YAxisLabelPosition.INSIDE_CHART;
        textPaint.setTextAlign(inside ? Paint.Align.LEFT : Paint.Align.RIGHT);
        float x = inside ? content.left + 4f * density : content.left - 4f * density;
        for (float v : axisLeft.getLabelValues()) {
            canvas.drawText(axisLeft.getFormattedLabel(v), x, toPixelY(v + axisLeft.getLabelOffset()) - 2f * density, textPaint);
        }
    }

    private void drawLegend(Canvas canvas) {
        if (data == null) return;
        textPaint.setTextAlign(Paint.Align.LEFT);
        float size = textPaint.getTextSize();
        float x = content.left;
        // The legend is drawn above the content, where MPAndroidChart's legend defaults to the
        // bottom left.
        float y = 4f * density + size;
        for (ILineDataSet set : data.getDataSets()) {
            String label = set.getLabel();
            if (label == null || label.isEmpty()) continue;
            fillPaint.setColor(set.getColor());
            canvas.drawRect(x, y - size * 0.8f, x + size * 0.8f, y, fillPaint);
            x += size * 1.2f;
            canvas.drawText(label, x, y, textPaint);
            x += textPaint.measureText(label) + size;
        }
    }
}
