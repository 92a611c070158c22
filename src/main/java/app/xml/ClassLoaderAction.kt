package app.xml

import java.security.PrivilegedAction

/** ClassLoaderUtil's privileged action: the current thread's context class loader. */
class ClassLoaderAction : PrivilegedAction<ClassLoader?> {
    override fun run(): ClassLoader? = Thread.currentThread().contextClassLoader
}
