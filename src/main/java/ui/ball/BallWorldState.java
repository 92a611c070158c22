/*
 * Holds mutable state for a ball: position and velocity vectors starting at the origin, a Compose
 * snapshot list for the trail, and a maximum offset derived from the WorldContext.
 */
package ui.ball;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.snapshots.SnapshotStateList;

import com.badlogic.gdx.math.Vector2;
import com.evtalio.ai.feature.nutrient.view.ball2.WorldContext;

public final class BallWorldState {

    public final float maxOffset;
    public final Vector2 position;
    public final SnapshotStateList trail;
    public final Vector2 velocity;

    public BallWorldState(WorldContext worldContext) {
        this.worldContext = worldContext;
        // The gap between the two radii, divided by scale; for example, radius 100 and small-ball
        // radius 20 at scale 40 give (100 - 20) / 40 = 2.
        this.maxOffset = (worldContext.getRadiusInPixel() - worldContext.getSmallBallRadiusInPixel()) / worldContext.getScale();
        position = new Vector2(0.0F, 0.0F);
        trail = SnapshotStateKt.mutableStateListOf();
        velocity = new Vector2(0.0F, 0.0F);
    }

    public final WorldContext worldContext;
}
