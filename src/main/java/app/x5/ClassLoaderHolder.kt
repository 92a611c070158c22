package app.x5

/** Holds the class loader the X5 web core classes are loaded from. */
interface ClassLoaderHolder {
    val classLoader: ClassLoader
}
