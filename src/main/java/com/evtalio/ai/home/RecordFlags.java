/*
 * Holds a single mutable recording flag, false until set.
 */
package com.evtalio.ai.home;

public final class RecordFlags {
   public boolean recording;
}
