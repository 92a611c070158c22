/*
 * Holds one method parameter's annotations together with its argument value, and compares by both.
 */
package app.http.api

internal class MethodParam(val annotations: List<Annotation>, val value: Any?) {

	/**
	 * Returns the first annotation of the given type, and throws if the list has none of that
	 * type.
	 */
	fun getAnnotation(clazz: Class<*>): Annotation {
		return annotations.filterIsInstance(clazz)[0] as Annotation
	}

	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is MethodParam) return false

		if (annotations != other.annotations) return false
		if (value != other.value) return false

		return true
	}

	override fun hashCode(): Int {
		var result = annotations.hashCode()
		result = 31 * result + (value?.hashCode() ?: 0)
		return result
	}

	override fun toString(): String {
		return "MethodParam(annotations=$annotations, value=$value)"
	}

}
