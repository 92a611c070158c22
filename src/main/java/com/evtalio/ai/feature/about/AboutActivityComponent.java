/*
 * Declares no members; Hilt_AboutActivity only casts its generated component to this type.
 */
package com.evtalio.ai.feature.about;

public interface AboutActivityComponent {
}
