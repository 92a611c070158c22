/*
 * Declares no members, so it serves only as a type marker.
 */
package com.evtalio.ai.web;

public interface WebBridge {
}
