/*
 * Generic Gson envelope holding a status code, a message read from "msg", and a payload of type T.
 */
package ralretia.tech.hidegallery.framework.datasource.network.model.base

import com.google.gson.annotations.SerializedName

data class ApiWrapper<T>(
    @SerializedName("code")
    val code: Int,
    @SerializedName("msg")
    val message: String,
    @SerializedName("data")
    val data: T,
)
