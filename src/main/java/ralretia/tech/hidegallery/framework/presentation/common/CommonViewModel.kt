/*
 * Keeps state that every screen shares through the activity: a LiveData of dummy data loaded by
 * the GetDummies interactor, and a login flag whose next request can be suppressed.
 */
package ralretia.tech.hidegallery.framework.presentation.common

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.collect

import ralretia.tech.hidegallery.business.data.DataState
import ralretia.tech.hidegallery.business.domain.Dummy
import ralretia.tech.hidegallery.business.interactors.GetDummies

class CommonViewModel
@Inject
constructor(
    private val savedStateHandler: SavedStateHandle,
    private val getDummies: GetDummies
) : ViewModel() {

    private val _dummies : MutableLiveData<DataState<List<Dummy>>> = MutableLiveData<DataState<List<Dummy>>>()

    val dummies: LiveData<DataState<List<Dummy>>>
        get() = _dummies

    // Read and cleared only by setShowLogin; while it is true, the next value passed there is
    // dropped.
    var hideNextLogin = false
    private val _showLogin : MutableLiveData<Boolean> = MutableLiveData<Boolean>()
    val showLogin: LiveData<Boolean>
        get() = _showLogin

    // Swallows one request after hideNextLogin was set, then resets the flag
    fun setShowLogin(isShow: Boolean) {
        if (!hideNextLogin) {
            _showLogin.value = isShow
        } else {
            hideNextLogin = false
        }
    }

    // Returns the Job so callers can cancel the collection. The flow runs on IO, and each emitted
    // DataState is set on Main because LiveData.value may only be set from the main thread.
    fun getDummies(): Job {
        return viewModelScope.launch {
            withContext(Dispatchers.IO) {

                getDummies.getDummies(true).collect {
                    withContext(Dispatchers.Main) {
                        _dummies.value = it
                    }
                }
            }
        }
    }


}
