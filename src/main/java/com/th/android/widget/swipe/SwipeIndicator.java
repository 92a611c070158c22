/*
 * A marker interface with no methods, used as the type of the layout's refresh listener.
 */
package com.th.android.widget.swipe;

public interface SwipeIndicator{
}
