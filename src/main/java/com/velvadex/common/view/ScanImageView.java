/*
 * Draws a fixed 600 by 600 pixel scanning badge. It shows an optional centred bitmap, a static
 * white ring, a translucent ring that repeatedly thickens outward, and a quarter-circle wedge that
 * sweeps round the centre. Two ValueAnimators start when the view is attached, write ringWidth and
 * arcAngle, and call invalidate. onDraw reads those fields each frame. The picture comes from the
 * pic attribute or from setPic.
 */
package com.velvadex.common.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.velvadex.common.R;

public class ScanImageView extends AppCompatImageView {
    public Paint ringPaint;
    public Paint fillPaint;
    public RectF arcRect;
    public ValueAnimator widthAnimator;
    public ValueAnimator rotateAnimator;
    /**
     * Current thickness of the pulsing ring in pixels, from 0 to 130, written by widthAnimator.
     */
    public int ringWidth = 0;
    /**
     * Start angle in degrees, from 0 to 360, of the sweeping wedge, written by rotateAnimator.
     */
    public int arcAngle = 0;
    /**
     * onDraw uses fixed coordinates centred on (300, 300), so these must stay 600 for the drawing
     * to fill the view.
     */
    public int viewWidth = 600;
    public int viewHeight = 600;
    public RectF innerRect;

    public Paint bitmapPaint;
    public Paint outerRingPaint;
    public Bitmap picture;

    public ScanImageView(Context context) {
        super(context);
        initPaints();
        initAnimators();
    }

    public ScanImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScanImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray typedArray = context.obtainStyledAttributes(attrs,
                R.styleable.ScanImageView, defStyleAttr, 0);

        int picId = typedArray.getResourceId(R.styleable.ScanImageView_pic,
                0);
        // A resource id of 0 means the attribute is absent, and the picture stays null.
        if (0 != picId){
            picture = BitmapFactory.decodeResource(getResources(), picId);
        }

        // Returns the TypedArray to its pool, so it must not be read after this.
        typedArray.recycle();

        initPaints();
        initAnimators();
    }

    // Initialize view's paint.
    public final void initPaints(){
        // Paint Init
        bitmapPaint = new Paint();
        bitmapPaint.setColor(Color.WHITE);
        bitmapPaint.setStyle(Paint.Style.FILL);
        // Alphas are out of 255: 200 for the picture and outer ring, 40 for the pulsing ring, 50
        // for the wedge.
        bitmapPaint.setAlpha(200);
        bitmapPaint.setAntiAlias(true);

        outerRingPaint = new Paint();
        outerRingPaint.setColor(Color.WHITE);
        outerRingPaint.setAntiAlias(true);
        outerRingPaint.setStyle(Paint.Style.STROKE);
        outerRingPaint.setStrokeWidth(20);
        outerRingPaint.setAlpha(200);

        ringPaint = new Paint();
        ringPaint.setColor(Color.WHITE);
        ringPaint.setAntiAlias(true);
        ringPaint.setStyle(Paint.Style.STROKE);
        // ringWidth is still 0 here, and widthAnimator resets the stroke on every frame.
        ringPaint.setStrokeWidth(ringWidth);
        ringPaint.setAlpha(40);

        fillPaint = new Paint();
        fillPaint.setColor(Color.WHITE);
        fillPaint.setAntiAlias(true);
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setStrokeWidth(2);
        fillPaint.setAlpha(50);
    }

    // Initialize view's animation.
    public final void initAnimators(){
        // Width animators init
        widthAnimator = ValueAnimator.ofInt(0,130);
        widthAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                // The field is kept as well as the stroke because onDraw derives the ring's radius
                // from it.
                ringWidth = (Integer) valueAnimator.getAnimatedValue();
                ringPaint.setStrokeWidth(ringWidth);
                invalidate();
            }
        });
        widthAnimator.setDuration(1000);
        // 200 repeats after the first run give 201 one-second cycles, about 3 minutes 21 seconds.
        widthAnimator.setRepeatCount(200);
        widthAnimator.setRepeatMode(ValueAnimator.RESTART);

        // Rotate animators init
        rotateAnimator = ValueAnimator.ofInt(0, 360);
        rotateAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                arcAngle = (Integer) valueAnimator.getAnimatedValue();
                invalidate();
            }
        });
        rotateAnimator.setDuration(1000);
        rotateAnimator.setRepeatCount(200);
        rotateAnimator.setRepeatMode(ValueAnimator.RESTART);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The parent's measure specs are ignored.
        setMeasuredDimension(viewWidth, viewHeight);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Start animation.
        widthAnimator.start();
        // Both animators share duration and repeat count and start together, so the pulse and the
        // sweep run in step.
        rotateAnimator.start();
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Draw dynamic contours
        // Draw picture.
        innerRect = new RectF(210,210,390,390);
        // The whole bitmap (null source rect) is scaled into the 180-pixel square from 210 to 390
        // around the centre.
        if (picture != null) {
            canvas.drawBitmap(picture, null, innerRect, bitmapPaint);
        }
        // Draw picture's outer frame.
        canvas.drawCircle(300,300, 160, outerRingPaint);
        // Draw dynamic border.
        canvas.drawCircle(300, 300, 170+ringWidth*0.5f, ringPaint);
        // Draw dynamic filling.
        arcRect = new RectF(140,140,460,460);
        // The outer ring has radius 160 and stroke 20, covering 150 to 170. The pulsing ring has
        // radius 170 + w/2 with stroke w, so its inner edge stays at 170 and its outer edge
        // reaches 170 + w; for example, w = 130 reaches 300, the view's edge. The wedge spans
        // radius 160 and sweeps 90 degrees from arcAngle with useCenter true, drawn last over the
        // picture.
        canvas.drawArc(arcRect, arcAngle, 90, true, fillPaint);
    }

    public void setPic(int picId){
        // postInvalidate allows this to be called from a thread other than the UI thread.
        picture = BitmapFactory.decodeResource(getResources(), picId);
        postInvalidate();
    }
}
