/*
 * Builds Retrofit request and response body converters for any declared type by looking up a
 * kotlinx.serialization serializer for that type in the serializers module of the Json held in
 * json.Y. The request side passes that serializer, contentType and json to x_2, and the response
 * side passes the serializer, 0 and json to T6.a_2.
 */
package app.network.converter

import A6.x_2

import java.lang.reflect.Type

import kotlinx.serialization.json.Json
import kotlinx.serialization.serializer

import okhttp3.MediaType
import okhttp3.RequestBody
import okhttp3.ResponseBody

import retrofit2.Converter
import retrofit2.Retrofit

class JsonConverterFactory(
    val contentType: MediaType,
    val json: A0.a_2,
) : Converter.Factory() {
    override fun requestBodyConverter(
        type: Type,
        parameterAnnotations: Array<out Annotation>,
        methodAnnotations: Array<out Annotation>,
        retrofit: Retrofit,
    ): Converter<*, RequestBody> {
        val serializer = (json.Y as Json).serializersModule.serializer(type)
        return x_2(contentType, serializer, json)
    }

    override fun responseBodyConverter(
        type: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit,
    ): Converter<ResponseBody, *> {
        val serializer = (json.Y as Json).serializersModule.serializer(type)
        return T6.a_2(serializer, 0, json)
    }
}
