/*
 * Empty interface that the profile activity's injection step casts its component to.
 */
package com.evtalio.ai.feature.profile;

public interface MyProfileActivity_GeneratedInjector {}
