/*
 * Acts as the reflection proxy handler that turns a call on an annotated interface method into an
 * OkHttp Request, returned inside an RxJava Observable. The HTTP annotation supplies the path, and
 * @Path values fill its placeholders. The path is then joined to the base URL, and @QUERY and
 * @QueryBody values become query parameters. Headers come next; for POST and PUT a body is built
 * from @Body, @BodyPart or form @Field values. The request, the converter and the return type's
 * argument go to h, subscribed on the IO scheduler and observed on the main thread.
 */
package app.http

import androidx.camera.core.processing.h
import app.http.api.ApiMethod
import app.http.api.Param
import app.share.FileShareHelper
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.th.android.http.api.annotation.Body
import com.th.android.http.api.annotation.BodyPart
import com.th.android.http.api.annotation.DELETE
import com.th.android.http.api.annotation.GET
import com.th.android.http.api.annotation.PATCH
import com.th.android.http.api.annotation.POST
import com.th.android.http.api.annotation.PUT
import com.th.android.http.api.annotation.Path
import com.th.android.http.api.annotation.QUERY
import com.th.android.http.api.annotation.QueryBody
import io.reactivex.rxjava3.core.Observable
import java.lang.reflect.Field
import java.lang.reflect.InvocationHandler
import java.lang.reflect.Method
import java.lang.reflect.ParameterizedType
import java.math.BigDecimal
import java.net.URL
import java.text.NumberFormat
import java.util.regex.Pattern
import okhttp3.FormBody
import okhttp3.Headers.Companion.toHeaders
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.internal.http.HttpMethod
import query.ConverterQueryHandler
import query.QueryHandler

/**
 * Holds the converter handed to h for every request and the base URL that relative paths are
 * appended to.
 */
