/*
 * Declares an empty interface; implementing it adds no methods.
 */
package com.evtalio.ai;

public interface Marker {}
