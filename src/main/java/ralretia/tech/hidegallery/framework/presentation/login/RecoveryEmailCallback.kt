/*
 * Receives a Retrofit call outcome and only logs it under tag debug123, never reading the
 * response.
 */
package ralretia.tech.hidegallery.framework.presentation.login

import android.util.Log
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class RecoveryEmailCallback : Callback<Any> {
    override fun onResponse(call: Call<Any>, response: Response<Any>) {
        Log.d("debug123"," t!!.message.toString()")
    }

    override fun onFailure(call: Call<Any>, t: Throwable) {
        // A null message logs as null.
        Log.d("debug123",t.message.toString())
    }
}
