/*
 * Member-less interface; Hilt_InternalH5Fragment casts its generated component to this type before
 * treating it as the fragment component.
 */
package com.evtalio.ai.web;

public interface WebEntryPoint {
}
