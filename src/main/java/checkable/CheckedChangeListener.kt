package checkable

/** Listener type of RadioContainer.setOnCheckedChangeListener (the container keeps none). */
interface CheckedChangeListener
