package com.eltetix.app.eltetix.ui.creator.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.eltetix.app.eltetix.data.models.MonetizationBrandsResponse
import com.eltetix.app.eltetix.data.models.MonetizationListResponse
import com.eltetix.app.eltetix.data.models.ShowListResponse
import com.eltetix.app.eltetix.data.repositories.MonetisationRepository
import com.eltetix.app.eltetix.util.ApiException
import com.eltetix.app.eltetix.util.NoInternetException
import com.eltetix.app.eltetix.util.State

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MonetisationViewModel(val repository: MonetisationRepository): ViewModel() {

    /**
     * Assigned only by a successful fetch; reading either field before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var monetizationBrandListResponse: MonetizationBrandsResponse
    lateinit var monetizationListResponse: MonetizationListResponse

    @JvmField var showName = MutableLiveData<String>()
    var  showList = ArrayList<ShowListResponse.Result?>()
    var selectedShowId = ""

    var monetizationBrandList = ArrayList<MonetizationBrandsResponse.Result>()
    val _monetizationBrandListLiveData = MutableLiveData<State<ArrayList<MonetizationBrandsResponse.Result>>>()


    var monetizationList = ArrayList<MonetizationListResponse.Result>()
    val _monetizationListLiveData = MutableLiveData<State<ArrayList<MonetizationListResponse.Result>>>()
    fun getMonetizationList (){
        // Posted before the request starts, so observers show progress until Success or Error
        // replaces it.
        _monetizationListLiveData.postValue(State.Loading())
        viewModelScope.launch (Dispatchers.IO){
            // Only exceptions become a failed result; errors propagate
            val result = try {
                monetizationListResponse = repository.getMonetizationList()
                Result.success(monetizationListResponse.results)
            } catch (e: ApiException) {
                Result.failure(e)
            } catch (e: NoInternetException) {
                Result.failure(e)
            } catch (e: Exception) {
                Result.failure(e)
            }
            result.onSuccess {
                withContext(Dispatchers.Main){
                    // Cleared only after the response arrives, so a failed request leaves the previous
                    // entries in place. The adapter holds this list, so it is refilled on the main thread
                    // and handed on at once, before the list is laid out again.
                    monetizationList.clear()
                    monetizationList.addAll(it)
                    // The posted list is the same instance that the next fetch clears and refills,
                    // so observers holding it see later results too.
                    _monetizationListLiveData.value = State.Success(monetizationList)
                }
            }.onFailure {
                withContext(Dispatchers.Main){
                    // A failure without a message posts an empty error string.
                    _monetizationListLiveData.postValue(State.Error(it.message.orEmpty()))
                }
            }
        }
    }

    /**
     * Unlike getMonetizationList, no Loading state is posted here, so observers see only Success
     * or Error.
     */
    fun getMonetizationBrandList (){
        viewModelScope.launch (Dispatchers.IO) {
            // Only exceptions become a failed result; errors propagate
            val result = try {
                monetizationBrandListResponse = repository.getMonetizationBrands()
                Result.success(monetizationBrandListResponse.results)
            } catch (e: ApiException) {
                Result.failure(e)
            } catch (e: NoInternetException) {
                Result.failure(e)
            } catch (e: Exception) {
                Result.failure(e)
            }
            result.onSuccess {
                withContext(Dispatchers.Main){
                    // Refilled on the main thread, where the adapter that holds this list reads it, and
                    // handed on at once.
                    monetizationBrandList.clear()
                    monetizationBrandList.addAll(it)
                    _monetizationBrandListLiveData.value = State.Success(monetizationBrandList)
                }
            }.onFailure {
                withContext(Dispatchers.Main){
                    _monetizationBrandListLiveData.postValue(State.Error(it.message.orEmpty()))
                }
            }
        }
    }

}
