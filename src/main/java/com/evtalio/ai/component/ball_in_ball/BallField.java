/*
 * Stores one ball's size and motion state: a centring offset, zeroed position and velocity
 * vectors, and an observable trail list.
 */
package com.evtalio.ai.component.ball_in_ball;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.snapshots.SnapshotStateList;

import com.badlogic.gdx.math.Vector2;

public final class BallField {
    public final float height;
    public final float offset;
    public final Vector2 position;
    public final SnapshotStateList trail;
    public final Vector2 velocity;

    public BallField(float f, float f2) {
        this.height = f2;
        // Half of f minus half of f2. For example, f = 300 and f2 = 100 give 100.
        this.offset = (f / 2) - (f2 / 2);
        this.position = new Vector2(0.0f, 0.0f);
        this.trail = SnapshotStateKt.mutableStateListOf();
        this.velocity = new Vector2(0.0f, 0.0f);
    }
}
