/*
 * A FrameLayout that inflates its content through view binding and acts as a RefreshIndicator
 * whose refresh threshold is its measured height. It passes the view's own animation start and end
 * callbacks on to an optional Animation.AnimationListener, after running the superclass callbacks.
 * The listener receives whichever animation is attached to the view at that moment.
 */
package com.th.android.widget.swipe;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.animation.Animation;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.th.android.widget.databinding.ThViewTextSwiperBinding;

import refresh.RefreshIndicator;

public class TextSwiperIndicator extends FrameLayout implements RefreshIndicator{

	/**
	 * Binding instance of layout.
	 */
	public final ThViewTextSwiperBinding binding;


	/**
	 * Optional; while null, animation start and end events are not passed on.
	 */
	public Animation.AnimationListener animationListener;

	@Override
	public int getRefreshThreshold() {
		// Returns 0 until a measure pass has run, because the measured height is only set during
		// measurement.
		return getMeasuredHeight();
	}

	@Override
	public final void onAnimationEnd() {
		super.onAnimationEnd();
		if (animationListener != null){
			animationListener.onAnimationEnd(getAnimation());
		}
	}

	@Override
	public final void onAnimationStart() {
		super.onAnimationStart();
		if (animationListener != null){
			animationListener.onAnimationStart(getAnimation());
		}
	}


	/**
	 * Sets the animation listener for Indicator.
	 * @param listener the listener to be set.
	 */
	public void setAnimationListener(Animation.AnimationListener listener) {
		this.animationListener = listener;
	}

	public TextSwiperIndicator(@NonNull Context context) {
		this(context, null);
	}

	public TextSwiperIndicator(@NonNull Context context, @Nullable AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public TextSwiperIndicator(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
		// The binding inflates the layout and attaches it to this view as a child before the
		// constructor returns.
		super(context, attrs, defStyleAttr);

		// inflate view binding instance from the layout.
		this.binding = ThViewTextSwiperBinding.inflate(LayoutInflater.from(context), this, true);
	}


}
