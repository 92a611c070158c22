/*
 * An empty interface with no methods, implemented here by EmptyLoad.
 */
package com.th.android.widget.load;

public interface LoadMarker {
}
