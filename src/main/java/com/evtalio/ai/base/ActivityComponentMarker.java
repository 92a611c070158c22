package com.evtalio.ai.base;

// Type of the generated component that Hilt_BaseActivity injects from
public interface ActivityComponentMarker {
}
