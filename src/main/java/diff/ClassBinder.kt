package diff

/** SmartItemCallback's per-item-class entry (one for each runtime class of the list's items). */
class ClassBinder<T>
