/*
 * Shared RxJava callbacks for the home polling code: Throwable consumers that each pass the error
 * to WebConfigHolder.config.e, consumers that do nothing, and one predicate over ThemeNutrient.
 */
package com.evtalio.ai.feature.home.old

import com.evtalio.ai.feature.food.ThemeNutrient
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.functions.Predicate
import app.webconfig.WebConfigHolder

object NutrientCallbacks {
    val noopConsumer = Consumer<Unit> {}
    val errorLoggerA =
        Consumer<Throwable> { WebConfigHolder.config.e(it) }
    val errorLoggerB =
        Consumer<Throwable> { WebConfigHolder.config.e(it) }
    val errorLoggerC =
        Consumer<Throwable> { WebConfigHolder.config.e(it) }
    val errorLoggerD =
        Consumer<Throwable> { WebConfigHolder.config.e(it) }
    val errorLoggerE =
        Consumer<Throwable> { WebConfigHolder.config.e(it) }
    /**
     * Returns true only when newestFlag is exactly true; both false and null count as not yet the
     * newest.
     */
    val nutrientFlagFilter = Predicate<ThemeNutrient> {
        val flag = it.newestFlag
        flag == true
    }
    val nutrientConsumer = Consumer<ThemeNutrient> {}
    val errorLoggerF =
        Consumer<Throwable> { WebConfigHolder.config.e(it) }
}
