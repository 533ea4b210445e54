/*
 * Holds one LiveData stream per kind of change on the select screen: page position, folder choice,
 * import trigger, single media and media list. Each method launches a coroutine on Dispatchers.IO
 * that calls postValue, so observers get the value later on the main thread. If several posts
 * reach one stream before that dispatch, observers see only the latest value.
 */
package ralretia.tech.hidegallery.framework.presentation.select

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import ralretia.tech.hidegallery.business.domain.Media

class UpdateDataViewModel @Inject constructor() : ViewModel() {
    /**
     * Each stream has a private mutable backing field and a read-only public view, so only this
     * class can post.
     */
    private val _upDateData = MutableLiveData<Int>()
    val upDateData: LiveData<Int>
        get() = _upDateData

    private val _upImport = MutableLiveData<Int>()
    val upImport: LiveData<Int>
        get() = _upImport

    private val _upSelect = MutableLiveData<Media>()
    val upSelect: LiveData<Media>
        get() = _upSelect

    private val _upSelectList = MutableLiveData<List<Media>>()
    val upSelectList: LiveData<List<Media>>
        get() = _upSelectList

    private val _upFolder = MutableLiveData<FolderPosition>()
    val upFolder: LiveData<FolderPosition>
        get() = _upFolder

    /**
     * Separate calls start separate coroutines, so two quick calls are not guaranteed to post in
     * call order. The returned Job lets a caller join or cancel.
     */
    fun upDateData(position: Int): Job = viewModelScope.launch(Dispatchers.IO) {
        _upDateData.postValue(position)
    }

    fun upDateFolder(folder: FolderPosition): Job = viewModelScope.launch(Dispatchers.IO) {
        _upFolder.postValue(folder)
    }

    /**
     * Always posts 1, so observers act on the notification itself rather than on the value.
     */
    fun upImport(): Job = viewModelScope.launch(Dispatchers.IO) {
        _upImport.postValue(1)
    }

    fun upSelect(media: Media): Job = viewModelScope.launch(Dispatchers.IO) {
        _upSelect.postValue(media)
    }

    fun upSelectList(media: List<Media>): Job = viewModelScope.launch(Dispatchers.IO) {
        _upSelectList.postValue(media)
    }
}
