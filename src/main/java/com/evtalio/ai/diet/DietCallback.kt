package com.evtalio.ai.diet

import com.evtalio.ai.data.CustomizedSubmitRequestBody

/** Receives the filled submit body when the user finishes the last recipe step. */
typealias DietCallback = (CustomizedSubmitRequestBody) -> Unit
