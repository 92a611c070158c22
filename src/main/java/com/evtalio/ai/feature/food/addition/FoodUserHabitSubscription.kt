package com.evtalio.ai.feature.food.addition

fun subscribeFoodUserHabit(vm: FoodUserHabitVM) {
    // The empty error handler swallows failures. No scheduler is applied here.
    vm.repository.delegate.queryFoodUserHabit().subscribe({ vm.onFoodUserHabit(it) }, { })
}

/** The habit screen's LaunchedEffect block: loads the habit once. */
fun foodUserHabitEffect(vm: FoodUserHabitVM): suspend kotlinx.coroutines.CoroutineScope.() -> Unit = { subscribeFoodUserHabit(vm) }
