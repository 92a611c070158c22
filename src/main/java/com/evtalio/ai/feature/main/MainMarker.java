/*
 * Empty interface that declares no methods and carries only its type.
 */
package com.evtalio.ai.feature.main;

public interface MainMarker {
}
