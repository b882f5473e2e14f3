// Stand-in for jaygoo.widget.wlv.WaveLineView (Jay-Goo WaveLineView, not served here): a few sine
// lines drawn across the view that move while startAnim() is in effect and lie flat after stopAnim().
package jaygoo.widget.wlv;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * In this stub the wave is drawn as a plain View on the UI thread, unlike the library's
 * WaveLineView, which extends a SurfaceView-based render view that draws on its own thread.
 */
public class WaveLineView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private boolean running;
    private float phase;

    public WaveLineView(Context context) {
        this(context, null);
    }

    public WaveLineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        paint.setColor(Color.WHITE);
    }

    public void startAnim() {
        running = true;
        invalidate();
    }

    public void stopAnim() {
        running = false;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int w = getWidth();
        float mid = getHeight() / 2f;
        float amplitude = running ? getHeight() * 0.4f : 0f;
        for (int line = 0; line < 3; line++) {
            path.reset();
            float a = amplitude * (1f - line * 0.3f);
            for (int x = 0; x <= w; x += 4) {
                double t = (double) x / Math.max(w, 1);
                // The envelope keeps both ends of each line on the middle.
                float y = mid + (float) (a * Math.sin(Math.PI * t) * Math.sin(4 * Math.PI * t + phase + line));
                if (x == 0) {
                    path.moveTo(x, y);
                } else {
                    path.lineTo(x, y);
                }
            }
            paint.setAlpha(255 - line * 70);
            canvas.drawPath(path, paint);
        }
        if (running) {
            phase += 0.15f;
            postInvalidateOnAnimation();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        running = false;
        super.onDetachedFromWindow();
    }
}
