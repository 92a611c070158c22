/*
 * Fills one closed arrow-shaped path with the paint from PaintedDrawable. The path is built from
 * the bounds and cached with the width and height it was built for, so geometry is only recomputed
 * after a resize.
 */
package app.drawable;

import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Rect;

public final class TriangleDrawable extends PaintedDrawable {
    public final Path path = new Path();
    /**
     * Starts at 0, so a first draw with 0×0 bounds leaves the path empty.
     */
    public int cachedWidth = 0;
    public int cachedHeight = 0;

    @Override
    public final void draw(Canvas canvas) {
        Rect bounds = this.getBounds();
        int width = bounds.width();
        int height = bounds.height();

        // 只有当尺寸发生变化时才重新生成路径（性能优化）
        if (this.cachedWidth != width || this.cachedHeight != height) {
            // 箭杆宽度，与宽度成比例
            int triangleHeight = 30 * width / 225;

            // The shaft width uses integer division: width 225 gives 30 and width 100 gives 13.
            this.path.reset();

            // Multiplying by 1/√2 gives the x and y offsets of a 45° edge of length
            // triangleHeight; for 30 that is about 21.2.
            float diagonal = (float) triangleHeight * 0.70710677F;

            float centerX = (float) width / 2.0F;
            float centerY = (float) height / 2.0F;

            // 向下的箭头：尖端在底部中央，两侧斜翼，箭杆通到顶部
            this.path.moveTo(centerX, (float) height);
            this.path.lineTo(0.0F, centerY);
            this.path.lineTo(diagonal, centerY - diagonal);

            // This y is where the shaft meets the inner wing edge. For a 225×225 box with shaft 30
            // it is 225 − 42.4 − 15 ≈ 167.6, which makes the inner edge from (21.2, 91.3) run at
            // 45°, parallel to the outer edge, whenever width equals height.
            float halfHeight = (float) height - (float) triangleHeight / 0.70710677F - (float) triangleHeight / 2.0F;

            this.path.lineTo(centerX - (float) triangleHeight / 2.0F, halfHeight);
            this.path.lineTo(centerX - (float) triangleHeight / 2.0F, 0.0F);
            this.path.lineTo(centerX + (float) triangleHeight / 2.0F, 0.0F);
            this.path.lineTo(centerX + (float) triangleHeight / 2.0F, halfHeight);

            // Mirrors the left wing about centerX.
            this.path.lineTo((float) width - diagonal, centerY - diagonal);
            this.path.lineTo((float) width, centerY);
            this.path.close();

            this.cachedWidth = width;
            this.cachedHeight = height;
        }

        // The cached path is drawn on every call, whether or not it was just rebuilt.
        canvas.drawPath(this.path, this.paint);
    }
}
