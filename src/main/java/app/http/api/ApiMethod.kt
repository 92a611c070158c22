/*
 * Wraps one reflective call of an API interface method. It pairs each parameter's annotations with
 * the argument passed for it, finds the method's single HTTP verb annotation, and picks out
 * arguments by annotation type and value class.
 */
package app.http.api

import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT

import app.core.AppHelper

import java.lang.reflect.Field
import java.lang.reflect.Method
import java.util.ArrayList

/**
 * 接口方法 对象
 * @param method 接口名字
 * @param args 传的参数
 */
internal class ApiMethod(@JvmField val method: Method, @JvmField val args: Array<Any?>?) {

	/**
	 * A null argument becomes an empty string, so no param holds null. args may be null only when
	 * the method has no parameters; otherwise the !! throws.
	 */
	@JvmField val params = method.parameterAnnotations.mapIndexed{ index, annotations ->
		MethodParam(annotations.toList(), args!![index] ?: "")
	}

	private val queryParams = AppHelper(24)
	private val fieldParams = AppHelper(25)

	private val annotations = method.annotations.toList()


	fun collectDeclaredFields(bClass: Class<*>?, fields: ArrayList<Field>) {
		if (bClass == Any::class.java || bClass == null)
			return // 递归出口
		fields.addAll(bClass.declaredFields)
		collectDeclaredFields(bClass.superclass, fields)
	}

	/**
	 * 获取方法上的注解
	 */
	fun getHttpAnnotation(): Annotation {
		val methodAnnotation = annotations.filter {
			it is POST||it is GET||it is PUT||it is PATCH||it is DELETE
		}
		// Zero verb annotations, or two such as GET plus POST, fail here with
		// IllegalStateException.
		check (methodAnnotation.size == 1) { "$method should have one and only one method annotation." }
		return methodAnnotation[0]
	}

	fun getParams(annotationClass: Class<*>, clazz: Class<*>): ArrayList<MethodParam> {
		return params.filter {
			it.annotations.isNotEmpty() && it.annotations.filterIsInstance(annotationClass).isNotEmpty()
		}.filter {
			// Keeps a param only if its value is an instance of clazz, so a null argument counts
			// as a String here.
			it.value?.let{ clazz.isAssignableFrom(it.javaClass) } == true
		}.map{it} as ArrayList<MethodParam>
	}

}
