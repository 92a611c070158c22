/*
 * Empty final class with no members or behaviour.
 */
package com.evtalio.ai.web;

public final class WebConfig {
}
