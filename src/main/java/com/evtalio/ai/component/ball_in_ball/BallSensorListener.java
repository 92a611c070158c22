/*
 * Turns accelerometer-style readings into Box2D gravity for one of two ball worlds. kind decides
 * how target is cast: 0 means a BallWorldState and anything else a BallSimulation, and a mismatch
 * throws ClassCastException on the first event. Accuracy changes are ignored for both kinds.
 */
package com.evtalio.ai.component.ball_in_ball;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;

import com.badlogic.gdx.math.Vector2;
import com.evtalio.ai.feature.nutrient.view.ball2.BallSimulation;

public final class BallSensorListener implements SensorEventListener {
    public final int kind;
    public final Object target;

    private final void onWorldAccuracyChanged(Sensor sensor, int accuracy) {}

    private final void onSimulationAccuracyChanged(Sensor sensor, int accuracy) {}

    @Override
    public final void onAccuracyChanged(Sensor sensor, int accuracy) {
        switch (this.kind) {
            case 0:
                break;
            default:
                break;
        }
    }

    public BallSensorListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onSensorChanged(SensorEvent sensorEvent) {
        switch (this.kind) {
            case 0:
                if (sensorEvent != null) {
                    // This branch indexes values directly. Both branches need at least two
                    // entries.
                    float[] values = sensorEvent.values;
                    float x = values[0];
                    float y = values[1];
                    BallWorldState ballWorldState = (BallWorldState) this.target;
                    // Negates the first two axes and scales them by 490 / 10, which is 49. A
                    // reading of x = 0.2 gives a gravity x of -9.8.
                    float scaledX = (-x) * 490.0f;
                    float scaledY = (-y) * 490.0f;
                    float divisor = 10;
                    ballWorldState.world.setGravity(new Vector2(scaledX / divisor, scaledY / divisor));
                }
                break;
            default:
                if (sensorEvent != null) {
                    float[] values = sensorEvent.values;
                    if (values != null) {
                        ((BallSimulation) this.target).getWorld().setGravity(new Vector2(-values[0], -values[1]));
                    }
                }
                break;
        }
    }
}
