/*
 * Shifts the image's content by a few pixels as the device tilts, using the accelerometer. The
 * host must pair registerSensor with unregisterSensor, and unregistering also scrolls back to the
 * origin. Each reading turns gravity along x and y into a scroll offset, scaled so that a full 1 g
 * on one axis moves MAX_SHIFT_DP dp times the sensitivity.
 */
package com.veldania.zmall.ui.view.motion;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * 随手机倾斜微微移动图片的 ImageView（视差效果）；倾斜灵敏度为 0 时图片不动
 */
public class ParallaxImageView extends ImageView implements SensorEventListener {
    /** 手机倾斜到底时图片移动的最大距离（dp） */
    private static final float MAX_SHIFT_DP = 8f;
    private final SensorManager mSensorManager;
    private float mTiltSensitivity = 1f;

    public ParallaxImageView(Context context) {
        this(context, null);
    }

    public ParallaxImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mSensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
    }

    public void setTiltSensitivity(float sensitivity) {
        mTiltSensitivity = sensitivity;
    }

    public void registerSensor() {
        Sensor sensor = mSensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        // On a device without an accelerometer nothing is registered, and the image stays still.
        if (sensor != null) {
            mSensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_UI);
        }
    }

    public void unregisterSensor() {
        mSensorManager.unregisterListener(this);
        scrollTo(0, 0);
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // Example: density 2 and sensitivity 1 give 16 px per g, so a reading of 4.9 m/s² on x
        // scrolls 7 px after truncation.
        float shift = MAX_SHIFT_DP * getResources().getDisplayMetrics().density * mTiltSensitivity
                / SensorManager.GRAVITY_EARTH;
        // y is negated because view y grows downward, while the sensor's y axis points up the
        // screen.
        scrollTo((int) (event.values[0] * shift), (int) (-event.values[1] * shift));
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
