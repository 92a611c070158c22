/*
 * An empty interface that declares no methods or constants.
 */
package com.evtalio.ai.feature.login;

public interface LoginMarker {
}
