package com.evtalio.ai.feature.food.addition

fun subscribeFoodUserHabit(vm: FoodUserHabitVM) {
    // The empty error handler swallows failures. No scheduler is applied here.
    vm.repository.delegate.queryFoodUserHabit().subscribe({ vm.onFoodUserHabit(it) }, { })
}
