/*
 * Empty marker type that Hilt_AIApplication casts the generated application component to.
 */
package com.evtalio.ai;

public interface AIApplicationComponent {
}
