/*
 * An image view whose constructors prepare a green stroke paint 3 pixels wide. setFoucuing does
 * nothing, and onDraw only draws what the base image view draws.
 */
package com.zaldalor.businessbase.camera;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class OverCameraView extends AppCompatImageView {

  public OverCameraView(Context context) {
    this(context, null);
  }

  public OverCameraView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public OverCameraView(Context context, AttributeSet attrs,
      int defStyle) {
    super(context, attrs, defStyle);
    // The paint field's initializer runs as soon as super returns, so paint is already set here
    // even though it is declared below.
    paint.setColor(Color.GREEN);
    paint.setStyle(Paint.Style.STROKE);
    paint.setStrokeWidth(3);
  }

  public final Paint paint = new Paint();

  public void setFoucuing(boolean isFoucuing) {
  }

  @Override
  public final void onDraw(Canvas canvas) {
    super.onDraw(canvas);
  }
}
