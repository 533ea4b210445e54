package ralretia.tech.hidegallery.framework.datasource.network.api

import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface MailApi {

    /**
     * Asks the mail server to send the PIN to the recovery address.
     */
    @FormUrlEncoded
    @POST("send")
    fun sendPassWord(@Field("email") email: String, @Field("password") password: String): Call<ResponseBody>
}
