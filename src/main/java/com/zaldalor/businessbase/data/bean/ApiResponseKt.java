/*
 * An empty final class that declares no fields or methods.
 */
package com.zaldalor.businessbase.data.bean;

public final class ApiResponseKt {
}
