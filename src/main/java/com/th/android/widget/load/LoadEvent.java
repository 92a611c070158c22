/*
 * An empty interface that declares no methods for implementers.
 */
package com.th.android.widget.load;

public interface LoadEvent {
}