class RequestHandler constructor(
    private val client: ResponseConverter,
    private val baseUrl: String
) : InvocationHandler {
    override fun invoke(proxy: Any?, method: Method?, args: Array<out Any?>?): Any {
        // Methods declared by Any, such as toString or equals, are run on the converter instead of
        // building a request.
        if (method!!.declaringClass == Any::class.java) {
            return method.invoke(client, *(args ?: emptyArray<Any>()))
        }
        // The declared return type must be able to hold an Observable. If it cannot, the error is
        // returned inside an Observable rather than thrown.
        if (!method.returnType.isAssignableFrom(Observable::class.java)) {
            return Observable.error(IllegalStateException("method $method should return a rxjava Observable"))
        }
        val apiMethod = ApiMethod(method, args)
        var path: String
        val httpAnnotation = apiMethod.getHttpAnnotation()
        // Only these five annotation types are accepted; any other annotation makes the call
        // throw.
        path = if (httpAnnotation is GET) {
            httpAnnotation.value
        } else if (httpAnnotation is POST) {
            httpAnnotation.value
        } else if (httpAnnotation is PUT) {
            httpAnnotation.value
        } else if (httpAnnotation is PATCH) {
            httpAnnotation.value
        } else if (httpAnnotation is DELETE) {
            httpAnnotation.value
        } else {
            throw IllegalStateException("$method method annotation is not right. ")
        }

        // Captures each {name} placeholder, with group 2 holding the name without braces, so
        // "/users/{id}/posts" gives ["id"].
        val p = Pattern.compile("(\\{([^{}]+)\\})")
        val pathMatcher = p.matcher(path)
        val paths = ArrayList<String>()
        while (pathMatcher.find()) {
            paths.add(pathMatcher.group(2) ?: continue)
        }
        if (paths.isNotEmpty()) {
            for (pathQuery in paths) {
                // For every placeholder all @Path params are converted again. A param whose value
                // has no serializer throws, and a serializer that returns null gives an empty
                // string.
                val pathMap: MutableMap<String, String> = HashMap()
                val pathParams: List<Param> =
                    apiMethod.getParams(Path::class.java, Any::class.java)
                for (param in pathParams) {
                    val key = param.getAnnotation(Path::class.java).value
                    val value = param.value
                    val stringConverter = apiMethod.fieldParams.findSerializer(value.javaClass)
                        ?: throw IllegalStateException(
                            "Method ${method.name}'s path is wrong, can't find path: $pathQuery"
                        )
                    pathMap[key] = stringConverter.convert(value) as String? ?: ""
                }
                // A placeholder with no matching @Path key throws. Otherwise every occurrence is
                // replaced, so with id = 42 the path becomes "/users/42/posts".
                val pathText = pathMap[pathQuery]
                    ?: throw IllegalArgumentException(
                        "Method ${method.name}'s path is wrong, can't find path: $pathQuery"
                    )
                path = path.replace("{$pathQuery}", pathText)
            }
        }

        // A path starting with "http" is taken as the full URL, and the base URL is ignored; any
        // other path is appended to the base URL.
        val baseUrlHttpUrl = if (path.startsWith("http") || path.startsWith("https:")) {
            path.toHttpUrlOrNull()
        } else {
            baseUrl.toHttpUrlOrNull()
        }
        if (baseUrlHttpUrl != null) {
            val urlBuilder = baseUrlHttpUrl.newBuilder()
            if (!path.startsWith("http") && !path.startsWith("https:")) {
                // The leading slash is removed so that "/users/42" is appended as the segments
                // "users/42".
                if (path.startsWith("/")) {
                    path = path.substring(1)
                }
                urlBuilder.addPathSegments(path)
            }
            val queryParams: List<Param> =
                apiMethod.getParams(QUERY::class.java, Any::class.java)

            for (queryParam in queryParams) {
                val queryKey = queryParam.getAnnotation(QUERY::class.java).value
                val paramValue = queryParam.value
                val paramValueClazz: Class<Any> = paramValue.javaClass
                val queryParams1 = apiMethod.queryParams
                var queryHandler: QueryHandler? = null
                // The first secondary handler whose key class is assignable from the value's class
                // wins. Failing that, a primary serializer for the class is wrapped in a
                // ConverterQueryHandler; if neither exists the call throws. The chosen handler
                // writes the parameter into urlBuilder itself.
                for ((key, value) in queryParams1.secondary) {
                    if (key.isAssignableFrom(paramValueClazz)) {
                        queryHandler = value
                        break
                    }
                }
                if (queryHandler == null) {
                    val stringConverter = queryParams1.primary.findSerializer(paramValueClazz)
                    queryHandler =
                        if (stringConverter != null) ConverterQueryHandler(
                            stringConverter
                        ) else null
                }
                if (queryHandler == null) {
                    throw IllegalStateException(
                        "can't handle query param: " + queryKey
                                + "(" + paramValue + ") in method: " + method.name
                    )
                }
                queryHandler.handle(queryKey, paramValue, urlBuilder)
            }

            val queryBodyParams: List<Param> =
                apiMethod.getParams(QueryBody::class.java, Any::class.java)

            for (queryBody in queryBodyParams) {
                // Each non-static field collected from the object's class becomes a query
                // parameter named after the field. Fields holding null are skipped.
                val queryBodyObj = queryBody.value
                val fields: MutableList<Field> = java.util.ArrayList()
                ApiMethod.collectDeclaredFields(queryBodyObj.javaClass, fields)
                for (field in fields) {
                    if (java.lang.reflect.Modifier.isStatic(field.modifiers)) {
                        continue  // 省略静态字段
                    }
                    // Needed so private fields can be read by reflection.
                    field.isAccessible = true
                    val fieldValue = field[queryBodyObj] ?: continue
                    var paramValue: String? =
                        apiMethod.fieldParams.findSerializer(fieldValue.javaClass)?.convert(
                            fieldValue
                        )?.let { it as String? }
                    // With no serializer, or a null result from it, the value's toString is used
                    // instead.
                    if (paramValue == null) {
                        paramValue = fieldValue.toString()
                    }
                    // Doubles ignore the serializer result and are written in plain notation with a
                    // dot and no grouping: 1234567.0 gives "1234567" and 0.12345 gives "0.12345".
                    if (fieldValue is Double) {
                        val df: NumberFormat = NumberFormat.getInstance()
                        df.isGroupingUsed = false
                        paramValue = if (fieldValue.isFinite()) {
                            BigDecimal.valueOf(fieldValue).stripTrailingZeros().toPlainString()
                        } else {
                            // NaN and the infinities make BigDecimal.valueOf throw, so they fall
                            // back to the locale number format.
                            df.format(fieldValue)
                        }
                    }
                    urlBuilder.addQueryParameter(field.name, paramValue)
                }
            }

            val url = urlBuilder.build().toString()

            var domain: String
            try {
                val url: URL = URL(urlBuilder.build().toString())
                domain = url.protocol + "://" + url.host
            } catch (e: Exception) {
                e.printStackTrace()
                domain = ""
            }
            val headers: MutableMap<String, String> = HashMap()
            headers["referer"] = domain

            val builder =
                Request.Builder().url(url).headers(headers.toHeaders())

            // Only the first @Headers annotation is used, and each entry is split at its first
            // colon. So "X-A: a:b" gives name "X-A" and value "a:b". Entries without a colon are
            // ignored, and header() replaces any header of the same name, including referer.
            val methodAnnotations = apiMethod.methodAnnotations
            val results: MutableList<com.th.android.http.api.annotation.Headers> = java.util.ArrayList()
            for (a in methodAnnotations) {
                if (a is com.th.android.http.api.annotation.Headers) {
                    results.add(a)
                }
            }
            var headersAnnotation: com.th.android.http.api.annotation.Headers? =
                if (results.isNullOrEmpty()) null else results[0]

            if (headersAnnotation != null) {
                for (headersText in headersAnnotation.value) {
                    if (headersText.contains(":")) {
                        val headersList = headersText.split(":".toRegex(), 2)
                        if (headersList.size > 1) {
                            builder.header(
                                headersList[0].trim(),
                                headersList[1].trim())
                        }
                    }
                }
            }


            var requestBody: RequestBody? = null
            // Bodies are built only for POST and PUT, in this order. A single @Body is serialized
            // whole by Gson; otherwise @BodyPart values become string properties of one JSON
            // object. Failing both, String @Field params form a form body. More than one @Body
            // throws.
            if (apiMethod.getHttpAnnotation() is POST || apiMethod.getHttpAnnotation() is PUT) {

                val bodies: List<Param> =
                    apiMethod.getParams(Body::class.java, Any::class.java)
                if (bodies.size > 1) {
                    throw IllegalArgumentException("Method ${method.name}'s @Body is wrong, num should <= 1")
                } else if (bodies.isNotEmpty()) {
                    val body = bodies[0]
                    try {
                        val json = Gson().toJson(body.value)
                        requestBody = json.toRequestBody("application/json".toMediaTypeOrNull()!!)
                    } catch (e: Exception) {
                        throw IllegalArgumentException("Method ${method.name}'s @Body is wrong", e)
                    }
                } else {
                    val bodyParts: List<Param> =
                        apiMethod.getParams(BodyPart::class.java, Any::class.java)
                    if (!bodyParts.isNullOrEmpty()) {
                        val json = JsonObject()
                        for (bodyPart in bodyParts) {
                            val bodyPartKey = bodyPart.getAnnotation(BodyPart::class.java).value
                            val bodyPartVal = bodyPart.value
                            val bodyPartStringConverter =
                                apiMethod.fieldParams.findSerializer(bodyPartVal.javaClass)
                            // Every @BodyPart value needs a serializer, and its result (or an
                            // empty string for null) is stored as a JSON string property.
                            if (bodyPartStringConverter == null) {
                                throw IllegalArgumentException("Can't handle param $bodyPartKey in method ${method.name}")
                            } else {
                                val paramValue =
                                    bodyPartStringConverter.convert(bodyPartVal) as String? ?: ""
                                json.addProperty(bodyPartKey, paramValue)
                            }
                        }
                        try {
                            val jsonText = Gson().toJson(json)
                            requestBody =
                                jsonText.toRequestBody("application/json".toMediaTypeOrNull()!!)
                        } catch (e: Exception) {
                            throw IllegalArgumentException(
                                "Method ${method.name}'s @BodyPart is wrong",
                                e
                            )
                        }
                    }
                }
                // Reached when there is neither @Body nor @BodyPart, so a POST or PUT always ends
                // up with a body, possibly an empty form.
                if (requestBody == null) {
                    val bodyBuilder = FormBody.Builder()
                    val fields: List<Param> =
                        apiMethod.getParams(com.th.android.http.api.annotation.Field::class.java, String::class.java)

                    for (param in fields) {
                        bodyBuilder.add(
                            param.getAnnotation(com.th.android.http.api.annotation.Field::class.java).value,
                            param.value as String
                        )
                    }
                    requestBody = bodyBuilder.build()
                }
            }

            // The HTTP method is the simple name of the annotation class (GET, POST, ...)
            val httpMethod = apiMethod.getHttpAnnotation().annotationClass.simpleName
            if (httpMethod != null) {
                // For methods that OkHttp says need a body, such as PATCH, a missing body becomes
                // an empty JSON body. Without it, Request.Builder.method rejects the null body.
                if (requestBody == null && HttpMethod.requiresRequestBody(httpMethod)) {
                    requestBody = "".toRequestBody("application/json".toMediaTypeOrNull()!!)
                }
                builder.method(httpMethod, requestBody)
            } else {
                throw  IllegalStateException("No method")
            }

            val request = builder.build()

            val returnMethod = apiMethod.method
            // A non-blank message from checkMethod stops the call with that message before any
            // request is handed on.
            val errInfo: String = FileShareHelper.checkMethod(returnMethod)
            if (errInfo.isBlank().not())
                throw IllegalStateException(errInfo)
            val returnType = returnMethod.genericReturnType
            // The first type argument of the declared return type, such as User for
            // Observable<User>, is passed to h with the client, the request and the number 5.
            val type = (returnType as ParameterizedType).actualTypeArguments[0]
            // Work starts on the IO scheduler, and results are delivered on the Android main
            // thread.
            return Observable.create(h(client, request, 5, type))
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
        } else {
            // Reached when the base URL, or an absolute path, cannot be parsed as an HttpUrl.
            throw IllegalArgumentException("thyi says method ${method.name} path is not right!!!")
        }
    }
}
