/*
 * Empty type that Hilt_RecordByTextVoiceFragment.inject casts its component to.
 */
package com.evtalio.ai.feature.record.feature.text;

public interface RecordByTextVoiceComponent {
}
