/*
 * A LoadMarker with no fields. LoadDefaults holds one shared instance.
 */
package com.th.android.widget.load;

public final class EmptyLoad implements LoadMarker {
}
