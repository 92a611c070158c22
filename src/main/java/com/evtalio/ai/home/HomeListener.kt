package com.evtalio.ai.home

/** Marks a listener of the home page; it declares no members of its own. */
interface HomeListener
