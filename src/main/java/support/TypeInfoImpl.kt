package support

/** A lazily computed type description: SwitchInvoker kind 1 computes the first one of a list. */
interface TypeInfoImpl {
    fun compute(): Any?
}
