/*
 * Owns a Box2D World with gravity (0, -9.8) and body sleeping off, its bodies list, and a
 * BallField that starts null.
 */
package com.evtalio.ai.component.ball_in_ball;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.World;

import java.util.ArrayList;

public final class BallWorldState {
    public BallField field;

    public final World world = new World(new Vector2(0.0f, -9.8f), false);
    public final ArrayList bodies = new ArrayList();
    /**
     * Alias of bodies, not a copy.
     */
    public final ArrayList ballList = this.bodies;
}
